/*
 * Edits one text property of the current project, such as the contact's name, phone or email, or
 * the applying company. The label passed as stringName is shown above a field prefilled with
 * stringValue. On save, the label is matched against resource strings to pick the update endpoint
 * and parameter name. A 200 code in the response sets RESULT_OK with the new value under "result"
 * and closes the screen, so the caller can update its own display.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息修改界面
 */
public class ModifyInfoActivity extends SimpleActivity implements View.OnClickListener {
    private TextView manager_info_name_tv;
    private EditText manager_info_et;
    /**
     * stringName selects the endpoint in save. stringValue starts as the old value and is replaced
     * with the trimmed input when saving.
     */
    private String stringName, stringValue;

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_info;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        stringName = (String) intent.getExtras().get("stringName");
        stringValue = (String) intent.getExtras().get("stringValue");
        initView();
    }

    private void initView() {
        initToolBar("修改信息", true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this);
        manager_info_et = (EditText) findViewById(R.id.manager_info_et);
        manager_info_name_tv = (TextView) findViewById(R.id.manager_info_name_tv);
        manager_info_name_tv.setText(stringName);
        manager_info_et.setText(stringValue);
        // Places the cursor after the prefilled text, so editing starts from the end.
        manager_info_et.setSelection(manager_info_et.getText().length());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_default_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.set_default_ok:
                save();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 保存提交
     */
    private void save() {
        stringValue = manager_info_et.getText().toString().trim();
        String params = null;
        String url = null;
        // Matching is by exact label text, so the caller must pass the very string from
        // manager_progect1, phone_manager1, email_manager1 or company_theme_apply1.
        if (stringName.equals(getResources().getString(R.string.manager_progect1))) {
            url = AppConfig.APP_HTTP__UPDATE_CONTACTS_NAME;
            params = "contacts_name";
        } else if (stringName.equals(getResources().getString(R.string.phone_manager1))) {
            url = AppConfig.APP_HTTP__UPDATE_CONTACTS_PHONE;
            params = "contacts_iphone";
        } else if (stringName.equals(getResources().getString(R.string.email_manager1))) {
            url = AppConfig.APP_HTTP__UPDATE_CONTACTS_EMAIL;
            params = "contacts_email";
        } else if (stringName.equals(getResources().getString(R.string.company_theme_apply1))) {
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_APPLY_COMPANY;
            params = "apply_company";
        }
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id", memberInfo.getProject_id())
                .addParams(params, stringValue)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("保存失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response == null) {
                            toast("保存失败");
                        } else {
                            parseReturnData(response);
                        }
                    }
                });
    }

    /**
     * A body without an integer code throws JSONException, which is printed and reported as a save
     * failure; only code 200 returns a result.
     */
    private void parseReturnData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 200) {
                Intent intent=new Intent();
                // stringValue here is the trimmed value that was sent, so the caller receives
                // exactly what was saved.
                intent.putExtra("result",stringValue);
                setResult(RESULT_OK, intent);
                finish();

                toast("保存成功");
            } else {
                toast("保存失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("保存失败");
        }
    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.level_back_in, R.anim.level_back_out);
    }

    /**
     * Usable from the network callback because it posts to the UI thread; it also hides the base
     * class progress bar.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(ModifyInfoActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
