/*
 * Shows a title and a text passed by the caller. The "tile" extra becomes the toolbar title and
 * the "content" extra fills the bound TextView, after passing through Utils.checkIfNull.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;

public class ModifyInfoShowActivity_WF extends SimpleActivity {
    /**
     * ButterKnife fills these fields; they are null until binding has run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.manager_info_name_tv)
    TextView managerInfoNameTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_show_info;


    }

    @Override
    protected void initEventAndData() {
        // 获取传值
        Intent intent = getIntent();
       // With no intent the screen reports the failure and closes without touching the views.
       if (intent==null){
           ToastUtil.shortShow("获取数据失败");
           this.finish();
       } else {
           // The title key is spelled "tile"; callers must use that exact key.
           String stringTitle = intent.getStringExtra("tile");
           String stringValue = intent.getStringExtra("content");
           initToolBar(stringTitle, true);
           managerInfoNameTv.setText(Utils.checkIfNull(stringValue));
       }
    }
}
