/*
 * Shows a paged, filterable list of projects for the logged-in member and runs workflow actions
 * from buttons on each row. initEventAndData reads the saved login and the optional intent extras,
 * builds the views, requests the province and stage filter lists, then loads page 1. Every load
 * goes through initData, which posts the current query fields and page number and hands the reply
 * to parseReturnData, which replaces or appends rows. The fields search_key, search_value, name,
 * nav_condition, project_order, project_order_type and currentPage are query state shared by
 * drawer picks, refreshes and action callbacks. Successful action replies, RESULT_OK returns from
 * child screens and a bus event each trigger a reload of page 1.
 */
package com.renrivia.chegongfang.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.bean.CGFChangeBean;
import com.renrivia.cgf_common.model.bean.CGfOpenInfo;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoCGFBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.ui.roles.activity.ProjectDetailCGFActivity;
import com.renrivia.cgf_common.ui.roles.adapter.TaskInfoCGFAdapter;
import com.renrivia.cgf_common.util.RoleUtils;
import com.renrivia.cgf_common.util.SystemUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.ProjectSelect2Adapter;
import com.renrivia.chegongfang.adapter.ProjectSelectAdapter;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.utils.MyStringCallback;
import com.renrivia.chegongfang.utils.StringUtil;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the item-click listener for both drawer ListViews; onItemClick tells them apart by the
 * parent's id.
 */
public class SearchActivity extends SimpleActivity implements ListView.OnItemClickListener,SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for every screen this activity starts for a result; onActivityResult reloads
     * only when a result arrives with this code and RESULT_OK.
     */
    private static final int CURRENT_TASK = 10;
    private static final String TAG = "SearchActivity";
    /**
     * Passed from initData to parseReturnData: SEARCH_FLAG forces page 1 and replaces the list,
     * while PULL_LOADING_FLAG appends the page the load-more listener asked for.
     */
    public static int SEARCH_FLAG=1;
    public static int PULL_LOADING_FLAG=2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.tv_filters)
    TextView tvFilters;
    @BindView(R.id.tv_orders)
    TextView tvOrders;
    private SwipeRefreshLayout swipe_refresh_layout;
    /**
     * Starts at 10 but is overwritten with the server's pageSize after each successful load; the
     * load-more listener compares the row count with it.
     */
    private int PAGE_SIZE=10;
    /**
     * 1-based page number sent to the server; a SEARCH_FLAG load resets it to 1, and it is then
     * set from the currentPage in the server's reply.
     */
    private int currentPage = 1;
    /**
     * Labels from R.array.select_problem_3, shown as the single-choice list of the stop dialog;
     * the chosen index plus one is sent as type.
     */
    private String[] stopReasonArray;

    //数据
    private List<MyTaskInfoCGFBean.ProjectListBean> mCGFList = new ArrayList<>();
    /**
     * Scratch list for a freshly loaded page after the first; it is cleared and refilled before
     * being passed to the adapter's addData.
     */
    private List<MyTaskInfoCGFBean.ProjectListBean> mCGFNewData = new ArrayList<>();

    @BindView(R.id.rel_filters)
    RelativeLayout relFilters;
    @BindView(R.id.rel_orders)
    RelativeLayout relOrders;
    /**
     * Built on mCGFList in initView; row and child clicks look rows up in mCGFList by adapter
     * position, so the list must hold the same rows as the adapter.
     */
    private TaskInfoCGFAdapter mTaskInfoCGFAdapter;
    @BindView(R.id.project_right_drawer_first_list)
    ListView projectRightDrawerFirstList;
    @BindView(R.id.project_right_drawer_second_list)
    ListView projectRightDrawerSecondList;
    @BindView(R.id.id_drawerlayout)
    DrawerLayout idDrawerlayout;
    @BindView(R.id.rcy_project_list)
    RecyclerView rcyProjectList;
    @BindView(R.id.project_right_drawer_first_layout)
    LinearLayout projectRightDrawerFirstLayout;
    @BindView(R.id.project_right_drawer_second_layout)
    LinearLayout projectRightDrawerSecondLayout;
    @BindView(R.id.project_right_drawer_layout)
    LinearLayout projectRightDrawerLayout;
    /**
     * Filter kind: -1 for none, 1 after a province pick and 2 after a stage pick; both drawer
     * lists write this one field, so a pick in one list replaces the filter from the other.
     */
    private int search_key=-1;
    /**
     * Both ordering fields stay at -1 in this class, which keeps project_order and
     * project_order_type out of the request.
     */
    private int project_order=-1;
    private int project_order_type=-1;
    /**
     * Set from the intent extra; -1 keeps it out of the request and leaves the stage header on its
     * default label.
     */
    private int nav_condition=-1;
    /**
     * Empty means no keyword; initData sends search_value only when it is non-empty.
     */
    private String search_value="";
    /**
     * Optional filter from the intent extra, sent only when non-empty.
     */
    private String name="";
    /**
     * Decides whether initData shows a blocking progress bar and whether the reply handlers
     * dismiss it; true for the first load and drawer picks, false after refreshPage and the
     * activity's own onRefresh.
     */
    private boolean creat_progressbar_flag=true;

    private ProjectSelectAdapter adapter;
    private ProjectSelect2Adapter adapter2;
    private int OPERATION_FLAG = -1;         // 按钮操作标识
    /**
     * Stage entries as JSON objects with code and value; parseData replaces it with a list that
     * starts with a synthetic "all" entry, and onItemClick reads it by drawer position.
     */
    private JSONArray stage_list=new JSONArray();
    private JSONObject province_list=new JSONObject();
    private JSONArray filterList;
    /**
     * Province names for the first drawer list, with an "all" label at index 0 so that position 0
     * means no filter.
     */
    private List<String> provinceArray=new ArrayList<>();
    /**
     * Read once in initEventAndData; supplies the token and member id used by most requests here.
     */
    private LoginBean loginBean;  //  token
    private LoginBean.MemberInfoBean memberInfoBean;
    /**
     * Total page count (allPages) from the last successful reply; load-more stops once currentPage
     * reaches it.
     */
    private int mTotalCounter;
    private String roleId;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_wf;
    }

    @Override
    protected void initEventAndData() {
        // Registers with the event bus first so otherAction can receive refresh events; onDestroy
        // unregisters it.
        BusProvider.getInstance().register(this);
        // Needs a saved login with member info; roleId and memberInfoBean both come from it, and
        // the requests below read the member id and token from these fields.
        loginBean = App.getAppComponent().preferencesHelper().getLoginInfo();
        roleId = loginBean.getMember_info().getRoleId();
        memberInfoBean = loginBean.getMember_info();
        Bundle bundle = getIntent().getExtras();
        // Both extras are optional; without them nav_condition stays -1 and name stays empty, so
        // initData sends neither.
        if (bundle != null && bundle.containsKey("nav_condition")){
            nav_condition=bundle.getInt("nav_condition");
        }
        if (bundle != null && bundle.containsKey("name")){
            name=bundle.getString("name");
        }
       // With nav_condition at -1 the header keeps its default stage label; otherwise
       // RoleUtils.setCGFNav supplies the text for that condition.
       tvOrders.setText(nav_condition==-1?"阶段":RoleUtils.setCGFNav(nav_condition));
        // Must run before the first load, because initData's callbacks use swipe_refresh_layout
        // and the adapter created there.
        initView();
        // The filter request runs alongside the first page load; the drawer lists stay empty until
        // parseData handles its reply.
        getFilterInfo();
        currentPage=1;
        creat_progressbar_flag=true;
        // First load shows the progress bar, because creat_progressbar_flag was just set.
        initData(SEARCH_FLAG);
    }

    /**
     * Reloads page 1 without the progress bar; initView later gives the swipe layout another
     * listener, and the layout keeps only the last one set.
     */
    @Override
    public void onRefresh() {
        currentPage=1;
        creat_progressbar_flag=false;
        initData(SEARCH_FLAG);
    }

    private void initView() {
        //设置toolbar
        setToolBar(toolbar, true);
        //设置toolbar标题
        toolbarTitleTv.setText("车工坊");
        // Loaded here so the stop dialog in the child-click handler can list these reasons.
        stopReasonArray = getResources().getStringArray(R.array.select_problem_3);
        // Placeholder adapter over the still-empty stage_list; parseData later sets adapters built
        // on the parsed data.
        adapter2 = new ProjectSelect2Adapter(this, stage_list);
        // Locked closed so the drawer cannot be swiped open; onViewClicked unlocks it when a
        // header is tapped.
        idDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        projectRightDrawerSecondList.setAdapter(adapter2);
        projectRightDrawerFirstList.setOnItemClickListener(this);
        projectRightDrawerSecondList.setOnItemClickListener(this);

        swipe_refresh_layout= (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // This registration is replaced by the setOnRefreshListener call further down, so the pull
        // gesture runs that listener.
        swipe_refresh_layout.setOnRefreshListener(this);

        rcyProjectList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mTaskInfoCGFAdapter = new TaskInfoCGFAdapter(R.layout.project_item, mCGFList);
        rcyProjectList.setAdapter(mTaskInfoCGFAdapter);
        // Called by the adapter when the list is scrolled to its end. A list shorter than
        // PAGE_SIZE ends loading at once; otherwise the next page is requested unless currentPage
        // has reached mTotalCounter. Example: with allPages 3 and currentPage 2, currentPage
        // becomes 3 and page 3 is requested; on the next call 3 >= 3 ends loading.
        mTaskInfoCGFAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mTaskInfoCGFAdapter.getData().size() < PAGE_SIZE) {
                    mTaskInfoCGFAdapter.loadMoreEnd(true);
                } else {
                    if (currentPage >= mTotalCounter) {
                        //数据全部加载完毕
                        mTaskInfoCGFAdapter.loadMoreEnd(true);

                    } else {
                        //加载下一页
                        currentPage++;
                        initData(PULL_LOADING_FLAG);
                        // Marks this load-more round done while the request is still pending;
                        // parseReturnData calls loadMoreComplete again when a later page arrives.
                        mTaskInfoCGFAdapter.loadMoreComplete();
                    }
                }
            }
        }, rcyProjectList);

        // The pull gesture checks connectivity first: offline it only shows a toast and stops the
        // spinner; online it disables load-more, which parseReturnData's search branch turns back
        // on. creat_progressbar_flag keeps its last value, so a progress bar appears if the
        // previous load had set it.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!SystemUtil.isNetworkConnected()) {
                    ToastUtil.shortShow("请检查网络是否连接");
                    swipe_refresh_layout.setRefreshing(false);
                } else {
                    currentPage = 1;
                    mTaskInfoCGFAdapter.setEnableLoadMore(false);
                    initData(SEARCH_FLAG);
                }
            }
        });

        // Opens the detail screen with the id of the row at this position in mCGFList.
        mTaskInfoCGFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情
                Intent intent_detail = new Intent(SearchActivity.this, ProjectDetailCGFActivity.class);
                intent_detail.putExtra("project_id", mCGFList.get(position).getId());
                startActivity(intent_detail);
            }
        });
        // Dispatches on the id of the tapped child view; for the three operation buttons the
        // visible label text then chooses the action, so changing a label in the adapter changes
        // which branch runs or makes the tap do nothing.
        mTaskInfoCGFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_open_examine: {
                        // Asks for the project's open info; on code 200 it opens ReportActivity_WF
                        // with the body's IpAdress as the url and tag "opened", otherwise it shows
                        // the server message. A null reply does nothing.
                        OkHttpUtils.post()
                                .url(AppConfig.APP_PROJECTOPENINFO)
                                .addParams("projectId", mCGFList.get(position).getId())
                                .addParams("memberId", loginBean.getMember_info().getId())
                                .addHeader("token", loginBean.getToken())
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        ToastUtil.shortShow("联网错误");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if (response != null) {
                                            // Gson maps the whole reply into CGfOpenInfo before
                                            // the code is checked.
                                            CGfOpenInfo cGfOpenInfo = new Gson().fromJson(response, CGfOpenInfo.class);
                                            if (cGfOpenInfo.getCode() == 200) {
                                                Intent goReport = new Intent(SearchActivity.this, ReportActivity_WF.class);
                                                goReport.putExtra("url", cGfOpenInfo.getBody().getIpAdress());
                                                goReport.putExtra("tag", "opened");
                                                startActivity(goReport);
                                            } else {
                                                ToastUtil.shortShow(cGfOpenInfo.getMessage());
                                            }
                                        }
                                    }
                                });

                        break;
                    }
                    // Shows the stop reasons as a single-choice list with no item chosen at first;
                    // the request is sent from the selection callback.
                    case R.id.tv_task_cgf_project_stop: {
                        //停止项目
                        //弹出选择框
                        new MaterialDialog.Builder(mContext)
                                .backgroundColorRes(R.color.white)
                                .titleColorRes(R.color.material_dialog_title)
                                .contentColorRes(R.color.material_dialog)
                                .title("请选择项目终止原因")
                                .content("确定终止后，该经销商会收到终止通知，项目不能继续操作")
                                .items(Arrays.asList(stopReasonArray))
                                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                        // which is below 0 when no reason is chosen, and then
                                        // nothing is sent.
                                        if (which >= 0) {
                                            String url = AppConfig.APP_HTTP__PROJECT_CANCLE;
                                            // The server's type is one-based: the first reason
                                            // (which 0) is sent as type 1, and the third (which 2)
                                            // as type 3.
                                            int type = which + 1;
                                            OkHttpUtils.post()
                                                    .url(url)
                                                    .addParams("project_id", mCGFList.get(position).getId())
                                                    .addParams("member_id", memberInfoBean.getId())
                                                    .addParams("type", String.valueOf(type))
                                                    .addHeader("token", loginBean.getToken())
                                                    .build()
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {

                                                        }

                                                        @Override
                                                        public void onResponse(String response, int id) {
                                                            if (response == null) {
                                                                ToastUtil.shortShow("提交失败");
                                                            } else {
                                                                // parseJson shows the server message and returns the
                                                                // code, or 0 if the reply is not valid JSON, so only
                                                                // a 200 reloads page 1.
                                                                int code = parseJson(response);
                                                                if (code == 200) {
                                                                    currentPage = 1;
                                                                    initData(SEARCH_FLAG);
                                                                }
                                                            }
                                                        }
                                                    });
                                        }
                                        return false;
                                    }
                                })
                                .positiveText("确定")
                                .negativeText("取消")
                                .show();


                        break;
                    }
                    // Fetches the change options for the project with brand_type 1; on code 200
                    // cgfGetChangeShow lists them for selection, and any other code shows the
                    // server message.
                    case R.id.tv_task_cgf_change: {
                        //微量变更
                        OkHttpUtils.post()
                                .url(AppConfig.APP_CHANGEINFO)
                                .addParams("projectId", mCGFList.get(position).getId())
                                .addParams("brand_type", "1")
                                .addHeader("token", loginBean.getToken())
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if (response != null) {
                                            // The project id is read again from mCGFList at this
                                            // position when the reply arrives, so it depends on
                                            // the list not having changed meanwhile.
                                            CGFChangeBean cgfChangeBean = new Gson().fromJson(response, CGFChangeBean.class);
                                            if (cgfChangeBean.getCode() == 200) {
                                                //微量
                                                cgfGetChangeShow(cgfChangeBean, mCGFList.get(position).getId());
                                            } else {
                                                ToastUtil.shortShow(cgfChangeBean.getMessage());
                                            }
                                        }
                                    }
                                });


                        break;
                    }
                    // Opens PrimaryAuditActivity with the edit label as audit_stage; a RESULT_OK
                    // return reloads the list.
                    case R.id.operation_btn_3: {
                        //编辑
                        String audit_stage = "编辑";
                        Intent intent1 = new Intent(mContext, PrimaryAuditActivity.class);
                        intent1.putExtra("project_id", mCGFList.get(position).getId());
                        intent1.putExtra("audit_stage", audit_stage);
                        startActivityForResult(intent1, CURRENT_TASK);

                        break;
                    }
                    // The button is looked up inside the tapped view so its current label can be
                    // read.
                    case R.id.operation_btn_2: {
                        //获取按钮的名字，是什么就跳转到哪里

                        TextView operation_btn_2 = (TextView) view.findViewById(R.id.operation_btn_2);
                        String btn_name2 = operation_btn_2.getText().toString().trim();
                        // Only the decline label is handled; any other text on this button does
                        // nothing.
                        switch (btn_name2) {
                            case "谢绝":
                                // showAlertDialog asks for a remark, posts it to the decline
                                // endpoint and calls refreshPage when the server answers with code
                                // 200.
                                showAlertDialog("确认谢绝后，该项目将进入谢绝池", mCGFList.get(position).getId(), AppConfig.APP_HTTP_PROJECT_PROCESSES_DELETE);
                                break;

                        }

                        break;
                    }
                    // Reads this button's label to choose between returning the project, opening a
                    // weekly-report screen or declining the contract.
                    case R.id.operation_btn_1: {
                        //获取按钮的名字，是什么就跳转到哪里
                        TextView operation_btn_1 = (TextView) view.findViewById(R.id.operation_btn_1);
                        String btn_name1 = operation_btn_1.getText().toString().trim();
                        // Kept as final locals because the dialog and request callbacks below run
                        // later and need these values.
                        final String project_id = mCGFList.get(position).getId();
                        final String name1 = mCGFList.get(position).getName();
                        final String apply_company1 = mCGFList.get(position).getApply_company();
                        switch (btn_name1) {
                            case "退回":
                                showAlertDialog("确认退回修改后，将由经销商重新编辑资料并再次提交", project_id, AppConfig.APP_HTTP_PROJECT_PROCESSES_BACKUPDATE);
                                break;
                            // Both weekly-report labels open WeeklyNewspaperActivity and differ
                            // only in the stage string passed; the project name falls back to the
                            // applying company when the name is null or empty.
                            case "设计周报":
                                Intent intentBtn_1 = new Intent(mContext, WeeklyNewspaperActivity.class);
                                intentBtn_1.putExtra("week_newspaper_stage", "设计周报");
                                intentBtn_1.putExtra("project_name", TextUtils.isEmpty(name1) ? apply_company1 : name1);
                                intentBtn_1.putExtra("project_id", project_id);
                                startActivityForResult(intentBtn_1, CURRENT_TASK);
                                break;
                            case "施工准备周报":
                                Intent intentBtn_1_2 = new Intent(mContext, WeeklyNewspaperActivity.class);
                                intentBtn_1_2.putExtra("week_newspaper_stage", "施工准备周报");
                                intentBtn_1_2.putExtra("project_name", TextUtils.isEmpty(name1) ? apply_company1 : name1);
                                intentBtn_1_2.putExtra("project_id", project_id);
                                startActivityForResult(intentBtn_1_2, CURRENT_TASK);
                                break;

                            // The construction weekly report uses a separate screen and passes its
                            // stage as audit_stage instead of week_newspaper_stage.
                            case "施工周报":
                                Intent intentBtn_1_3 = new Intent(mContext, ConstructWeeklyNewspaperActivity.class);
                                intentBtn_1_3.putExtra("project_name", TextUtils.isEmpty(name1) ? apply_company1 : name1);
                                intentBtn_1_3.putExtra("project_id", project_id);
                                intentBtn_1_3.putExtra("audit_stage", "施工周报");
                                startActivityForResult(intentBtn_1_3, CURRENT_TASK);
                                break;
                            // In this dialog the positive button carries the "no" text and only
                            // closes, while the negative button carries the "yes" text and sends
                            // the request; setCancelable(false) leaves the buttons as the only way
                            // out.
                            case "签约谢绝": {

                                new android.support.v7.app.AlertDialog.Builder(mContext)
                                        .setTitle("温馨提醒")
                                        .setMessage("是否进行签约谢绝")
                                        .setCancelable(false)
                                        .setPositiveButton("否", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {


                                            }
                                        })
                                        .setNegativeButton("是", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //执行 接口请求
                                                String url = AppConfig.APP_HTTP_PROJECT_CONTRACT_DECLINED;
                                                // Reads the saved login again from the preferences
                                                // helper for this request's member id and token.
                                                LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
                                                OkHttpUtils.post()
                                                        .url(url)
                                                        .addParams("project_id", project_id)
                                                        .addParams("member_id", loginInfo.getMember_info().getId())
                                                        .addHeader("token", loginInfo.getToken())
                                                        .build()
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onError(Call call, Exception e, int id) {

                                                            }

                                                            @Override
                                                            public void onResponse(String response, int id) {
                                                                if (response == null) {
                                                                    ToastUtil.shortShow("联网错误");
                                                                } else {
                                                                    int code = parseJson(response);
                                                                    if (code == 200) {
                                                                        currentPage = 1;
                                                                        initData(SEARCH_FLAG);
                                                                    }
                                                                }
                                                            }
                                                        });
                                            }
                                        }).show();
                                break;
                            }


                        }
                        break;
                    }
                    // The main action button: its label decides which screen opens or which
                    // request is sent, and each returning screen is started with CURRENT_TASK so a
                    // RESULT_OK return reloads the list.
                    case R.id.operation_btn: {
                        TextView operation_btn = (TextView) view.findViewById(R.id.operation_btn);
                        String btn_name = operation_btn.getText().toString().trim();
                        final String projectId1 = mCGFList.get(position).getId();
                        final String name = mCGFList.get(position).getName();
                        final String apply_company1 = mCGFList.get(position).getApply_company();


                        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
                        final LoginBean.MemberInfoBean member_info = loginInfo.getMember_info();
                        // Labels not listed below fall through the switch and do nothing.
                        switch (btn_name) {
                            // Opens the overall review screen for this project.
                            case "总评审": {
                                Intent appraise = new Intent(mContext, TotalAppraiseActivity.class);
                                appraise.putExtra("project_id", projectId1);
                                startActivityForResult(appraise, CURRENT_TASK);
                                break;
                            }

                            // Asks for confirmation first; only the positive button posts the
                            // next-step request with the project and member ids, and a reply code
                            // of 200 reloads page 1.
                            case "下一步": {
                                //弹出确认框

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

                                                // member_info and loginInfo were read when the
                                                // button was tapped, not when the dialog is
                                                // confirmed.
                                                OkHttpUtils.post()
                                                        .url(AppConfig.APP_HTTP_PROJECT_PROCESSES_NEXTSTEP)
                                                        .addParams("project_id", projectId1)
                                                        .addParams("member_id", member_info.getId())
                                                        .addHeader("token", loginInfo.getToken())
                                                        .build()
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onError(Call call, Exception e, int id) {

                                                            }

                                                            @Override
                                                            public void onResponse(String response, int id) {
                                                                if (response != null) {
                                                                    int code = parseJson(response);
                                                                    if (code == 200) {
                                                                        currentPage = 1;
                                                                        initData(SEARCH_FLAG);
                                                                    }
                                                                }
                                                            }
                                                        });


                                            }
                                        })
                                        .show();

                                break;
                            }
                            // This label and the visa audit label below both open
                            // PrimaryAuditActivity; only the audit_stage string differs, and that
                            // screen decides what to show from it.
                            case "初选审核":
                                String audit_stage = "初选审核";
                                Intent intent2 = new Intent(mContext, PrimaryAuditActivity.class);
                                intent2.putExtra("project_id", projectId1);
                                intent2.putExtra("audit_stage", audit_stage);
                                startActivityForResult(intent2, CURRENT_TASK);
                                break;
                            case "签证审核": {
                                String audit_stage1 = "签证审核";
                                Intent intent1 = new Intent(mContext, PrimaryAuditActivity.class);
                                intent1.putExtra("project_id", projectId1);
                                intent1.putExtra("audit_stage", audit_stage1);
                                startActivityForResult(intent1, CURRENT_TASK);
                                break;
                            }
                            // Opens VisaStartUpActivity with flag "1" for this project.
                            case "启动": {
                                Intent intentStart = new Intent(mContext, VisaStartUpActivity.class);
                                intentStart.putExtra("project_id", projectId1);
                                intentStart.putExtra("flag", "1");
                                startActivityForResult(intentStart, CURRENT_TASK);
                                break;
                            }

                            // Fetches the project's files with project_stage "7" before opening
                            // the completion audit screen, and passes the raw reply as the data
                            // extra together with the row's train value and display name.
                            case "竣工审核":

                            {
                                // train is read from the row when the button is tapped, before the
                                // request is sent.
                                final int train1 = mCGFList.get(position).getTrain();
                                OkHttpUtils.post()
                                        .url(AppConfig.APP_HTTP__FILE_GETDATA)
                                        .addParams("project_id", projectId1)
                                        .addParams("project_stage", "7")
                                        .addHeader("token", loginInfo.getToken())
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                if (response != null) {
                                                    //返回数据
                                                    try {
                                                        JSONObject res_json = new JSONObject(response);
                                                        // getInt and getString throw when a key is missing,
                                                        // which goes to the catch block and skips both
                                                        // branches without a message.
                                                        int code = res_json.getInt("code");
                                                        String msg = res_json.getString("message");
                                                        if (code == 200) {
                                                            //进入竣工审核页面
                                                            Intent go_completed = new Intent(mContext, ShowCompletedActivity_WF.class);
                                                            go_completed.putExtra("from", "SearchActivity");
                                                            go_completed.putExtra("project_id", projectId1);
                                                            go_completed.putExtra("train", train1);
                                                            go_completed.putExtra("project_name", TextUtils.isEmpty(name) ? apply_company1 : name);
                                                            go_completed.putExtra("data", response);
                                                            startActivityForResult(go_completed, CURRENT_TASK);
                                                        } else {
                                                            ToastUtil.shortShow(msg);
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        });

                            }
                            break;
                            //开工 -> 开工完成
                            case "开工": {
                                // Opens the construction start screen with the completed-start
                                // stage string as audit_stage.
                                Intent constructStart = new Intent(mContext, ConstructionStartActivity.class);
                                constructStart.putExtra("project_id", projectId1);
                                constructStart.putExtra("audit_stage", "开工完成");
                                startActivityForResult(constructStart, CURRENT_TASK);
                                break;
                            }
                            //签约 ->  签约完成
                            case "签约完成": {
                                //直接填写一个批次数量，然后点击确定就行
                                View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_number, null);
                                final EditText number_et = (EditText) view1.findViewById(R.id.number_et);

                                // Built with create() so the buttons can be set afterwards;
                                // setCancelable(false) means only a button closes it.
                                AlertDialog dialog1 = new AlertDialog.Builder(mContext).create();
                                dialog1.setTitle("请输入批次");
                                dialog1.setView(view1);
                                dialog1.setCancelable(false);
                                dialog1.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                dialog1.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String number = number_et.getText().toString().trim();
                                        // Empty input and values outside 1 to 1000 only show a
                                        // toast: "0" or "1001" is refused, while "25" is posted as
                                        // the string "25" in batch_number.
                                        if (number.isEmpty()) {
                                            ToastUtil.shortShow("批次不能为空");
                                        } else {
                                            int number_int = Integer.parseInt(number);
                                            if (number_int < 1 || number_int > 1000) {
                                                ToastUtil.shortShow("请输入1-1000之间的数字");
                                            } else {
                                                String url = AppConfig.APP_HTTP_PROJECT_VISA_COMPLETION;
                                                OkHttpUtils.post()
                                                        .url(url)
                                                        .addParams("project_id", projectId1)
                                                        .addParams("member_id", member_info.getId())
                                                        .addParams("batch_number", number)
                                                        .addHeader("token", loginInfo.getToken())
                                                        .build()
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onError(Call call, Exception e, int id) {

                                                            }

                                                            @Override
                                                            public void onResponse(String response, int id) {
                                                                if (response == null) {
                                                                    ToastUtil.shortShow("提交失败");
                                                                } else {
                                                                    int code = parseJson(response);
                                                                    if (code == 200) {
                                                                        // This path does not set currentPage itself;
                                                                        // initData sets it to 1 for SEARCH_FLAG anyway.
                                                                        initData(SEARCH_FLAG);
                                                                    }
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    }
                                });
                                dialog1.show();
                                break;
                            }
                            //设计 ->   完成
                            case "设计完成": {
                                // Passes "SearchActivity" as from, along with the id and display
                                // name, to the design-completion screen.
                                Intent designStart = new Intent(mContext, DesignCompleteActivity.class);
                                designStart.putExtra("project_id", projectId1);
                                designStart.putExtra("project_name", TextUtils.isEmpty(name) ? apply_company1 : name);
                                designStart.putExtra("from", "SearchActivity");
                                startActivityForResult(designStart, CURRENT_TASK);
                                break;
                            }
                            // Opens the project completion screen with the completion label as
                            // audit_stage and the display name.
                            case "竣工": {
                                Intent projectComplete = new Intent(mContext, ProjectCompleteActivity.class);
                                projectComplete.putExtra("project_id", projectId1);
                                projectComplete.putExtra("audit_stage", "竣工");
                                projectComplete.putExtra("project_name", TextUtils.isEmpty(name) ? apply_company1 : name);
                                startActivityForResult(projectComplete, CURRENT_TASK);
                                break;
                            }

                            // Needs confirmation, and the dialog cannot be dismissed by
                            // cancelling; the positive button posts the completion request.
                            case "施工完成": {
                                new MaterialDialog.Builder(mContext)
                                        .backgroundColorRes(R.color.white)
                                        .titleColorRes(R.color.material_dialog_title)
                                        .contentColorRes(R.color.material_dialog)
                                        .title("温馨提醒")
                                        .content("确定施工已完成？")
                                        .cancelable(false)
                                        .positiveText("确定")
                                        .negativeText("取消")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                                // Project id and member id go as form params; the id
                                                // is read from mCGFList at confirm time, not when
                                                // the button was tapped.
                                                Map<String, String> parms = new HashMap<String, String>();
                                                parms.put("project_id", mCGFList.get(position).getId());
                                                parms.put("member_id", memberInfoBean.getId());

                                                PostFormBuilder post = OkHttpUtils.post();
                                                post.url(AppConfig.APP_HTTP_PROJECT_CONSTRUCTION_COMPLETE)
                                                        .params(parms)
                                                        .build()
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onError(Call call, Exception e, int id) {

                                                                // Shows the exception's own message on failure.
                                                                ToastUtil.shortShow(e.getMessage());
                                                            }

                                                            @Override
                                                            public void onResponse(String response, int id) {

                                                                // Gson returns null for a null or empty reply, and
                                                                // that case shows the parameter-error toast below.
                                                                ResponseEmptyBody responseEmptyBody = new Gson().fromJson(response, ResponseEmptyBody.class);
                                                                if (responseEmptyBody != null) {
                                                                    if (responseEmptyBody.getCode() == 200) {
                                                                        ToastUtil.shortShow("提交成功");
                                                                        //更新数据
                                                                        initData(SEARCH_FLAG);
                                                                    } else {
                                                                        ToastUtil.shortShow(responseEmptyBody.getMessage());
                                                                    }

                                                                } else {
                                                                    ToastUtil.shortShow("返回参数异常");
                                                                }
                                                            }
                                                        });
                                            }

                                        })
                                        .show();
                                break;
                            }
                        }
                        break;
                    }


                    default:
                        break;
                }
            }
        });
    }

    /**
     * 获取数据
     */
    public void initData(final int flag) {
        // The progress bar shows only when creat_progressbar_flag is set; the same flag decides
        // whether onError and parseReturnData dismiss it.
        if (creat_progressbar_flag)
            createProgressBar();
        // A SEARCH_FLAG load always requests page 1 whatever currentPage held; a PULL_LOADING_FLAG
        // load uses the value the load-more listener already incremented.
        if (flag == SEARCH_FLAG) {
            currentPage = 1;
        }

        String url = AppConfig.APP_HTTP__SEARCH_PROJECT;
        Log.d("test ===== ", url);
        // Only fields that differ from their defaults are added. Example: after picking a
        // province, search_key "1" and the province name as search_value are sent, while
        // project_order and project_order_type at -1 are left out.
        Map<String, String> parms = new HashMap<>();
        parms.put("currentPage", "" + currentPage);
        parms.put("member_id", memberInfoBean.getId());
        parms.put("role_id", memberInfoBean.getRoleId());
        // This request sends the token as a form field, while most other requests here send it as
        // a header.
        parms.put("token", loginBean.getToken());
        if (nav_condition != -1) {
            parms.put("nav_condition", "" + nav_condition);
        }
        //搜索类型：1 省份，2 阶段
        if (search_key != -1) {
            parms.put("search_key", ""+search_key);
        }
        //搜索的关键字
        if (!search_value.isEmpty()) {
            parms.put("search_value", search_value);
        }
        if (!name.isEmpty()) {
            parms.put("name", name);
        }
        //项目排序字段
        if (project_order != -1) {
            parms.put("project_order", "" + project_order);
        }

        if (project_order_type != -1) {
            parms.put("project_order_type", "" + project_order_type);
        }

        PostFormBuilder post = OkHttpUtils.post();
        post.url(url)
                .params(parms)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Clears both loading indicators so a network failure does not leave the
                        // screen spinning; the list keeps its current rows.
                        e.printStackTrace();
                        if(creat_progressbar_flag)
                            dismissProgressbar();
                        swipe_refresh_layout.setRefreshing(false);
                        ToastUtil.shortShow("联网错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The flag given to initData is passed on so the reply either replaces or
                        // extends the list.
                        parseReturnData(response, flag);
                    }
                });

    }

    /**
     * 解析返回的数据
     * @param response
     * @param flag
     */
    private void parseReturnData(String response, int flag) {
        Gson gson = new Gson();
        // page_result supplies allPages, currentPage and pageSize, which overwrite mTotalCounter,
        // currentPage and PAGE_SIZE before the rows are used.
        MyTaskInfoCGFBean cgfBean = gson.fromJson(response, MyTaskInfoCGFBean.class);
        if (cgfBean.getCode() == 200) {
            //总页数  还有当前页数
            MyTaskInfoCGFBean.PageResultBean page_result = cgfBean.getPage_result();
            mTotalCounter = page_result.getAllPages();
            currentPage = page_result.getCurrentPage();
            PAGE_SIZE = page_result.getPageSize();
            //更新列表数据
            List<MyTaskInfoCGFBean.ProjectListBean> project_list = cgfBean.getProject_list();
            // Appended pages go through mCGFNewData into the adapter's addData, and
            // loadMoreComplete then lets the adapter ask for the next page.
            if(flag==PULL_LOADING_FLAG){
                // When a load-more reply reports page 1, its rows are added to mCGFList directly
                // and the whole adapter is redrawn.
                if (currentPage == 1) {
                    mCGFList.addAll(project_list);
                    mTaskInfoCGFAdapter.notifyDataSetChanged();
                } else {
                    //获取到新数据，把这次获取的数据添加到集合
                    mCGFNewData.clear();
                    mCGFNewData.addAll(project_list);
                    //将最新的集合的对象添加到当前ITEM内的那个集合对象里，notifyDataSetChanged，更新页面数据
                    mTaskInfoCGFAdapter.addData(mCGFNewData);
                    mTaskInfoCGFAdapter.loadMoreComplete();
                }

            }else if(flag==SEARCH_FLAG){
                // Every search result replaces the list, so a search that returns no rows
                // empties it.
                mCGFList.clear();
                // A null or empty project_list leaves the cleared list empty.
                if(project_list != null && project_list.size()>0) {
                    mCGFList.addAll(project_list);
                }
                // Hands mCGFList to the adapter and re-enables load-more, undoing the disable done
                // by the pull gesture.
                mTaskInfoCGFAdapter.setNewData(mCGFList);
                    mTaskInfoCGFAdapter.setEnableLoadMore(true);
            }

            // The progress bar and the swipe spinner are cleared on both the success branch and
            // the error branch.
            if(creat_progressbar_flag)
                dismissProgressbar();
            if(swipe_refresh_layout.isRefreshing())
                swipe_refresh_layout.setRefreshing(false);

        } else {
            // On a non-200 code only the server message is shown; the rows already on screen stay.
            ToastUtil.shortShow(cgfBean.getMessage());
            if(creat_progressbar_flag)
                dismissProgressbar();
            if(swipe_refresh_layout.isRefreshing())
                swipe_refresh_layout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without RESULT_OK leaves the list as it is; a reload here keeps
        // creat_progressbar_flag at its last value.
        if (requestCode == CURRENT_TASK && resultCode == Activity.RESULT_OK) {

            currentPage = 1;
            initData(SEARCH_FLAG);
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the "all" entry: it empties search_value and sets search_key to -1. Any
        // other position filters by that province with search_key 1, and the header shows the
        // chosen name or its default label.
        if (parent.getId() == R.id.project_right_drawer_first_list) {
            //一级列表
            search_value=position==0?"":provinceArray.get(position);
            search_key=position==0?-1:1;
            currentPage=1;
            creat_progressbar_flag=true;
            initData(SEARCH_FLAG);
            tvFilters.setText(position==0?"省份":search_value);
        } else if (parent.getId() == R.id.project_right_drawer_second_list) {
            //二级列表
            try {
                // Reads the stage object at the tapped position, which lines up because adapter2
                // is built on stage_list; position 0 is the synthetic "all" entry from parseData.
                JSONObject posdata = stage_list.getJSONObject(position);
                search_value=position==0?"":posdata.getString("value");
                search_key=position==0?-1:2;
                currentPage=1;
                creat_progressbar_flag=true;
                initData(SEARCH_FLAG);
                tvOrders.setText(position==0?"阶段":search_value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The drawer closes after a pick in either list.
        if (idDrawerlayout.isDrawerOpen(projectRightDrawerLayout)) {
            idDrawerlayout.closeDrawer(projectRightDrawerLayout);
        }

    }

    /**
     * 获取筛选信息
     */

    public void getFilterInfo(){

            // MyStringCallback hands the reply body to backString, which parses it into the two
            // drawer lists.
            OkHttpUtils.post()
                    .url(AppConfig.APP_HTTP_PROJECT_FILTER_INFO)
                    .addParams("member_id", memberInfoBean.getId())
                    .addHeader("token", loginBean.getToken())
                    .build()
                    .execute(new MyStringCallback(SearchActivity.this, new MyStringCallback.CallBack() {
                        @Override
                        public void backString(String backdata) {
                            parseData(backdata);
                        }

                        @Override
                        public void afterResponse(int id) {

                        }
                    }));
    }
    /**
     * Expects an object with a stage_list array and a province_list value; a JSONException at any
     * step is only logged and leaves the drawer adapters unchanged.
     */
    public void parseData(String data){
        try {
            JSONObject obj=new JSONObject(data);
            // The stage list starts with a synthetic entry (code 0 and the "all" label), and
            // StringUtil.joinJSONArray adds the server's stages to it, so drawer position 0 means
            // no stage filter.
            stage_list=new JSONArray();
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("code",0);
            jsonObject.put("value","全部");
            stage_list.put(jsonObject);
            stage_list = StringUtil.joinJSONArray(stage_list,obj.getJSONArray("stage_list"));
            // province_list is read as text: quotes are removed, the first and last characters are
            // cut off, and the rest is split on commas. Example: the text ["A","B"] becomes [A,B],
            // then A,B, then the names A and B.
            String province_list=obj.getString("province_list").replaceAll("\"","");
            String proStr=province_list.substring(1,province_list.length()-1);
            String[] provinceStrings=proStr.split(",");
            filterList = arrayToJsonArray(getResources().getStringArray(R.array.select_1));
            // Shows the stage layout once data has arrived; onViewClicked later chooses which of
            // the two layouts is visible.
            projectRightDrawerSecondLayout.setVisibility(View.VISIBLE);
            // The "all" label is added before the provinces, so the first drawer list can treat
            // position 0 as no filter.
            provinceArray.add("全部");
            provinceArray.addAll(new ArrayList(Arrays.asList(provinceStrings)));
            // New adapters replace the ones set in initView so both lists show the parsed data.
            adapter = new ProjectSelectAdapter(this, provinceArray);
            adapter2 = new ProjectSelect2Adapter(this, stage_list);
            projectRightDrawerFirstList.setAdapter(adapter);
            projectRightDrawerSecondList.setAdapter(adapter2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示输入框的 弹出框
     *
     * @param title
     * @param project_id
     * @param url
     */
    public void showAlertDialog(String title, final String project_id, final String url) {
        // Shows a confirmation with the given text and an input for a remark, which may be left
        // empty. On confirm the remark is posted to url with the project and member ids, and a
        // reply code of 200 calls refreshPage.
        new MaterialDialog.Builder(mContext)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("提示")
                .negativeText("取消")
                .positiveText("确定")
                .content(title)
                .input("请输入描述信息", "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        //输入的信息是什么
                        String remarkContent = input.toString();
                        // The remark is sent exactly as typed, without trimming.
                        OkHttpUtils.post()
                                .url(url)
                                .addParams("project_id", project_id)
                                .addParams("member_id", memberInfoBean.getId())
                                .addParams("remark", remarkContent)
                                .addHeader("token", loginBean.getToken())
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if (response != null) {
                                            int code = parseJson(response);
                                            if (code == 200) {
                                                //进行页面刷新
                                                refreshPage();
                                            }
                                        }
                                    }
                                });
                    }
                })
                .show();
    }

    @Subscribe
    public void otherAction(IntentAction action) {
        // Runs for each IntentAction posted on the bus while this activity is registered; the
        // source string alone decides the reaction.
        String callfrom = action.getCallfrom();
        action.getCallParameter();
        action.getParams();

        // Only the "refreshData" source reloads the list; other sources are ignored.
        switch (callfrom) {
            case "refreshData":

                refreshPage();
                break;
        }
    }

    /**
     * 页面刷新方法
     */
    public void refreshPage() {

        // Reloads page 1 without the progress bar; it clears creat_progressbar_flag, so later
        // loads that do not set the flag again also skip the bar.
        currentPage = 1;
        creat_progressbar_flag=false;
        initData(SEARCH_FLAG);

    }

    /**
     * JSONArray数组
     * @param arr
     * @return
     */
    public JSONArray arrayToJsonArray(String[] arr) {
        // Wraps each string as an object with a value key. Example: {"a","b"} becomes
        // [{"value":"a"},{"value":"b"}]; an empty array gives an empty JSONArray.
        JSONArray parm=new JSONArray();
        try {

            for (int i=0;i<arr.length;i++) {

                JSONObject pos = new JSONObject();
                pos.put("value",arr[i]);
                parm.put(pos);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parm;
    }

    /**
     * 解析返回码并提示返回信息
     *
     * @param json
     */
    @Override
    public int parseJson(String json) {
        // Returns 0 when the reply is not JSON or has no code, which callers treat as failure. If
        // code is read but message is missing, the code is still returned, but no toast is shown
        // and the progress bar stays.
        int code=0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            code = jsonObject.getInt("code");
            String msg = jsonObject.getString("message");
            ToastUtil.shortShow(msg);
            // Dismisses the progress bar after every parsed reply, whatever the code.
            dismissProgressbar();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }
    @OnClick({R.id.rel_filters, R.id.rel_orders})
    public void onViewClicked(View view) {
        // Both headers open the same right-hand drawer with one of its two layouts: filters shows
        // the province list and orders shows the stage list. The drawer is unlocked first, because
        // initView locked it closed.
        switch (view.getId()) {
            case R.id.rel_filters:
                projectRightDrawerFirstLayout.setVisibility(View.VISIBLE);
                projectRightDrawerSecondLayout.setVisibility(View.GONE);
                idDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                idDrawerlayout.openDrawer(projectRightDrawerLayout);
                break;
            case R.id.rel_orders:
                projectRightDrawerFirstLayout.setVisibility(View.GONE);
                projectRightDrawerSecondLayout.setVisibility(View.VISIBLE);
                idDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                idDrawerlayout.openDrawer(projectRightDrawerLayout);
                break;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.set_default_search:
                // Opens the keyword search screen with brandType 1; the filters chosen on this
                // screen are not passed along.
                Intent keysSearch = new Intent(this, KeysSearchActivity.class);
                keysSearch.putExtra("brandType", 1);
                startActivity(keysSearch);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData, so no bus events reach this activity
        // after it is destroyed.
        BusProvider.getInstance().unregister(this);
    }

    public void cgfGetChangeShow(CGFChangeBean cgfChangeBean, final String projectId) {

        // Keeps the option list so that checked indices can be mapped back to their codes; the
        // dialog shows each option's value.
        final List<CGFChangeBean.BodyBean> body = cgfChangeBean.getBody();
        List<String> nameList = new ArrayList<>();
        for (CGFChangeBean.BodyBean bodyBean : body) {
            nameList.add(bodyBean.getValue());
        }
        new MaterialDialog.Builder(this).title("提示（可复选）").items(nameList)
                .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        boolean b = true;

                        // With nothing checked no request is sent and the callback returns false.
                        if (which.length == 0) {
                            b = false;
                        } else {
                            // Codes of the checked options are joined with commas in the order of
                            // the which array. Example: checking indices 0 and 2 of options with
                            // codes a, b and c sends "a,c".
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < which.length; i++) {
                                if (i == 0) {
                                    sb.append(body.get(which[0]).getCode());
                                } else {
                                    sb.append(",").append(body.get(which[i]).getCode());
                                }
                            }
                            String code = sb.toString();
                            Map<String,String> parms = new HashMap<String, String>();
                            parms.put("project_id",projectId);
                            parms.put("brand_type","1");
                            parms.put("code",code);
                            // email is sent as an empty string and the token goes in the form
                            // body; a reply code of 200 calls refreshPage, and any other code
                            // shows the server message.
                            parms.put("email","");
                            parms.put("member_id",memberInfoBean.getId());
                            parms.put("token",loginBean.getToken());
                            PostFormBuilder post = OkHttpUtils.post();
                            post.url(AppConfig.APP_CHANGEOPENINFO)
                                    .params(parms)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            if (response != null) {
                                                ResponseEmptyBody responseEmptyBody = new Gson().fromJson(response, ResponseEmptyBody.class);
                                                if (responseEmptyBody != null) {
                                                    if (responseEmptyBody.getCode() == 200) {
                                                        //刷新页面
                                                        refreshPage();
                                                    } else {
                                                        ToastUtil.shortShow(responseEmptyBody.getMessage());
                                                    }
                                                }
                                            }
                                        }
                                    });
                        }
                        // The return value is true only when at least one option was checked and
                        // the request was sent.
                        return b;
                    }
                }).positiveText("确定").autoDismiss(true).neutralText("取消").show();
    }
}
