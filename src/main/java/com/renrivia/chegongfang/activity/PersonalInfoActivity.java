/*
 * Edits the signed-in member's phone and email. initView prefills both fields from memberInfo. The
 * commit menu item captures the trimmed inputs into fields and posts member_id, phone and email
 * with the token, but only when both inputs are non-empty. On code 200, parseReturnData writes the
 * new values into memberInfo and into the stored LoginBean, saves it back and closes the screen.
 * The server's message is shown whether the code is 200 or not.
 */
package com.renrivia.chegongfang.activity;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：个人信息
 */

public class PersonalInfoActivity extends SimpleActivity {
    private EditText user_phone_et;
    private EditText user_email_et;
    /**
     * Captured when the menu item is clicked so parseReturnData can store the same values once the
     * response arrives.
     */
    private String phone;
    private String email;

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        initToolBar("个人资料", true);
        user_phone_et = (EditText) findViewById(R.id.user_phone_et);
        user_email_et = (EditText) findViewById(R.id.user_email_et);
        user_phone_et.setText(memberInfo.getIphone());
        user_email_et.setText(memberInfo.getEmail());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_default_commit, menu);
        MenuItem menuItem = menu.getItem(0);
        // Recolours the first menu item's title white through Utils.addColor.
        menuItem.setTitle(Utils.addColor("提交", Color.WHITE));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.set_default_commit:
                phone = user_phone_et.getText().toString().trim();
                email = user_email_et.getText().toString().trim();
                commit(phone, email);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void commit(String phone, String email) {
        // Both inputs are required, e.g. phone filled with email "" shows the prompt and sends
        // nothing.
        if (!phone.isEmpty() && !email.isEmpty()) {
            String url = AppConfig.APP_HTTP__UPDATE_MEMBER_INFO;
            OkHttpUtils.post()
                    .url(url)
                    .addParams("member_id", memberInfo.getId())
                    .addParams("iphone", phone)
                    .addParams("email", email)
                    .addHeader("token", memberInfo.getToken())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            toast("提交失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response == null) {
                                toast("提交失败");
                            } else {
                                parseReturnData(response);
                            }
                        }
                    });
        } else {
            ToastUtil.shortShow("请输入密码或邮箱");
        }


    }

    private void parseReturnData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Read before the code check; if "message" or "code" is missing, the JSONException is
            // only logged and no toast appears.
            String msg = jsonObject.getString("message");
            if (jsonObject.getInt("code") == 200) {
                memberInfo.setIphone(phone);
                memberInfo.setEmail(email);
                // Read-modify-write of the persisted login data so the new values survive beyond
                // this in-memory memberInfo.
                LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
                LoginBean.MemberInfoBean member_info = loginInfo.getMember_info();
                LoginBean.ProjectInfoBean project_info = loginInfo.getProject_info();
                member_info.setEmail(email);
                // The phone is stored as the project's contacts_iphone, while the email goes into
                // the member info.
                project_info.setContacts_iphone(phone);
                App.getAppComponent().preferencesHelper().setLoginInfo(loginInfo);
                finish();
                toast(msg);
            } else {
                toast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the progress bar, then shows the message through ToastUtil, on whatever thread calls
     * it.
     */
    private void toast(String string) {
        dismissProgressbar();
        ToastUtil.shortShow(string);
    }
}
