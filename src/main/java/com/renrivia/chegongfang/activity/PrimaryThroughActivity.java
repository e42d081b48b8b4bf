/*
 * Submits an ACES account and password for a project, posting them with the project id, the member
 * id and examine_status "1". On success a notice that cannot be cancelled tells the user to import
 * the account within 24 hours, then opens SearchActivity and closes this screen. Every failure
 * shows a toast.
 */
package com.renrivia.chegongfang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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

public class PrimaryThroughActivity extends SimpleActivity{
    private EditText  aces_account_et;
    private TextView  password_tv;
    private String project_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_primary_through;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        // The launcher must put "project_id" in the extras; it is sent unchanged with every
        // submit.
        project_id = bundle.getString("project_id");
        initView();
    }
    /**
     * 初始化组件
     */
    private void initView() {
        initToolBar("初选通过", true);
        aces_account_et = (EditText) findViewById(R.id.aces_account_et);
        password_tv = (TextView) findViewById(R.id.password_tv);
    }

    /**
     * 提交
     * @param v
     */
    public void commit(View v){
        // The progress bar shown here is closed by toast on failure or in parseReturnData on
        // success.
        createProgressBar();
        // Both values are trimmed but not checked, so empty fields are submitted as empty strings.
        String aces_account = aces_account_et.getText().toString().trim();
        String passWord = password_tv.getText().toString().trim();

        String url = AppConfig.APP_HTTP__PROJECT_ACES;
        OkHttpUtils.post().url(url)
                .addParams("project_id",project_id)
                .addParams("member_id", memberInfo.getId())
                .addParams("examine_status", "1")
                .addParams("account",aces_account)
                .addParams("password", passWord)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("提交失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response==null){
                            toast("提交失败");
                        }else{
                            parseReturnData(response);
                        }

                    }
                });
    }
    /**
     * Code 200 shows a blocking notice; any other code shows the server's message. A reply that is
     * not valid JSON is logged and reported as a failed submit.
     */
    private void parseReturnData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // getString throws when "message" is absent, so such a reply falls into the catch and
            // reports failure even with code 200.
            String msg = jsonObject.getString("message");
            if(code==200){
                // Success does not go through toast, so the progress bar is dismissed here.
                dismissProgressbar();
                AlertDialog.Builder dialog = new AlertDialog.Builder(PrimaryThroughActivity.this);
                dialog.setTitle("温馨提醒");
                dialog.setMessage("提交成功,必须24小时内在ACES系统里面导入此账号");
                // Not cancelable, so the only way out is the button, which opens SearchActivity
                // and finishes this screen.
                dialog.setCancelable(false);
                dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(PrimaryThroughActivity.this,SearchActivity.class);
                        startActivity(intent);
                        finish();

                    }
                });
                dialog.show();
            }else{
                toast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("提交失败");
        }
    }

    private void toast(final String string) {
        // Runs on the UI thread and always dismisses the progress bar first, so each failure path
        // both closes the spinner and shows its text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(PrimaryThroughActivity.this,string,Toast.LENGTH_SHORT).show();

            }
        });
    }
}
