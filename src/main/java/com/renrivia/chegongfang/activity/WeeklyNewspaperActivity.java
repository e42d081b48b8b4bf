/*
 * Builds a weekly report for one project from the stage, project id and name passed in the intent
 * extras. The stage text chooses both the toolbar title and the endpoint that commit posts to, and
 * only its two known values set either. The build state starts at entry 1 of the build_state array
 * and can be changed through an action sheet. It is sent as its index, together with the trimmed
 * remark, the member id and the member token header. A 200 result code returns RESULT_OK to the
 * caller and closes the screen, while a failed or null response shows a toast.
 */
package com.renrivia.chegongfang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.ActionSheet;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WeeklyNewspaperActivity extends SimpleActivity implements View.OnClickListener, ActionSheet.ActionSheetListener {

    private TextView project_name_tv, build_state_tv;
    private EditText feedback_context_edit;
    private RelativeLayout build_state_rl;
    private String project_id, week_newspaper_stage;
    // index of the selected entry in buildStatusArray
    private String build_status = "1";
    private String[] buildStatusArray;
    private String project_name;

    @Override protected int getLayout() { return R.layout.activity_week_newspaper; }

    @Override protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        project_id = bundle.getString("project_id");
        week_newspaper_stage = bundle.getString("week_newspaper_stage");
        project_name = bundle.getString("project_name");
        // The array needs at least three entries, because onClick uses entries 0 and 1 as the
        // choices and entry 2 as the cancel label.
        buildStatusArray = getResources().getStringArray(R.array.build_state);
        initView();
    }

    private void initView() {
        if (week_newspaper_stage.equals("设计周报")) {
            initToolBar("设计周报", true);
        } else if (week_newspaper_stage.equals("施工准备周报")) {
            initToolBar("施工准备周报", true);
        }
        project_name_tv = (TextView) findViewById(R.id.project_name_tv);
        build_state_rl = (RelativeLayout) findViewById(R.id.build_state_rl);
        build_state_tv = (TextView) findViewById(R.id.build_state_tv);
        feedback_context_edit = (EditText) findViewById(R.id.feedback_context_edit);
        // Index 1 matches the default build_status of "1", so the shown text and the sent value
        // agree until the user picks another state.
        build_state_tv.setText(buildStatusArray[1]);
        project_name_tv.setText(project_name);
        build_state_rl.setOnClickListener(this);
    }


    @Override public void onClick(View v) {
        // The ActionSheet style theme is applied to the activity on each click, before the sheet
        // is built.
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(this, getSupportFragmentManager()).setOtherButtonTitles(buildStatusArray[0], buildStatusArray[1])
                .setCancelButtonTitle(buildStatusArray[2])
                .setCancelableOnTouchOutside(true).setListener(this).show();

    }

    /**
     * Cancelling or dismissing the sheet leaves build_status and the shown text unchanged.
     */
    @Override public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // The button index maps straight back into buildStatusArray, so tapping the second button
        // stores "1" and shows entry 1.
        build_status = index + "";
        build_state_tv.setText(buildStatusArray[index]);
    }


    public void commit(View v) {
        // The progress bar opened here is closed by toast on failure, while on success the screen
        // finishes instead.
        createProgressBar();
        String remark = feedback_context_edit.getText().toString().trim();
        String url =null;
        if (week_newspaper_stage.equals("设计周报")){
            url = AppConfig.APP_HTTP_PROJECT_DESIGN_SUBMIT;
        }else if (week_newspaper_stage.equals("施工准备周报")){
            url = AppConfig.APP_HTTP_PROJECT_PREPARATION_SUBMIT;
        }
        // All four form fields and the token header go in one POST, and build_status is the index
        // string, not the label text.
        OkHttpUtils.post().url(url)
                .addParams("project_id", project_id)
                .addParams("member_id", memberInfo.getId())
                .addParams("build_status", build_status)
                .addParams("remark", remark)
                .addHeader("token", memberInfo.getToken()).build().execute(new StringCallback() {
            @Override public void onError(Call call, Exception e, int id) {
                toast("提交失败");
            }

            @Override public void onResponse(String response, int id) {
                if (response == null) {
                    toast("提交失败");
                } else {
                    int code = parseJson(response);
                    // Only code 200 counts as success. The caller gets RESULT_OK and this screen
                    // closes.
                    if (code == 200) {

                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Runs on the UI thread so it can be called from the HTTP callbacks, and also hides the
     * progress bar shown by commit.
     */
    private void toast(final String str) {

        runOnUiThread(new Runnable() {
            @Override public void run() {
                dismissProgressbar();
                Toast.makeText(WeeklyNewspaperActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
