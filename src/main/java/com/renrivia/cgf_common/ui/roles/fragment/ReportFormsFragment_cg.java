/*
 * Turns a tap on one of three report rows into a report page opened in ReportActivity_WF.
 * viewOnClick picks a path under AppConfig.SERVER_PLATFORM_HTTP_IP from the tapped row's id. It
 * passes the full address as the "url" extra and sets "tag" to "report".
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleFragment;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ReportActivity_WF;

/**
 * 速建，潮公放的报表fragment；
 */

public class ReportFormsFragment_cg extends SimpleFragment{

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_wf;
    }

    @Override
    protected void initEventAndData() {


    }

    @OnClick({R.id.linear_jieduan,R.id.linear_wenti,R.id.linear_manyidu})
    public void viewOnClick(View v) {
        // Starts as the bare server base. Only the three ids below are bound to this handler, so
        // one of the cases always replaces it.
        String load_url = AppConfig.SERVER_PLATFORM_HTTP_IP;
        switch (v.getId()){
            case R.id.linear_jieduan:load_url = AppConfig.SERVER_PLATFORM_HTTP_IP+"/project/toReport_stage";break;
            case R.id.linear_wenti:load_url = AppConfig.SERVER_PLATFORM_HTTP_IP+"/project/toReport_wrong";break;
            case R.id.linear_manyidu:load_url = AppConfig.SERVER_PLATFORM_HTTP_IP+"/project/toReport_satisfaction";break;
        }
        Intent goReport = new Intent(getContext(), ReportActivity_WF.class);
        goReport.putExtra("url",load_url);
        goReport.putExtra("tag","report");
        startActivity(goReport);
    }

}
