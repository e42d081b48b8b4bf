/*
 * Registration form that collects company, contact details and a network area manager, then
 * submits them with the account and password held by the hosting Register2Activity. Its behaviour
 * depends on the activity's distributor type: type 1 must pick a manager from a server-loaded
 * picker, whose choice stores the manager id in the text view's tag, and type 2 gets a fixed
 * manager and id. On submit, the fields are checked in order and posted from a background thread.
 * A 200 reply returns the account and password to the caller through setResult. Toasts from the
 * worker thread are posted back to the UI thread through the activity.
 */
package com.renrivia.chegongfang.fragment;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleFragment;
import com.renrivia.cgf_common.ui.main.activity.Register2Activity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.HttpData;
import com.renrivia.chegongfang.utils.MyStringCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterFragment_cgf extends SimpleFragment implements View.OnClickListener {
    /**
     * Result code passed to setResult after a successful registration, with the account and
     * password as extras.
     */
    public static final int REGISTER_RESULT = 200;
    private static final String TAG = "RegisterFragment_cgf";
    private EditText phone_contacts_et;
    private Button btn_commit;
    private EditText company_theme_apply_et;
    private String user_name;
    private String user_pwd;
    private EditText contacts_progect_et;
    private EditText email_contacts_et;
    private RelativeLayout rel_wangfa_selector;
    private TextView tv_wangfa_name;
    private OptionsPickerView pvOptions;
    private String wangfa_id;
    /**
     * Overwritten in initView from the hosting activity. Sent to the server as the string "1" or
     * "2" and also used to choose where the manager id comes from.
     */
    private int isAuthorized = 1;//是否为授权经销商  1.授权经销商   2 网发区域经理
    Register2Activity register2Activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    Unbinder unbinder;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initEventAndData() {
        // The fragment must be hosted by Register2Activity; any other host fails this cast.
        register2Activity = (Register2Activity) getActivity();

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back arrow behaves like the system back button.
                _mActivity.onBackPressed();
            }
        });
        toolbarTitleTv.setText("填写资料");

        initView();
    }

    private void initView() {
        company_theme_apply_et = (EditText) mView.findViewById(R.id.company_theme_apply_et);//申请主体公司名称
        contacts_progect_et = (EditText) mView.findViewById(R.id.contacts_progect_et);//项目联系人
        phone_contacts_et = (EditText) mView.findViewById(R.id.phone_contacts_et);//联系人手机
        email_contacts_et = (EditText) mView.findViewById(R.id.email_contacts_et);//联系人邮箱
        tv_wangfa_name = (TextView) mView.findViewById(R.id.tv_wangfa_name);//网发区域经理

        btn_commit = (Button) mView.findViewById(R.id.btn_commit);//提交
        btn_commit.setOnClickListener(this);

        rel_wangfa_selector = (RelativeLayout) mView.findViewById(R.id.rel_wangfa_selector);//网发区域经理选择
        // For 1, the selector row is clickable and loads managers on tap. For 2, the name is
        // fixed, the selector gets no listener and the arrow drawable is cleared. Any other value
        // sets up neither.
        isAuthorized = register2Activity.getAuthorizeDistributor();
        //判断是否进入网发经理
        if (isAuthorized == 1) {
            //是授权经销商
            rel_wangfa_selector.setOnClickListener(this);
        } else if (isAuthorized == 2) {
            //是网发用户，网发区域经理写死
            tv_wangfa_name.setText("王明");
            tv_wangfa_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    /**
     * HttpData.httpPost returns the reply as a string, so the call runs on a new thread to keep it
     * off the UI thread. Parsing also happens on that thread.
     */
    private void register(final String user_name, final String user_pwd, final String company_theme_apply, final String contacts_progect, final String phone_contacts, final String email_contacts, final String technician, final String authorize_distributor) {
        new Thread() {
            @Override
            public void run() {
                String uri = AppConfig.APP_HTTP_USER_REGISTER;

                //创建参数集合
                Map<String, String> params = new HashMap<>();
                params.put("account", user_name);
                params.put("password", user_pwd);
                params.put("apply_company", company_theme_apply);//需要申请的公司名称
                params.put("contacts_name", contacts_progect);//联系人
                params.put("contacts_iphone", phone_contacts);//联系人电话
                params.put("contacts_email", email_contacts);//联系人邮箱
                params.put("technician", technician);//网发区域经理
                params.put("authorize_distributor",authorize_distributor);//是否为授权经销商

                //请求返回数据
                String returnResult = HttpData.httpPost(uri, params);
                // A null reply shows the generic failure text.
                if (returnResult == null) {
                    toast(mContext.getString(R.string.register_failure));
                } else {
                    //解析数据
                    parsereData(returnResult);
                }
            }
        }.start();

    }

    /**
     * Runs on the worker thread, so every user message goes through toast(), which posts to the UI
     * thread. Missing code or message keys land in the catch and show the generic failure.
     */
    private void parsereData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int returnData = jsonObject.getInt("code");
            String msg = jsonObject.getString("message");

            // On success, the account and password read back from the activity go to the activity
            // that started it, and the activity closes. Any other code only shows the server
            // message.
            if (returnData == 200) {
                toast(msg);
                // The fragment may be detached by the time the reply arrives; then the result step
                // is skipped.
                Register2Activity activity = (Register2Activity) getActivity();
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("userName", activity.getAccount());
                intent.putExtra("password", activity.getPassword());

                activity.setResult(REGISTER_RESULT, intent);
                activity.finish();
            } else {
                toast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast(mContext.getString(R.string.register_failure));
        }
    }

    /**
     * 获取网发负责人列表
     */
    private void getWangfaList() {
        // Each tap on the selector fetches the list again and builds a new picker. A non-200 code
        // or a missing role_list shows no picker.
        OkHttpUtils.post().url(AppConfig.APP_HTTP_MANAGER_WANGFA)
                .build()
                .execute(new MyStringCallback(mContext, new MyStringCallback.CallBack() {
                    @Override
                    public void backString(String backdata) {
                        try {
                            JSONObject data = new JSONObject(backdata);
                            if(data.getInt("code")==200){
                                JSONArray optionsArray = data.getJSONArray("role_list");
                                setOptionsView(optionsArray);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterResponse(int id) {

                    }
                }));
    }

    /**
     * Submit checks the fields one by one. The first empty one shows its own prompt and ends the
     * click, with no request sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //提交
            case R.id.btn_commit:
                user_name = register2Activity.getAccount();
                user_pwd = register2Activity.getPassword();

                String company_theme_apply = company_theme_apply_et.getText().toString().trim();
                String contacts_progect = contacts_progect_et.getText().toString().trim();
                String phone_contacts = phone_contacts_et.getText().toString().trim();
                String email_contacts = email_contacts_et.getText().toString().trim();
                String wangfa_name = tv_wangfa_name.getText().toString().trim();
                if (company_theme_apply.isEmpty()) {
                    Toast.makeText(mContext, "请填写申请主体公司名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (contacts_progect.isEmpty()) {
                    Toast.makeText(mContext, "请填写项目联系人", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (phone_contacts.isEmpty()) {
                    Toast.makeText(mContext, "请填写联系人手机", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (email_contacts.isEmpty()) {
                    Toast.makeText(mContext, "请填写联系人邮箱", Toast.LENGTH_SHORT).show();
                    break;
                }
                // For type 1 the name is filled only by the picker, which also sets the tag read
                // below.
                if (wangfa_name.isEmpty()) {                //判断网发经理
                    Toast.makeText(mContext, "请选择网发区域经理", Toast.LENGTH_SHORT).show();
                    break;
                }

                // Type 1 reads the id the picker stored in the tag; type 2 uses a fixed id string.
                wangfa_id = isAuthorized == 1 ? tv_wangfa_name.getTag().toString() : "71367a441b5511e78ba000163e00154d";//如果是网发id为写死的

                //提交
                register(user_name, user_pwd, company_theme_apply, contacts_progect, phone_contacts, email_contacts, wangfa_id,isAuthorized+"");
                break;
            //网发区域经理选择
            case R.id.rel_wangfa_selector:
                getWangfaList();
                break;
            default:
                break;
        }

    }

    /**
     * Names are added in array order, so the picker's first-level position indexes straight back
     * into optionsArray for both name and id. An entry without "name" throws before the picker is
     * built.
     */
    public void setOptionsView(final JSONArray optionsArray) {
        try {
            ArrayList<String> itemArray = new ArrayList<>();
            for(int i = 0 ; i < optionsArray.length() ; i++){
                itemArray.add(optionsArray.getJSONObject(i).getString("name"));
            }
            pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {

                //返回的分别是三个级别的选中位置
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    try {
                        // Stores the display name as text and the manager id as the view's tag;
                        // onClick reads the tag when submitting.
                        tv_wangfa_name.setText(optionsArray.getJSONObject(options1).getString("name"));
                        tv_wangfa_name.setTag(optionsArray.getJSONObject(options1).getString("id"));

                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }).build();
            pvOptions.setPicker(itemArray);//添加数据
            // Each call builds and shows a new picker over the current list.
            pvOptions.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示Toast
     *
     * @param string
     */
    private void toast(final String string) {
        // Safe to call from any thread. If the fragment is detached, the message is dropped
        // silently.
        final Register2Activity activity = (Register2Activity) getActivity();
        if (activity == null) {
            return;
        }
        // Also hides the progress bar on the UI thread before showing the message, since every
        // result path, success or failure, ends here.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(mContext, string, Toast.LENGTH_SHORT).show();
            }
        });
    }




}
