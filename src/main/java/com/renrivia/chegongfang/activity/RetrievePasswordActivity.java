/*
 * Password-recovery screen: the user enters an account or email, which is posted to the server on
 * a background thread, and the JSON reply decides the message shown. A progress bar spans the
 * request. Every outcome reaches toast, which hops to the UI thread to dismiss the bar and show
 * the text. Success also closes the screen.
 */
package com.renrivia.chegongfang.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.HttpData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function : 找回密码
 */

public class RetrievePasswordActivity extends SimpleActivity implements View.OnClickListener {

    private EditText account_email_et;

    @Override
    protected int getLayout() {
        return R.layout.activity_retrievepassword;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        initToolBar("找回密码", true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this);
        account_email_et= (EditText) findViewById(R.id.account_email_et);
    }


    /**
     * 检查账户或邮箱
     * @param v
     */
    public void commit(View v) {
        // The input is trimmed, so whitespace-only text counts as empty and only shows the prompt
        // toast, without sending a request.
        String accountOrEmail = account_email_et.getText().toString().trim();
        if (accountOrEmail.length() >0) {
            createProgressBar();
            retrievePassword(accountOrEmail);
        }else {
            Toast.makeText(this,getString(R.string.input_account_email),Toast.LENGTH_SHORT).show();
        }

    }

    private void retrievePassword(final String accountOrEmail) {

        // The blocking httpPost runs off the main thread, and a null result is reported to the
        // user as a data parse error.
        new Thread() {
            @Override
            public void run() {
                String uri = AppConfig.APP_HTTP__PASSWORD_GET;
                Map<String,String> params=new HashMap<>();
                params.put("account_email",accountOrEmail);

                String returnResult = HttpData.httpPost(uri,params);
                if (returnResult == null) {
                    toast("数据解析错误");
                } else {
                    parseReturnData(returnResult);
                }
            }
        }.start();
    }


    private void parseReturnData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            // Only code 200 counts as success, after which the screen finishes. Any other code is
            // reported as account or email not found, and malformed JSON or a missing code key
            // falls into the catch.
            if (code == 200) {
                toast("账号信息已发送到指定邮箱");
                finish();
            } else {
                toast("账号或邮箱不存在");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("数据解析错误");
        }
    }

    private void toast(final String string) {
        // Needed because parseReturnData and the null branch run on the worker thread, while
        // toasts and progress bar changes belong on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(RetrievePasswordActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
