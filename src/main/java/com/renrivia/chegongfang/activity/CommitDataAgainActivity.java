/*
 * One screen serves two flows, chosen by the problem_hint extra. "请输入文字描述" means resubmitting
 * materials and "请输入谢绝原因" means declining the project. The hint sets the toolbar title and the
 * label text, and, together with audit_stage, picks the endpoint that commit posts to. commit
 * sends the project id, trimmed remark and member id with the token header. A state of 200
 * finishes the screen; an error or null response shows a toast and dismisses the progress bar.
 */
package com.renrivia.chegongfang.activity;

import android.os.Bundle;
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

/**
 * 重新提交资料Activity和项目谢绝理由Activity，两个Activity相差仅有提交的传值不同，故此复用
 *
 */

public class CommitDataAgainActivity extends SimpleActivity {

    private TextView explain_tv;
    private EditText feedback_context_edit;
    private String problem_hint;
    private String project_id;
    private String audit_stage;

    @Override
    protected int getLayout() {
        return R.layout.activity_commit_data_again;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        project_id = bundle.getString("project_id");
        problem_hint = bundle.getString("problem_hint");
        // audit_stage is read only in the resubmit flow, and commit reads it only in that same
        // branch.
        if (problem_hint.equals("请输入文字描述")) {
            audit_stage = bundle.getString("audit_stage");
        }
        initView();

    }

    private void initView() {

        if (problem_hint.equals("请输入文字描述")) {
            initToolBar("重新提交材料", true);
        } else if (problem_hint.equals("请输入谢绝原因")) {
            initToolBar("项目谢绝", true);

        }
        explain_tv = (TextView) findViewById(R.id.explain_tv);
        feedback_context_edit = (EditText) findViewById(R.id.feedback_context_edit);

        explain_tv.setText(problem_hint);
    }

    public void commit(final View v) {
        createProgressBar();
        // No emptiness check is made, so blank input is sent as an empty remark.
        String remark = feedback_context_edit.getText().toString().trim();
        // Resubmit with "初选审核" goes to the trial-refresh endpoint, resubmit with "签证审核" goes to
        // the visa-refusal endpoint, and decline goes to the declined endpoint. No other hint and
        // stage pair sets a url.
        String url = null;
        if (problem_hint.equals("请输入文字描述")) {
            if (audit_stage.equals("初选审核")) {
                url = AppConfig.APP_HTTP__PROJECT_TRIAL_REFRESH;
            } else if (audit_stage.equals("签证审核")) {
                url = AppConfig.APP_HTTP__PROJECT_VISA_EXAMINE_REFUSAL;
            }
        } else if (problem_hint.equals("请输入谢绝原因")) {
            url = AppConfig.APP_HTTP__PROJECT_DECLINED;
        }
        OkHttpUtils.post()
                .url(url)
                .addParams("project_id", project_id)
                .addParams("remark", remark)//备注信息
                .addParams("member_id", memberInfo.getId())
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
                            int state = parseJson(response);
                            if (state == 200) {
                                finish();
                            }
                        }
                    }
                });


    }

    /**
     * Dismisses the progress bar created in commit, on the UI thread, before showing the message.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(CommitDataAgainActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
