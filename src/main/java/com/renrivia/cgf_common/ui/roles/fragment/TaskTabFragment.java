/*
 * Shows one tab of a paged task list, picked by the integer "code" argument, and turns taps on
 * each task's buttons into presenter calls or screens for the logged-in role. initEventAndData
 * reads the role id and code, then operateCGData builds the adapter, asks the presenter for page 1
 * and wires the load-more, pull-to-refresh and click listeners. The presenter answers through the
 * View callbacks: getTaskInfoSuccess appends pages, refreshCommonSuccess replaces the list, and
 * each action-success callback reloads the tab. Sub-screens are started for a result, and
 * onActivityResult reloads on RESULT_OK. Paging state is shared between the load-more listener and
 * these callbacks, and refresh resets it to page 1.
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
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.roles.TaskTabContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.model.event.TabMaskEvent;
import com.renrivia.cgf_common.presenter.roles.TaskTabPresenter;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.ui.roles.activity.CompletionVerifyActivity;
import com.renrivia.cgf_common.ui.roles.activity.ConstructPrepareActivity;
import com.renrivia.cgf_common.ui.roles.activity.DesignFinishActivity;
import com.renrivia.cgf_common.ui.roles.activity.DesignWeeklyActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailActivity;
import com.renrivia.cgf_common.ui.roles.activity.ProjectStartActivity;
import com.renrivia.cgf_common.ui.roles.activity.SignFinishActivity;
import com.renrivia.cgf_common.ui.roles.activity.WeeklyVerifyActivity;
import com.renrivia.cgf_common.ui.roles.adapter.TaskInfoAdapter;
import com.renrivia.cgf_common.util.SystemUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;

public class TaskTabFragment extends BaseFragment<TaskTabPresenter> implements TaskTabContract.View {
    /**
     * Request codes for sub-screens started for a result, which onActivityResult matches to decide
     * when to reload. DESIGN_WEEKLY holds the same value 10 as CONSTRUCT_WEEKLY, so a RESULT_OK
     * from either screen carries code 10 and leads to a reload.
     */
    private static final int DESIGN_WEEKLY = 10;
    private static final int PREPARE_WEEKLY = 9;

    /**
     * Action types passed through the dialogs to signOperateByType or the input callback; START
     * through PROJECT_DETAIL also serve as request codes. The button handler sends REFUSE and
     * RESUBMIT through the reason-entry dialog and sends STOP and CHANGE through the plain confirm
     * dialog.
     */
    private static final int REFUSE = 1;
    private static final int RESUBMIT = 2;
    private static final int STOP = 3;
    private static final int CHANGE = 4;
    private static final int START_CONSTRUCT = 5;
    private static final int CONSTRUCT_FINISH = 6;
    private static final int SIGN_FINISH = 7;
    private static final int START = 8;
    private static final int CONSTRUCT_WEEKLY = 10;
    private static final int COMPLETION_VERIFY = 11;
    private static final int DESIGN_FINISH = 12;
    private static final int PROJECT_DETAIL = 13;
    @BindView(R.id.rv_task_info)
    RecyclerView rvTaskInfo;
    @BindView(R.id.srl_task_info)
    SwipeRefreshLayout srlTaskInfo;
    /**
     * mTotalCounter is the page count and PAGE_SIZE the page size reported by the last
     * getTaskInfoSuccess; PAGE_SIZE starts at 10 only until the first response overwrites it.
     */
    private int mTotalCounter, PAGE_SIZE = 10;
    /**
     * 1-based number of the last page requested or received; load-more increments it, refresh
     * resets it to 1, and getTaskInfoSuccess overwrites it with the server's current page.
     */
    private int mCurrentCounter = 1;
    /**
     * Tab identifier from the "code" argument; sent with every list, refresh and change request,
     * passed as "brandType" to the start screen, and posted in TabMaskEvent when the tab comes
     * back empty.
     */
    private int code;//标签
    /**
     * Role id of the logged-in member, read once in initEventAndData; the btn_task branch switches
     * on it as a string.
     */
    private String roleId;
    /**
     * List handed to the adapter at construction; every click handler reads the task at the tapped
     * adapter position from it.
     */
    private List<MyTaskInfoBean.ProjectListBean> mCommonList = new ArrayList<>();
    private TaskInfoAdapter mTaskInfoAdapter;
    /**
     * Reusable buffer for one page after the first: cleared and refilled before being passed to
     * addData.
     */
    private List<MyTaskInfoBean.ProjectListBean> mCommonNewData = new ArrayList<>();

    /**
     * Attaches the bundle as arguments; the bundle should carry an int "code", because
     * initEventAndData skips all list setup when it is 0 or absent.
     */
    public static TaskTabFragment newInstance(Bundle bundle) {
        TaskTabFragment fragment = new TaskTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_tab;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Assumes a stored login with member info; the role id read here decides which button
        // actions apply.
        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        roleId = loginInfo.getMember_info().getRoleId();
        srlTaskInfo.setColorSchemeResources(R.color.green);
        rvTaskInfo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a missing code and code 0 both leave
            // the fragment with no adapter and no listeners, and nothing is loaded.
            code = bundle.getInt("code");
            if (code == 0) {
                return;
            }
            operateCGData();
        }
    }

    /**
     * Builds the adapter over mCommonList, attaches an empty view, requests the first page, then
     * registers the load-more, pull-to-refresh, button and row listeners. Runs once per view
     * setup, from initEventAndData.
     */
    private void operateCGData() {
        mTaskInfoAdapter = new TaskInfoAdapter(R.layout.item_task_info, mCommonList, roleId);
        // The empty view is inflated against the RecyclerView's parent for layout params but not
        // attached (false); the adapter shows it while the list has no items.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_detail, (ViewGroup) rvTaskInfo.getParent(), false);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_no_detail_des);
        textView.setText("你还没有此标签下的任务");
        mTaskInfoAdapter.setEmptyView(emptyView);
        rvTaskInfo.setAdapter(mTaskInfoAdapter);
        // The answer to this page-1 request arrives through getTaskInfoSuccess, which fills
        // mCommonList.
        mPresenter.getTaskInfoByCode(code, mCurrentCounter);
        //加载更多
        mTaskInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Stops paging when fewer items than one page are loaded, since a short first page
                // means there is no second. Otherwise pages are compared: with PAGE_SIZE 10,
                // mTotalCounter 3 and mCurrentCounter 1, page 2 is requested; at mCurrentCounter 3
                // loading ends.
                if (mTaskInfoAdapter.getData().size() < PAGE_SIZE) {
                    mTaskInfoAdapter.loadMoreEnd(true);
                } else {
                    if (mCurrentCounter >= mTotalCounter) {
                        mTaskInfoAdapter.loadMoreEnd(true);
                    } else {
                        mCurrentCounter = mCurrentCounter + 1;
                        mPresenter.getTaskInfoByCode(code, mCurrentCounter);
                        // loadMoreComplete is called right after the request is sent, and again in
                        // getTaskInfoSuccess once the page arrives.
                        mTaskInfoAdapter.loadMoreComplete();
                    }
                }
            }
        }, rvTaskInfo);
        //刷新数据
        srlTaskInfo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without network the spinner is stopped at once and no request is made, so paging
                // state stays as it was.
                if (!SystemUtil.isNetworkConnected()) {
                    ToastUtil.shortShow("请检查网络是否连接");
                    srlTaskInfo.setRefreshing(false);
                    return;
                }
                // Paging goes back to page 1 and load-more stays disabled until
                // refreshCommonSuccess or refreshCommonFail turns it back on, so scrolling cannot
                // request a page of the old list while the refresh runs.
                mCurrentCounter = 1;
                mTaskInfoAdapter.setEnableLoadMore(false);
                mPresenter.refreshCommonData(code);
            }
        });
        //设置子按钮操作item
        mTaskInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped button's id selects the action; every branch reads the task at the
                // tapped position from mCommonList.
                switch (view.getId()) {
                    case R.id.tv_task_refuse:
                        // Refuse and resubmit ask for a typed reason; stop and change below only
                        // ask for confirmation.
                        showEditTestMaterialDialog(mCommonList.get(position).getId(), "谢绝后，该项目将进入谢绝/取消池", "请输入谢绝原因", REFUSE);
                        break;
                    case R.id.tv_task_resubmit:
                        showEditTestMaterialDialog(mCommonList.get(position).getId(), "重新提交后项目将由经销商重新编辑资料可再次提交", "请输入退回原因", RESUBMIT);
                        break;
                    case R.id.tv_task_stop:
                        showMaterialDialog("确定终止该项目吗？", STOP, mCommonList.get(position).getId());
                        break;
                    case R.id.tv_task_change:
                        showMaterialDialog("确定要迁址变更吗？", CHANGE, mCommonList.get(position).getId());
                        break;
                    case R.id.tv_task_design_weekly:
                        Intent intent = new Intent(getActivity(), DesignWeeklyActivity.class);
                        intent.putExtra("projectId", mCommonList.get(position).getId());
                        intent.putExtra("projectCode", mCommonList.get(position).getProject_code());
                        startActivityForResult(intent, DESIGN_WEEKLY);
                        break;
                    case R.id.btn_task:
                        // For btn_task the action depends on both the role id and the task's
                        // stage_status; combinations not listed here do nothing.
                        switch (roleId) {
                            case "1":
                            case "7":
                                // Roles "1" and "7": stage_status 2 opens the sign-finish screen;
                                // any other status fetches training info, showing the loading
                                // state until getTrainInfoSuccess opens the browser.
                                if (mCommonList.get(position).getStage_status() == 2) {
                                    Intent signIntent = new Intent(getContext(), SignFinishActivity.class);
                                    signIntent.putExtra("projectId", mCommonList.get(position).getId());
                                    startActivityForResult(signIntent, SIGN_FINISH);
                                } else {//查看培训
                                    stateLoading();
                                    mPresenter.getTrainInfo(mCommonList.get(position).getId(), 1);
                                }
                                break;
                            case "2":
                                // Role "2": status 3 opens the start screen with the tab code as
                                // brandType, status 4 opens the completion verify screen; a status
                                // can match at most one of the two checks.
                                int stageStatus2 = mCommonList.get(position).getStage_status();
                                if (stageStatus2 == 3) {
                                    //确认项目开工 进入开工资料填写页面
                                    Intent intent2 = new Intent(getActivity(), ProjectStartActivity.class);
                                    intent2.putExtra("projectId", mCommonList.get(position).getId());
                                    intent2.putExtra("brandType", code);
                                    startActivityForResult(intent2, START);
                                }
                                if (stageStatus2 == 4) {
                                    //查看竣工资料 竣工资料验收
                                    Intent intent7 = new Intent(getActivity(), CompletionVerifyActivity.class);
                                    intent7.putExtra("projectId", mCommonList.get(position).getId());
                                    startActivityForResult(intent7, COMPLETION_VERIFY);
                                }
                                break;
                            case "3":
                                // Opened with a request code, so a successful return reloads
                                // the list in onActivityResult.
                                if (mCommonList.get(position).getStage_status() == 5) {
                                    //进入竣工验收页面
                                    Intent intent5 = new Intent(getActivity(), CompletionVerifyActivity.class);
                                    intent5.putExtra("projectId", mCommonList.get(position).getId());
                                    startActivityForResult(intent5, COMPLETION_VERIFY);
                                }
                                break;
                            case "8":
                                //进入设计完成页面
                                int stageStatus = mCommonList.get(position).getStage_status();
                                if (stageStatus == 7) {
                                    Intent intent7 = new Intent(getActivity(), DesignFinishActivity.class);
                                    intent7.putExtra("projectId", mCommonList.get(position).getId());
                                    String projectName7 = TextUtils.isEmpty(mCommonList.get(position).getName()) ? mCommonList.get(position).getApply_company() : mCommonList.get(position).getName();
                                    intent7.putExtra("projectName", projectName7);
                                    intent7.putExtra("projectStage", mCommonList.get(position).getProject_stage());
                                    startActivityForResult(intent7, DESIGN_FINISH);
                                }
                                break;
                            case "9":
                                // Role "9" covers four statuses: 7 opens design finish, 9 and 10
                                // ask to confirm start or finish of construction through
                                // signOperateByType, and 11 opens the completion verify screen.
                                int stageStatus3 = mCommonList.get(position).getStage_status();
                                if (stageStatus3 == 7) {
                                    Intent intent7 = new Intent(getActivity(), DesignFinishActivity.class);
                                    intent7.putExtra("projectId", mCommonList.get(position).getId());
                                    String projectName7 = TextUtils.isEmpty(mCommonList.get(position).getName()) ? mCommonList.get(position).getApply_company() : mCommonList.get(position).getName();
                                    intent7.putExtra("projectName", projectName7);
                                    intent7.putExtra("projectStage", mCommonList.get(position).getProject_stage());
                                    startActivityForResult(intent7, DESIGN_FINISH);
                                }
                                //确认开工 弹窗
                                if (stageStatus3 == 9) {
                                    showMaterialDialog("确认施工开始后，经销商需每周更新进度图片", START_CONSTRUCT, mCommonList.get(position).getId());
                                }
                                //确认完工 弹窗
                                if (stageStatus3 == 10) {
                                    showMaterialDialog("确定施工后将由经销商提交竣工材料", CONSTRUCT_FINISH, mCommonList.get(position).getId());
                                }
                                //查看竣工  (竣工资料验收)界面
                                if (stageStatus3 == 11) {
                                    Intent intent7 = new Intent(getActivity(), CompletionVerifyActivity.class);
                                    intent7.putExtra("projectId", mCommonList.get(position).getId());
                                    startActivityForResult(intent7, COMPLETION_VERIFY);
                                }
                                break;
                        }
                        break;
                    case R.id.tv_task_prepare_weekly:
                        //开工准备周报
                        Intent intent1 = new Intent(getContext(), ConstructPrepareActivity.class);
                        intent1.putExtra("projectId", mCommonList.get(position).getId());
                        startActivityForResult(intent1, PREPARE_WEEKLY);
                        break;
                    case R.id.tv_task_construct_weekly_review:
                        //周报审核
                        Intent intent3 = new Intent(getActivity(), WeeklyVerifyActivity.class);
                        intent3.putExtra("projectId", mCommonList.get(position).getId());
                        startActivityForResult(intent3, CONSTRUCT_WEEKLY);
                        break;
                }
            }
        });
        //设置item
        mTaskInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row outside its buttons opens project details with the same name
                // fallback to apply_company; a RESULT_OK return reloads the tab.
                Intent intent = new Intent(getActivity(), ProjectDetailActivity.class);
                intent.putExtra("projectId", mCommonList.get(position).getId());
                String projectName = TextUtils.isEmpty(mCommonList.get(position).getName()) ? mCommonList.get(position).getApply_company() : mCommonList.get(position).getName();
                intent.putExtra("projectName", projectName);
                intent.putExtra("projectStage", mCommonList.get(position).getProject_stage());
                startActivityForResult(intent, PROJECT_DETAIL);
            }
        });
    }

    @Override
    public void getTaskInfoSuccess(MyTaskInfoBean myTaskInfoBean) {
        // Copies the server's paging numbers into the fields the load-more listener reads, so its
        // next decision uses the server's page count, page and size.
        MyTaskInfoBean.PageResultBean page_result = myTaskInfoBean.getPage_result();
        mTotalCounter = page_result.getAllPages();
        mCurrentCounter = page_result.getCurrentPage();
        PAGE_SIZE = page_result.getPageSize();
        List<MyTaskInfoBean.ProjectListBean> projectListBeen = myTaskInfoBean.getProject_list();
        //当前页为第一页，刷新数据
        if (mCurrentCounter == 1) {
            mCommonList.addAll(projectListBeen);
            mTaskInfoAdapter.notifyDataSetChanged();
        } else {//不是第一页，加载数据
            mCommonNewData.clear();
            mCommonNewData.addAll(projectListBeen);
            mTaskInfoAdapter.addData(mCommonNewData);
            mTaskInfoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void refreshCommonSuccess(MyTaskInfoBean myTaskInfoBean) {
        Toast.makeText(App.getInstance(), "数据刷新成功", Toast.LENGTH_SHORT).show();
        List<MyTaskInfoBean.ProjectListBean> projectListBeen = myTaskInfoBean.getProject_list();
        mCommonList.clear();
        //将最新数据添加到list<>里面，更新adapter
        if (projectListBeen != null && projectListBeen.size() > 0) {
            mCommonList.addAll(projectListBeen);
        } else {//当前标签下没有数据
            // An empty result posts TabMaskEvent with this tab's code on RxBus for its
            // subscribers, and the adapter's empty view shows in place of the list.
            RxBus.getDefault().post(new TabMaskEvent(code));
        }
        // setNewData hands mCommonList to the adapter again, then paging restarts at page 1 and
        // load-more, disabled in onRefresh, is re-enabled.
        mTaskInfoAdapter.setNewData(mCommonList);
        mTaskInfoAdapter.notifyDataSetChanged();
        mCurrentCounter = 1;
        srlTaskInfo.setRefreshing(false);
        mTaskInfoAdapter.setEnableLoadMore(true);
    }

    @Override
    public void refreshCommonFail() {
        // Stops the spinner and re-enables load-more; the list and paging state from before the
        // refresh remain.
        Toast.makeText(App.getInstance(), "数据刷新失败", Toast.LENGTH_SHORT).show();
        srlTaskInfo.setRefreshing(false);
        mTaskInfoAdapter.setEnableLoadMore(true);
    }

    @Override
    public void getTrainInfoSuccess(TrainInfoBean bean) {
        // Leaves the loading state entered in the btn_task branch, then opens the training address
        // in the in-app browser.
        stateMain();
        Intent goEst = new Intent(getContext(), CostomerBrowserActivity.class);
        goEst.putExtra("url", bean.getIpAdress());
        goEst.putExtra("title", "培训");
        startActivity(goEst);
    }

    @Override
    public void onStopProjectSuccess() {
        ToastUtil.shortShow("终止成功");
        mPresenter.refreshCommonData(code);
    }

    @Override
    public void onRefuseProjectSuccess() {
        ToastUtil.shortShow("谢绝成功");
        mPresenter.refreshCommonData(code);
    }

    @Override
    public void onResubmitSuccess() {
        ToastUtil.shortShow("重新提交操作成功");
        mPresenter.refreshCommonData(code);
    }

    @Override
    public void onStartConstructSuccess() {
        ToastUtil.shortShow("开工操作成功");
        mPresenter.refreshCommonData(code);
    }

    @Override
    public void onConstructFinishSuccess() {
        ToastUtil.shortShow("施工完成操作成功");
        mPresenter.refreshCommonData(code);
    }

    @Override
    public void onChangeProjectSuccess() {
        ToastUtil.shortShow("变更操作成功");
        mPresenter.refreshCommonData(code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any listed request code with RESULT_OK reloads the tab; cancelled or other results keep
        // the current list.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START && resultCode == Activity.RESULT_OK) {
            mPresenter.refreshCommonData(code);
        }
        if (requestCode == PREPARE_WEEKLY && resultCode == Activity.RESULT_OK) {
            mPresenter.refreshCommonData(code);
        }
        if (requestCode == DESIGN_WEEKLY && resultCode == Activity.RESULT_OK) {
            mPresenter.refreshCommonData(code);
        }
        if (requestCode == CONSTRUCT_WEEKLY && resultCode == Activity.RESULT_OK) {
            mPresenter.refreshCommonData(code);
        }
        if (requestCode == COMPLETION_VERIFY && resultCode == Activity.RESULT_OK) {
            mPresenter.refreshCommonData(code);
        }
        if (requestCode == DESIGN_FINISH && resultCode == Activity.RESULT_OK) {
            mPresenter.refreshCommonData(code);
        }
        if (requestCode == SIGN_FINISH && resultCode == Activity.RESULT_OK) {
            mPresenter.refreshCommonData(code);
        }
        if (requestCode == PROJECT_DETAIL && resultCode == Activity.RESULT_OK) {
            mPresenter.refreshCommonData(code);
        }
    }

    //操作的Dialog
    private void showMaterialDialog(String content, final int type, final String projectId) {
        new MaterialDialog.Builder(getContext())
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("提示")
                .content(content)
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        signOperateByType(type, projectId);
                    }
                })
                .show();
    }

    //输入内容的dialog
    private void showEditTestMaterialDialog(final String projectId, String content, String hint, final int type) {
        new MaterialDialog.Builder(getContext())
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("提示")
                .content(content)
                .negativeText("取消")
                .positiveText("确定")
                .input(hint, "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog materialDialog, CharSequence charSequence) {
                        //输入内容之后  执行相关操作
                        if (type == RESUBMIT) {//重新提交
                            mPresenter.onResubmitProject(projectId, charSequence.toString());
                        }
                        if (type == REFUSE) {//谢绝
                            mPresenter.onRefuseProject(projectId, charSequence.toString());
                        }
                    }
                })
                .show();
    }

    /**
     * Maps a confirmed action type to its presenter call; CHANGE also sends the tab code and
     * REFUSE sends an empty reason. RESUBMIT and other types match no case and do nothing. Results
     * come back through the on...Success callbacks.
     */
    private void signOperateByType(int type, String projectId) {
        //操作相应的接口
        switch (type) {
            case STOP://终止
                mPresenter.onStopProject(projectId);
                break;
            case REFUSE://谢绝
                mPresenter.onRefuseProject(projectId, "");
                break;
            case CHANGE://迁址变更
                mPresenter.onChangeProject(projectId, code);
                break;
            case START_CONSTRUCT://确认开工
                mPresenter.onStartConstruct(projectId);
                break;
            case CONSTRUCT_FINISH://确认完工
                mPresenter.onConstructFinish(projectId);
                break;
        }
    }
}
