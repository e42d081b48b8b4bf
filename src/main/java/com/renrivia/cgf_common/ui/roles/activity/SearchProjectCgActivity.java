/*
 * Shows a paged, filterable list of follow-up projects for the logged-in role and lets each row
 * start a role-specific step. Each load goes through mPresenter.searchProject, and the presenter
 * answers through searchProjectSuccess, which either replaces the list or appends a page depending
 * on isRefresh and the isRef flag. The province and stage filters in the right drawer,
 * pull-to-refresh, load-more and every successful action or returning screen all go back to that
 * same search call, using the shared fields navCondition, provice, project_stage, brandType,
 * currentPage and PAGESIZE. Row buttons open confirmation dialogs, which end in a presenter call
 * that reports back through one of the on...Success callbacks, or they start screens for a result
 * that trigger a reload when they return RESULT_OK.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.renrivia.cgf_common.ui.roles.adapter.FilterListAdapter;
import com.renrivia.cgf_common.ui.roles.adapter.SearchProject_CgAdapter;
import com.renrivia.cgf_common.util.DataUtil;
import com.renrivia.cgf_common.util.DistributorUtils;
import com.renrivia.cgf_common.util.RoleUtils;
import com.renrivia.cgf_common.util.SystemUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 跟进任务
 */

public class SearchProjectCgActivity extends BaseActivity<SearchProjectCgPresenter> implements SearchProjectContract_cg.View {


    /**
     * Project list; its adapter is bound to projectListBeans, so that list is the data shown.
     */
    @BindView(R.id.rcy_projectlist)
    RecyclerView rcyProjectlist;
    //右页
    @BindView(R.id.project_right_drawer_layout)
    LinearLayout projectRightDrawerLayout;
    /**
     * Static, so the value is shared by every instance of this activity; searchProjectSuccess
     * overwrites it with the page size the server reports.
     */
    public static int PAGESIZE = 10;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    //抽屉布局
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.project_right)
    LinearLayout projectRight;
    //toolBar
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    /**
     * Built in initEventAndData with the item_task_info layout and roleId, which the adapter
     * receives to decide what each row shows.
     */
    private SearchProject_CgAdapter searchProject_cgAdapter;
    /**
     * Backing list held by the adapter; every click handler reads rows from it by adapter
     * position, so it must stay in step with what the adapter displays.
     */
    private List<SearchProjectListCgBean.ProjectListBean> projectListBeans = new ArrayList<>();
    /**
     * Scratch list that holds only the latest extra page, cleared before each use and then passed
     * to addData.
     */
    private List<SearchProjectListCgBean.ProjectListBean> newProjectListBeans = new ArrayList<>();

    /**
     * Total page count from the last response; the load-more listener compares currentPage with it
     * to decide whether more pages exist.
     */
    private int totalPage;
    private static final String TAG = "SearchProjectCgActivity";
    //添加筛选
    @BindView(R.id.rel_provice)
    RelativeLayout relProvice;
    @BindView(R.id.rel_stage)
    RelativeLayout relStage;
    @BindView(R.id.lv_provice)
    ListView lvProvice;
    @BindView(R.id.lv_stage)
    ListView lvStage;
    private FilterListAdapter filterProviceAdapter;//省适配器
    private FilterListAdapter filterStageAdapter;//阶段适配器

    @BindView(R.id.tv_provice)
    TextView tvProvice;
    @BindView(R.id.tv_stage)
    TextView tvStage;

    /**
     * Filter rows for the drawer; index 0 is the "全部" entry that initProviceAndStage inserts ahead
     * of the parsed data.
     */
    ArrayList<String> proviceList = new ArrayList<>();
    ArrayList<String> stageList = new ArrayList<>();
    /**
     * Province filter sent to the server; an empty string means no province filter (drawer row 0).
     */
    private String provice = "";
    /**
     * Brand read from the launching intent; it picks the toolbar title and is passed to every
     * search and to the address-change call.
     */
    private int brandType = 0;//品牌
    /**
     * Status filter sent to the server; it starts from the intent and is replaced by the stage
     * drawer through nav_condition_array.
     */
    private int navCondition = 0;//状态
    /**
     * True after a pull-to-refresh or filter change, so the next response replaces the list;
     * load-more sets it back to false so its response appends.
     */
    private boolean isRefresh = false;
    /**
     * Passed as -1 to every search call in this class.
     */
    private int project_stage = -1;//阶段
    /**
     * Page to request; searchProjectSuccess resets it from the server's currentPage after every
     * load.
     */
    private int currentPage = 1;//默认第一页
    /**
     * Maps a stage-drawer row to navCondition by index, for example row 1 gives 11 and row 2 gives
     * 2. With 10 entries, a stage list longer than 10 rows (including "全部") would throw
     * ArrayIndexOutOfBoundsException on selection.
     */
    int[] nav_condition_array = {0, 11, 2, 3, 4, 5, 6, 9, 7, 10};//转换状态-》对应stage_status

    /**
     * Both filter headers open the same right drawer and show only the matching ListView. The
     * drawer is locked closed by initProviceAndStage, so it is unlocked here before opening.
     */
    @OnClick({R.id.rel_provice, R.id.rel_stage})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rel_provice:
                //切换省份
                lvProvice.setVisibility(View.VISIBLE);
                lvStage.setVisibility(View.GONE);
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);//开启手势滑动
                drawerlayout.openDrawer(projectRightDrawerLayout);
                break;
            case R.id.rel_stage:
                //切换进度
                lvProvice.setVisibility(View.GONE);
                lvStage.setVisibility(View.VISIBLE);
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);//开启手势滑动
                drawerlayout.openDrawer(projectRightDrawerLayout);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_project_cg;
    }

    /**
     * Role of the logged-in member, taken from the stored login info; the btn_task branch switches
     * on it.
     */
    private String roleId;

    /**
     * Order matters here: the adapter must exist before the first search and before the listeners
     * are attached, and the filter drawer is set up before the first load.
     */
    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true);
        // Both extras default to 0 when the caller does not supply them.
        brandType = getIntent().getIntExtra("brandType", 0);
        navCondition = getIntent().getIntExtra("navCondition", 0);
        //品牌
        LoginBean loginBean = App.getAppComponent().preferencesHelper().getLoginInfo();
        // A null roleId would make the String switch in the btn_task branch throw
        // NullPointerException.
        roleId = loginBean.getMember_info().getRoleId();
        toolbarTitleTv.setText(DistributorUtils.brandCompose(brandType));

        // The stage header starts with the label for the incoming navCondition, not with "阶段".
        tvStage.setText(RoleUtils.setCGNavText(navCondition));
        //项目列表
        rcyProjectlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchProject_cgAdapter = new SearchProject_CgAdapter(R.layout.item_task_info, projectListBeans, roleId);
        rcyProjectlist.setAdapter(searchProject_cgAdapter);

        // Fills the drawer lists and locks the drawer before anything can open it.
        initProviceAndStage();
        // The first load passes isRef true, so searchProjectSuccess takes the replace path even
        // though isRefresh is still false.
        mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
        //加载更多
        searchProject_cgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // Fewer rows than one page means the first page was the last one, so loading ends;
                // the BaseQuickAdapter argument sets whether the end footer is hidden.
                if (searchProject_cgAdapter.getData().size() < PAGESIZE) {
                    searchProject_cgAdapter.loadMoreEnd(false);
                } else {
                    // Example: totalPage 3 and currentPage 3 ends loading, while currentPage 2
                    // requests page 3 with isRef false so the rows are appended.
                    if (currentPage >= totalPage) {
                        searchProject_cgAdapter.loadMoreEnd(true);
                    } else {
                        //拉取更多
                        currentPage++;
                        mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, false);
                        // Marks this load-more round finished right after the request is made;
                        // searchProjectSuccess calls loadMoreComplete again when the page arrives.
                        searchProject_cgAdapter.loadMoreComplete();
                    }
                }
            }
        }, rcyProjectlist);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network connection the spinner is stopped at once and no request is
                // made, so the list and currentPage stay as they were.
                if (!SystemUtil.isNetworkConnected()) {
                    ToastUtil.shortShow("请检查网络是否连接");
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // Load-more is turned off until searchProjectSuccess takes the replace path, which
                // turns it back on, so a page-2 request cannot race the refresh.
                isRefresh = true;
                currentPage = 1;
                searchProject_cgAdapter.setEnableLoadMore(false);
                mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
            }
        });
        //自定义item点击事件
        searchProject_cgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each button works on projectListBeans.get(position), so positions must match
                // that list. The resubmit and refuse buttons ask for a reason, while the stop and
                // change buttons only ask for confirmation.
                switch (view.getId()) {
                    case R.id.tv_task_resubmit://弹窗 有文本输入 确定重提
                        //调用接口
                        showEditTestMaterialDialog(
                                projectListBeans.get(position).getId(),
                                "重新提交后项目将由经销商重新编辑资料可再次提交",
                                "请输入退回原因", RESUBMIT);
                        break;
                    case R.id.tv_task_refuse: //弹窗 有文本输入  确定谢绝该任务
                        //调用接口
                        showEditTestMaterialDialog(
                                projectListBeans.get(position).getId(),
                                "谢绝后，该项目将进入谢绝/取消池",
                                "请输入谢绝原因", REFUSE);

                        break;
                    case R.id.tv_task_stop://弹窗 终止该任务
                        showMaterialDialog("确定终止该项目吗？", STOP, projectListBeans.get(position).getId());
                        break;
                    case R.id.tv_task_change://弹窗 变更地址
                        showMaterialDialog("确定要迁址变更吗？", CHANGE, projectListBeans.get(position).getId());
                        break;
                    case R.id.tv_task_prepare_weekly://施工准备周报
                        Intent intent = new Intent(mContext, ConstructPrepareActivity.class);
                        intent.putExtra("projectId", projectListBeans.get(position).getId());
                        startActivityForResult(intent, PREPARE_WEEKLY);
                        break;
                    case R.id.tv_task_construct_weekly_review://施工进度周报
                        Intent i = new Intent(mContext, WeeklyVerifyActivity.class);
                        i.putExtra("projectId", projectListBeans.get(position).getId());
                        startActivityForResult(i, CONSTRUCT_WEEKLY);
                        break;
                    case R.id.tv_task_design_weekly:
                        Intent intent1 = new Intent(mContext, DesignWeeklyActivity.class);
                        intent1.putExtra("projectId", projectListBeans.get(position).getId());
                        intent1.putExtra("projectCode", projectListBeans.get(position).getProject_code());//方案编号
                        startActivityForResult(intent1, DESIGN_WEEKLY);

                        break;
                    // The main action button depends on both the role and the row's stage_status;
                    // combinations not matched below do nothing.
                    case R.id.btn_task:
                        switch (roleId) {
                            case "1"://客户经理
                            case "7"://分销门店管理员
                                // Roles 1 and 7 open the sign-finish screen at status 2. For any
                                // other status they fetch training info, which shows a loading
                                // state that getTrainInfoSuccess clears.
                                int stage_status = projectListBeans.get(position).getStage_status();
                                if (stage_status == 2) {
                                    Intent in = new Intent(SearchProjectCgActivity.this, SignFinishActivity.class);
                                    in.putExtra("projectId", projectListBeans.get(position).getId());
                                    startActivityForResult(in, SIGN_FINISH);
                                } else {
                                    stateLoading();
                                    mPresenter.getTrainInfo(projectListBeans.get(position).getId(), 1);
                                }
                                break;
                            case "3"://项目经理
                                // Started with a request code, so a successful return reloads
                                // the list.
                                if (projectListBeans.get(position).getStage_status() == 5) {//未完工
                                    Intent i7 = new Intent(SearchProjectCgActivity.this.mContext, CompletionVerifyActivity.class);
                                    i7.putExtra("projectId", projectListBeans.get(position).getId());
                                    startActivityForResult(i7, COMPLETION_VERIFY);
                                }

                                break;
                            case "8"://项目总监
                                int stageStatus1 = projectListBeans.get(position).getStage_status();
                                // Role 8 acts only at status 7, opening the design-finish screen.
                                // The project name falls back to apply_company when the name is
                                // empty.
                                if (stageStatus1 == 7) {
                                    Intent startIntent = new Intent(SearchProjectCgActivity.this.mContext, DesignFinishActivity.class);
                                    startIntent.putExtra("projectId", projectListBeans.get(position).getId());
                                    startIntent.putExtra("projectName", TextUtils.isEmpty(projectListBeans.get(position).getName()) ? projectListBeans.get(position).getApply_company() : projectListBeans.get(position).getName());
                                    startIntent.putExtra("projectStage", projectListBeans.get(position).getProject_stage());
                                    startActivityForResult(startIntent, DESIGN_FINISH);

                                }
                                break;

                            case "9"://项目总监Ⅱ
                                // Role 9 handles several statuses: 7 opens design finish, 9
                                // confirms the start of construction, 10 confirms that
                                // construction is finished, and 11 opens completion verification.
                                int stage_status2 = projectListBeans.get(position).getStage_status();
                                if (stage_status2 == 7) {
                                    Intent startIntent = new Intent(SearchProjectCgActivity.this.mContext, DesignFinishActivity.class);
                                    startIntent.putExtra("projectId", projectListBeans.get(position).getId());
                                    startIntent.putExtra("projectName", TextUtils.isEmpty(projectListBeans.get(position).getName()) ? projectListBeans.get(position).getApply_company() : projectListBeans.get(position).getName());
                                    startIntent.putExtra("projectStage", projectListBeans.get(position).getProject_stage());
                                    startActivityForResult(startIntent, DESIGN_FINISH);

                                }
                                if (stage_status2 == 9) {//待施工开始
                                    showMaterialDialog("确认施工开始后，经销商需每周更新进度图片", START_CONSTRUCT, projectListBeans.get(position).getId());
                                }
                                if (stage_status2 == 10) {//施工中
                                    showMaterialDialog("确定施工后将由经销商提交竣工材料？", CONSTRUCT_FINISH, projectListBeans.get(position).getId());
                                }
                                if (stage_status2 == 11) {
                                    Intent i7 = new Intent(SearchProjectCgActivity.this.mContext, CompletionVerifyActivity.class);
                                    i7.putExtra("projectId", projectListBeans.get(position).getId());
                                    startActivityForResult(i7, COMPLETION_VERIFY);
                                }
                                break;
                            case "2"://施工经理
                                int stage_status4 = projectListBeans.get(position).getStage_status();
                                // Role 2 opens the project-start screen at status 3, passing
                                // brandType along, and opens completion verification at status 4.
                                if (stage_status4 == 3) {//启动
                                    Intent i4 = new Intent(SearchProjectCgActivity.this.mContext, ProjectStartActivity.class);
                                    i4.putExtra("projectId", projectListBeans.get(position).getId());
                                    i4.putExtra("brandType", brandType);
                                    startActivityForResult(i4, START);
                                }
                                if (stage_status4 == 4) {//竣工
                                    Intent i7 = new Intent(SearchProjectCgActivity.this.mContext, CompletionVerifyActivity.class);
                                    i7.putExtra("projectId", projectListBeans.get(position).getId());
                                    startActivityForResult(i7, COMPLETION_VERIFY);
                                }
                                break;

                            default:
                                break;
                        }
                        break;
                }

            }
        });
        //点击事件
        searchProject_cgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row outside its buttons opens the detail screen without a request
                // code, so coming back does not reload the list.
                Intent intent = new Intent(SearchProjectCgActivity.this, ProjectDetailActivity.class);
                intent.putExtra("projectId", projectListBeans.get(position).getId());
                intent.putExtra("projectName", TextUtils.isEmpty(projectListBeans.get(position).getName()) ? projectListBeans.get(position).getApply_company() : projectListBeans.get(position).getName());
                intent.putExtra("projectStage", projectListBeans.get(position).getProject_stage());//阶段
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * @param searchProjectListCgBeans 返回的任务列表数据
     */
    @Override
    public void searchProjectSuccess(SearchProjectListCgBean searchProjectListCgBeans, boolean isRef) {
        // Stores the paging values from page_result before using them, so the load-more checks see
        // the latest totals. Example: a load-more of page 2 with isRef false appends the rows
        // through addData. A refresh, a filter change or any isRef-true call instead clears the
        // list and refills it, even when the response has no rows, which leaves the list empty.
        SearchProjectListCgBean.PageResultBean pageResultBean = searchProjectListCgBeans.getPage_result();
        totalPage = pageResultBean.getAllPages();//总页数
        currentPage = pageResultBean.getCurrentPage();//当前页
        PAGESIZE = pageResultBean.getPageSize();//每一页大小
        List<SearchProjectListCgBean.ProjectListBean> backList = searchProjectListCgBeans.getProject_list();
        if (!isRefresh && !isRef) {
            // On the append path an empty or null page changes nothing, and loadMoreComplete is
            // not called from here.
            if (backList != null && backList.size() > 0) {
                if (currentPage == 1) {
                    projectListBeans.addAll(backList);
                    searchProject_cgAdapter.notifyDataSetChanged();
                } else {//拉取更多
                    newProjectListBeans.clear();
                    newProjectListBeans.addAll(backList);
                    searchProject_cgAdapter.addData(newProjectListBeans);
                    searchProject_cgAdapter.loadMoreComplete();
                }
            }
        } else {//刷新
            // The list is cleared before the null check, so an empty response empties the view.
            projectListBeans.clear();
            if (backList != null && backList.size() > 0) {
                projectListBeans.addAll(backList);
            }
            searchProject_cgAdapter.setNewData(projectListBeans);
            searchProject_cgAdapter.notifyDataSetChanged();

            // Stops the pull-to-refresh spinner and re-enables the load-more that onRefresh turned
            // off.
            swipeRefreshLayout.setRefreshing(false);
            searchProject_cgAdapter.setEnableLoadMore(true);
        }
    }


    /**
     * 初始化省份和阶段
     */
    void initProviceAndStage() {
        // Locked closed so the drawer cannot be swiped open until a filter header unlocks it.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//关闭手势滑动，点击筛选后再开启
        String JsonData = GsonUtils.getJson(this, "province.json");//获取assets目录下的json文件数据
        // Province names come from province.json in assets, and stage names from the
        // state_brand_cg array resource.
        proviceList = DataUtil.parseProviceData(JsonData);
        stageList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.state_brand_cg)));
        stageList.add(0, "全部");
        proviceList.add(0, "全部");
        filterProviceAdapter = new FilterListAdapter(this, 0, proviceList);
        filterStageAdapter = new FilterListAdapter(this, 1, stageList);
        lvProvice.setAdapter(filterProviceAdapter);
        lvStage.setAdapter(filterStageAdapter);
        filterProviceAdapter.setOnChildViewClickListener(itemClickListener);
        filterStageAdapter.setOnChildViewClickListener(itemClickListener);


    }

    /**
     * Shared by both drawer lists; filterType 0 is the province list and 1 is the stage list,
     * matching the types given to the adapters. Row 0 clears that filter and restores the header's
     * default label.
     */
    FilterListAdapter.onFilterItemClickListener itemClickListener = new FilterListAdapter.onFilterItemClickListener() {
        @Override
        public void onFilterItemClick(View view, int position, int filterType) {
            Log.i(TAG, "onFilterItemClick: ---" + filterType + "---" + position);
            if (filterType == 0) {
                // The province label and filter are read from the clicked view's text, so the
                // adapter must hand a TextView here.
                String provieText = position == 0 ? "省份" : ((TextView) view).getText().toString();
                provice = position == 0 ? "" : ((TextView) view).getText().toString();
                tvProvice.setText(provieText);
            } else if (filterType == 1) {
                // The stage label comes from stageList, and the filter value comes from
                // nav_condition_array at the same index.
                String stage = position == 0 ? "阶段" : stageList.get(position);
                navCondition = position == 0 ? 0 : nav_condition_array[position];
                tvStage.setText(stage);
            }
            // Every selection reloads from page 1 with the replace path and closes the drawer.
            isRefresh = true;
            currentPage = 1;
            mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
            drawerlayout.closeDrawer(projectRightDrawerLayout);
        }


    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //通过getMenuInflater()方法得到MenuInflater对象，再调用它的inflate()方法就可以给当前活动创建菜单了
        //第一个参数：用于指定我们通过哪一个资源文件来创建菜单
        //第二个参数：用于指定我们的菜单项将添加到哪一个Menu对象当中。
        getMenuInflater().inflate(R.menu.menu_customer_search, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The search menu item opens keyword search for the same brand; other items go to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.set_default_search://进入关键字搜索界面
                Intent in = new Intent(this, KeysSearchProjectCgActivity.class);
                in.putExtra("brandType", brandType);
                startActivity(in);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Clears the loading state set before getTrainInfo and opens the returned address in the
     * in-app browser.
     */
    @Override
    public void getTrainInfoSuccess(TrainInfoBean trainInfoBean) {
        stateMain();
        Intent intent = new Intent(this, CostomerBrowserActivity.class);
        intent.putExtra("url", trainInfoBean.getIpAdress());
        intent.putExtra("title", "培训");
        startActivity(intent);
    }

    @Override
    public void onStopProjectSuccess() {
        ToastUtil.shortShow("终止成功");
        // Reloads from page 1 with isRef true, so the list is replaced by the first page and
        // paging starts again.
        mPresenter.searchProject(navCondition, provice, project_stage, brandType, 1, PAGESIZE, true);
    }

    /**
     * Like the stop action, this reloads page 1 and replaces the list.
     */
    @Override
    public void onRefuseProjectSuccess() {
        ToastUtil.shortShow("谢绝成功");
        mPresenter.searchProject(navCondition, provice, project_stage, brandType, 1, PAGESIZE, true);
    }

    /**
     * Reloads whatever page currentPage holds with isRef true, so after paging to page 3 the list
     * is replaced by page 3 alone. The same holds for the start-construct and construct-finish
     * callbacks.
     */
    @Override
    public void onResubmitSuccess() {
        ToastUtil.shortShow("重新提交操作成功");
        mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
    }

    @Override
    public void onStartConstructSuccess() {
        ToastUtil.shortShow("开工操作成功");
        mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
    }

    @Override
    public void onConstructFinishSuccess() {
        ToastUtil.shortShow("施工完成操作成功");
        mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
    }

    /**
     * The address change also restarts from page 1.
     */
    @Override
    public void onChangeProjectSuccess() {
        ToastUtil.shortShow("变更操作成功");
        mPresenter.searchProject(navCondition, provice, project_stage, brandType, 1, PAGESIZE, true);

    }

    /**
     * Values 1 to 6 are dialog action types used by signOperateByType and the input dialog, while
     * 7 to 12 are request codes for onActivityResult.
     */
    private static final int REFUSE = 1;
    private static final int RESUBMIT = 2;
    private static final int STOP = 3;
    private static final int CHANGE = 4;
    private static final int START_CONSTRUCT = 5;
    private static final int CONSTRUCT_FINISH = 6;
    private static final int SIGN_FINISH = 7;
    private static final int START = 8;
    private static final int PREPARE_WEEKLY = 9;// 施工准备周报
    private static final int CONSTRUCT_WEEKLY = 10;// 施工进度周报
    private static final int COMPLETION_VERIFY = 11;// 竣工验证
    private static final int DESIGN_FINISH = 12;// 设计完成

    /**
     * Has the same value, 10, as CONSTRUCT_WEEKLY.
     */
    private static final int DESIGN_WEEKLY = 10;// 设计周报

    /**
     * A RESULT_OK return from any screen started for a result reloads currentPage through the
     * replace path; other result codes leave the list unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START && resultCode == RESULT_OK) {
            mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
        }
        if (requestCode == PREPARE_WEEKLY && resultCode == RESULT_OK) {
            mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
        }
        if (requestCode == DESIGN_WEEKLY && resultCode == RESULT_OK) {
            mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
        }
        if (requestCode == CONSTRUCT_WEEKLY && resultCode == RESULT_OK) {
            mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
        }

        if (requestCode == COMPLETION_VERIFY && resultCode == RESULT_OK) {
            mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
        }
        if (requestCode == DESIGN_FINISH && resultCode == RESULT_OK) {
            mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
        }
        if (requestCode == SIGN_FINISH && resultCode == RESULT_OK) {
            mPresenter.searchProject(navCondition, provice, project_stage, brandType, currentPage, PAGESIZE, true);
        }
    }

    /**
     * Plain confirm dialog: only the positive button acts, passing the type and project id on to
     * signOperateByType, and cancelling does nothing.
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
     * 重新提交
     */
    private void showEditTestMaterialDialog(final String projectId) {
        new MaterialDialog.Builder(mContext)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("提示")
                .content("确定重新提交吗？")
                .negativeText("取消")
                .positiveText("确定")
                .input("请输入描述信息", "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        //重新提交
                        mPresenter.onResubmitProject(projectId, input.toString());
                    }
                })
                .show();
    }

    /**
     * 谢绝或退回任务
     *
     * @param projectId 。
     */
    private void showEditTestMaterialDialog(final String projectId, String content, String title, final int type) {
        // The input may be left empty (the allowEmpty flag is true), and the text is sent as the
        // reason. Only RESUBMIT and REFUSE have an effect here; any other type closes without a
        // call.
        new MaterialDialog.Builder(mContext)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("提示")
                .content(content)
                .negativeText("取消")
                .positiveText("确定")
                .input(title, "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        //重新提交或谢绝任务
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
     * 分方法操作
     *
     * @param type
     */
    private void signOperateByType(int type, String projectId) {
        // Types not listed here do nothing. Each presenter call reports back through its
        // on...Success callback, which shows a toast and reloads.
        switch (type) {
            case REFUSE://谢绝任务
                // Refusing by this path sends an empty reason, unlike the input dialog.
                mPresenter.onRefuseProject(projectId, "");
                break;
            case STOP://终止任务
                mPresenter.onStopProject(projectId);
                break;
            case CHANGE://变更地址
                mPresenter.onChangeProject(projectId,brandType);
                break;
            case START_CONSTRUCT://开工功能
                mPresenter.onStartConstruct(projectId);
                break;
            case CONSTRUCT_FINISH://施工完成
                mPresenter.onConstructFinish(projectId);
                break;
        }
    }

    /**
     * Returns RESULT_OK to the caller on back, so a screen that started this one for a result can
     * reload.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        setResult(RESULT_OK);
        finish();
    }
}
