/*
 * A search screen for the signed-in member's projects. It pages the results into a RecyclerView
 * with pull-to-refresh and load-more, and each row's buttons either open a follow-up screen or
 * post a workflow action to the server. The search box text and the fixed filter fields go into
 * the form parameters that initData posts. parseReturnData then replaces or extends mCGFList, the
 * list the adapter was built on. currentPage, mTotalCounter and PAGE_SIZE are shared by the
 * load-more listener and the response handler, and every successful row action reloads from page
 * 1. initEventAndData must read the login info before initView and the first refreshPage, because
 * every request reads the member id or token from it.
 */
package com.renrivia.chegongfang.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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
import com.renrivia.cgf_common.util.SystemUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.widget.ActionSheet;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pull-to-refresh, load-more, search-box and row-button events all end in initData or in a direct
 * POST whose success path calls initData or refreshPage.
 */
public class KeysSearchActivity extends SimpleActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * Its current text is copied into name at the start of every initData call, so the box, not
     * the field, is the source of the keyword.
     */
    @BindView(R.id.ed_search)
    EditText edSearch;
    /**
     * Shown only while the search box holds text; the text watcher in initView sets its
     * visibility.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.edittext_layout)
    LinearLayout edittextLayout;
    @BindView(R.id.rcy_project_list)
    RecyclerView rcyProjectList;
    /**
     * This is the same view that swipe_refresh_layout looks up again by the same id in initView.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once in initView over mCGFList, so that list's positions match the row positions
     * passed to the click listeners.
     */
    private TaskInfoCGFAdapter mTaskInfoCGFAdapter;
    /**
     * Starts at 10, but each 200 search response overwrites it with the server's pageSize. The
     * load-more listener compares the adapter's row count against it.
     */
    private int PAGE_SIZE = 10;
    /**
     * Holds the server's allPages value, a page count rather than an item count. Load-more stops
     * once currentPage reaches it.
     */
    private int mTotalCounter;
    /**
     * The 1-based page that initData asks for. Full reloads reset it to 1, and each 200 response
     * overwrites it with the page the server says it returned.
     */
    private int currentPage = 1;
    /**
     * The list handed to the adapter's constructor. Click handlers read rows from it by adapter
     * position, so it must stay in step with what is shown.
     */
    private List<MyTaskInfoCGFBean.ProjectListBean> mCGFList = new ArrayList<>();
    /**
     * Scratch list that holds one appended page before it goes to addData. It is cleared before
     * each reuse.
     */
    private List<MyTaskInfoCGFBean.ProjectListBean> mCGFNewData = new ArrayList<>();
    private String[] projectStopArray;
    private String[] stopReasonArray;
    /**
     * Refers to the same view as swipeRefreshLayout. The refresh listener, the spinner state and
     * the response handler all go through this field.
     */
    private SwipeRefreshLayout swipe_refresh_layout;
    /**
     * Here and in the next three fields, -1 means initData leaves that parameter out of the
     * request. For example, with nav_condition 3 and the others -1, only "nav_condition"="3" is
     * added.
     */
    private int search_key = -1;
    private int project_order = -1;
    private int project_order_type = -1;
    private int nav_condition = -1;
    /**
     * An empty value keeps search_value out of the request.
     */
    private String search_value = "";
    /**
     * Overwritten from edSearch at the start of every initData. An empty string leaves the "name"
     * parameter out, so the search is unfiltered.
     */
    private String name = "";
    private Map<String, String> map = new HashMap<>();
    /**
     * Read once in initEventAndData. Its token and member info are sent with the list request and
     * with most row actions.
     */
    private LoginBean loginBean;
    private LoginBean.MemberInfoBean memberInfoBean;
    /**
     * Chooses how parseReturnData uses a response. SEARCH_FLAG replaces the whole list, while
     * PULL_LOADING_FLAG appends a page.
     */
    private int SEARCH_FLAG = 1;
    private int PULL_LOADING_FLAG = 2;
    private static final int CURRENT_TASK = 10; // 返回后刷新列表的请求码
    /**
     * When true, initData shows a progress bar and a 200 response dismisses it. refreshPage and
     * onRefresh set it to false before requesting, and the pull-down spinner is used instead.
     */
    private boolean creat_progressbar_flag = true;
    private int	OPERATION_FLAG = -1;
    private String roleId;

    @Override
    protected int getLayout() {
        return R.layout.activity_keys_search_wf;
    }

    @Override
    protected void initEventAndData() {

        // Read first because memberInfoBean and loginBean are dereferenced by initData, which
        // refreshPage calls at the end of this method.
        loginBean = App.getAppComponent().preferencesHelper().getLoginInfo();
        roleId = loginBean.getMember_info().getRoleId();
        memberInfoBean = loginBean.getMember_info();

        // Registration lets the otherAction subscriber receive IntentAction events. onDestroy
        // undoes it.
        BusProvider.getInstance().register(this);
        // Without a "nav_condition" extra the field keeps -1, and the parameter is left out of
        // every search request.
        Bundle extras = getIntent().getExtras();
        if (extras.containsKey("nav_condition")){
            nav_condition = extras.getInt("nav_condition");
        }
        // The views and adapter must be set up before refreshPage, because the response handler
        // writes into the adapter and stops the spinner.
        initView();
        refreshPage();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in initEventAndData, so events stop
        // arriving at a finished activity.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @OnClick({R.id.tv_back, R.id.tv_cancel})
    public void viewOnClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Acts only while the cancel view is visible. The text watcher makes it visible
                // only when the box is non-empty, so a tap on an empty box does nothing.
                if (tvCancel.getVisibility() == View.VISIBLE) {
                    // Clearing the box fires the text watcher, which hides the cancel view.
                    // refreshPage then reads the empty box, so name is left out and the unfiltered
                    // first page replaces the list.
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            edSearch.setText("");
                            name = "";
                            tvCancel.setVisibility(View.GONE);
                            refreshPage();
                            // The spinner is turned on after the request is sent. parseReturnData
                            // or the error callback turns it off.
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A full reload: page 1 is requested with SEARCH_FLAG, so the response replaces the list,
        // and no progress bar is shown.
        currentPage = 1;
        creat_progressbar_flag = false;
        initData(SEARCH_FLAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code with RESULT_OK reloads from page 1. Other results leave the list
        // as it is, and creat_progressbar_flag keeps its current value.
        if (requestCode == CURRENT_TASK && resultCode == Activity.RESULT_OK){
            currentPage = 1;
            initData(SEARCH_FLAG);
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {

        // The keyboard's search key runs the same reload as a pull-down, reading whatever is
        // currently typed.
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshPage();
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    });
                    // Returning true consumes the search action. Any other action returns false
                    // and goes to the default handling.
                    return true;
                }
                return false;
            }

        });
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cancel view follows the text length. For example, typing one character shows
                // it, and deleting back to empty hides it.
                if (edSearch.getText().length() > 0) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });

        // stopReasonArray supplies the choices in the stop action sheet. The chosen index, plus
        // one, is sent as the stop "type".
        projectStopArray = getResources().getStringArray(R.array.project_stop);
        stopReasonArray = getResources().getStringArray(R.array.select_problem_3);


        swipe_refresh_layout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipe_refresh_layout.setOnRefreshListener(this);
        // Vertical list that is not reversed, so page 1 is at the top and appended pages go below
        // it.
        rcyProjectList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given mCGFList itself, which is why click handlers index mCGFList by
        // position.
        mTaskInfoCGFAdapter = new TaskInfoCGFAdapter(R.layout.project_item, mCGFList);
        rcyProjectList.setAdapter(mTaskInfoCGFAdapter);
        mTaskInfoCGFAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fewer rows than one page means there is nothing more to fetch. For example, 7
                // rows with PAGE_SIZE 10 puts the footer in its end state without a request.
                if(mTaskInfoCGFAdapter.getData().size() < PAGE_SIZE){
                    //数据不足一页
                    mTaskInfoCGFAdapter.loadMoreEnd(true);
                    return;
                }
                // For example, currentPage 3 with mTotalCounter 3 ends loading. currentPage 2 of 5
                // moves to 3 and asks for it with PULL_LOADING_FLAG.
                if(currentPage >= mTotalCounter){
                    mTaskInfoCGFAdapter.loadMoreEnd(true);
                }else{
                    currentPage++;
                    initData(PULL_LOADING_FLAG);
                    // The footer is reset to idle right after the request is sent, before the page
                    // comes back. The response then appends rows or ends loading.
                    mTaskInfoCGFAdapter.loadMoreComplete();
                }
            }
        }, rcyProjectList);

        // This listener is set on the same view after the activity itself was set, and it adds a
        // connectivity check. With no network it only toasts and stops the spinner.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (!SystemUtil.isNetworkConnected()) {
                    ToastUtil.shortShow("请检查网络是否连接");
                    swipe_refresh_layout.setRefreshing(false);
                } else {
                    currentPage = 1;
                    // Load-more is off while page 1 reloads, so a footer request cannot mix into
                    // the replacement.
                    mTaskInfoCGFAdapter.setEnableLoadMore(false);
                    initData(SEARCH_FLAG);
                }
            }
        });
        // The tapped row's project id, read from mCGFList at the adapter position, is the only
        // thing passed to the detail screen.
        mTaskInfoCGFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent_detail = new Intent(KeysSearchActivity.this, ProjectDetailCGFActivity.class);
                intent_detail.putExtra("project_id", mCGFList.get(position).getId());
                startActivity(intent_detail);
            }
        });
        // Child clicks are dispatched by view id. The four operation buttons pick their action
        // from the label text they currently show, not from the id alone.
        mTaskInfoCGFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {

                switch (view.getId()) {
                    /**
                     * 查看开通信息
                     */
                    case R.id.tv_open_examine: {
                        // Reads the login info again rather than the cached fields, and sends its
                        // member id as "memberId", not "member_id".
                        LoginBean.MemberInfoBean member_info = App.getAppComponent().preferencesHelper().getLoginInfo().getMember_info();
                        OkHttpUtils.post().url(AppConfig.APP_PROJECTOPENINFO)
                                .addParams("projectId", mCGFList.get(position).getId())
                                .addParams("memberId", member_info.getId())
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // A null response is ignored. On code 200 the body's ipAdress
                                // becomes the "url" extra of the report screen, with tag "opened".
                                if (response != null) {
                                    CGfOpenInfo cGfOpenInfo = new Gson().fromJson(response, CGfOpenInfo.class);
                                    if (cGfOpenInfo != null) {
                                        if (cGfOpenInfo.getCode() == 200) {
                                            Intent goReport = new Intent(KeysSearchActivity.this, ReportActivity_WF.class);
                                            goReport.putExtra("url", cGfOpenInfo.getBody().getIpAdress());
                                            goReport.putExtra("tag", "opened");
                                            startActivity(goReport);
                                        } else {
                                            ToastUtil.shortShow(cGfOpenInfo.getMessage());
                                        }
                                    } else {
                                        ToastUtil.shortShow("返回参数异常");
                                    }
                                }
                            }
                        });

                    }
                    break;
                    case R.id.tv_task_cgf_project_stop://项目终止
                        // The theme is applied to mContext before the sheet is built, so the sheet
                        // takes its style from it.
                        mContext.setTheme(R.style.ActionSheetStyleiOS7);
                        ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                                .setTitle("请选择项目终止原因")
                                .setOtherButtonTitles(stopReasonArray)
                                .setCancelButtonTitle("取消操作")
                                .setCancelableOnTouchOutside(true)
                                .setListener(new ActionSheet.ActionSheetListener() {
                                    @Override
                                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                                    }

                                    @Override
                                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                        String url =  (AppConfig.APP_HTTP__PROJECT_CANCLE);
                                        // Sheet indexes are 0-based and the server type is
                                        // 1-based. For example, tapping the first reason sends
                                        // type "1", and the third sends "3".
                                        String type = "" + (index + 1);
                                        OkHttpUtils.post().url(url)
                                                .addParams("project_id", mCGFList.get(position).getId())
                                                .addParams("member_id", memberInfoBean.getId())
                                                .addParams("type", type)
                                                .addHeader("token", loginBean.getToken())
                                                .build().execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                if (response == null) {
                                                    ToastUtil.shortShow("提交失败");
                                                }else {
                                                     // parseJson toasts the server message and returns
                                                     // its code, or 0 if the body cannot be read. Only
                                                     // 200 reloads page 1.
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
                        /**
                         * 处理变更逻辑，
                         * 获取变更列表
                         */
                    case R.id.tv_task_cgf_change:
                        // Asks for the changeable items with brand_type "1". A 200 response opens
                        // a multi-choice dialog that later posts the selected codes back.
                        OkHttpUtils.post().url(AppConfig.APP_CHANGEINFO)
                                .addParams("projectId", mCGFList.get(position).getId())
                                .addParams("brand_type", "1")
                                .addHeader("token", loginBean.getToken())
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    CGFChangeBean cgfChangeBean = new Gson().fromJson(response, CGFChangeBean.class);
                                    if (cgfChangeBean == null) {
                                        ToastUtil.shortShow("返回参数异常");
                                    } else if (cgfChangeBean.getCode() == 200) {
                                        // The project id is read again at the captured position
                                        // and passed on, so the follow-up request targets the same
                                        // row.
                                        cgfGetChangeShow(cgfChangeBean, mCGFList.get(position).getId());
                                    } else {
                                        Toast.makeText(KeysSearchActivity.this, cgfChangeBean.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        break;
                    /**
                     * 编辑项目
                     */
                    case R.id.operation_btn_3:
                        // Editing reuses the audit screen, with audit_stage "编辑" telling it which
                        // mode to open in.
                        String audit_stage = "编辑";
                        Intent intent = new Intent(mContext, PrimaryAuditActivity.class);
                        intent.putExtra("project_id", mCGFList.get(position).getId());
                        intent.putExtra("audit_stage", audit_stage);
                        startActivity(intent);
                        break;
                    /**
                         * 操作二
                         * 谢绝
                         */
                        case R.id.operation_btn_2:
                            // The clicked view carries this id itself, and View.findViewById
                            // matches its own id first, so this returns the clicked button whose
                            // label is read.
                            TextView operation_btn_2 = (TextView)view.findViewById(R.id.operation_btn_2);
                            String btn_name2 = operation_btn_2.getText().toString().trim();
                            // Only the label "谢绝" has an action. Any other label on this button
                            // falls through and does nothing.
                            switch (btn_name2) {
                                case "谢绝":
                                    showAlertDialog("确认谢绝后，该项目将进入谢绝池",mCGFList.get(position).getId(),
                                            AppConfig.APP_HTTP_PROJECT_PROCESSES_DELETE);
                                    break;
                            }
                            break;
					/**
					 * 操作三
					 * 退回、签约谢绝及周报
					 */
					case R.id.operation_btn_1:
                        TextView operation_btn_1 = (TextView)view.findViewById(R.id.operation_btn_1);
						String btn_name1 = operation_btn_1.getText().toString().trim();
                        // Values are copied into final locals so the anonymous dialog and request
                        // callbacks below can use them.
                        final String project_id = mCGFList.get(position).getId();
                        final String name1 = mCGFList.get(position).getName();
                        final String apply_company1 = mCGFList.get(position).getApply_company();
						switch (btn_name1) {
                            case "设计周报":
                                Intent intentBtn_1 = new Intent(mContext, WeeklyNewspaperActivity.class);
                                intentBtn_1.putExtra("week_newspaper_stage", "设计周报");
                                // The project name falls back to the applying company when the
                                // name is empty. For example, name "" and company "X" sends "X".
                                intentBtn_1.putExtra("project_name", (!TextUtils.isEmpty(name1) ? name1 : apply_company1));
                                intentBtn_1.putExtra("project_id", project_id);
                                startActivity(intentBtn_1);
                                break;
							case "施工周报":
                                Intent intentBtn_1_1 = new Intent(mContext, ConstructWeeklyNewspaperActivity.class);
                                intentBtn_1_1.putExtra("project_name", (!TextUtils.isEmpty(name1) ? name1 : apply_company1));
                                intentBtn_1_1.putExtra("project_id", project_id);
                                intentBtn_1_1.putExtra("audit_stage", "施工周报");
								startActivity(intentBtn_1_1);
								break;
							case "施工准备周报":
								Intent intentBtn_1_2 = new Intent(mContext, WeeklyNewspaperActivity.class);
								intentBtn_1_2.putExtra("week_newspaper_stage", "施工准备周报");
								intentBtn_1_2.putExtra("project_name", (!TextUtils.isEmpty(name1) ? name1 : apply_company1));
								intentBtn_1_2.putExtra("project_id", project_id);
								startActivity(intentBtn_1_2);
								break;
							case "退回":
                                showAlertDialog("确认退回修改后，将由经销商重新编辑资料并再次提交",project_id,
                                        AppConfig.APP_HTTP_PROJECT_PROCESSES_BACKUPDATE);
								break;
							case "签约谢绝":
                            // The positive button is labelled "否" and only closes the dialog. The
                            // request is sent from the negative button labelled "是".
                            new AlertDialog.Builder(mContext)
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
                                            String url =  AppConfig.APP_HTTP_PROJECT_CONTRACT_DECLINED;
                                            // Login info is read again at click time to get the
                                            // member id and token for this request.
                                            LoginBean loginInfo1 = App.getAppComponent().preferencesHelper().getLoginInfo();
                                            OkHttpUtils.post().url(url)
                                                    .addParams("project_id", project_id)
                                                    .addParams("member_id", loginInfo1.getMember_info().getId())
                                                    .addHeader("token", loginInfo1.getToken())
                                                    .build().execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {

                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    if (response == null) {
                                                        ToastUtil.shortShow("联网错误");
                                                    }else {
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
						break;
					/**
					 * 操作N 其他
					 */
					case R.id.operation_btn:
                        // As with the other buttons, the label text decides the action. The row
                        // values are captured as final locals for use in the callbacks.
                        TextView button = (TextView)view.findViewById(R.id.operation_btn);
                        String btn_name = button.getText().toString().trim();
                        final String projectId = mCGFList.get(position).getId();
                        final String name = mCGFList.get(position).getName();
                        final String apply_company = mCGFList.get(position).getApply_company();
                        // The login info is read once per click and shared by every branch below
                        // that posts a request.
                        final LoginBean loginInfo =
                                App.getAppComponent().preferencesHelper().getLoginInfo();
                        final LoginBean.MemberInfoBean member_info = loginInfo.getMember_info();
						switch (btn_name) {
                            case "下一步": {

                                // Nothing is sent until the positive button is tapped. Cancel only
                                // closes the dialog.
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

                                                // On code 200, parseJson's toast is followed by a
                                                // reload of page 1 so the row shows its new state.
                                                OkHttpUtils.post().url(AppConfig.APP_HTTP_PROJECT_PROCESSES_NEXTSTEP)
                                                        .addParams("project_id", projectId)
                                                        .addParams("member_id", member_info.getId())
                                                        .addHeader("token", loginInfo.getToken())
                                                        .build().execute(new StringCallback() {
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
                            case "总评审":{
                                Intent appraise = new Intent(KeysSearchActivity.this.mContext, TotalAppraiseActivity.class);
                                appraise.putExtra("project_id", projectId);
                                KeysSearchActivity.this.startActivity(appraise);
                                break;
                            }
							case "初选审核":
                                String audit_stage_1 = "初选审核";
								// Both this branch and the next open PrimaryAuditActivity. They
								// differ only in the audit_stage extra that tells it which review
								// to show.
								Intent intent1= new Intent(mContext,PrimaryAuditActivity.class);
								intent1.putExtra("project_id",projectId);
                                intent1.putExtra("audit_stage", audit_stage_1);
								startActivity(intent1);
								break;
							case "签证审核":
								String audit_stage_2 = "签证审核";
								Intent intent_2= new Intent(mContext,PrimaryAuditActivity.class);
								intent_2.putExtra("project_id",projectId);
								intent_2.putExtra("audit_stage", audit_stage_2);
								startActivity(intent_2);
								break;
							case "启动":
								// The start screen is opened with flag "1" and only the project
								// id.
								Intent intent2= new Intent(mContext,VisaStartUpActivity.class);
								intent2.putExtra("project_id", projectId);
								intent2.putExtra("flag", "1");
								startActivity(intent2);
								break;
							case "设计完成":
								// "from" is set to "SearchActivity" so the completion screen knows
								// it was opened from this search.
								Intent intent3= new Intent(mContext,DesignCompleteActivity.class);
								intent3.putExtra("project_id", projectId);
								intent3.putExtra("project_name", TextUtils.isEmpty(name) ? apply_company : name);
                                intent3.putExtra("from", "SearchActivity");
								startActivity(intent3);
								break;
							case "签约完成":
							    // The batch number is typed into a custom dialog. The dialog
							    // cannot be dismissed by tapping outside it.
							    View view2 = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_number, null);
                                final EditText number_et = (EditText) view2.findViewById(R.id.number_et);
                                AlertDialog dialog2 = new AlertDialog.Builder(mContext).create();
                                dialog2.setTitle("请输入批次");
                                dialog2.setView(view2);
                                dialog2.setCancelable(false);
                                dialog2.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                dialog2.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        final String number = number_et.getText().toString().trim();
                                        // An empty batch only toasts. For example, "25" parses to
                                        // 25 and is accepted, while "0" or "1001" shows the range
                                        // toast.
                                        if (number.isEmpty()) {
                                            Toast.makeText(mContext, "批次不能为空", Toast.LENGTH_SHORT).show();
                                        }else {
                                            int num = Integer.parseInt(number);
                                            if (num >= 1 && num <= 1000) {
                                                String url = AppConfig.APP_HTTP_PROJECT_VISA_COMPLETION;
                                                // The trimmed text is sent, not the parsed number.
                                                // For example, "0025" passes the range check as 25
                                                // but is sent as "0025".
                                                OkHttpUtils.post().url(url)
                                                        .addParams("project_id", projectId)
                                                        .addParams("member_id", member_info.getId())
                                                        .addParams("batch_number", number)
                                                        .addHeader("token", loginInfo.getToken())
                                                        .build().execute(new StringCallback() {
                                                    @Override
                                                    public void onError(Call call, Exception e, int id) {

                                                    }

                                                    @Override
                                                    public void onResponse(String response, int id) {
                                                        if (response == null) {
                                                            ToastUtil.shortShow("提交失败");
                                                        }else {
                                                            int code = parseJson(response);
                                                            if (code == 200) {
                                                                // Like the other success paths, the list is reloaded
                                                                // from page 1.
                                                                currentPage = 1;
                                                                initData(SEARCH_FLAG);
                                                            }
                                                        }
                                                    }
                                                });
                                            }else {
                                                Toast.makeText(mContext, "请输入1-1000之间的数字", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                                dialog2.show();
								break;
							case "施工完成":
								// The dialog cannot be dismissed by tapping outside it, so only
								// the buttons close it. Confirming sends the completion request.
								new MaterialDialog.Builder(mContext)
										.backgroundColorRes(R.color.white)
										.titleColorRes(R.color.material_dialog_title)
										.contentColorRes(R.color.material_dialog)
										.title("温馨提醒")
										.content("确定施工完成后，可提交竣工材料")
										.cancelable(false)
										.positiveText("确定")
										.negativeText("取消")
										.onPositive(new MaterialDialog.SingleButtonCallback() {
											@Override
											public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
												// Uses memberInfoBean cached at start-up and reads
												// the project id from mCGFList at the captured
												// position when confirm is tapped.
												Map<String, String> parms = new HashMap<>();
                                                parms.put("project_id", mCGFList.get(position).getId());
												parms.put("member_id", memberInfoBean.getId());
												OkHttpUtils.post()
														.url(AppConfig.APP_HTTP_PROJECT_CONSTRUCTION_COMPLETE)
														.params(parms).build()
														.execute(new StringCallback() {
															@Override
															public void onError(Call call,
																	Exception e, int i) {
                                                                // Unlike the other actions, a network failure here
                                                                // shows the exception message.
                                                                ToastUtil.shortShow(e.getMessage());
															}

															@Override
															public void onResponse(
																	String s,
																	int i) {
                                                                // Gson turns the body into a code and message. A 200
                                                                // response toasts success and reloads page 1, and
                                                                // any other code toasts the server message.
                                                                ResponseEmptyBody responseEmptyBody =
                                                                        new Gson().fromJson(s, ResponseEmptyBody.class);
                                                                if (responseEmptyBody != null) {
                                                                    if (responseEmptyBody.getCode() == 200) {
                                                                        ToastUtil.shortShow("提交成功");
                                                                        currentPage = 1;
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
							case "开工":
								// The button label is "开工", but the screen is sent audit_stage
								// "开工完成".
								Intent intentGesture = new Intent(mContext, ConstructionStartActivity.class);
								intentGesture.putExtra("project_id", projectId);
								intentGesture.putExtra("audit_stage", "开工完成");
								startActivity(intentGesture);
								break;
							case "竣工":
								// The completion screen gets the name, with the company fallback,
								// along with the project id and stage.
								Intent intentProjectComplete = new Intent(mContext, ProjectCompleteActivity.class);
								intentProjectComplete.putExtra("project_id", projectId);
								intentProjectComplete.putExtra("audit_stage", "竣工");
								intentProjectComplete.putExtra("project_name", TextUtils.isEmpty(name) ? apply_company : name);
								startActivity(intentProjectComplete);
								break;
							case "竣工审核":
								// train is read before the request so the callback can pass it on
								// without touching the list again.
								int train = mCGFList.get(position).getTrain();
								// project_stage "7" chooses which stage's files the server
								// returns. The whole response is later handed to the next screen.
								OkHttpUtils.post().url(AppConfig.APP_HTTP__FILE_GETDATA)
										.addParams("project_id", projectId)
										.addParams("project_stage", "7")
										.addHeader("token", loginInfo.getToken())
										.build().execute(new StringCallback() {
									@Override
									public void onError(Call call, Exception e, int id) {

									}

									@Override
									public void onResponse(String response, int id) {
										if (response != null) {
											try {
												JSONObject res_json = new JSONObject(response);
												// "message" is read before the code is checked, so a
												// body without it ends in the catch and nothing is
												// shown, even when the code is 200.
												int code = res_json.getInt("code");
												String msg = res_json.getString("message");
												if (code == 200) {
													Intent go_completed = new Intent(mContext, ShowCompletedActivity_WF.class);
													go_completed.putExtra("from", "SearchActivity");
													go_completed.putExtra("project_id", projectId);
													go_completed.putExtra("train", train);
                                                    go_completed.putExtra("project_name", TextUtils.isEmpty(name) ? apply_company : name);
                                                    // The raw response string is passed as the "data"
                                                    // extra, so the next screen parses it itself.
                                                    go_completed.putExtra("data", response);
													startActivity(go_completed);
												} else {
													Toast.makeText(mContext, msg,
															Toast.LENGTH_SHORT).show();
												}
											} catch (JSONException e) {
												e.printStackTrace();
											}
										}

									}
								});

								break;
						}
						break;

                }
            }
        });
    }


    /**
     * 初始化参数并请求项目列表
     *
     * @param flag
     */
    public void initData(final int flag) {

        // Only shown when the flag is set. A 200 response dismisses it under the same flag, while
        // the toast helper dismisses it on failures.
        if (creat_progressbar_flag) {
            createProgressBar();
        }
        // The keyword comes from the box on every call, so load-more pages keep using the same
        // filter that is typed.
        name = edSearch.getText().toString();

        String url = AppConfig.APP_HTTP__SEARCH_PROJECT;
        Map<String, String> parms = new HashMap<>();
        // The page is sent as text. For example, currentPage 2 with the box holding "abc" posts
        // currentPage="2" and name="abc", plus member, role and token.
        parms.put("currentPage", "" + currentPage);
        parms.put("member_id", memberInfoBean.getId());
        parms.put("role_id", "" + memberInfoBean.getRoleId());
        // The list request sends the token as a form field, while the row actions send it as a
        // "token" header.
        parms.put("token", loginBean.getToken());

        // Each -1 or empty filter is left out. Only the fields that were set reach the server.
        if (nav_condition!=-1) {
            parms.put("nav_condition", ""+nav_condition);
        }
        if (search_key!=-1) {
            parms.put("search_key", ""+search_key);
        }
        if (!search_value.isEmpty()) {
            parms.put("search_value", search_value);
        }
        if (!name.isEmpty()) {
            parms.put("name", name);
        }
        if (project_order!=-1){
            parms.put("project_order", ""+project_order);
        }
        if(project_order_type!=-1){
            parms.put("project_order_type", ""+project_order_type);
        }

        // The request is asynchronous. flag is captured so the response handler knows whether to
        // replace or append.
        OkHttpUtils.post().url(url).params(parms).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure stops the spinner and toasts the exception message.
                swipe_refresh_layout.setRefreshing(false);
                toast(e.getMessage());
            }
            @Override
            public void onResponse(String response, int id) {

                parseReturnData(response, flag);
            }
        });
    }

    private void parseReturnData(String response, int flag) {
        Gson gson = new Gson();
        MyTaskInfoCGFBean cgfBean = null;
        try {
            // A malformed body throws a JsonParseException, which is caught, and Gson returns null
            // for empty input. Either way cgfBean stays null and the branch below handles it.
            cgfBean = gson.fromJson(response, MyTaskInfoCGFBean.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        // On a bad body the spinner stops and a fixed message is toasted, while the list and
        // paging fields stay as they were.
        if (cgfBean == null) {
            swipe_refresh_layout.setRefreshing(false);
            toast("返回参数异常");
            return;
        }

        if (cgfBean.getCode() == 200) {
            MyTaskInfoCGFBean.PageResultBean page_result = cgfBean.getPage_result();
            // For example, allPages 4, currentPage 2 and pageSize 10 set mTotalCounter 4,
            // currentPage 2 and PAGE_SIZE 10, which the next load-more request checks.
            mTotalCounter = page_result.getAllPages();
            currentPage = page_result.getCurrentPage();
            PAGE_SIZE = page_result.getPageSize();
            List<MyTaskInfoCGFBean.ProjectListBean> project_list = cgfBean.getProject_list();

            if(flag == PULL_LOADING_FLAG){
                // Page 1 under the pull flag goes straight into mCGFList, which the adapter
                // already shares. Later pages are copied through mCGFNewData into addData, and the
                // footer is put into its end state once the last page has arrived. Load-more is re-enabled only by a
                // SEARCH_FLAG response at the enable call below.
                if(currentPage == 1){
                    mCGFList.addAll(project_list);
                    mTaskInfoCGFAdapter.notifyDataSetChanged();
                }else{
                    // The scratch list is cleared first so that only this page's rows go to
                    // addData, not the previous page's as well.
                    mCGFNewData.clear();
                    mCGFNewData.addAll(project_list);
                    mTaskInfoCGFAdapter.addData(mCGFNewData);
                    // For example, receiving page 4 of 4 puts the footer in its end state, so no
                    // further page is requested.
                    if (currentPage >= mTotalCounter) {
                        mTaskInfoCGFAdapter.loadMoreEnd();
                    }
                }
            }else if(flag ==SEARCH_FLAG){
                    // The returned page replaces the list; an empty or null result clears it,
                    // so a search with no matches shows no rows.
                    mCGFList.clear();
                    if (project_list != null) {
                        mCGFList.addAll(project_list);
                    }
                    // The adapter is pointed back at mCGFList, which keeps the click handlers'
                    // indexes in line with the rows shown.
                    mTaskInfoCGFAdapter.setNewData(mCGFList);

                mTaskInfoCGFAdapter.setEnableLoadMore(true);
            }
            // The progress bar is dismissed only when this call showed it.
            if (creat_progressbar_flag){
                dismissProgressbar();
            }
            // The spinner is cleared here on a 200 response. Any other code clears it before
            // going to toast().
            if (swipe_refresh_layout.isRefreshing()) {
                swipe_refresh_layout.setRefreshing(false);
            }
        } else {
           // Any code other than 200 stops the spinner and shows the server's message through
           // toast, which also dismisses the progress bar.
           swipe_refresh_layout.setRefreshing(false);
           toast(cgfBean.getMessage());
        }

    }

    private void toast(final String string) {
        // The work is posted to the UI thread, so callers on any thread can use it. It also
        // dismisses the progress bar, so every failure path that toasts also hides it.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(KeysSearchActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 系统提示框
     */
    public void showAlertDialog(String title, final String project_id, final String url){

        // A confirm dialog with a text field. The third input argument allows empty input, so the
        // remark may be blank.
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

                        // The typed text is sent as "remark" as it stands. For example, no input
                        // sends an empty remark.
                        String remarkContent = input.toString();
                        OkHttpUtils.post().url(url)
                                .addParams("project_id", project_id)
                                .addParams("member_id", memberInfoBean.getId())
                                .addParams("remark", remarkContent)
                                .addHeader("token", loginBean.getToken())
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response != null) {
                                    int code = parseJson(response);
                                    if (code == 200) {
                                        // On 200 the list reloads from page 1 without a progress
                                        // bar, after parseJson has toasted the server message.
                                        refreshPage();
                                    }
                                }
                            }
                        });

                    }
                }).show();
    }



    @Subscribe
    public void otherAction(IntentAction action){
        // Only the callfrom value decides what happens. The parameters are read, but their values
        // are not used.
        String callfrom = action.getCallfrom();
        action.getCallParameter();
        action.getParams();
        // Only "refreshData" reloads the list. Other values do nothing.
        switch (callfrom) {
            case "refreshData":
                refreshPage();
                break;
        }
    }

    /**
     * 刷新项目列表
     */
    public void refreshPage() {
        // Resets to page 1 and turns off the progress bar. SEARCH_FLAG means the response replaces
        // the whole list.
        currentPage = 1;
        creat_progressbar_flag = false;
        initData(SEARCH_FLAG);
    }

    @Override
    public int parseJson(String json) {
        // 0 is returned when the body is not JSON or has no "code", so callers that test for 200
        // skip their reload.
        int code = 0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            code = jsonObject.getInt("code");
            // If "message" is missing, the code has already been read, so it is still returned,
            // but no toast is shown and the progress bar is not dismissed.
            String msg = jsonObject.getString("message");
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            dismissProgressbar();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }


    /**
     * 获取变更，显示
     */
    public void cgfGetChangeShow(CGFChangeBean cgfChangeBean, final String projectId){
        // The body items define both the labels shown and the codes sent, by the same index.
        final List<CGFChangeBean.BodyBean> body = cgfChangeBean.getBody();

        // Names are added in body order, so dialog index i refers to body.get(i).
        ArrayList<String> nameList = new ArrayList<>();
        for (CGFChangeBean.BodyBean bodyBean : body) {
            nameList.add(bodyBean.getValue());
        }
        new MaterialDialog.Builder(KeysSearchActivity.this)
                .title("提示")
                .items(nameList)
                .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {

                        // With no items ticked, the method returns false and no request is sent.
                        if (which.length == 0) {
                            return false;
                        }else {
                            StringBuilder sb = new StringBuilder();
                            // Selected codes are joined with commas. For example, picking items 1
                            // and 3 sends body.get(1).getCode() + "," + body.get(3).getCode().
                            for (int i = 0; i < which.length; i++) {
                                if (i == 0) {
                                    sb.append(body.get(which[0]).getCode());
                                }else {
                                    sb.append(",");
                                    sb.append(body.get(which[i]).getCode());
                                }
                            }
                            String code = sb.toString();
                            Map<String,String> parms = new HashMap<>();
                            parms.put("project_id", projectId);
                            parms.put("brand_type","1" );
                            parms.put("code", code);
                            // email is always sent empty here, and the token goes as a form field
                            // rather than a header.
                            parms.put("email", "");
                            parms.put("member_id", memberInfoBean.getId());
                            parms.put("token", loginBean.getToken());
                            OkHttpUtils.post().url(AppConfig.APP_CHANGEOPENINFO)
                                    .params(parms)
                                    .build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (response != null) {
                                        ResponseEmptyBody responseEmptyBody = new Gson().fromJson(response, ResponseEmptyBody.class);
                                        if (responseEmptyBody != null ) {
                                            if(responseEmptyBody.getCode() == 200) {
                                                // On 200 the list reloads from page 1. Other codes
                                                // toast the server message.
                                                refreshPage();
                                            } else {
                                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                                            }
                                        }
                                    }
                                }
                            });
                            return true;
                        }
                    }
                })
                .positiveText("确定")
                .autoDismiss(true)
                .neutralText("取消")
                .show();
    }

}
