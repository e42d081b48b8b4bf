/*
 * Shows the training roster passed in the "traindata" intent extra as a stack of read-only rows,
 * and lets the user clear the manager row, remove other rows, add craftsman rows and submit the
 * set. initEventAndData parses the JSON into listData, a list of per-person maps. A Handler
 * message then makes initView inflate one row per map into items_container, and item_Tool wires
 * each row's delete button. After that the container's child views, not listData, hold the state:
 * save reads the rows' text back, checks it and posts it on a worker thread, and parseReturnJson
 * closes the screen on success.
 */
package com.renrivia.chegongfang.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.GsonUtils;
import com.renrivia.chegongfang.utils.HttpData;
import com.renrivia.chegongfang.utils.StringUtil;
import com.renrivia.chegongfang.widget.LineProgress;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowTrainingRegistrationActivity extends SimpleActivity implements View.OnClickListener {


    /**
     * One map per roster row, keyed by the same strings initView reads; initData and addData each
     * replace it with a fresh list rather than appending to it.
     */
    List<Map> listData = new ArrayList<>();
    private static final String TAG = "TrainingRegistration";
    private LinearLayout items_container;//培训人员
    private LayoutInflater inflater;
    private App app;
    /**
     * Holds the project_id of the last parsed entry, since every loop pass overwrites it.
     */
    private String progect_id;
    /**
     * Set only from an entry whose type is 1 and left null when there is none, which uploadManager
     * checks before sending anything.
     */
    private String manager_projectId;
    private String manager_cardID;

    /**
     * Created when the activity is constructed, so its messages run on that thread. Any message,
     * whatever its id, hides the progress bar and builds the rows.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissProgressbar();
            initView();
        }
    };
    /**
     * Cards seen so far in one save pass, used to spot duplicates; it is rebuilt at the start of
     * each save.
     */
    private List<String> list_cardArr;


    @Override
    protected int getLayout() {
        return R.layout.activity_show_trainregistration;
    }

    @Override
    protected void initEventAndData() {
        items_container = (LinearLayout) findViewById(R.id.items_container);
        app = (App) getApplication();
        inflater = LayoutInflater.from(ShowTrainingRegistrationActivity.this);
        app.addDisActivity(this);
        initToolBar("培训人员", true);
        // The extra must hold a JSON object with a code and, when the code is 200, a train_list
        // array. A string that does not parse ends in the catch in initData, and no rows are
        // drawn.
        initData(getIntent().getStringExtra("traindata"));
    }

    private void initData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            listData = new ArrayList<>();
            int returnCode = jsonObject.getInt("code");
            if (returnCode == 200) {
                JSONArray train_people_list = jsonObject.getJSONArray("train_list");
                if (train_people_list.length() > 0) {
                    // Only the first entry's type decides the placeholder. If it is not the
                    // manager (type 1), an empty manager row is put in front, so row 0 is always
                    // the manager slot that save tags as type 1.
                    JSONObject post_0 = train_people_list.getJSONObject(0);
                    int itme_type = post_0.getInt("type");
                    if (itme_type != 1) {
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("name", "");
                        map1.put("iphone", "");
                        map1.put("card", "");
                        map1.put("email", "");
                        map1.put("type", 1);
                        // The -1 status hides the pass/no-pass badge and the empty account hides
                        // the account row in initView; percent "0" gives progress 0.
                        map1.put("examine_status", -1);
                        map1.put("account", "");
                        map1.put("data_type", 0);
                        map1.put("percent", "0");
                        map1.put("isdone", 0);
                        listData.add(map1);
                    }
                    for (int i = 0; i < train_people_list.length(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        JSONObject obj = train_people_list.getJSONObject(i);
                        // getString and getInt throw when a key is missing, which jumps to the
                        // catch and drops the whole list, not just this entry.
                        progect_id = obj.getString("project_id");
                        String name = obj.getString("name");
                        String iphone = obj.getString("iphone");
                        String card = obj.getString("card");
                        String email = obj.getString("email");
                        int type = obj.getInt("type");
                        if (type == 1) {
                            manager_cardID = card;
                            manager_projectId = progect_id;
                        }
                        // optString yields an empty string when percent is absent, so the value
                        // falls back to "0". initView later runs it through Integer.parseInt, so
                        // it must be an integer string.
                        String s = obj.optString("percent");
                        if (s.length() > 0) {
                            s = obj.optString("percent");
                        } else {
                            s = "0";
                        }
                        int examine_status = train_people_list.getJSONObject(i).getInt("examine_status");
                        String account_password = (String) train_people_list.getJSONObject(i).get("account");
                        map.put("project_id", progect_id);
                        map.put("name", name);
                        map.put("iphone", iphone);
                        map.put("card", card);
                        map.put("email", email);
                        map.put("type", type);
                        map.put("percent", s);
                        map.put("examine_status", examine_status);
                        map.put("account", account_password);
                        // data_type 1 and isdone 1 mark rows built from server entries, against 0
                        // for placeholders.
                        map.put("data_type", 1);
                        map.put("isdone", 1);
                        listData.add(map);
                    }
                }
                // The list is empty here only when train_list is empty; addData then fills
                // listData with one manager and two craftsman placeholders.
                if (listData.size() == 0) {
                    addData();
                    toast("无培训人员数据");
                } else {
                    Message msg = Message.obtain();
                    // Rows are built through the handler rather than directly, and the message id
                    // is not inspected.
                    handler.sendEmptyMessage(1);
                }

            } else {
                // For any code other than 200 the server's message is shown; optString gives an
                // empty toast if it is absent.
                toast(jsonObject.optString("message").toString());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void initView() {
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                // Each map becomes one freshly inflated row, appended in list order, so row index
                // matches listData index at build time.
                View convertView = inflater.inflate(R.layout.train_people_list_item01, null);

                TextView view = (TextView) convertView.findViewById(R.id.tv_delete);
                TextView train_people_type = (TextView) convertView.findViewById(R.id.train_people_type);
                EditText name_et = (EditText) convertView.findViewById(R.id.name_et);
                // Turning off touch focus keeps the fields read-only without disabling them;
                // viewClean turns it back on.
                name_et.setFocusableInTouchMode(false);
                EditText id_card_et = (EditText) convertView.findViewById(R.id.id_card_et);
                id_card_et.setFocusableInTouchMode(false);
                EditText phone_number_et = (EditText) convertView.findViewById(R.id.phone_number_et);
                phone_number_et.setFocusableInTouchMode(false);
                EditText email_et = (EditText) convertView.findViewById(R.id.email_et);
                email_et.setFocusableInTouchMode(false);
                TextView train_account_pasword_tv = (TextView) convertView.findViewById(R.id.train_account_pasword_tv);
                ImageView state_craft_division = (ImageView) convertView.findViewById(R.id.state_craft_division);
                LineProgress linprogress = (LineProgress) convertView.findViewById(R.id.linprogress);
                View view1 = convertView.findViewById(R.id.view);
                RelativeLayout account_password_rl = (RelativeLayout) convertView.findViewById(R.id.account_email_rl);
                Map<String, Object> map = listData.get(i);
                int type = (int) map.get("type");
                int isdone = (int) map.get("isdone");
                int examine_status = (int) map.get("examine_status");
                String name = (String) map.get("name");
                // percent is stored as a string, so "45" becomes progress 45.
                linprogress.setProgress(Integer.parseInt(map.get("percent").toString()));
                // Types 1, 2, 3 and 5 have labels, and only the manager gets its own bar colour.
                // Any other type keeps the layout's default label and colour.
                if (type == 1) {
                    train_people_type.setText("店长");
                    view1.setBackgroundColor(-65536);
                } else if (type == 2) {
                    train_people_type.setText("手艺师(普通店)");
                    view1.setBackgroundColor(getResources().getColor(R.color.actionbarcolor));
                } else if (type == 3) {
                    train_people_type.setText("手艺师(2S店)");
                    view1.setBackgroundColor(getResources().getColor(R.color.actionbarcolor));
                } else if (type == 5) {
                    train_people_type.setText("索赔员");
                    view1.setBackgroundColor(getResources().getColor(R.color.actionbarcolor));
                }
                // Status 1 shows the pass badge and -1 (placeholders) hides it; any other status,
                // such as 0, shows the no-pass badge.
                if (examine_status == 1) {
                    state_craft_division.setBackgroundResource(R.drawable.state_pass_big);
                    state_craft_division.setVisibility(View.VISIBLE);
                } else if (examine_status == -1) {
                    state_craft_division.setVisibility(View.GONE);
                } else {
                    state_craft_division.setBackgroundResource(R.drawable.state_no_pass_big);
                    state_craft_division.setVisibility(View.VISIBLE);
                }
                if (name.length() > 0) {
                    name_et.setText(name);
                }
                String card = (String) map.get("card");
                // Only a non-empty card locks the field with setEnabled(false), so placeholder
                // rows keep an enabled card field.
                if (card.length() > 0) {
                    id_card_et.setText(card);
                    id_card_et.setEnabled(false);
                }
                String phone_nnumber = (String) map.get("iphone");
                if (phone_nnumber.length() > 0) {
                    phone_number_et.setText(phone_nnumber);
                }
                String email = (String) map.get("email");
                if (email.length() > 0) {
                    email_et.setText(email);
                }
                String account = (String) map.get("account");
                // Placeholders carry an empty account, so their account row is hidden.
                if (account.isEmpty()) {
                    account_password_rl.setVisibility(View.GONE);
                } else {
                    account_password_rl.setVisibility(View.VISIBLE);
                    train_account_pasword_tv.setText(account);
                }

                // Wires the row's delete button, capturing the row view itself so a later removal
                // works by reference.
                item_Tool(convertView, i, type);
                // The delete handler finds the row to remove by reference, not by this id.
                convertView.setId((int) System.currentTimeMillis());
                items_container.addView(convertView);
            }
        }

    }

    /**
     * Attaches a confirm-then-act handler to the row's delete button. For type 1, confirming leads
     * to uploadManager, which keeps the row and only clears it. For every other type, confirming
     * removes the row from items_container.
     */
    public void item_Tool(final View container, int pos, final int type) {
        TextView tv_delete = (TextView) container.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    new AlertDialog.Builder(ShowTrainingRegistrationActivity.this).setTitle("温馨提醒").setMessage("您确认更换店长吗").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            uploadManager(container);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                } else {
                    new AlertDialog.Builder(ShowTrainingRegistrationActivity.this).setTitle("温馨提醒").setMessage("您确认删除此工艺师吗").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Scans the container for this exact view. Indices shift after a
                            // removal, but only one child can match.
                            for (int i = 0; i < items_container.getChildCount(); i++) {
                                if (container == items_container.getChildAt(i)) {
                                    items_container.removeViewAt(i);
                                }
                            }

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Sends the manager project id and card captured at parse time, not the row's current text.
     * Both are null when the list had no type-1 entry, and then the row is only emptied here.
     */
    public void uploadManager(final View container) {
        if (manager_projectId == null || manager_cardID == null) {
            viewClean(container);
            return;
        }
        String url = AppConfig.APP_HTTP__UPDATE_MANAGER;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id", manager_projectId)
                .addParams("card", manager_cardID)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    // On a network error nothing happens, and the row keeps its contents.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // Only a 200 code clears the row; other codes and unparsable replies
                            // leave it as it was.
                            if (code == 200) {
                                viewClean(container);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Empties the four fields and re-enables them, and lets them take focus by touch again.
     */
    public void viewClean(View view) {
        EditText name_et = (EditText) view.findViewById(R.id.name_et);
        EditText id_card_et = (EditText) view.findViewById(R.id.id_card_et);
        EditText phone_number_et = (EditText) view.findViewById(R.id.phone_number_et);
        EditText email_et = (EditText) view.findViewById(R.id.email_et);
        name_et.setText("");
        id_card_et.setText("");
        phone_number_et.setText("");
        email_et.setText("");
        name_et.setEnabled(true);
        id_card_et.setEnabled(true);
        phone_number_et.setEnabled(true);
        email_et.setEnabled(true);
        name_et.setFocusableInTouchMode(true);
        id_card_et.setFocusableInTouchMode(true);
        phone_number_et.setFocusableInTouchMode(true);
        email_et.setFocusableInTouchMode(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts to the UI thread, so both initData and the worker thread in commitTain can call it; it
     * also hides any progress bar.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(ShowTrainingRegistrationActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only ll_add is handled; other ids fall through with no action.
        switch (v.getId()) {
            case R.id.ll_add://添加手艺师
                // The limit counts every row, including the manager row 0, so up to seven rows
                // fit: the manager plus six craftsmen.
                if (items_container.getChildCount() < 7) {
                    addCraftItem();
                } else {
                    Toast.makeText(this, "手艺师最多为6个，不能再添加", Toast.LENGTH_SHORT).show();
                }
        }
    }

    private void addCraftItem() {//添加手艺师
        // Uses train_people_list_item, not the item01 layout of loaded rows, and the row is not
        // filled from any map.
        View convertView = inflater.inflate(R.layout.train_people_list_item, null);
        convertView.setId((int) System.currentTimeMillis());
        TextView view = (TextView) convertView.findViewById(R.id.tv_delete);
        view.setVisibility(View.VISIBLE);
        // New rows are always treated as type 2, so deleting one removes it rather than calling
        // the manager update.
        item_Tool(convertView, items_container.getChildCount(), 2);
        items_container.addView(convertView);
    }

    /*保存按钮*/
    public void save() {
        // Types are assigned by position, not from the loaded data: row 0 is sent as 1 and every
        // later row as 2, so a loaded type 3 or 5 row goes up as 2.
        createProgressBar();//弹出加载圆圈
        list_cardArr = new ArrayList<>();
        List<Map> listDataCommit = new ArrayList<>();
        for (int i = 0; i < items_container.getChildCount(); i++) {
            Map<String, Object> map = new HashMap<>();
            EditText name_et = (EditText) items_container.getChildAt(i).findViewById(R.id.name_et);
            EditText card_et = (EditText) items_container.getChildAt(i).findViewById(R.id.id_card_et);
            EditText phone_number_et = (EditText) items_container.getChildAt(i).findViewById(R.id.phone_number_et);
            EditText email_et = (EditText) items_container.getChildAt(i).findViewById(R.id.email_et);
            String name = name_et.getText().toString().trim();
            String card = card_et.getText().toString().trim();
            String phone = phone_number_et.getText().toString().trim();
            String email = email_et.getText().toString().trim();
            map.put("name", name);
            map.put("iphone", phone);
            map.put("card", card);
            map.put("email", email);
            // A repeated non-empty card stops the save at the first repeat, before any validation.
            // Empty cards skip this check, so two blank rows pass here and are stopped by
            // checkEdittextInfo instead.
            if (list_cardArr.contains(card) && !card.equals("")) {//判断身份证是否相同
                Toast.makeText(this, "身份证不能重复", Toast.LENGTH_SHORT).show();
                dismissProgressbar();//关闭加载的圆圈
                return;
            } else {
                list_cardArr.add(card);
            }
            if (i == 0) {
                map.put("type", 1);
            } else {
                map.put("type", 2);
            }
            listDataCommit.add(map);
        }
        // The list is submitted only when every row validates; otherwise the progress bar is
        // hidden and nothing is sent.
        if (checkEdittextInfo(listDataCommit)) {
            commitTain(listDataCommit);
        } else {
            dismissProgressbar();
        }
    }


    /**
     * Checks each row in turn for name, card presence, card format, phone, then email. Within a
     * row only the first failing check shows a toast. The loop still goes on, so several rows can
     * each show a toast, and the result is false if any row failed.
     */
    private boolean checkEdittextInfo(List<Map> listDataCommit) {

        boolean parm = true;
        for (Map map : listDataCommit) {
            String name = (String) map.get("name");
            String phone = (String) map.get("iphone");
            String card = (String) map.get("card");
            String email = (String) map.get("email");
            // A non-empty return is an error text to show. The call runs before the empty-card
            // check, so it also receives empty cards.
            String validata = StringUtil.IDCardValidate(card);
            if (name.length() == 0) {
                parm = false;
                Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            } else
            if (card.length() == 0) {
                parm = false;
                Toast.makeText(this, "身份证不能为空", Toast.LENGTH_SHORT).show();
            }
            else if (validata.length() > 0) {
                parm = false;
                Toast.makeText(this, validata, Toast.LENGTH_SHORT).show();

            }
            else if (!StringUtil.isPhone(phone)) {
                parm = false;
                Toast.makeText(this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
            }
            else if (!StringUtil.isEmail(email)) {
                parm = false;
                Toast.makeText(this, "请填写正确的邮箱地址", Toast.LENGTH_SHORT).show();
            }

        }
        return parm;

    }

    //发送服务器请求
    private void commitTain(final List listDataCommit) {
        // HttpData.httpPost is called synchronously, so the request runs on a plain thread and the
        // reply is parsed there too; toast hops back to the UI thread.
        new Thread() {
            @Override
            public void run() {
                String url = AppConfig.APP_HTTP__TRAIN_REGISTER;
                // The whole row list, with name, iphone, card, email and type, goes as one JSON
                // string in the arrList form field.
                String json = GsonUtils.toJsonString(listDataCommit);
                Map<String, String> params = new HashMap<>();
                // The project id comes from the signed-in member, not from the loaded roster.
                params.put("project_id", memberInfo.getProject_id());
                params.put("arrList", json);
                String returnResult = HttpData.httpPost(url, params);
                parseReturnJson(returnResult);

            }
        }.start();
    }

    private void parseReturnJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString also accepts a numeric code and returns its text, so both 200 and "200"
            // count as success.
            if (jsonObject.getString("code").equals("200")) {
                toast("保存成功");
                finish();
            } else {
                String msg = jsonObject.getString("message");
                toast(msg);
            }

        } catch (JSONException e) {
            // A reply that is not JSON is logged and a failure toast is shown.
            e.printStackTrace();
            toast("保存失败");
        }
    }

    /**
     * Builds the default roster of one empty manager row and two empty craftsman rows, replacing
     * whatever listData held.
     */
    public void addData() {
        listData = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("name", "");
        map1.put("iphone", "");
        map1.put("card", "");
        map1.put("email", "");
        map1.put("type", 1);
        map1.put("examine_status", -1);
        map1.put("account", "");
        map1.put("data_type", 0);
        map1.put("isdone", 0);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("name", "");
        map2.put("iphone", "");
        map2.put("card", "");
        map2.put("email", "");
        map2.put("type", 2);
        map2.put("examine_status", -1);
        map2.put("account", "");
        map2.put("data_type", 0);
        map2.put("isdone", 0);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("name", "");
        map3.put("iphone", "");
        map3.put("card", "");
        map3.put("email", "");
        map3.put("type", 2);
        map3.put("examine_status", -1);
        map3.put("account", "");
        map3.put("data_type", 0);
        map3.put("isdone", 0);
        listData.add(map1);
        listData.add(map2);
        listData.add(map3);
    }

}
