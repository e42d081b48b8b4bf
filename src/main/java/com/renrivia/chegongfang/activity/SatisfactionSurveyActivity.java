/*
 * Satisfaction survey with four star ratings and a free-text remark. On start, the member's
 * project is queried for an existing survey. Whatever the outcome, a message to the shared handler
 * binds the views and dismisses the progress bar, so the view fields are assigned only when that
 * message is handled. If the query returned code 1, the earlier scores and remark are shown
 * read-only. Otherwise the form stays editable: the rating listener keeps the four score fields in
 * step with the bars, and commit posts them with the remark.
 */
package com.renrivia.chegongfang.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function : 满意度调查
 */

public class SatisfactionSurveyActivity extends SimpleActivity implements RatingBar.OnRatingBarChangeListener{

    private static final String TAG = "SatisfactionSurvey";

    private RatingBar ratingBar1;
    private RatingBar ratingBar2;
    private RatingBar ratingBar3;
    private RatingBar ratingBar4;
    /**
     * Scores start at 0, which commit treats as not yet rated. They are filled from the loaded
     * survey or from user changes on the bars.
     */
    private int satisfaction_design = 0;
    private int satisfaction_manager = 0;
    private int satisfaction_communicate = 0;
    private int satisfaction_server = 0;
    private EditText feedback_context_edit;
    private Button commit_btn;
    private TextView explain_tv;
    private TextView feedback_context_tv;
    /**
     * The handler never checks a message's what value, so any message sent to it runs initView.
     */
    private int UPDATE_VIEW = 1000;
    private String remark = "";
    /**
     * Result code of the survey query, read by initView to pick read-only mode (1) or editable
     * mode. It stays 0 if the query fails, which gives the editable form.
     */
    int code;

    @Override
    protected int getLayout() {
        return R.layout.activity_satisfaction_survey;
    }

    @Override
    protected void initEventAndData() {
        initData();
        initToolBar("满意度调查", true);
    }

    private void initData() {
        createProgressBar();
        String url = AppConfig.APP_HTTP__SEARCH_SATISFACTION;
        OkHttpUtils.post()
                .url(url)
                .addParams("project_id", memberInfo.getProject_id())
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        handler.sendEmptyMessage(UPDATE_VIEW);
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        if (response != null) {
                            runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                code = jsonObject.getInt("code");
                                                // The value is unused, but a missing message key
                                                // throws and lands in the catch, which still
                                                // refreshes the view. By then, code has already been
                                                // stored.
                                                jsonObject.getString("message");
                                                // Both 200 and 1 accept the payload. With 200, the
                                                // loaded values reach the score fields, which commit
                                                // would send, but initView neither shows them on the
                                                // bars nor locks the bars.
                                                if (code == 200 || code == 1) {
                                                    if (jsonObject.has("satisfaction_info")) {
                                                        JSONObject satisfaction_info = jsonObject.getJSONObject("satisfaction_info");

                                                        // Each score key is optional; a missing key keeps
                                                        // the field's current value, which is 0 on first
                                                        // load.
                                                        if (satisfaction_info.has("design_score")){
                                                            satisfaction_design = satisfaction_info.getInt("design_score");
                                                        }
                                                        if (satisfaction_info.has("manager_score")){
                                                            satisfaction_manager = satisfaction_info.getInt("manager_score");
                                                        }
                                                        if (satisfaction_info.has("talk_score")){
                                                            satisfaction_communicate = satisfaction_info.getInt("talk_score");
                                                        }
                                                        if (satisfaction_info.has("service_score")){
                                                            satisfaction_server = satisfaction_info.getInt("service_score");
                                                        }
                                                        if (satisfaction_info.has("remark")){
                                                            remark = satisfaction_info.getString("remark");
                                                        }
                                                    }

                                                    handler.sendEmptyMessage(UPDATE_VIEW);
                                                } else {
                                                    handler.sendEmptyMessage(UPDATE_VIEW);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                handler.sendEmptyMessage(UPDATE_VIEW);
                                            }
                                        }
                                    }
                            );
                        }
                    }
                });

    }

    /**
     * Created during construction on the main thread, so messages sent from the callbacks are
     * handled there. It ignores the message content and always runs initView, then dismisses the
     * progress bar.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initView();
            dismissProgressbar();
        }
    };

    /**
     * Binds the views and picks the mode from code. Call it only after the survey query, since it
     * reads code, remark and the scores that query loaded.
     */
    private void initView() {
        ratingBar1 = (RatingBar) findViewById(R.id.ratingBar1);
        ratingBar2 = (RatingBar) findViewById(R.id.ratingBar2);
        ratingBar3 = (RatingBar) findViewById(R.id.ratingBar3);
        ratingBar4 = (RatingBar) findViewById(R.id.ratingBar4);
        feedback_context_edit = (EditText) findViewById(R.id.feedback_context_edit);
        feedback_context_tv = (TextView) findViewById(R.id.feedback_context_tv);
        explain_tv = (TextView) findViewById(R.id.explain_tv);
        commit_btn = (Button) findViewById(R.id.commit_btn);

        //注册监听器
        ratingBar1.setOnRatingBarChangeListener(this);
        ratingBar2.setOnRatingBarChangeListener(this);
        ratingBar3.setOnRatingBarChangeListener(this);
        ratingBar4.setOnRatingBarChangeListener(this);

        // Any code other than 1, including 0 after a failed query, keeps the editable form and
        // hides the read-only remark text.
        if (code != 1) {
            feedback_context_tv.setVisibility(View.GONE);
        } else {
            feedback_context_edit.setVisibility(View.GONE);
            commit_btn.setVisibility(View.GONE);
            explain_tv.setText("您对项目管理公司服务质量的打分");
            feedback_context_tv.setText(remark);
            // The listener also hears these programmatic changes and writes the same values back,
            // since fromUser is not checked.
            ratingBar1.setRating(satisfaction_design);
            ratingBar2.setRating(satisfaction_manager);
            ratingBar3.setRating(satisfaction_communicate);
            ratingBar4.setRating(satisfaction_server);

            // Indicator mode stops the user from changing the shown scores.
            ratingBar1.setIsIndicator(true);
            ratingBar2.setIsIndicator(true);
            ratingBar3.setIsIndicator(true);
            ratingBar4.setIsIndicator(true);
        }
    }

    //RatingBar值改变监听器
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates: a rating of 3.5 stores 3, and 0.5 stores 0, which commit then
        // rejects as unrated.
        switch (ratingBar.getId()) {
            case R.id.ratingBar1:
                satisfaction_design = (int) rating;
                break;
            case R.id.ratingBar2:
                satisfaction_manager = (int) rating;
                break;
            case R.id.ratingBar3:
                satisfaction_communicate = (int) rating;
                break;
            case R.id.ratingBar4:
                satisfaction_server = (int) rating;
                break;
        }
    }

    /**
     * 提交
     *
     * @param v
     */
    public void commit(View v) {
        // All four scores must be at least 1, while the remark may be empty.
        if (satisfaction_design == 0 || satisfaction_server == 0 || satisfaction_communicate == 0 || satisfaction_manager == 0) {
            Toast.makeText(this, "请对项目管理公司打分", Toast.LENGTH_SHORT).show();
            return;
        } else {
            createProgressBar();
            String feedBackContent = feedback_context_edit.getText().toString();

            String url = AppConfig.APP_HTTP__SATISFACTION_SURVEY;

            PostFormBuilder builder = OkHttpUtils.post()
                    .url(url)
                    .addParams("member_id", memberInfo.getId())
                    .addParams("design_score", "" + satisfaction_design)
                    .addParams("manager_score", "" + satisfaction_manager)
                    .addParams("talk_score", "" + satisfaction_communicate)
                    .addParams("service_score", "" + satisfaction_server)
                    .addParams("remark", feedBackContent)
                    .addHeader("token", memberInfo.getToken());

            builder.build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    toast("提交失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    // Every result path ends in toast, which dismisses the progress bar started
                    // above.
                    if (response == null) {
                        toast("提交失败");
                    } else {
                        parseReturnData(response);
                    }
                }
            });
        }
    }

    private void parseReturnData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // This local code shadows the field, so a submit reply does not change the mode
            // initView uses.
            int code = jsonObject.getInt("code");
            if (code == 200) {
                // finish is called before the toast, which is still posted to the UI thread and
                // shown with this activity as its context.
                finish();
                toast("提交成功");
            } else {
                toast("提交失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("提交失败");
        }
    }

    private void toast(final String string) {
        // Marshals onto the UI thread, so callers on any thread can dismiss the progress bar and
        // show the message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(SatisfactionSurveyActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
