/*
 * A completion-settlement form screen. It reads the project id and remark from the launching
 * intent, binds eight settlement EditTexts, and on commit checks that all eight are filled. If
 * they are, a confirmation dialog appears; its positive button shows progress and posts the eight
 * values, project, member and remark to the examine-submit endpoint, with the member token as a
 * header. A state of 200 from parseJson posts a refresh event on the bus, sets RESULT_OK and
 * finishes. Errors and null responses dismiss the progress bar and show a toast on the UI thread.
 */
package com.renrivia.chegongfang.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 结算完成页面
 */

public class AccountsCompleteActivity extends SimpleActivity {

    private EditText et_mentou;
    private EditText et_biaoshi;
    private EditText et_daoju;
    private EditText et_fuzhuang;
    private EditText et_smart;
    private EditText et_bangongshebei;
    private EditText et_changyongshebei;
    private EditText et_zhuangxiu;
    /**
     * Filled by checkValue from the EditTexts; the submit request in commit reads these fields, so
     * checkValue must run first.
     */
    private String mentouValue;
    private String biaoshiValue;
    private String daojuValue;
    private String fuzhuangValue;
    private String smartValue;
    private String bgshebeiValue;
    private String cyshebeiValue;
    private String zhuangxiuValue;
    private String remark;
    private String project_id;
    private String from;
    private String project_name;

    @Override
    protected int getLayout() {
        return R.layout.activity_accounts_complete;
    }


    @Override
    protected void initEventAndData() {
        // Requires the launching intent to carry extras. project_id and remark are sent unchanged
        // in the request.
        Bundle bundle = getIntent().getExtras();
        project_id = bundle.getString("project_id");
        remark = bundle.getString("remark");
        initView();


    }

    private void initView() {

        Button commit_btn = (Button) findViewById(R.id.commit_btn);
        et_mentou = (EditText) findViewById(R.id.et_mentou);
        et_biaoshi = (EditText) findViewById(R.id.et_biaoshi);
        et_daoju = (EditText) findViewById(R.id.et_daoju);
        et_fuzhuang = (EditText) findViewById(R.id.et_fuzhuang);
        et_smart = (EditText) findViewById(R.id.et_smart);
        et_bangongshebei = (EditText) findViewById(R.id.et_bangongshebei);
        et_changyongshebei = (EditText) findViewById(R.id.et_changyongshebei);
        et_zhuangxiu = (EditText) findViewById(R.id.et_zhuangxiu);
        initToolBar("竣工提交", true);

    }

    public void commit(final View v) {
        // An empty string means every field is filled; any other value is the message for the
        // first empty field.
        String check = checkValue();
        if (check.length() > 0) {
            Toast.makeText(AccountsCompleteActivity.this, check, Toast.LENGTH_SHORT).show();

        } else {
            new MaterialDialog.Builder(mContext).backgroundColorRes(R.color.white)
                    .titleColorRes(R.color.material_dialog_title).contentColorRes(R.color.material_dialog)
                    .title("提示")
                    .negativeText("取消")
                    .positiveText("确定")
                    .content("确认提交以上竣工材料后，将由FED经理审核，请实时关注审核结果")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The progress bar is dismissed through toast on the error paths; on
                            // success the screen finishes instead.
                            createProgressBar();
                            String url = AppConfig.APP_HTTP_PROJECT_EXAMINE_SUBMIT;
                            OkHttpUtils.post()
                                    .url(url)
                                    .addParams("project_id", project_id)
                                    .addParams("member_id", memberInfo.getId())
                                    .addParams("remark", remark)
                                    .addParams("doorSettlement", mentouValue)
                                    .addParams("identificationSettlement", biaoshiValue)
                                    .addParams("propSettlement", daojuValue)
                                    .addParams("clothingSettlement", fuzhuangValue)
                                    .addParams("intelligentSettlement", smartValue)
                                    .addParams("workSettlement", bgshebeiValue)
                                    .addParams("commonSettlement", cyshebeiValue)
                                    .addParams("renovationSettlement", zhuangxiuValue)
                                    .addParams("remark", remark)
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
                                                // parseJson is inherited. Only a state of 200 counts
                                                // as success; any other state leaves the screen
                                                // open.
                                                int state = parseJson(response);
                                                if (state == 200) {
                                                    // The bus event is posted before finishing, so
                                                    // listeners are told to refresh while this screen is
                                                    // still closing.
                                                    refreshListPage();
                                                    // setResult must come before finish for the caller
                                                    // to receive RESULT_OK.
                                                    setResult(RESULT_OK);
                                                    finish();
                                                }
                                            }
                                        }
                                    });
                        }
                    })
                    .show();

        }
    }

    /**
     * First copies all eight fields into their value fields, then reports only the first empty one
     * in form order. For example, with mentou filled and both biaoshi and daoju empty, it returns
     * the biaoshi message. Text made only of spaces is not empty, so it passes.
     */
    public String checkValue() {
        String result = "";
        mentouValue = et_mentou.getText().toString();
        biaoshiValue = et_biaoshi.getText().toString();
        daojuValue = et_daoju.getText().toString();
        fuzhuangValue = et_fuzhuang.getText().toString();
        smartValue = et_smart.getText().toString();
        bgshebeiValue = et_bangongshebei.getText().toString();
        cyshebeiValue = et_changyongshebei.getText().toString();
        zhuangxiuValue = et_zhuangxiu.getText().toString();

        if (mentouValue.isEmpty()) {
            result = "门头结算不能为空";
        } else if (biaoshiValue.isEmpty()) {
            result = "标识结算不能为空";
        } else if (daojuValue.isEmpty()) {
            result = "道具结算不能为空";
        } else if (fuzhuangValue.isEmpty()) {
            result = "服装结算不能为空";
        } else if (smartValue.isEmpty()) {
            result = "智能管理系统结算不能为空";
        } else if (bgshebeiValue.isEmpty()) {
            result = "办公设备结算不能为空";
        } else if (cyshebeiValue.isEmpty()) {
            result = "常用设备结算不能为空";
        } else if (zhuangxiuValue.isEmpty()) {
            result = "装修结算不能为空";
        }
        return result;
    }

    /**
     * Runs on the UI thread so it can be called from the network callbacks; it also dismisses the
     * progress bar that commit created.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(AccountsCompleteActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends an IntentAction through the shared BusProvider instance instead of calling the list
     * page directly.
     */
    public void refreshListPage() {

        IntentAction intentAction = new IntentAction();
        intentAction.setCallfrom("refreshData");//告诉刷新页面，是从结算返回而来
        /**
         * bus推送消息刷新界面
         */
        BusProvider.getInstance().post(intentAction);

    }

}
