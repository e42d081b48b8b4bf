/*
 * Resets the signed-in member's password. initView shows the account from memberInfo and wires the
 * toolbar icon to close the screen. commit has the View-argument signature of a click handler. It
 * checks that the trimmed new password is non-empty, then resetPassword posts the account, the
 * password and the token. parseReturnData reads the response code: 200 shows a success message and
 * closes, anything else shows a failure message.
 */
package com.renrivia.chegongfang.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordResetActivity extends SimpleActivity implements View.OnClickListener {
    private TextView user_name_tv;
    private EditText password_new_et;

    @Override
    protected int getLayout() {
        return R.layout.activity_password_reset;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        initToolBar("重置密码", true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this);
        user_name_tv = (TextView) findViewById(R.id.user_name_tv);
        password_new_et = (EditText) findViewById(R.id.password_new_et);
        user_name_tv.setText(memberInfo.getAccount());
    }

    /**
     * Example: "  " trims to "", length 0, so only the prompt toast appears and no request is
     * sent.
     */
    public void commit(View view) {
        String password_new = password_new_et.getText().toString().trim();
        if (password_new.length() > 0) {
            // The account sent is the stored one, not anything typed, so only the current member's
            // password can be changed here.
            resetPassword(memberInfo.getAccount(), password_new);
        } else {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
        }
    }

    private void resetPassword(String user_name, String password_new) {
        // Every outcome path calls toast() or dismissProgressbar(), and both hide this bar.
        createProgressBar();
        String url = AppConfig.APP_HTTP__PASSWORD_RESET;
        OkHttpUtils.post()
                .url(url)
                .addParams("account", user_name)
                .addParams("password", password_new)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("密码重置失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response == null) {
                            toast("密码重置失败");
                            // Redundant with toast()'s own dismiss, but harmless since it only
                            // hides the bar.
                            dismissProgressbar();
                        } else {
                            parseReturnData(response);
                        }
                    }
                });

    }

    private void parseReturnData(String response) {
        try {
            // Non-JSON text or a missing "code" key throws JSONException, which the catch turns
            // into the failure toast.
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                toast("新密码设置成功");
                // finish runs right after the toast is queued to the UI thread, so the message
                // still shows as the screen closes.
                finish();
            } else {
                toast("密码重置失败");
            }
            dismissProgressbar();
        } catch (JSONException e) {
            e.printStackTrace();
            toast("密码重置失败");
        }
    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.level_back_in, R.anim.level_back_out);
    }

    /**
     * Posts to the UI thread because it is reached from the HTTP callback.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(PasswordResetActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
