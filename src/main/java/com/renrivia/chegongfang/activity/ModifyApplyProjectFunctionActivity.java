/*
 * Edits a project's declared function types, shown as five checkboxes, and posts the choice back.
 * initApplyType turns the comma-separated apply_type extra into checked boxes. On the OK menu
 * item, save rebuilds apply_type from the boxes with getApplyTypeValue and sends it with
 * project_id and the token. When audit_stage equals 启动 the form is read-only: the OK item is not
 * inflated and the boxes cannot be clicked. A parseJson result of 200 closes the screen with the
 * back animation, and failures show a toast through the UI thread.
 */
package com.renrivia.chegongfang.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 修改申报项目功能信息
 */

public class ModifyApplyProjectFunctionActivity extends SimpleActivity implements View.OnClickListener {
    /**
     * Holds the incoming list at first. getApplyTypeValue overwrites it on each save, so after a
     * save it reflects the current boxes rather than the extra.
     */
    private String apply_type;
    private CheckBox checkbox_1, checkbox_2, checkbox_3, checkbox_4, checkbox_5;
    /**
     * The code each box adds to the submitted list. setCheckBoxDefaultValue uses the same numbers,
     * 1 to 5, to check boxes on load.
     */
    private String checkbox_1_flag="1",checkbox_2_flag="2",checkbox_3_flag="3",checkbox_4_flag="4",checkbox_5_flag="5";
    private String project_id;
    private String audit_stage;

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_apply_type;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        apply_type = bundle.getString("apply_type");
        project_id = bundle.getString("project_id");
        audit_stage = bundle.getString("audit_stage");
        initView();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // In the 启动 stage no OK item exists, so save can only run in other stages.
        if(!audit_stage.equals("启动")){
            getMenuInflater().inflate(R.menu.menu_default_ok, menu);
        }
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
    /**保存提交*/
    private void save() {
        createProgressBar();
        // Must run before the request is built, because addParams reads apply_type.
        getApplyTypeValue();
        String url= AppConfig.APP_HTTP__PROJECT_UPDATE_APPLY_TYPE;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id",project_id)
                .addParams("content",apply_type)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("提交失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only a parseJson value of 200 closes the screen; any other value leaves
                        // it open for another try.
                        if(response==null){
                            toast("提交失败");
                        }else{
                           if(parseJson(response)==200){//提交成功
                               finish();
                               overridePendingTransition(R.anim.level_back_in, R.anim.level_back_out);
                           }
                        }
                    }
                });
    }  /**
     * 判断是哪些checkbox被选中、
     */
    private void getApplyTypeValue() {
        // Builds the list in box order and adds a comma only when a code already precedes it.
        // Boxes 2 and 4 checked give "2,4", all five give "1,2,3,4,5", and none gives an empty
        // string.
        if (checkbox_1.isChecked()) {
            apply_type = checkbox_1_flag;
        }else{
            apply_type="";
        }
        if (checkbox_2.isChecked()) {
            if(apply_type.isEmpty()){
                apply_type=checkbox_2_flag;
            }else{
                apply_type=apply_type+","+checkbox_2_flag;
            }
        }
        if (checkbox_3.isChecked()) {
            if(apply_type.isEmpty()){
                apply_type=checkbox_3_flag;
            }else{
                apply_type=apply_type+","+checkbox_3_flag;
            }
        }
        if (checkbox_4.isChecked()) {
            if(apply_type.isEmpty()){
                apply_type=checkbox_4_flag;
            }else{
                apply_type=apply_type+","+checkbox_4_flag;
            }
        }
        if (checkbox_5.isChecked()) {
            if(apply_type.isEmpty()){
                apply_type=checkbox_5_flag;
            }else{
                apply_type=apply_type+","+checkbox_5_flag;
            }
        }
    }

    /**
     * 布局初始化
     */
    private void initView() {
        initToolBar("修改信息", true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this);
        checkbox_1 = (CheckBox) findViewById(R.id.checkbox_1);
        checkbox_2 = (CheckBox) findViewById(R.id.checkbox_2);
        checkbox_3 = (CheckBox) findViewById(R.id.checkbox_3);
        checkbox_4 = (CheckBox) findViewById(R.id.checkbox_4);
        checkbox_5 = (CheckBox) findViewById(R.id.checkbox_5);
        initApplyType();
        // setClickable(false) keeps the boxes checked by initApplyType but blocks taps, so the
        // loaded state is shown read-only.
        if(audit_stage.equals("启动")){
            checkbox_1.setClickable(false);
            checkbox_2.setClickable(false);
            checkbox_3.setClickable(false);
            checkbox_4.setClickable(false);
            checkbox_5.setClickable(false);
        }
    }
    /**
     * 初始化申报项目中申报项目类型选中项
     */
    private void initApplyType() {
        //申报项目类型按逗号分割
        if(apply_type.contains(",")){
            // Each piece is parsed as an int, so "1,3" checks boxes 1 and 3; a non-numeric piece
            // throws NumberFormatException from parseInt.
            String[] applyTypeArray = apply_type.split(",");
            for (int i = 0; i < applyTypeArray.length; i++) {
                //获得对应取值
                int type = Integer.parseInt(applyTypeArray[i]);
                //设置默认值
                setCheckBoxDefaultValue(type);
            }
        }else if(!apply_type.isEmpty()){
            // A single code such as "2" checks only box 2, and an empty string checks nothing.
            int type = Integer.parseInt(apply_type);
            //设置默认值
            setCheckBoxDefaultValue(type);
        }
    }

    /**
     * 设置checkbox默认值
     *
     * @param type
     */
    public void setCheckBoxDefaultValue(int type) {
        // Codes outside 1 to 5 match no case and are ignored. Boxes are only ever set checked
        // here, never cleared.
        switch (type) {
            case 1:
                checkbox_1.setChecked(true);
                break;
            case 2:
                checkbox_2.setChecked(true);
                break;
            case 3:
                checkbox_3.setChecked(true);
                break;
            case 4:
                checkbox_4.setChecked(true);
                break;
            case 5:
                checkbox_5.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A toolbar navigation click returns to the previous screen with the same back animation
        // used after a successful save.
        finish();
        overridePendingTransition(R.anim.level_back_in, R.anim.level_back_out);
    }

    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(ModifyApplyProjectFunctionActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
