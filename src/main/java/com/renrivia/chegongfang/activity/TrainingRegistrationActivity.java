/*
 * Lets a store fill in and submit its training roster. On start, a worker thread fetches the
 * project's people from the server and turns them into row maps in listData, and a Handler then
 * inflates one editable row per map into items_container. Each row view carries its role as a tag
 * and a time-based id, which later code uses to delete rows and to rebuild the submission. The add
 * button appends blank craftsman rows, and each row's button either replaces the manager through a
 * separate request or removes that row. The menu's commit item reads every row back, validates it
 * and posts the list as JSON, with network results reaching the screen only through the handler
 * and the toast helper.
 */
package com.renrivia.chegongfang.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import com.renrivia.chegongfang.widget.NoScrollListView;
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

public class TrainingRegistrationActivity extends SimpleActivity implements View.OnClickListener {

    private static final String TAG = "TrainingRegistration";

    private LayoutInflater inflater;
    private LinearLayout items_container;

    /**
     * Row models, one map per person, keyed by the server's field names plus data_type, isdone and
     * percent. paresReturnData or addData replaces the list whole, and initView renders it in
     * order.
     */
    List<Map> listData = new ArrayList<>();
    private NoScrollListView training_people_list;
    private App app;
    private EditText store_manager_name;
    private EditText store_manager_idcard;
    private EditText store_manager_phone_number;
    private EditText store_manager_email;
    private ImageView state_store_manager;
    /**
     * Rebuilt by save with the ID card text of every row, in container order.
     */
    private List<String> list_cardArr;
    /**
     * Overwritten for each parsed entry, so after parsing it holds the project_id of the last
     * entry.
     */
    private String progect_id;
    // 2 普通手世, 3 2S手世
    private int specialStatus = 2;
    /**
     * Taken from the type 1 entry in the server list and sent by uploadManager. Both stay null if
     * no such entry came back.
     */
    private String manager_cardID,manager_projectId;

    @Override
    protected int getLayout() {
        return R.layout.activity_train_registration;
    }

    @Override
    protected void initEventAndData() {

        items_container = (LinearLayout) findViewById(R.id.items_container);
        app = (App) getApplication();
        inflater = LayoutInflater.from(this);
        LinearLayout ll_add = (LinearLayout) findViewById(R.id.ll_add);
        ll_add.setOnClickListener(this);
        app.addDisActivity(this);
        initToolBar("提交培训人员名单",true);
        // Runs after the views and toolbar exist, because the fetch ends in initView, which needs
        // inflater and items_container.
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_default_commit,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.set_default_commit:
                // The commit menu item is the only path to save, which validates and submits every
                // row on screen.
                save();
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    private void initData() {
        getTrainingPeopleInfo(memberInfo.getProject_id());
    }

    /**
     * The blocking HttpData.httpPost call runs on a new thread. The progress bar shown first is
     * dismissed either by the handler or by toast on a failure path.
     */
    private void getTrainingPeopleInfo(final String project_id) {
        createProgressBar();
        new Thread(){
            public void run() {
                //联网获取 培训人员信息
                String url = AppConfig.APP_HTTP__VISA_TRAIN;
                Map<String,String> params = new HashMap<String, String>();
                params.put("project_id",project_id);
                String returnResult = HttpData.httpPost(url,params);

                // A null result is treated as a network failure, and only a toast is shown, so no
                // rows are drawn.
                if(returnResult == null){
                    //提示获取失败
                    toast("获取培训人员详情失败");
                }else {
                    paresReturnData(returnResult);
                }
            };
        }.start();
    }

    private void paresReturnData(String returnResult) {

        try {
            JSONObject jsonObject = new JSONObject(returnResult);
            String account_password;
            // Reset before the code check, so a non-200 reply leaves the list empty and initView
            // draws nothing.
            listData = new ArrayList<>();
            int returnCode = jsonObject.getInt("code");

            if(returnCode == 200){
                specialStatus = jsonObject.getInt("specialStatus");
                JSONArray train_people_list = jsonObject.getJSONArray("train_list");
               if(train_people_list.length() > 0){
                   // 第一条数据不是店长时, 先补一条空的店长数据
                   JSONObject post_0 = train_people_list.getJSONObject(0);
                   int itme_type = post_0.getInt("type");

                   // The manager must be the first row. When the server's first entry has another
                   // type, a blank manager row is prepended with isdone 0, which hides its replace
                   // button.
                   if(itme_type != 1){
                       Map<String,Object> map1 = new HashMap<>();
                       map1.put("name","");
                       map1.put("iphone","");
                       map1.put("card","");
                       map1.put("email","");
                       map1.put("type",1);
                       map1.put("examine_status",-1);
                       map1.put("account","");
                       map1.put("data_type",0);
                       map1.put("percent","0");
                       map1.put("isdone",0);
                       listData.add(map1);
                   }

                   for (int i = 0; i < train_people_list.length(); i++) {
                       Map<String, Object> map = new HashMap<>();
                       JSONObject obj = train_people_list.getJSONObject(i);
                       progect_id = obj.optString("project_id");
                       String name = obj.optString("name");
                       String iphone = obj.optString("iphone");
                       String card = obj.optString("card");
                       String email = obj.optString("email");
                       int type = obj.optInt("type");

                       if(type == 1){
                           manager_cardID = card;
                           manager_projectId = progect_id;
                       }
                       // An empty or missing percent becomes "0" so the later Integer.parseInt in
                       // initView succeeds. For example, no percent key gives a bar at 0, while
                       // "45" gives 45.
                       String s = obj.optString("percent");
                       if(s.length()>0){
                           s = obj.optString("percent");
                       }else {
                           s ="0";
                       }
                       int examine_status = train_people_list.getJSONObject(i).optInt("examine_status");
                       // Unlike the optX reads above, get throws JSONException when "account" is
                       // missing, and the cast fails if it is not a string. Either case ends in
                       // the catch below, with no rows drawn.
                       account_password = (String) train_people_list.getJSONObject(i).get("account");

                       map.put("project_id", progect_id);
                       map.put("name", name);
                       map.put("iphone", iphone);
                       map.put("card", card);
                       map.put("email", email);
                       map.put("type", type);
                       map.put("percent",s);
                       map.put("examine_status", examine_status);
                       map.put("account", account_password);
                       // 标识 该数据是否为 默认数据
                       // 0 默认
                       // 1 后台发送
                       map.put("data_type", 1);

                       // 列表项删除按钮控制
                       // 0 不显示, 1 显示
                       map.put("isdone", 1);
                       listData.add(map);
                   }
               }

                // This is reached with an empty list only when train_list was empty. The three
                // default rows from addData are then shown.
                if(listData.size() == 0){
                    // 数据为空 则展示 默认数据
                    addData();
                    toast("无培训人员数据");
                }
            }else {
                // 数据加载失败
                toast(jsonObject.optString("message").toString());
            }
            Message.obtain();
            // Sent for any reply that parsed, whether or not the code was 200. The handler both
            // dismisses the progress bar and renders listData.
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
            toast("获取培训人员详情失败");
        }
    }
    /**
     * Created with the activity on the main thread, so handleMessage runs where views may be
     * touched. Each message triggers one render.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissProgressbar();
            initView();
        }
    };

    /**
     * Adds views without clearing items_container, so each call appends one row per entry of
     * listData.
     */
    private void initView() {

        if(listData.size() > 0){

            for (int i = 0; i < listData.size(); i++) {

                View convertView = inflater.inflate(R.layout.train_people_list_item01, null);
                TextView tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
                TextView train_people_type = (TextView) convertView.findViewById(R.id.train_people_type);
                EditText name_et = (EditText) convertView.findViewById(R.id.name_et);
                EditText id_card_et = (EditText) convertView.findViewById(R.id.id_card_et);
                EditText phone_number_et = (EditText) convertView.findViewById(R.id.phone_number_et);
                EditText email_et = (EditText) convertView.findViewById(R.id.email_et);
                TextView train_account_pasword_tv = (TextView) convertView.findViewById(R.id.train_account_pasword_tv);
                ImageView state_craft_division = (ImageView) convertView.findViewById(R.id.state_craft_division);
                LineProgress linprogress = (LineProgress) convertView.findViewById(R.id.linprogress);
                View view = convertView.findViewById(R.id.view);
                RelativeLayout account_password_rl = (RelativeLayout) convertView.findViewById(R.id.account_email_rl);

                Map map = listData.get(i);
                int type = (int) map.get("type");
                int isdone = (int) map.get("isdone");
                int examine_status = (int) map.get("examine_status");
                String name = (String) map.get("name");
                // The percent sign decides visibility. For example, addData's "-1" hides the bar,
                // while "0" shows an empty bar.
                int percent = Integer.parseInt(map.get("percent").toString());
                // percent ==（负数） 不显示
                if(percent >= 0){
                    linprogress.setProgress(Integer.parseInt(map.get("percent").toString()));
                }else {
                    linprogress.setVisibility(View.GONE);
                }

                // Only the manager row's button reads "replace," and isdone 0 hides it. Craftsman
                // rows show a delete button only from the fifth row on (i of 4 or more) and only
                // while the name is empty. Claims-staff rows (type 5) never show one.
                if(type == 1){
                    train_people_type.setText("店长");
                    view.setBackgroundColor(Color.RED);
                    tv_delete.setText("更换");
                    tv_delete.setVisibility(View.VISIBLE);
                    if(isdone == 1){
                        tv_delete.setVisibility(View.VISIBLE);
                    }else if(isdone == 0){
                        tv_delete.setVisibility(View.GONE);
                    }
                }else if(type == 2){
                    train_people_type.setText("手艺师(普通店)");
                    view.setBackgroundColor(getResources().getColor(R.color.actionbarcolor));
                    tv_delete.setVisibility(View.GONE);
                    if(i > 3 && name.length() == 0){
                        tv_delete.setText("删除");
                        tv_delete.setVisibility(View.VISIBLE);
                    }
                }else if(type == 3){
                    train_people_type.setText("手艺师(2S店)");
                    view.setBackgroundColor(getResources().getColor(R.color.actionbarcolor));
                    tv_delete.setVisibility(View.GONE);
                    if(i > 3 && name.length() == 0){
                        tv_delete.setText("删除");
                        tv_delete.setVisibility(View.VISIBLE);
                    }
                }else if(type == 5){
                    train_people_type.setText("索赔员");
                    view.setBackgroundColor(getResources().getColor(R.color.actionbarcolor));
                    tv_delete.setVisibility(View.GONE);
                }

                // An examine_status of 1 shows the pass badge and -1 hides the badge. Every other
                // value, including the 0 that optInt returns when the key is absent, shows the
                // not-passed badge.
                if(examine_status == 1){
                    // 申核状态,根据状态设置背景
                    state_craft_division.setBackgroundResource(R.drawable.state_pass_big);
                    state_craft_division.setVisibility(View.VISIBLE);
                }else if(examine_status == -1){
                    state_craft_division.setVisibility(View.GONE);
                }else {
                    state_craft_division.setBackgroundResource(R.drawable.state_no_pass_big);
                    state_craft_division.setVisibility(View.VISIBLE);
                }

                // 设置 姓名
                if(name.length() > 0){
                    name_et.setText(name);
                }

                // 设置 身份证号, 已有则不可编辑
                String card = (String) map.get("card");
                // An ID card that is already known is locked; viewClean re-enables the field after
                // a manager replacement.
                if(card.length()>0){
                    id_card_et.setText(card);
                    id_card_et.setEnabled(false);
                }

                // 设置 手机号
                String phone_nnumber = (String) map.get("iphone");
                if(phone_nnumber.length()>0){
                    phone_number_et.setText(phone_nnumber);
                }

                // 设置 邮箱
                String email = (String) map.get("email");
                if(email.length()>0){
                    email_et.setText(email);
                }

                // 根据账号信息 显示/隐藏 账号,密码
                String account = (String) map.get("account");
                // The account panel is shown only when the server sent a non-empty account string.
                if(account.isEmpty()){
                    account_password_rl.setVisibility(View.GONE);
                }else {
                    account_password_rl.setVisibility(View.VISIBLE);
                    train_account_pasword_tv.setText(account);
                }

                item_Tool(convertView, i, type);
                // The id is what the delete dialog matches rows by, and the tag is what save reads
                // back as the row's type.
                convertView.setId((int) System.currentTimeMillis() + i);
                convertView.setTag(type);
                items_container.addView(convertView);
            }
        }
    }

    /**
     * 删除按钮的 点击事件回调
     *
     * @param container
     * @param pos
     */
    public void item_Tool(final View container, int pos, final int type) {

        // Only type 1 rows trigger the replace-manager request; every other type gets the delete
        // dialog, so a row's role must be passed here correctly.
        TextView tv_delete = (TextView) container.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    new AlertDialog.Builder(TrainingRegistrationActivity.this)
                            .setTitle("温馨提醒")
                            .setMessage("您确认更换店长吗")
                            .setCancelable(false)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The reply arrives later; the row is cleared only if the
                                    // server answers with code 200.
                                    uploadManager(container);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .show();
                } else {
                    new AlertDialog.Builder(TrainingRegistrationActivity.this)
                            .setTitle("温馨提醒")
                            .setMessage("您确认删除此工艺师吗")
                            .setCancelable(false)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    // Removes every child whose id equals this row's id. Rows are
                                    // never removed from listData, so save, which reads only the
                                    // views, is what reflects the deletion.
                                    for (int i = 0; i < items_container.getChildCount(); i++) {
                                        if (container.getId() == items_container.getChildAt(i).getId()) {
                                            items_container.removeViewAt(i);
                                        }
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .show();
                }
            }
        });
    }

    public void uploadManager(final View container){
        String url = AppConfig.APP_HTTP__UPDATE_MANAGER;
        // Sends the manager's project and card captured during parsing, not the values currently
        // typed in the row, plus the member's token as a header.
        OkHttpUtils.post().url(url)
                .addParams("project_id",manager_projectId)
                .addParams("card",manager_cardID)
                .addHeader("token",memberInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(TrainingRegistrationActivity.this, "更换店长失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Any code other than 200, and any unparsable body, leaves the row unchanged
                    // with no message shown.
                    if(code == 200){
                        viewClean(container);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    // 清空 持定的 listview 中的控件数据
    public void viewClean(View view) {
        // Clears the text fields and the badge and re-enables editing, so a new manager's details
        // can be typed. The row keeps its id and tag, so it is still submitted as type 1.
        EditText name_et = (EditText) view.findViewById(R.id.name_et);
        EditText id_card_et = (EditText) view.findViewById(R.id.id_card_et);
        EditText phone_number_et = (EditText) view.findViewById(R.id.phone_number_et);
        EditText email_et = (EditText) view.findViewById(R.id.email_et);
        TextView pwd_tv = (TextView) view.findViewById(R.id.train_account_pasword_tv);
        ImageView state_craft_division = (ImageView) view.findViewById(R.id.state_craft_division);
        state_craft_division.setVisibility(View.GONE);
        name_et.setText("");
        id_card_et.setText("");
        phone_number_et.setText("");
        email_et.setText("");
        pwd_tv.setText("");
        name_et.setEnabled(true);
        id_card_et.setEnabled(true);
        phone_number_et.setEnabled(true);
        email_et.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     *
     *  在子线程中 吐司 提示信息
     *
     * @param string 要吐的信息
     */
    private void toast(final String string){
        // Safe to call from the worker threads because it hops to the UI thread. It also dismisses
        // the progress bar, which ends the spinner on every failure path.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(TrainingRegistrationActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add:

                // Counts all rows, not just craftsmen. Adding stops once 8 rows of any type exist.
                if (items_container.getChildCount() < 8) {
                    addCraftItem();
                } else {
                    Toast.makeText(TrainingRegistrationActivity.this, "手艺师最多为6个，不能再添加", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void addCraftItem() {
        // Uses a different row layout from initView and a time-based id without an index, and it
        // starts with the delete button visible.
        View convertView = inflater.inflate(R.layout.train_people_list_item, null);
        convertView.setId((int) System.currentTimeMillis());

        TextView tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
        tv_delete.setVisibility(View.VISIBLE);
        // Passing type 2 makes the button open the delete dialog, even when specialStatus is 3.
        item_Tool(convertView, items_container.getChildCount(), 2);
        TextView train_people_type = (TextView) convertView.findViewById(R.id.train_people_type);

        // 根据后台返回的 是普通店还是 2s店 设置 手艺师的 类型
        if (specialStatus == 2){
            train_people_type.setText("手艺师（普通店）");
        }else if(specialStatus == 3){
            train_people_type.setText("手艺师（2s店）");
        }
        // 手世师类型 用 specialStatus =2 或 3  表示
        convertView.setTag(specialStatus);
        items_container.addView(convertView);
    }

    /**
     * 保存数据
     */
    public void save() {
        // The progress bar is shown first; it is dismissed here when validation fails, or by toast
        // once the submission thread ends.
        createProgressBar();
        list_cardArr = new ArrayList<>();
        List<Map> listDataCommit = new ArrayList<>();
        for (int i = 0; i < items_container.getChildCount(); i++) {

            Map<String, Object> map = new HashMap<String, Object>();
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
            // The tag holds the row's numeric type, so this yields "1", "2", "3" or "5" as a
            // string, which checkEdittextInfo parses back.
            map.put("type", items_container.getChildAt(i).getTag().toString());
            list_cardArr.add(card);

            listDataCommit.add(map);
        }

        // 验证数据输入是否合法 并做相应处理
        if(checkEdittextInfo(listDataCommit)){
            // 验证通过 则 提交
            commitTain(listDataCommit);
        }else {
            // 验证不通过
            dismissProgressbar();
        }

    }

    /**
     *  验证 EditText 框内的 信息 是否合法
     * @return Boolean 类型
     */
    private boolean checkEdittextInfo(List<Map> listDataCommit) {
        boolean parm = true;
        // 验证Edit 内信息合法性
        if(listDataCommit.size() < 3){
            parm = false;
            Toast.makeText(TrainingRegistrationActivity.this, "提交成员必须包含店长,索赔员,手艺师!", Toast.LENGTH_SHORT).show();
        }else {
            for (int i = 0; i < listDataCommit.size(); i++) {
                Map map = listDataCommit.get(i);
                int type = Integer.parseInt(map.get("type").toString());
                String name = (String) map.get("name");
                String phone = (String) map.get("iphone");
                String card = (String) map.get("card");
                String email = (String) map.get("email");
                // IDCardValidate returns an empty string for a valid card; any other text is shown
                // as the error after the role label.
                String validata = StringUtil.IDCardValidate(card);
                String tost_title = "";

                if(type == 1){
                    tost_title = "店长";
                }else if(type == 2 || type == 3){
                    tost_title = "手艺师";
                }else if(type == 5){
                    tost_title = "索赔员";
                }
                // Checks run in a fixed order, name, card, card format, phone, email, and only the
                // first failure per row is reported. Every failing row toasts, and any failure
                // makes the method return false. For example, a claims-staff row with no name
                // shows the claims-staff label followed by the empty-name message.
                if(name.length() == 0 ){
                    parm = false;
                    Toast.makeText(TrainingRegistrationActivity.this, tost_title+"姓名不能为空", Toast.LENGTH_SHORT).show();
                }else if(card.length() == 0){
                    parm = false;
                    Toast.makeText(TrainingRegistrationActivity.this, tost_title+"身份证不能为空", Toast.LENGTH_SHORT).show();
                }else if (validata.length() > 0){
                    parm = false;
                    Toast.makeText(TrainingRegistrationActivity.this, tost_title+validata, Toast.LENGTH_SHORT).show();
                }else if (!StringUtil.isPhone(phone)){
                    parm = false;
                    Toast.makeText(TrainingRegistrationActivity.this, tost_title+"请填写正确的手机号", Toast.LENGTH_SHORT).show();
                }else if(!StringUtil.isEmail(email)){
                    parm = false;
                    Toast.makeText(TrainingRegistrationActivity.this, tost_title+"请填写正确的邮箱地址", Toast.LENGTH_SHORT).show();
                }

            }
        }
        return parm;
    }

    /**
     * The rows are serialized to JSON and sent as the arrList form field with the member's
     * project_id, on a worker thread because httpPost blocks.
     */
    private void commitTain(final List listDataCommit) {
        // 联网发送 添加的人员信息
        new Thread() {
            public void run() {
                String url = AppConfig.APP_HTTP__TRAIN_REGISTER;
                String json = GsonUtils.toJsonString(listDataCommit);
                Map<String,String> params = new HashMap<String, String>();
                params.put("project_id",memberInfo.getProject_id());
                params.put("arrList",json);
                String returnResult = HttpData.httpPost(url,params);
                if(returnResult == null){
                    // 提交失败 提示
                    toast("提交培训人员名单失败");
                }else {
                    parseReturnJson(returnResult);
                }
            };
        }.start();
    }

    private void parseReturnJson(String returnResult) {
        try {
            // 返回json 处理
            // code 状态值 根据状态值响应对应的处理
            JSONObject jsonObject = new JSONObject(returnResult);
            // The code is read as a string and compared with "200"; any other value shows the
            // server's message instead.
            if (jsonObject.getString("code").equals("200")) {
                // 保存成功 提示
                toast("保存成功");
                // Closes the screen right after queuing the success toast, so a successful submit
                // returns to the previous screen.
                finish();
            }else {
                // 保存失败 提示
                String msg = jsonObject.getString("message");
                toast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("提交培训人员名单失败");
        }
    }


    /**
     * Builds the three rows an empty roster starts with: manager, claims staff and one craftsman
     * of type specialStatus. All are blank, with percent "-1" so their progress bars are hidden
     * and isdone 0 so the manager row has no replace button.
     */
    public void addData() {
        listData = new ArrayList<>();
        Map<String,Object> map1 = new HashMap<>();
        map1.put("name","");
        map1.put("iphone","");
        map1.put("card","");
        map1.put("email","");
        map1.put("type",1);
        map1.put("examine_status",-1);
        map1.put("account","");
        map1.put("data_type",0);
        map1.put("isdone",0);
        map1.put("percent","-1");

        Map<String,Object> map2 = new HashMap<>();
        map2.put("name","");
        map2.put("iphone","");
        map2.put("card","");
        map2.put("email","");
        map2.put("type",5);
        map2.put("examine_status",-1);
        map2.put("account","");
        map2.put("data_type",0);
        map2.put("isdone",0);
        map2.put("percent","-1");

        // specialStatus 为 2 或 3
        Map<String,Object> map3 = new HashMap<>();
        map3.put("name","");
        map3.put("iphone","");
        map3.put("card","");
        map3.put("email","");
        map3.put("type",specialStatus);
        map3.put("examine_status",-1);
        map3.put("account","");
        map3.put("data_type",0);
        map3.put("isdone",0);
        map3.put("percent","-1");

        listData.add(map1);
        listData.add(map2);
        listData.add(map3);
    }
}
