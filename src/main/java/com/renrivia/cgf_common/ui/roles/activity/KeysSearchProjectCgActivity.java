/*
 * Searches projects by keyword within one brand type and lists the paged results, with row buttons
 * that depend on the user's role and the project's stage status. The activity sends requests
 * through the injected presenter, which answers through the contract callbacks:
 * searchProjectSuccess fills the list, and the other callbacks report finished actions. Row
 * buttons either open a child screen for a result or show a confirm or input dialog that calls the
 * presenter. Each successful action, and each RESULT_OK from a child screen, reloads the current
 * page. The adapter, the click handlers and the response handling all work on the shared
 * projectListBeans list and the paging fields currentPage and PAGESIZE.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.SearchProjectContract_cg;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.SearchProjectListCgBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.presenter.roles.SearchProjectCgPresenter;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.ui.roles.adapter.SearchProject_CgAdapter;
import com.renrivia.cgf_common.util.DistributorUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of SearchProjectContract_cg; mPresenter is supplied by the injection done
 * in initInject, so every presenter call here depends on that injection having run first.
 */
public class KeysSearchProjectCgActivity extends BaseActivity<SearchProjectCgPresenter> implements SearchProjectContract_cg.View {

    /**
     * Codes 1 to 6 serve as dialog types, routed either by signOperateByType or by the input
     * dialog, while codes 7 to 12 (with PREPARE_WEEKLY at 9 and both weekly screens at 10) serve
     * as startActivityForResult request codes and are matched again in onActivityResult.
     */
    private final static int CHANGE = 4;
    private final static int STOP = 3;
    private final static int REFUSE = 1;
    private final static int RESUBMIT = 2;
    private final static int START_CONSTRUCT = 5;
    private final static int CONSTRUCT_FINISH = 6;
    private final static int SIGN_FINISH = 7;
    private final static int START = 8;
    private final static int PREPARE_WEEKLY = 9;
    private final static int CONSTRUCT_WEEKLY = 10;
    /**
     * Shares the value 10 with CONSTRUCT_WEEKLY, so a result from either weekly screen matches both
     * of their checks in onActivityResult.
     */
    private final static int DESIGN_WEEKLY = 10;
    private final static int COMPLETION_VERIFY = 11;
    private final static int DESIGN_FINISH = 12;
    private static final String TAG = "KeysSearchProjectCg";
    /**
     * Public and static, and overwritten with the server's page size on every search response, so
     * later requests and any later instance of this screen use the last value the server sent
     * rather than 10.
     */
    public static int PAGESIZE = 10;

    @BindView(R.id.rcy_projectlist)
    RecyclerView rcyProjectlist;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_brand_type)
    TextView tvBrandType;
    /**
     * Copied from the allPages field of each response's page result.
     */
    private int totalPage;

    /**
     * Checked together with the response's isRef flag in searchProjectSuccess; if either is true,
     * the response replaces the list instead of adding to it.
     */
    private boolean isRefresh = false;

    private int code;
    private String search_value = "";
    private String key_name = "";

    private List<SearchProjectListCgBean.ProjectListBean> projectList;

    private String roleId;

    private SearchProject_CgAdapter searchProject_cgAdapter;

    /**
     * The same list instance is handed to the adapter and kept there by setNewData, and every
     * click handler reads rows from it by adapter position, so it must stay in step with what the
     * adapter shows.
     */
    private List<SearchProjectListCgBean.ProjectListBean> projectListBeans = new ArrayList<>();
    /**
     * Scratch list that is cleared and refilled for each later page before it is passed to the
     * adapter's addData.
     */
    private List<SearchProjectListCgBean.ProjectListBean> newProjectListBeans = new ArrayList<>();

    private LoginBean.MemberInfoBean memberInfoBean;
    private String provice = "";
    private int brandType = 0;
    private int navCondition = 0;
    private int project_stage = -1;

    /**
     * Starts at 1, is set back to 1 before each new search, and is then taken from the server's
     * currentPage; reloads after actions request this page again.
     */
    private int currentPage = 1;


    /**
     * Only the keyboard's search action is handled. Returning true consumes it, and any other
     * action returns false so the default handling still runs.
     */
    @OnEditorAction(R.id.ed_search)
    public boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        boolean isHandled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Posted to the refresh layout's queue, so the page-1 request and the spinner start
            // after the current key event has finished.
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    currentPage = 1;
                    // Always asks for page 1 with whatever text is typed, including an empty
                    // string.
                    mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, 1, PAGESIZE);
                    swipeRefreshLayout.setRefreshing(true);
                }
            });

            isHandled = true;
        }
        return isHandled;
    }


    /**
     * Runs after each edit, so the cancel button tracks the text: typing "a" shows it, and
     * deleting that character hides it again.
     */
    @OnTextChanged(value = R.id.ed_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChanged() {
        tvCancel.setVisibility(edSearch.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_keyssearch_project_cg;
    }

    /**
     * Reads brandType from the launch intent (0 when absent) and shows its label. It takes roleId
     * from the stored login through a chain of calls with no null checks, so a saved login with
     * member info must exist before this screen opens.
     */
    @Override
    protected void initEventAndData() {

        brandType = getIntent().getIntExtra("brandType", 0);
        tvBrandType.setText(DistributorUtils.brandCompose(brandType));

        LoginBean mLoginBean = App.getAppComponent().preferencesHelper().getLoginInfo();
        roleId = mLoginBean.getMember_info().getRoleId();
        rcyProjectlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter wraps projectListBeans directly, so any change to that list needs a notify
        // call or a setNewData call to appear on screen.
        searchProject_cgAdapter = new SearchProject_CgAdapter(R.layout.item_task_info, projectListBeans, roleId);
        rcyProjectlist.setAdapter(searchProject_cgAdapter);
        //监听 item 一些复杂操作
        searchProject_cgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position passed in indexes projectListBeans. The weekly buttons open their
                // screens for a result, and the design weekly screen also receives the project
                // code.
                switch (view.getId()) {
                    case R.id.tv_task_prepare_weekly:
                        Intent prepareIntent = new Intent(mContext, ConstructPrepareActivity.class);
                        prepareIntent.putExtra("projectId", projectListBeans.get(position).getId());
                        startActivityForResult(prepareIntent, PREPARE_WEEKLY);
                        break;
                    case R.id.tv_task_construct_weekly_review:
                        Intent constructIntent = new Intent(mContext, WeeklyVerifyActivity.class);
                        constructIntent.putExtra("projectId", projectListBeans.get(position).getId());
                        startActivityForResult(constructIntent, CONSTRUCT_WEEKLY);
                        break;
                    case R.id.tv_task_design_weekly:
                        Intent intent = new Intent(mContext, DesignWeeklyActivity.class);
                        intent.putExtra("projectId", projectListBeans.get(position).getId());
                        intent.putExtra("projectCode", projectListBeans.get(position).getProject_code());
                        startActivityForResult(intent, DESIGN_WEEKLY);
                        break;
                    // Refuse and resubmit open an input dialog that collects a reason, while stop
                    // and change open a plain confirm dialog whose positive button goes through
                    // signOperateByType.
                    case R.id.tv_task_refuse:
                        showEditTestMaterialDialog(projectListBeans.get(position).getId(), "谢绝后，该项目将进入谢绝/取消池", "请输入谢绝原因", REFUSE);
                        break;
                    case R.id.tv_task_stop:
                        showMaterialDialog("确定终止该项目吗？", STOP, projectListBeans.get(position).getId());
                        break;
                    case R.id.tv_task_resubmit:
                        showEditTestMaterialDialog(projectListBeans.get(position).getId(), "重新提交后项目将由经销商重新编辑资料可再次提交", "请输入退回原因", RESUBMIT);
                        break;
                    case R.id.tv_task_change:
                        showMaterialDialog("确定要迁址变更吗？", CHANGE, projectListBeans.get(position).getId());
                        break;
                    // The main button's action depends first on the roleId string and then on the
                    // row's stage_status. For example, role "2" with status 3 opens the start
                    // screen and status 4 opens completion verify. Any role or status not matched
                    // here does nothing.
                    case R.id.btn_task:
                        switch (roleId) {
                            case "1":
                            case "7":
                                // Roles "1" and "7" open the sign-finish screen when the status is
                                // 2. Any other status shows the loading state and asks for
                                // training info with a second argument of 1; getTrainInfoSuccess
                                // later leaves the loading state.
                                if (projectListBeans.get(position).getStage_status() == 2) {
                                    Intent mIntent = new Intent(KeysSearchProjectCgActivity.this, SignFinishActivity.class);
                                    mIntent.putExtra("projectId", projectListBeans.get(position).getId());
                                    startActivityForResult(mIntent, SIGN_FINISH);
                                } else {
                                    stateLoading();
                                    mPresenter.getTrainInfo(projectListBeans.get(position).getId(), 1);
                                }
                                break;
                            case "2":
                                int stage_status = projectListBeans.get(position).getStage_status();
                                // These are two separate ifs, but a row has one status, so at most
                                // one of them fires.
                                if (stage_status == 3) {
                                    //开始
                                    Intent mIntent = new Intent(mContext, ProjectStartActivity.class);
                                    mIntent.putExtra("projectId", projectListBeans.get(position).getId());
                                    mIntent.putExtra("brandType", brandType);
                                    startActivityForResult(mIntent, START);
                                }
                                if (stage_status == 4) {
                                    Intent mIntent = new Intent(mContext, CompletionVerifyActivity.class);
                                    mIntent.putExtra("projectId", projectListBeans.get(position).getId());
                                    startActivityForResult(mIntent, COMPLETION_VERIFY);
                                }
                                break;
                            case "3":
                                if (projectListBeans.get(position).getStage_status() == 5) {
                                    Intent verifyIntent = new Intent(mContext, CompletionVerifyActivity.class);
                                    verifyIntent.putExtra("projectId", projectListBeans.get(position).getId());
                                    // Started with a request code, so a successful return
                                    // reloads the list.
                                    startActivityForResult(verifyIntent, COMPLETION_VERIFY);
                                }
                                break;
                            case "8":
                                //设计完成操作
                                if (projectListBeans.get(position).getStage_status() == 7) {
                                    Intent mIntent = new Intent(mContext, DesignFinishActivity.class);
                                    mIntent.putExtra("projectId", projectListBeans.get(position).getId());
                                    // Uses apply_company as the title when the name is null or
                                    // empty, because TextUtils.isEmpty treats null as empty.
                                    mIntent.putExtra("projectName", TextUtils.isEmpty(projectListBeans.get(position).getName()) ? projectListBeans.get(position).getApply_company() : projectListBeans.get(position).getName());
                                    mIntent.putExtra("projectStage", projectListBeans.get(position).getProject_stage());
                                    startActivityForResult(mIntent, DESIGN_FINISH);
                                }
                                break;
                            case "9":
                                // Role "9" maps statuses 7, 9, 10 and 11 to one action each.
                                // Statuses 9 and 10 ask for confirmation first, and then
                                // signOperateByType calls onStartConstruct or onConstructFinish.
                                int innerStatus = projectListBeans.get(position).getStage_status();

                                if (innerStatus == 7) {
                                    //进入设计完成操作页面
                                    Intent mIntent = new Intent(mContext, DesignFinishActivity.class);
                                    mIntent.putExtra("projectId", projectListBeans.get(position).getId());
                                    mIntent.putExtra("projectName", TextUtils.isEmpty(projectListBeans.get(position).getName()) ? projectListBeans.get(position).getApply_company() : projectListBeans.get(position).getName());
                                    mIntent.putExtra("projectStage", projectListBeans.get(position).getProject_stage());
                                    startActivityForResult(mIntent, DESIGN_FINISH);
                                }
                                if (innerStatus == 9) {
                                    showMaterialDialog("确定该项目开始施工？", START_CONSTRUCT, projectListBeans.get(position).getId());
                                }
                                if (innerStatus == 10) {
                                    showMaterialDialog("确定施工后将由经销商提交竣工材料？", CONSTRUCT_FINISH, projectListBeans.get(position).getId());
                                }
                                if (innerStatus == 11) {
                                    Intent verifyIntent = new Intent(mContext, CompletionVerifyActivity.class);
                                    verifyIntent.putExtra("projectId", projectListBeans.get(position).getId());
                                    startActivityForResult(verifyIntent, COMPLETION_VERIFY);
                                }
                                break;
                        }
                        break;
                }
            }
        });

        //监听 item
        searchProject_cgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(KeysSearchProjectCgActivity.this, ProjectDetailActivity.class);
                intent.putExtra("projectId", projectListBeans.get(position).getId());
                intent.putExtra("projectName", TextUtils.isEmpty(projectListBeans.get(position).getName()) ? projectListBeans.get(position).getApply_company() : projectListBeans.get(position).getName());
                intent.putExtra("projectStage", projectListBeans.get(position).getProject_stage());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_brand_type})
    public void viewClick(View v) {
        // Cancel acts only while it is visible. The brand-type label closes this screen and
        // returns to the previous one.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (tvCancel.getVisibility() == View.VISIBLE) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the text also fires onAfterTextChanged, which hides the
                            // cancel button, and then the search runs again for page 1 with the
                            // now-empty keyword.
                            edSearch.setText("");
                            key_name = "";
                            tvCancel.setVisibility(View.GONE);

                            currentPage = 1;
                            mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, 1, PAGESIZE);
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    });
                }
                break;
            case R.id.tv_brand_type:
                finish();
                break;
        }
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Copies the paging metadata first, then either replaces or extends the rows. In refresh mode,
     * the list is cleared, refilled, the spinner is stopped and load-more is re-enabled.
     * Otherwise, a response for page 1 is appended and notified, and a response for page 2 or
     * later goes through addData. A null or empty result leaves the rows as they were in append
     * mode but leaves the list empty in refresh mode.
     */
    @Override
    public void searchProjectSuccess(SearchProjectListCgBean searchProjectListCgBeans, boolean isRef) {

        SearchProjectListCgBean.PageResultBean page_result = searchProjectListCgBeans.getPage_result();
        totalPage = page_result.getAllPages();
        currentPage = page_result.getCurrentPage();
        // Replaces the shared static page size with the server's value.
        PAGESIZE = page_result.getPageSize();
        List<SearchProjectListCgBean.ProjectListBean> backList = searchProjectListCgBeans.getProject_list();
        if (isRefresh || isRef) {
            projectListBeans.clear();
            if (backList != null && backList.size() > 0) {
                projectListBeans.addAll(backList);
            }
            // Hands the adapter the same list instance, so the field and the adapter keep pointing
            // at one list that the click handlers can index.
            searchProject_cgAdapter.setNewData(projectListBeans);
            searchProject_cgAdapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
            searchProject_cgAdapter.setEnableLoadMore(true);
        } else {
            if (backList != null && backList.size() > 0) {
                if (currentPage == 1) {
                    projectListBeans.addAll(backList);
                    searchProject_cgAdapter.notifyDataSetChanged();
                } else {
                    newProjectListBeans.clear();
                    newProjectListBeans.addAll(backList);
                    searchProject_cgAdapter.addData(newProjectListBeans);
                    // Marks load-more as finished with the end view hidden (argument true), so
                    // after any later page is added the adapter asks for no more pages.
                    searchProject_cgAdapter.loadMoreEnd(true);
                }
            }
        }
    }

    /**
     * Leaves the loading state entered from the main button, then opens the in-app browser at the
     * address taken from the training info, with a fixed title.
     */
    @Override
    public void getTrainInfoSuccess(TrainInfoBean trainInfoBean) {
        stateMain();
        Intent goEst = new Intent(KeysSearchProjectCgActivity.this, CostomerBrowserActivity.class);
        goEst.putExtra("url", trainInfoBean.getIpAdress());
        goEst.putExtra("title", "培训");
        startActivity(goEst);
    }

    @Override
    public void onStopProjectSuccess() {
        ToastUtil.shortShow("终止成功");
        // Every action success reloads the current page through keysSearchProject, so the rows
        // are replaced by that single page. The typed keyword is sent.
        mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
    }

    @Override
    public void onRefuseProjectSuccess() {
        ToastUtil.shortShow("谢绝成功");
        mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
    }

    @Override
    public void onResubmitSuccess() {
        // Like every other action callback here, this shows a toast and then reloads the current
        // page.
        ToastUtil.shortShow("重新提交操作成功");
        mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
    }

    @Override
    public void onStartConstructSuccess() {
        ToastUtil.shortShow("开工操作成功");
        mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
    }

    @Override
    public void onConstructFinishSuccess() {
        ToastUtil.shortShow("施工完成操作成功");
        mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
    }

    @Override
    public void onChangeProjectSuccess() {
        ToastUtil.shortShow("施工完成操作成功");
        mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
    }

    /**
     * Each request code is checked on its own, and only RESULT_OK reloads the current page, so
     * backing out of a child screen leaves the list unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass is called first so the framework's own result dispatch still takes place.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START && resultCode == RESULT_OK) {
            mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
        }
        if (requestCode == PREPARE_WEEKLY && resultCode == RESULT_OK) {
            mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
        }

        if (requestCode == CONSTRUCT_WEEKLY && resultCode == RESULT_OK) {
            mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
        }

        if (requestCode == DESIGN_WEEKLY && resultCode == RESULT_OK) {
            mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
        }

        if (requestCode == COMPLETION_VERIFY && resultCode == RESULT_OK) {
            mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
        }

        if (requestCode == DESIGN_FINISH && resultCode == RESULT_OK) {
            mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
        }

        if (requestCode == SIGN_FINISH && resultCode == RESULT_OK) {
            mPresenter.keysSearchProject(edSearch.getText().toString(), brandType, currentPage, PAGESIZE);
        }
    }

    /**
     * Builds a confirm dialog. Cancel only closes it, and the positive button passes type and
     * projectId, both captured as finals, to signOperateByType.
     */
    private void showMaterialDialog(String content, final int type, final String projectId) {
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
                        signOperateByType(type, projectId);
                    }
                })
                .show();
    }

    /**
     * Shows an input dialog whose third input argument, true, allows empty input, and sends the
     * typed text to onResubmitProject as the description.
     */
    private void showEditTestMaterialDialog(final String projectId) {
        new MaterialDialog.Builder(mContext)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("重新提交")
                .content("确定重新提交吗？")
                .negativeText("取消")
                .positiveText("确定")
                .input("请输入描述信息", "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        mPresenter.onResubmitProject(projectId, input.toString());
                    }
                })
                .show();
    }

    /**
     * Works like the one-argument form, but the content and hint come from the caller. The type
     * decides whether the text goes to onResubmitProject or onRefuseProject, and any other type
     * does nothing with it. Empty input is allowed, so the reason sent can be an empty string.
     */
    private void showEditTestMaterialDialog(final String projectId, String content, String inputHint, final int type) {
        new MaterialDialog.Builder(mContext)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("提示")
                .content(content)
                .negativeText("取消")
                .positiveText("确定")
                .input(inputHint, "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        if (type == RESUBMIT) {
                            mPresenter.onResubmitProject(projectId, input.toString());
                        }
                        if (type == REFUSE) {
                            mPresenter.onRefuseProject(projectId, input.toString());
                        }
                    }
                })
                .show();
    }

    /**
     * Turns a dialog type into one presenter call. Each call's success callback then reloads the
     * current page. A refuse here sends an empty reason, the change call also passes brandType,
     * and types not listed, such as RESUBMIT, do nothing.
     */
    private void signOperateByType(int type, String projectId) {
        switch (type) {
            case REFUSE:
                mPresenter.onRefuseProject(projectId, "");
                break;
            case START_CONSTRUCT:
                mPresenter.onStartConstruct(projectId);
                break;
            case CONSTRUCT_FINISH:
                mPresenter.onConstructFinish(projectId);
                break;
            case STOP:
                mPresenter.onStopProject(projectId);
                break;
            case CHANGE:
                mPresenter.onChangeProject(projectId, brandType);
                break;
        }
    }


}
