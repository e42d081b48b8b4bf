/*
 * Shows a paged, pull-to-refresh list of project tasks for one tab, chosen by the int "code" in
 * the fragment arguments, and lets the user act on each row. initEventAndData must read code
 * before operateCGFData builds the adapter over mCGFList, sends the first page request and wires
 * the listeners; every presenter callback then uses that adapter. Row button clicks pick an action
 * from the button id and often from its visible label, then open a screen for result, show a
 * dialog or call the presenter. Success callbacks and RESULT_OK returns from launched screens
 * reload the list through refreshCGFData.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.roles.TaskTabCGFContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.CGFChangeBean;
import com.renrivia.cgf_common.model.bean.CGFCompleteVerify;
import com.renrivia.cgf_common.model.bean.CGFReturnBean;
import com.renrivia.cgf_common.model.bean.CGfOpenInfo;
import com.renrivia.cgf_common.model.bean.MyTaskInfoCGFBean;
import com.renrivia.cgf_common.model.event.TabMaskEvent;
import com.renrivia.cgf_common.presenter.roles.TaskTabCGFPresenter;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailCGFActivity;
import com.renrivia.cgf_common.ui.roles.adapter.TaskInfoCGFAdapter;
import com.renrivia.cgf_common.util.StringUtils;
import com.renrivia.cgf_common.util.SystemUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ConstructWeeklyNewspaperActivity;
import com.renrivia.chegongfang.activity.ConstructionStartActivity;
import com.renrivia.chegongfang.activity.DesignCompleteActivity;
import com.renrivia.chegongfang.activity.PrimaryAuditActivity;
import com.renrivia.chegongfang.activity.ProjectCompleteActivity;
import com.renrivia.chegongfang.activity.ReportActivity_WF;
import com.renrivia.chegongfang.activity.ShowCompletedActivity_WF;
import com.renrivia.chegongfang.activity.TotalAppraiseActivity;
import com.renrivia.chegongfang.activity.VisaStartUpActivity;
import com.renrivia.chegongfang.activity.WeeklyNewspaperActivity;
import com.renrivia.chegongfang.utils.BusProvider;

import java.util.ArrayList;
import java.util.List;

public class TaskTabCGFFragment extends BaseFragment<TaskTabCGFPresenter> implements TaskTabCGFContract.View,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Labels for the stop-project dialog, loaded from resources in initEventAndData; the chosen
     * index plus one is sent as the reason to cgfSuspend.
     */
    private String[] stopReasonArray;
    /**
     * Total page count from the most recent page response; load-more compares it with
     * mCurrentCounter to decide whether another page exists.
     */
    private int mTotalCounter;
    /**
     * Starts at 10 but is overwritten by the page size in each getTaskCGFSuccess response;
     * load-more treats fewer rows than this as proof there is no next page.
     */
    private int PAGE_SIZE = 10;
    /**
     * One-based page number; it is reset to 1 on refresh and overwritten by the server's current
     * page in getTaskCGFSuccess.
     */
    private int mCurrentCounter = 1;
    /**
     * Backing list handed to the adapter; click handlers index it by adapter position, so rows and
     * entries must stay in the same order.
     */
    private List<MyTaskInfoCGFBean.ProjectListBean> mCGFList = new ArrayList<>();
    /**
     * Scratch list reused for each later page: it is cleared, filled, then passed to addData.
     */
    private List<MyTaskInfoCGFBean.ProjectListBean> mCGFNewData = new ArrayList<>();
    private TaskInfoCGFAdapter mTaskInfoCGFAdapter;
    @BindView(R.id.rv_task_info_cgf)
    RecyclerView rvTaskInfoCgf;
    @BindView(R.id.srl_task_info_cgf)
    SwipeRefreshLayout srlTaskInfoCgf;
    /**
     * Tab code from the arguments; it is sent with page, refresh and change requests and posted in
     * TabMaskEvent when the tab has no rows.
     */
    private int code;
    //拒绝理由
    private static final int REFUSE = 1;
    //退回理由
    private static final int RETURN = 2;
    //继续原因
    private static final int CONTINUE = 3;
    //撤场原因
    private static final int CANCEL = 4;
    //项目流转停止原因
    private static final int PROJECT_STOP = 8;
    //换地终止原因
    private static final int EXCHANGE_LAND = 5;
    //等级變更终止原因
    private static final int LEVEL_EXCHANGE = 6;
    //移出黑名单终止原因
    private static final int GREY_LIST = 7;
    //当前任务的请求码
    private static final int CURRENT_TASK = 10;
    //项目完成
    private static final int PROJECT_COMPLETE = 11;

    /**
     * The bundle should carry an int "code"; without it Bundle.getInt yields 0 and the fragment
     * loads nothing.
     */
    public static TaskTabCGFFragment newInstance(Bundle argument) {
        TaskTabCGFFragment fragment = new TaskTabCGFFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_tab_cgf;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Sets up the refresh colour and a vertical list, registers with BusProvider and loads the
     * stop reasons before reading the tab code.
     */
    @Override
    protected void initEventAndData() {
        srlTaskInfoCgf.setColorSchemeResources(R.color.green);
        rvTaskInfoCgf.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        BusProvider.getInstance().register(this);
        stopReasonArray = getResources().getStringArray(R.array.select_problem_3);
        Bundle args = getArguments();
        if (args != null) {
            code = args.getInt("code");
            // A code of 0, including a missing key, skips operateCGFData, so the adapter is never
            // created and no request is sent.
            if (code != 0) {
                operateCGFData();
            }
        }
    }

    /**
     * Builds the adapter over mCGFList with an empty view, requests page 1, then attaches the
     * load-more, pull-to-refresh, child-click and row-click listeners.
     */
    private void operateCGFData() {
        mTaskInfoCGFAdapter = new TaskInfoCGFAdapter(R.layout.project_item, mCGFList);
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_detail, (ViewGroup) rvTaskInfoCgf
                .getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_no_detail_des)).setText("你还没有此标签下的任务");
        mTaskInfoCGFAdapter.setEmptyView(emptyView);
        rvTaskInfoCgf.setAdapter(mTaskInfoCGFAdapter);
        // The reply arrives in getTaskCGFSuccess, which sets the paging fields and fills mCGFList.
        mPresenter.getTaskCGFInfo(code, mCurrentCounter);
        //设置上拉加载
        mTaskInfoCGFAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //如果当前数据总数量小于预期值,说明没有下一页,不用请求数据
                if (mTaskInfoCGFAdapter.getData().size() < PAGE_SIZE) {
                    //设置上拉执行结束
                    mTaskInfoCGFAdapter.loadMoreEnd(true);
                } else {//如果当前数据达到预期值,有可能有下一页数据
                    //如果当前页已经是最后一页 不用请求数据
                    if (mCurrentCounter >= mTotalCounter) {
                        //设置上拉执行结束
                        mTaskInfoCGFAdapter.loadMoreEnd(true);
                    } else {//有下一页,加载更多
                        // Incremented before the request so the next page is asked for;
                        // getTaskCGFSuccess later replaces it with the page the server reports.
                        mCurrentCounter++;
                        //请求数据
                        mPresenter.getTaskCGFInfo(code, mCurrentCounter);
                        //上拉加载完成
                        mTaskInfoCGFAdapter.loadMoreComplete();
                    }
                }
            }
        }, rvTaskInfoCgf);
        //刷新数据
        srlTaskInfoCgf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //如果没网
                if (!SystemUtil.isNetworkConnected()) {
                    ToastUtil.shortShow("请检查网络是否连接");
                    srlTaskInfoCgf.setRefreshing(false);
                } else {
                    mCurrentCounter = 1;
                    // Load-more is switched off while page 1 is reloaded, and both refresh
                    // callbacks switch it back on.
                    mTaskInfoCGFAdapter.setEnableLoadMore(false);
                    mPresenter.refreshCGFData(code);
                }
            }
        });
        //设置item某些View的点击事件
        mTaskInfoCGFAdapter.setOnItemChildClickListener(this);
        //设置条目点击事件
        mTaskInfoCGFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ProjectDetailCGFActivity.class);
                // The row position is read from mCGFList, so the detail screen gets the id of the
                // tapped project.
                intent.putExtra("project_id", mCGFList.get(position).getId());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatch is first by view id; for the three operation buttons it is then by the trimmed
        // button text, so the label set by the adapter decides the action.
        switch (view.getId()) {
            case R.id.tv_open_examine://打开审核
                // Starts the loading state; stateMain is called only in cgfGetChangeSuccess,
                // cgfChangeSuccess, cgfGetOpenInfoSuccess and cgfProjectCompleteSuccess.
                stateLoading();
                mPresenter.openExamine(mCGFList.get(position).getId());
                break;
            case R.id.tv_task_cgf_project_stop://项目流转停止
                new MaterialDialog.Builder(getContext())
                        .backgroundColorRes(R.color.white)
                        .titleColorRes(R.color.material_dialog_title)
                        .contentColorRes(R.color.material_dialog)
                        .title("请选择终止项目原因")
                        .items(stopReasonArray)
                        .negativeText("取消操作")
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence
                                    text) {
                                // The list index is zero-based, so the first reason is sent as 1,
                                // the second as 2; success returns through cgfSuspendSuccess.
                                mPresenter.cgfSuspend(mCGFList.get(position).getId(), which + 1);
                            }
                        }).show();
                break;
            case R.id.tv_task_cgf_change://cgf变更
                stateLoading();
                // The tab code goes with the request; the reply reaches cgfGetChangeSuccess, which
                // offers a multi-choice list of change items.
                mPresenter.getChangeInfo(mCGFList.get(position).getId(), code);
                break;
            case R.id.operation_btn_3://编辑
                // Opens the audit screen in edit mode, reusing CURRENT_TASK so a RESULT_OK return
                // reloads the list.
                Intent intent = new Intent(getActivity(), PrimaryAuditActivity.class);
                intent.putExtra("project_id", mCGFList.get(position).getId());
                intent.putExtra("audit_stage", "编辑");
                startActivityForResult(intent, CURRENT_TASK);
                break;
            case R.id.operation_btn_2://谢绝
                // The handler acts only when the label is exactly 谢绝; any other text on this
                // button does nothing.
                String btn_name2 = ((TextView) view.findViewById(R.id.operation_btn_2)).getText().toString().trim();
                if (TextUtils.equals("谢绝", btn_name2)) {
                    showAlertDialog("确认谢绝后，该项目将进入谢绝池", mCGFList.get(position).getId(), REFUSE);
                }
                break;
            case R.id.operation_btn_1:
                String btn1_name = ((TextView) view.findViewById(R.id.operation_btn_1)).getText().toString().trim();
                // A label that matches no case falls out of the switch with no action.
                switch (btn1_name) {
                    case "退回":
                        showAlertDialog("确认退回修改后，将由经销商重新编辑资料并再次提交", mCGFList.get(position).getId(), RETURN);
                        break;
                    case "施工准备周报":
                        Intent constructPrepare = new Intent(getContext(), WeeklyNewspaperActivity.class);
                        constructPrepare.putExtra("week_newspaper_stage", "施工准备周报");
                        // TextUtils.isEmpty covers null and "", so a project with no name is shown
                        // by its apply company instead.
                        constructPrepare.putExtra("project_name", TextUtils.isEmpty(mCGFList.get(position).getName()) ?
                                mCGFList.get(position).getApply_company() : mCGFList.get(position).getName());
                        constructPrepare.putExtra("project_id", mCGFList.get(position).getId());
                        startActivityForResult(constructPrepare, CURRENT_TASK);
                        break;
                    case "设计周报":
                        Intent designWeekly = new Intent(getContext(), WeeklyNewspaperActivity.class);
                        designWeekly.putExtra("week_newspaper_stage", "设计周报");
                        designWeekly.putExtra("project_name", TextUtils.isEmpty(mCGFList.get(position).getName()) ?
                                mCGFList.get(position).getApply_company() : mCGFList.get(position).getName());
                        designWeekly.putExtra("project_id", mCGFList.get(position).getId());
                        startActivityForResult(designWeekly, CURRENT_TASK);
                        break;
                    case "签约谢绝":
                        new MaterialDialog.Builder(getContext())
                                .backgroundColorRes(R.color.white)
                                .titleColorRes(R.color.material_dialog_title)
                                .contentColorRes(R.color.material_dialog)
                                .title("温馨提醒")
                                .content("是否进行签约谢绝")
                                .cancelable(false)
                                .positiveText("确定")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // After the user confirms, cgfDeclined runs; its success
                                        // callback reloads the list.
                                        mPresenter.cgfDeclined(mCGFList.get(position).getId());
                                    }
                                }).show();
                        break;
                    case "施工周报":
                        Intent constructWeekly = new Intent(getContext(), ConstructWeeklyNewspaperActivity.class);
                        constructWeekly.putExtra("project_name", TextUtils.isEmpty(mCGFList.get(position).getName()) ?
                                mCGFList.get(position).getApply_company() : mCGFList.get(position).getName());
                        constructWeekly.putExtra("project_id", mCGFList.get(position).getId());
                        constructWeekly.putExtra("audit_stage", "施工周报");
                        startActivityForResult(constructWeekly, CURRENT_TASK);
                        break;
                }
                break;
            case R.id.operation_btn:
                String btn_name = ((TextView) view.findViewById(R.id.operation_btn)).getText().toString().trim();
                switch (btn_name) {
                    case "启动":
                        Intent intent2 = new Intent(getContext(), VisaStartUpActivity.class);
                        intent2.putExtra("project_id", mCGFList.get(position).getId());
                        // The extra "flag" is always "1" from this entry point.
                        intent2.putExtra("flag", "1");
                        startActivityForResult(intent2, CURRENT_TASK);
                        break;
                    case "初选审核":
                        Intent intent3 = new Intent(getContext(), PrimaryAuditActivity.class);
                        intent3.putExtra("project_id", mCGFList.get(position).getId());
                        intent3.putExtra("audit_stage", "初选审核");
                        startActivityForResult(intent3, CURRENT_TASK);
                        break;
                    case "签证审核":
                        Intent signVerify = new Intent(getContext(), PrimaryAuditActivity.class);
                        signVerify.putExtra("project_id", mCGFList.get(position).getId());
                        signVerify.putExtra("audit_stage", "签证审核");
                        startActivityForResult(signVerify, CURRENT_TASK);
                        break;
                    case "开工":
                        Intent constructStart = new Intent(getContext(), ConstructionStartActivity.class);
                        constructStart.putExtra("project_id", mCGFList.get(position).getId());
                        constructStart.putExtra("audit_stage", "开工完成");
                        startActivityForResult(constructStart, CURRENT_TASK);
                        break;
                    case "签约完成":
                        new MaterialDialog.Builder(getContext())
                                .backgroundColorRes(R.color.white)
                                .titleColorRes(R.color.material_dialog_title)
                                .contentColorRes(R.color.material_dialog)
                                .title("请输入批次")
                                .negativeText("取消")
                                .positiveText("确定")
                                .input("1-1000的整数数字", "", false, new MaterialDialog.InputCallback() {
                                    @Override
                                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                        String number = input.toString();
                                        if (TextUtils.isEmpty(number)) {
                                            Toast.makeText(getContext(), "批次不能为空", Toast.LENGTH_SHORT).show();
                                        } else if (StringUtils.getIntValue(number) >= 1 &&
                                                StringUtils.getIntValue(number) <= 1000) {
                                            mPresenter.signComplete(mCGFList.get(position).getId(), number);
                                        } else {
                                            Toast.makeText(getContext(), "请输入1-1000之间的数字", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }).show();
                        break;
                    case "施工完成":
                        // Confirming leads to sendDataByType with PROJECT_COMPLETE, which starts
                        // loading and calls cgfProjectComplete; cgfProjectCompleteSuccess ends
                        // loading and reloads.
                        showMaterialDialog("确定施工完成后，可提交竣工材料", PROJECT_COMPLETE, mCGFList.get(position).getId());
                        break;
                    case "设计完成":
                        Intent design = new Intent(getContext(), DesignCompleteActivity.class);
                        design.putExtra("project_id", mCGFList.get(position).getId());
                        design.putExtra("project_name", TextUtils.isEmpty(mCGFList.get(position).getName()) ?
                                mCGFList.get(position).getApply_company() : mCGFList.get(position).getName());
                        design.putExtra("from", "SearchActivity");
                        startActivityForResult(design, CURRENT_TASK);
                        break;
                    case "下一步":
                        new MaterialDialog.Builder(mContext)
                                .backgroundColorRes(R.color.white)
                                .titleColorRes(R.color.material_dialog_title)
                                .contentColorRes(R.color.material_dialog)
                                .title("提示")
                                .negativeText("取消")
                                .positiveText("确定")
                                .content("确认下一步后，将由网发后台完善大表并签约")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Success reaches cgfNextStepSuccess, which reloads page
                                        // 1.
                                        mPresenter.cgfNextStep(mCGFList.get(position).getId());

                                    }
                                })
                                .show();
                        break;
                    case "总评审":
                        Intent go_appraise = new Intent(getContext(), TotalAppraiseActivity.class);
                        go_appraise.putExtra("project_id", mCGFList.get(position).getId());
                        startActivityForResult(go_appraise, CURRENT_TASK);
                        break;
                    case "竣工审核":
                        // The id, display name and train value are passed along and come back in
                        // completeVerifySuccess, which opens the completed screen with them.
                        mPresenter.cgfCompleteVerify(mCGFList.get(position).getId(), TextUtils.isEmpty(mCGFList.get
                                        (position).getName()) ?
                                        mCGFList.get(position).getApply_company() :
                                        mCGFList.get(position).getName(),
                                mCGFList.get(position).getTrain());
                        break;
                    case "竣工":
                        Intent projectComplete = new Intent(getContext(), ProjectCompleteActivity.class);
                        projectComplete.putExtra("project_id", mCGFList.get(position).getId());
                        projectComplete.putExtra("audit_stage", "竣工");
                        projectComplete.putExtra("project_name", TextUtils.isEmpty(mCGFList.get(position).getName()) ?
                                mCGFList.get(position).getApply_company() : mCGFList.get(position).getName());
                        startActivityForResult(projectComplete, CURRENT_TASK);
                        break;
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for CURRENT_TASK with RESULT_OK reload the list; a cancelled screen leaves
        // it unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        //如果来自当前任务的请求 就刷新列表的接口
        if (requestCode == CURRENT_TASK && resultCode == Activity.RESULT_OK) {
            mPresenter.refreshCGFData(code);
        }
    }

    @Override
    public void getTaskCGFSuccess(MyTaskInfoCGFBean myTaskInfoCGFBean) {
        MyTaskInfoCGFBean.PageResultBean page_result = myTaskInfoCGFBean.getPage_result();
        mTotalCounter = page_result.getAllPages();
        mCurrentCounter = page_result.getCurrentPage();
        PAGE_SIZE = page_result.getPageSize();
        List<MyTaskInfoCGFBean.ProjectListBean> project_list = myTaskInfoCGFBean.getProject_list();
        // Page 1 is added straight into the backing list and the adapter is told to redraw; later
        // pages go through addData so the adapter can add rows and end the load-more footer.
        if (mCurrentCounter == 1) {
            mCGFList.addAll(project_list);
            mTaskInfoCGFAdapter.notifyDataSetChanged();
        } else {
            mCGFNewData.clear();
            mCGFNewData.addAll(project_list);
            mTaskInfoCGFAdapter.addData(mCGFNewData);
            mTaskInfoCGFAdapter.loadMoreComplete();
        }
    }

    /**
     * Replaces mCGFList with the fresh first page, resets the page to 1, stops the spinner and
     * turns load-more back on.
     */
    @Override
    public void refreshCGFSuccess(MyTaskInfoCGFBean myTaskInfoCGFBean) {
        Toast.makeText(App.getInstance(), "数据刷新成功", Toast.LENGTH_SHORT).show();
        List<MyTaskInfoCGFBean.ProjectListBean> project_list = myTaskInfoCGFBean.getProject_list();
        mCGFList.clear();
        // A null or empty result leaves the list empty and posts TabMaskEvent with this tab's code
        // on RxBus, so a listener elsewhere can hide the tab.
        if (project_list != null && project_list.size() > 0) {
            mCGFList.addAll(project_list);
        } else {
            //如果整个TAB应该被隐藏了 发送事件 主界面接收 隐藏TAB
            RxBus.getDefault().post(new TabMaskEvent(code));
        }
        // mCGFList is the list the adapter was built with, so positions used by the click handlers
        // still line up with the shown rows.
        mTaskInfoCGFAdapter.setNewData(mCGFList);
        mCurrentCounter = 1;
        srlTaskInfoCgf.setRefreshing(false);
        //刷新的时候 把上拉加载开启
        mTaskInfoCGFAdapter.setEnableLoadMore(true);
    }

    /**
     * The current rows are kept; only the spinner and load-more state are restored.
     */
    @Override
    public void refreshCGFFail() {
        Toast.makeText(App.getInstance(), "数据刷新失败", Toast.LENGTH_SHORT).show();
        srlTaskInfoCgf.setRefreshing(false);
        //刷新失败的时候 把上拉加载开启
        mTaskInfoCGFAdapter.setEnableLoadMore(true);
    }

    /**
     * Each submit-success callback below shows the same toast and reloads page 1 with
     * refreshCGFData, so the finished task's row state is refreshed.
     */
    @Override
    public void cgfSuspendSuccess() {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    @Override
    public void cgfRefuseSuccess() {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    @Override
    public void cgfReturnSuccess(CGFReturnBean cgfReturnBean) {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    @Override
    public void cgfDeclinedSuccess() {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    @Override
    public void cgfNextStepSuccess() {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    @Override
    public void cgfSignCompleteSuccess() {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    /**
     * Forwards the values passed to cgfCompleteVerify and the verify bean, serialized by Gson to a
     * JSON string under "data". CURRENT_TASK makes a RESULT_OK return reload the list.
     */
    @Override
    public void completeVerifySuccess(CGFCompleteVerify cgfCompleteVerify, String project_id, String project_name,
                                      int train) {
        Intent go_completed = new Intent(getContext(), ShowCompletedActivity_WF.class);
        go_completed.putExtra("from", "SearchActivity");
        go_completed.putExtra("project_id", project_id);
        go_completed.putExtra("train", train);
        go_completed.putExtra("project_name", project_name);
        go_completed.putExtra("data", new Gson().toJson(cgfCompleteVerify));
        startActivityForResult(go_completed, CURRENT_TASK);
    }

    /**
     * The title parameter is shown as the dialog content. Input is optional here (third argument
     * true), so an empty description can be sent. REFUSE calls cgfRefuse; RETURN or any other type
     * calls cgfReturn.
     */
    private void showAlertDialog(String title, String project_id, final int type) {
        new MaterialDialog.Builder(getContext())
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("温馨提醒")
                .negativeText("取消")
                .positiveText("确定")
                .content(title)
                .input("请输入描述信息", "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        if (type == REFUSE) {
                            mPresenter.cgfRefuse(project_id, input.toString());
                        } else {
                            mPresenter.cgfReturn(project_id, input.toString());
                        }
                    }
                }).show();
    }

    /**
     * Shows a confirm dialog that cannot be dismissed by tapping outside; only the positive button
     * calls sendDataByType with the given type and project id.
     */
    private void showMaterialDialog(String content, final int type, final String project_id) {
        new MaterialDialog.Builder(getContext())
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("温馨提醒")
                .content(content)
                .cancelable(false)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        sendDataByType(type, project_id);
                    }
                }).show();
    }

    /**
     * 通知部分CGF接口
     * @param type       操作类型
     * @param project_id 项目id
     */
    private void sendDataByType(int type, String project_id) {
        // A type with no case does nothing; PROJECT_STOP and CANCEL both call cgfCancel.
        switch (type) {
            case CONTINUE:
                mPresenter.cgfContinue(project_id);
                break;
            case CANCEL:
                mPresenter.cgfCancel(project_id);
                break;
            case EXCHANGE_LAND:
                mPresenter.cgfExchangeLand(project_id);
                break;
            case LEVEL_EXCHANGE:
                mPresenter.cgfLevelChange(project_id);
                break;
            case GREY_LIST:
                mPresenter.cgfGreyList(project_id);
                break;
            case PROJECT_STOP:
                mPresenter.cgfCancel(project_id);
                break;
            case PROJECT_COMPLETE:
                //打开进度条
                stateLoading();
                mPresenter.cgfProjectComplete(project_id);
                break;
        }
    }

    /**
     * CGF 通知部分: 继续接口调用成功
     */
    @Override
    public void cgfContinueSuccess() {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    @Override
    public void cgfCancelSuccess() {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    @Override
    public void cgfExchangeLandSuccess() {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    @Override
    public void cgfLevelChangeSuccess() {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    @Override
    public void cgfGreyListSuccess() {
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    /**
     * Ends the loading started by the change click, lists each body item's value in body order,
     * and lets the user pick several; the picked indices therefore point straight into body.
     */
    @Override
    public void cgfGetChangeSuccess(CGFChangeBean cgfChangeBean, final String project_id) {
        //结束进度条
        stateMain();
        //查询变更返回的bean 解析请求cgf_change需要的数据
        final List<CGFChangeBean.BodyBean> body = cgfChangeBean.getBody();
        ArrayList<String> nameList = new ArrayList<>();
        for (CGFChangeBean.BodyBean bodyBean : body) {
            nameList.add(bodyBean.getValue());
        }
        //弹出选择框
        new MaterialDialog.Builder(getContext())
                .title("提示（可复选）")
                .items(nameList)
                .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // With nothing picked no request is sent; because autoDismiss is off, the
                        // dialog stays open for another choice.
                        if (which.length == 0) {
                            return false;
                        } else {
                            // The picked indices, the full body list and the tab code go to the
                            // presenter together, so it can map indices back to body items; the
                            // dialog is then closed by hand.
                            mPresenter.cgfChange(project_id, which, body, code);
                            dialog.dismiss();
                            return true;
                        }
                    }
                })
                .positiveText("确定")
                .autoDismiss(false)
                .neutralText("取消")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void cgfChangeSuccess() {
        //结束进度条
        stateMain();
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }

    @Override
    public void cgfGetOpenInfoSuccess(CGfOpenInfo cGfOpenInfo) {
        //结束进度条
        stateMain();
        Intent goReport = new Intent(getContext(), ReportActivity_WF.class);
        goReport.putExtra("url", cGfOpenInfo.getBody().getIpAdress());
        goReport.putExtra("tag", "opened");
        // Started without a request code, so returning from the report screen does not reload the
        // list.
        startActivity(goReport);
    }

    @Override
    public void cgfProjectCompleteSuccess() {
        //结束进度条
        stateMain();
        ToastUtil.shortShow("提交成功");
        mPresenter.refreshCGFData(code);
    }
}
