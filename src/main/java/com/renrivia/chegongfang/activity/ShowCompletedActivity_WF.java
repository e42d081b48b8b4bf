/*
 * Shows a completion review screen with four tabbed pages built from one raw data string. When
 * opened from SearchActivity, it also shows a header with the project name and a bottom bar for
 * approving or returning the project. initEventAndData runs setup in a fixed order: views first,
 * then tab titles and fragments, then the adapter, the tab strip and the pager. A pass or
 * correction click goes through commit, then a confirmation or input dialog, then examine. examine
 * posts the decision with the member's id and token and, on a 200 result, finishes with RESULT_OK.
 */
package com.renrivia.chegongfang.activity;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.CompleteViewPaperAdapter_WF;
import com.renrivia.chegongfang.fragment.CompleteItemFrament;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShowCompletedActivity_WF extends SimpleActivity {
    private TabLayout tabLayout;
    private List<String> tabs;
    private ViewPager viewPager;
    private CompleteViewPaperAdapter_WF adapter;
    private List<Fragment>  fragments;
    private TextView tv_project_name;
    /**
     * Raw string from the "data" extra; the adapter and every page fragment receive this same
     * value, and the fragments are told apart only by page index.
     */
    private String res_data;
    private Button btn_pass;
    private Button btn_correction;
    private LinearLayout linear_bottom;
    private LinearLayout linear_head;
    /**
     * Assigned only on the SearchActivity path, the same path that makes the bottom action bar
     * visible.
     */
    private String project_id;
    private int train;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_complete;
    }

    @Override
    protected void initEventAndData() {
        // Must be read before initData, which passes it into each fragment.
        res_data = getIntent().getStringExtra("data");
        // The order matters: initView assigns tabLayout and viewPager, and initData fills tabs,
        // which initAdapter and initTabLayout need before initViewPager links everything.
        initView();
        initData();
        initAdapter();
        initTabLayout();
        initViewPager();
    }


    private void initViewPager() {
        viewPager.setAdapter(adapter);
        // Links the tab strip to the pager, so selecting a tab switches the page and swiping moves
        // the tab indicator.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        //给ViewPager设置滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void initData() {
        //数据 tab名字
        tabs = new ArrayList<>();
        tabs.add("室外");
        tabs.add("接待区");
        tabs.add("车间");
        tabs.add("展厅");

        //fragment数据
        fragments = new ArrayList<>();
        // The second argument is the page index 0 to 3, matching the position of the tab title
        // added above.
        fragments.add(CompleteItemFrament.newInstance(res_data,0));
        fragments.add(CompleteItemFrament.newInstance(res_data,1));
        fragments.add(CompleteItemFrament.newInstance(res_data,2));
        fragments.add(CompleteItemFrament.newInstance(res_data,3));
    }

    private void initTabLayout() {
        // Fixed mode gives each of the four tabs an equal share of the width instead of scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(tabs.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabs.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabs.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(tabs.get(3)));
    }

    private void initAdapter() {
        // The adapter receives the tab titles and the raw data string.
        adapter = new CompleteViewPaperAdapter_WF(getSupportFragmentManager(), tabs, res_data);
    }

    private void initView() {
        tv_project_name = (TextView) findViewById(R.id.tv_project_name);
        linear_bottom = (LinearLayout) findViewById(R.id.linear_bottom);
        linear_head = (LinearLayout) findViewById(R.id.linear_head);

        btn_pass = (Button) findViewById(R.id.btn_pass);
        btn_correction = (Button) findViewById(R.id.btn_correction);
        // The "from" extra must be present, because equals is called on it directly. Only the
        // SearchActivity value reveals the header and action bar and reads the project extras.
        if (getIntent().getStringExtra("from").equals("SearchActivity")){
            linear_bottom.setVisibility(View.VISIBLE);
            linear_head.setVisibility(View.VISIBLE);
            project_id = getIntent().getStringExtra("project_id");
            train = getIntent().getIntExtra("train", 0);
            tv_project_name.setText(getIntent().getStringExtra("project_name"));
        }
        initToolBar("竣工审核", true);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
    }

    /**
     * Routes a click by view id: the pass button maps to status "1" and the correction button to
     * "0". Any other view does nothing.
     */
    public void commit(View v){
        if (R.id.btn_pass == v.getId()){
            showAlertDialog("1");
        }else if (R.id.btn_correction == v.getId()){
            showAlertDialog("0");
        }
    }

    /**
     * Type "1" opens a plain confirmation whose text depends on the logged-in member's role id:
     * "2" gets one message, every other role the other. Any other type delegates to showDialog to
     * collect a reason.
     */
    public void showAlertDialog(final String type){
        String content = "";
        if (type.equals("1")) {
            // Reads the member info stored at login from the app's data manager to decide which
            // message to show.
            LoginBean.MemberInfoBean memberInfoBean = App.getAppComponent().getDataManager().getLoginInfo().getMember_info();
            if (memberInfoBean.getRoleId().equals("2")){
                content = "确认审核通过后，将由FED负责人进行竣工材料审核";
            }else {
                content = "确认竣工审核后，该项目进入待开业状态";
            }
            new MaterialDialog.Builder(mContext)
                    .backgroundColorRes(R.color.white)
                    .titleColorRes(R.color.material_dialog_title)
                    .contentColorRes(R.color.material_dialog)
                    .title("提示")
                    .content(content)
                    .negativeText("取消")
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Approval sends an empty remark.
                            examine(type, "");
                        }
                    })
                    .show();
        }else {
            content = "确认退回修改后，项目管理公司可重新编辑资料提交";
            showDialog(content, type);
        }
    }


    public void examine(String examine_status, String remark){

        // The error callback dismisses this indicator; a response with status 200 closes the
        // screen instead.
        createProgressBar();
        String url = AppConfig.APP_HTTP__PROJECT_COMPLETEEXAMINE;
        // Posts the project id, member id, decision status and remark as form parameters, with the
        // member token in the token header.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id",project_id)
                .addParams("member_id", memberInfo.getId())
                .addParams("examine_status", examine_status)
                .addParams("remark", remark)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressbar();
                        ToastUtil.shortShow("提交失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // parseJson yields a status code for the body. Only 200 sets RESULT_OK for
                        // the caller and closes this screen; any other code leaves the screen
                        // open.
                        if (response != null){
                            if (ShowCompletedActivity_WF.this.parseJson(response) == 200 ){
                                ShowCompletedActivity_WF.this.setResult(RESULT_OK);
                                ShowCompletedActivity_WF.this.finish();
                            }
                        }
                    }
                });
    }

    public void showDialog(String content, final String type){
        new MaterialDialog.Builder(mContext)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("提示")
                .content(content)
                .negativeText("取消")
                .positiveText("确定")
                .input("请输入需求整改原因", "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // Runs on confirm and sends the entered reason as the remark together with
                        // the type, which is "0" when reached from commit.
                        String remarkContent = input.toString();
                        examine(type, remarkContent);
                    }
                })
                .show();
    }
}
