/*
 * Lets the user edit one project field and send the new value to the server. The caller passes the
 * field's label, its current value and the project id as intent extras. initEventAndData reads
 * these extras, and initView shows the label and puts the value in an editable field. Choosing the
 * OK menu item calls save. save maps the label to a request parameter name and an AppConfig
 * endpoint, then posts the project id and the trimmed text. A server code of 200 closes the screen
 * with the back animation.
 */
package com.renrivia.chegongfang.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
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

public class ModifyInfoActivity_WF extends SimpleActivity implements View.OnClickListener {
    /**
     * Field label from the extras; save compares it with fixed label strings, trailing colon
     * included, to pick the parameter and endpoint.
     */
    private String stringName;
    /**
     * Starts as the value passed in; save overwrites it with the trimmed edited text before
     * sending.
     */
    private String stringValue;
    private String project_id;
    private TextView manager_info_name_tv;
    private EditText manager_info_et;

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_info;
    }

    @Override
    protected void initEventAndData() {
        // The launching intent must carry extras, since getExtras is dereferenced at once;
        // getString yields null for any absent key.
        Bundle bundle = getIntent().getExtras();
        stringName = bundle.getString("stringName");
        stringValue = bundle.getString("stringValue");
        project_id = bundle.getString("project_id");
        initView();
    }

    private void initView() {
        initToolBar("修改信息", true);
        // Looked up after initToolBar so the navigation icon's click reaches onClick, which closes
        // without saving.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this);
        manager_info_et = (EditText) findViewById(R.id.manager_info_et);
        manager_info_name_tv = (TextView) findViewById(R.id.manager_info_name_tv);
        manager_info_name_tv.setText(stringName);
        manager_info_et.setText(stringValue);
        // Moves the cursor to the end of the prefilled text, e.g. "abc" gives selection index 3.
        manager_info_et.setSelection(manager_info_et.getText().length());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies set_default_ok, the only item onOptionsItemSelected acts on.
        getMenuInflater().inflate(R.menu.menu_default_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.set_default_ok:
                save();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        // Shown before the request; toast() dismisses it on a network error or null response.
        createProgressBar();
        // Trimmed so leading or trailing spaces are not sent, e.g. " 12 " is posted as "12".
        stringValue = manager_info_et.getText().toString().trim();
        String params = null;
        String url = null;
        // Each label fixes both the parameter name and the URL, e.g. "地址:" selects "address" with
        // the address update endpoint. If no label matches, params and url stay null when the
        // request is built.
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
            params = "minMiles";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_MIN_MILES;
        } else if (stringName.equals("股份结构:")) {
            params = "content";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_STOCK_STRUCTURE;
        } else if (stringName.equals("建筑进深:")) {
            params = "depth";
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_BUILDING_DEPTH;
        }

        // Form post with project_id plus one field; the token header comes from the inherited
        // memberInfo.
        OkHttpUtils.post().url(url)
                .addParams("project_id", project_id)
                .addParams(params, stringValue)
                .addHeader("token", memberInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                toast("提交失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // parseJson is inherited and returns the response's code; only 200 closes the
                // screen, any other code leaves it open.
                if (response == null) {
                    toast("提交失败");
                } else {
                    if (parseJson(response) == 200) {
                        finish();
                        // Plays the same back animation as the navigation button so both exits
                        // look alike.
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
     * Routes through runOnUiThread so it can be called from the HTTP callback; it hides the
     * progress bar before showing the message.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(ModifyInfoActivity_WF.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
