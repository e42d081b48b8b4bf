package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.fragment.AllstageInfoFrament_WF;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目详情-项目进度
 */
public class ProjectDetailCGFProcessActivity extends SimpleActivity {

    /**
     * The content view is attached before this field is bound, so the toolbar can be used as soon
     * as initEventAndData runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_project_detail_cgf_process;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("项目进度");
        Intent intent = getIntent();
        // Without an intent there is no process data to show, so the screen closes right after the
        // toast.
        if (intent == null) {
            ToastUtil.shortShow("获取数据失败，请重试");
            finish();
        } else {
            String processJson = intent.getStringExtra("process");
            // The extra is parsed and turned back into text before it reaches the fragment, so
            // only text that parses as a JSON object is passed on. On a JSONException nothing is
            // loaded and the screen closes right after the toast.
            try {
                JSONObject jsonObject = new JSONObject(processJson);
                loadRootFragment(R.id.fl_cgf_process, AllstageInfoFrament_WF.newInstance(jsonObject.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.shortShow("获取数据失败，请重试");
                finish();
            }
        }
    }
}
