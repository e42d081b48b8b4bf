/*
 * Shows one project field read-only: the label and value from the intent extras go into two
 * TextViews under a toolbar. The navigation icon closes the screen with the back animation. save
 * maps the label to a parameter name and endpoint and posts the displayed value with the project
 * id and token. Its mapping matches the editable screen up to the storey label. After that it
 * differs: the nearest-outlet label sends "min_miles", and building depth and the two
 * storey-height labels send "content". A server code of 200 closes the screen.
 */
package com.renrivia.chegongfang.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ModifyInfoActivity_WF_STARTUP extends SimpleActivity implements View.OnClickListener {
    private TextView manager_info_name_tv;
    /**
     * Read-only here; save reads its text back as the value to post.
     */
    private TextView manager_info_tv;
    private String stringValue;
    private String project_id;
    /**
     * Label used both for display and as the key into save's label chain.
     */
    private String stringName;

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_info_start_up;
    }

    @Override
    protected void initEventAndData() {
        // Requires extras with these three keys; a missing key leaves the field null, and setText
        // then gets null.
        Bundle bundle = getIntent().getExtras();
        stringName = bundle.getString("stringName");
        stringValue = bundle.getString("stringValue");
        project_id = bundle.getString("project_id");
        initView();
    }

    private void initView() {
        initToolBar("详细信息", true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Navigation clicks go to onClick, which finishes with the back animation.
        toolbar.setNavigationOnClickListener(this);
        manager_info_tv = (TextView) findViewById(R.id.manager_info_tv);
        manager_info_name_tv = (TextView) findViewById(R.id.manager_info_name_tv);
        manager_info_name_tv.setText(stringName);
        manager_info_tv.setText(stringValue);
    }


    /**
     * Shows a progress bar, then builds a one-field post. The only failure message comes from a
     * null response, through toast(), which also hides the bar.
     */
    private void save() {
        createProgressBar();
        // Posts the shown text trimmed, so surrounding whitespace in the passed value is dropped.
        stringValue = manager_info_tv.getText().toString().trim();
        String params = null;
        String url = null;
        // Label-to-field mapping; an unmatched label leaves params and url null when the request
        // is built.
        if (stringName.equals("申请主体公司名称:")) {
            params = "apply_company";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_APPLY_COMPANY;
        } else if (stringName.equals("地址:")) {
            params = "address";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_ADDRESS;
        } else if (stringName.equals("负责人:")) {
            params = "contacts_name";
            url = AppConfig.APP_HTTP__UPDATE_CONTACTS_NAME;
        } else if (stringName.equals("手机:")) {
            params = "contacts_iphone";
            url = AppConfig.APP_HTTP__UPDATE_CONTACTS_PHONE;
        } else if (stringName.equals("邮箱:")) {
            params = "contacts_email";
            url = AppConfig.APP_HTTP__UPDATE_CONTACTS_EMAIL;
        } else if (stringName.equals("投资人:")) {
            params = "investor_name";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_INVESTOR_NAME;
        } else if (stringName.equals("投资人联系方式:")) {
            params = "investor_iphone";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_INVESTOR_IPHONE;
        } else if (stringName.equals("拟用建筑面积:")) {
            params = "total_area";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_TOTAL_AREA;
        } else if (stringName.equals("沿街面宽:")) {
            params = "street_width";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_STREET_WIDTH;
        } else if (stringName.equals("层高/板底:")) {
            params = "storey";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_STOREY;

        } else if (stringName.equals("最近网点:")) {
            // This branch sends "min_miles" as the parameter name.
            params = "min_miles";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_MIN_MILES;
        } else if (stringName.equals("股份结构:")) {
            params = "content";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_STOCK_STRUCTURE;
        } else if (stringName.equals("建筑进深:")) {
            // From here on several labels share the parameter name "content"; only the endpoint
            // tells them apart.
            params = "content";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_BUILDING_DEPTH;
        } else if (stringName.equals("接待区板底层高:")) {
            params = "content";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_RECEPTION_STOREY;
        } else if (stringName.equals("展厅板底层高:")) {
            params = "content";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_EXHIBITION_STOREY;
        }

        // Same request shape as the editable screen: project_id, the chosen field and the token
        // header.
        OkHttpUtils.post()
                .url(url)
                .addParams("project_id", project_id)
                .addParams(params, stringValue)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response == null) {
                            toast("提交失败");
                        } else {
                            // Only code 200, as returned by the inherited parseJson, closes the
                            // screen; other codes leave it open.
                            if (parseJson(response) == 200) {
                                finish();
                                overridePendingTransition(R.anim.level_back_in, R.anim.level_back_out);
                            }

                        }
                    }
                });


    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.level_back_in, R.anim.level_back_out);
    }

    /**
     * Runs on the UI thread so callbacks can use it; it hides the progress bar, then shows the
     * message.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(ModifyInfoActivity_WF_STARTUP.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
