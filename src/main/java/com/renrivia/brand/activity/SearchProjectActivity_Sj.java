/*
 * Shows one brand type's projects as a searchable, filterable, paged list, and from each row lets
 * the user open details, upload weekly, completion or examine reports, or file a change request.
 * Every load goes through searchData, which posts the current filter fields from a worker thread;
 * the reply reaches setAdapterData through the handler. On the UI thread setAdapterData either
 * appends a page (GET_BRAND_LIST) or replaces the list (REF_BRAND_LIST). The filter fields,
 * mCurrentCounter and creat_progressbar_flag are shared state: each trigger (keyboard search,
 * clear button, drawer choice, swipe refresh, bus event, change submission) sets them before
 * calling searchData. The adapter is created in a Runnable that initEventAndData posts after the
 * views and filter data are set up.
 */
package com.renrivia.brand.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.renrivia.brand.adapter.ProviceListAdapter_Brand;
import com.renrivia.brand.adapter.StageListAdapter_Brand;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.bean.AreaBean;
import com.renrivia.cgf_common.model.bean.BrandSjListBean;
import com.renrivia.cgf_common.model.bean.CGFChangeBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.ui.roles.adapter.SearchProjcetBrandAdapter;
import com.renrivia.cgf_common.util.DataUtil;
import com.renrivia.cgf_common.util.DistributorUtils;
import com.renrivia.cgf_common.util.RoleUtils;
import com.renrivia.cgf_common.util.SystemUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.utils.GsonUtils;
import com.renrivia.chegongfang.utils.HttpData;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements OnRefreshListener for the swipe layout hooked up in setListView, and
 * OnItemChildClickListener for the row buttons handled in onItemChildClick.
 */
public class SearchProjectActivity_Sj extends SimpleActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "MyHomeTabFrgment_Brand";
    @BindView(R.id.iv_brand_icon)
    ImageView ivBrandIcon;
    @BindView(R.id.tv_brand_type)
    TextView tvBrandType;
    @BindView(R.id.rv_task_info_brand)
    RecyclerView rvTaskInfoBrand;
    @BindView(R.id.srl_task_info_brand)
    SwipeRefreshLayout srlTaskInfoBrand;
    @BindView(R.id.tv_provice)
    TextView tvProvice;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.rel_provice)
    RelativeLayout relProvice;
    @BindView(R.id.rel_stage)
    RelativeLayout relStage;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_design)
    TextView tvDesign;
    @BindView(R.id.tv_build_pre)
    TextView tvBuildPre;
    @BindView(R.id.tv_build)
    TextView tvBuild;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.lv_provice)
    ListView lvProvice;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.project_right_drawer_layout)
    LinearLayout projectRightDrawerLayout;
    @BindView(R.id.project_right)
    LinearLayout projectRight;
    private Map<String, String> map = new HashMap<>();
    /**
     * When true, searchData shows a progress dialog and the completion paths dismiss it; when
     * false only the swipe spinner shows progress. Each caller sets it before calling searchData.
     */
    private boolean creat_progressbar_flag = true;
    /**
     * Flag carried through searchData and the handler into setAdapterData: GET_BRAND_LIST fills
     * the first page or appends a later one, and REF_BRAND_LIST replaces the whole list with the
     * returned page.
     */
    private int GET_BRAND_LIST = 1;
    private int REF_BRAND_LIST = 2;
    private Context mContext;
    /**
     * Message codes for handler; UDDATE_VIEW carries the raw response text in obj and the GET or
     * REF flag in arg1.
     */
    private final int UDDATE_VIEW = 100, TOAST = 101;
    private SearchProjcetBrandAdapter mTaskInfoBrandAdapter;
    /**
     * Optional request filters: -1 for numbers and an empty string for text mean searchData leaves
     * that key out of the request.
     */
    private String search_value = "";
    private String key_name = "";
    private int search_key = -1;
    private int project_order = -1;
    private int project_order_type = -1;
    private int nav_condition = -1;
    /**
     * Stage filter, set from the intent at start and by the stage drawer, which maps list
     * positions 1 to 4 onto the codes 3, 4, 6 and 7.
     */
    private int project_stage = -1;
    /**
     * Province name picked in the drawer; empty means no province filter is sent.
     */
    private String province = "";
    /**
     * Read by the shared drawer list's click listener to decide whether a tapped position names a
     * province or a stage.
     */
    private int filterType = 0;// 0:省份,1:阶段
    /**
     * Entry 0 is the "全部" row added in initProviceOrStage, so drawer position n maps directly to
     * provinceList.get(n).
     */
    private ArrayList<AreaBean> provinceList = new ArrayList<>();
    private List stageList;
    /**
     * Summary counts from the last successful response, each kept as a string and shown in the
     * count views.
     */
    private String all_count = "";
    private String design = "";
    private String preparation = "";
    private String construction = "";
    private String complete = "";
    /**
     * Replaced by the server's page size after each successful response; the load-more listener
     * compares the number of shown rows against it.
     */
    private int PAGE_SIZE = 10;
    /**
     * 1-based page number sent as currentPage. Callers reset it to 1 before a full reload, and a
     * successful GET or REF response overwrites it with the server's currentPage.
     */
    private int mCurrentCounter = 1;
    /**
     * Total page count from the last response; load-more stops once mCurrentCounter reaches it.
     */
    private int mTotalCounter;
    /**
     * Map copies of loaded rows, read by position when a row's report buttons are tapped and
     * passed on as the serializable "data" extra.
     */
    private ArrayList<Map<String, Object>> listData = new ArrayList<>();
    /**
     * The list handed to the adapter in initAdapter, so changes made to it and followed by a
     * notify call show in the RecyclerView.
     */
    private List<BrandSjListBean.ProjectListBean> mBrandList = new ArrayList<>();
    /**
     * Holds one appended page only; it is cleared before each use.
     */
    private List<BrandSjListBean.ProjectListBean> mBrandNewData = new ArrayList<>();
    /**
     * Brand type from the launching intent, -1 when absent; searchData sends nothing unless it is
     * zero or more.
     */
    private int brandType;
    /**
     * Text field inside the change dialog whose content is sent as the email parameter; assigned
     * in getChangeInfoSuccess after the dialog is built.
     */
    private EditText passwordInput;
    /**
     * Request codes passed to startActivityForResult from onItemChildClick to tell the report
     * screens apart.
     */
    private static final int VERIFY_BRAND = 1;
    private static final int CONSTRUCTION_FINISH = 2;
    private static final int DESIGN_WEEKLY = 3;
    private static final int CONSTRUCTION_WEEKLY = 4;
    /**
     * Parallel arrays rebuilt for each change dialog: checkBoxes[i] shows the option whose code is
     * changeCodes[i].
     */
    private CheckBox[] checkBoxes;
    private Integer[] changeCodes;
    private OptionsPickerView pvOptions_province;
    /**
     * Login data read at start; its member id goes with every change submission.
     */
    LoginBean loginInfo;

    Unbinder unbinder;

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_home_brand;
    }

    @Override
    protected void initEventAndData() {
        mContext = this;

        loginInfo = App.getAppComponent().getDataManager().getLoginInfo();

        // Registers with the Otto bus so otherAction receives IntentAction events; onDestroy
        // unregisters.
        BusProvider.getInstance().register(this);

        //初始化RecyclerView
        srlTaskInfoBrand.setColorSchemeResources(R.color.green);
        rvTaskInfoBrand.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Wires the search field, locks the drawer and makes this activity the swipe listener;
        // initAdapter later installs its own swipe listener in place of this one.
        setListView();
        // Fills the province and stage choices and the click handling the drawer list uses for
        // both.
        initProviceOrStage();

        // Without a "project_stage" extra the stage filter stays -1 and is not sent.
        brandType = getIntent().getIntExtra("brandType", -1);
        project_stage = getIntent().hasExtra("project_stage") ? getIntent().getIntExtra("project_stage", -1) : -1;
        //区分品牌，设置品牌名称
        tvBrandType.setText(DistributorUtils.brandCompose(brandType));
        // The stage label reads "阶段" when no stage is set, otherwise the name RoleUtils gives for
        // the code.
        tvStage.setText(project_stage == -1 ? "阶段" : RoleUtils.setBrandStage(project_stage));


        // Defers adapter creation and the first request to the UI queue after setup. The flag is
        // set false so that only the swipe spinner, not the dialog, shows this first load.
        srlTaskInfoBrand.post(new Runnable() {
            @Override
            public void run() {
                mCurrentCounter = 1;
                creat_progressbar_flag = false;
                initAdapter();
                srlTaskInfoBrand.setRefreshing(true);

                // The first load takes the GET path, which on page 1 appends to the still empty
                // mBrandList.
                searchData(GET_BRAND_LIST);
            }
        });

    }

    /**
     * Builds the adapter over mBrandList with an empty view, then installs load-more,
     * pull-to-refresh and row tap handling.
     */
    public void initAdapter() {

        mTaskInfoBrandAdapter = new SearchProjcetBrandAdapter(R.layout.item_task_brand, mBrandList);
        // Inflated against the RecyclerView's parent without attaching it; the adapter shows it
        // while the list has no rows.
        View emptyView = this.getLayoutInflater().inflate(R.layout.layout_no_detail, (ViewGroup) rvTaskInfoBrand.getParent(), false);
        TextView tvNoDetailDes = (TextView) emptyView.findViewById(R.id.tv_no_detail_des);
        tvNoDetailDes.setText("你还没有此标签下的任务");
        mTaskInfoBrandAdapter.setEmptyView(emptyView);
        rvTaskInfoBrand.setAdapter(mTaskInfoBrandAdapter);

        mTaskInfoBrandAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with PAGE_SIZE 10 and only 7 rows the first page was short, so the
                // footer is hidden and no further page is requested.
                if (mTaskInfoBrandAdapter.getData().size() < PAGE_SIZE) {
                    //第一页如果不够一页就不显示没有更多数据布局
                    mTaskInfoBrandAdapter.loadMoreEnd(true);
                } else {
                    // Example: with page 3 of 3 already shown loading ends; with page 2 of 3 the
                    // counter goes to 3 and that page is requested.
                    if (mCurrentCounter >= mTotalCounter) {
                        mTaskInfoBrandAdapter.loadMoreEnd(true);//true is gone footer view
                    } else {
                        // This is incremented before the request so searchData sends the next page
                        // number. The response then overwrites it with the server's current page
                        // and completes load-more, so no second page is asked for meanwhile.
                        mCurrentCounter++;
                        searchData(GET_BRAND_LIST);
                    }
                }


            }
        }, rvTaskInfoBrand);

        //下拉刷新
        srlTaskInfoBrand.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a connection the spinner stops straight away and no request goes out.
                if (!SystemUtil.isNetworkConnected()) {
                    ToastUtil.shortShow("请检查网络是否连接");
                    srlTaskInfoBrand.setRefreshing(false);
                    return;
                }
                // Load-more is switched off so that a scroll cannot ask for a page while page 1
                // reloads; setAdapterData or the null-response path turns it back on.
                mCurrentCounter = 1;
                mTaskInfoBrandAdapter.setEnableLoadMore(false);
                searchData(REF_BRAND_LIST);
            }
        });

        mTaskInfoBrandAdapter.setOnItemChildClickListener(this);
        // A row tap opens the project detail, passing that row's id from mBrandList and the
        // brandType.
        mTaskInfoBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProjectDetailActivity_brand.class);
                intent.putExtra("id", mBrandList.get(position).getId());
                intent.putExtra("brandType", brandType);
                startActivity(intent);
            }
        });
    }

    /**
     * Swipe handler registered in setListView; it reloads page 1 without the dialog. After
     * initAdapter installs its own listener, that listener handles swipes instead.
     */
    @Override
    public void onRefresh() {
        mCurrentCounter = 1;
        creat_progressbar_flag = false;
        searchData(REF_BRAND_LIST);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_brand_type, R.id.rel_provice, R.id.rel_stage, R.id.rel_build_type})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Acts only while the clear button is showing, which afterTextChanged ties to a
                // non-empty search field.
                if (tvCancel.getVisibility() == View.VISIBLE) {
                    srlTaskInfoBrand.post(new Runnable() {
                        @Override
                        public void run() {
                            // The field is cleared first because searchData reads key_name from
                            // edSearch, so the reload goes out without a name filter.
                            edSearch.setText("");
                            key_name = "";
                            tvCancel.setVisibility(View.GONE);
                            mCurrentCounter = 1;
                            creat_progressbar_flag = false;
                            searchData(REF_BRAND_LIST);
                            srlTaskInfoBrand.setRefreshing(true);
                        }
                    });
                }
                break;
            case R.id.tv_brand_type:
                finish();
                break;

            //省份
            case R.id.rel_provice:
                // Tells the shared list's click listener to read the tapped row as a province.
                filterType = 0;
                lvProvice.setAdapter(new ProviceListAdapter_Brand(mContext, provinceList));
                // setListView keeps the drawer locked closed; it is unlocked here only so it can
                // be opened from the filter buttons.
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerlayout.openDrawer(projectRightDrawerLayout);
                break;
            //阶段
            case R.id.rel_stage:
                // The same ListView now shows the fixed stage names built in initProviceOrStage.
                filterType = 1;
                lvProvice.setAdapter(new StageListAdapter_Brand(mContext, stageList));
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerlayout.openDrawer(projectRightDrawerLayout);
                break;
        }
    }

    /**
     * 获取列表信息
     */
    public void searchData(final int flag) {
        // key_name always follows the current search text, so whatever a caller leaves in edSearch
        // before calling is what gets sent as "name".
        key_name = edSearch.getText().toString();
        // A negative brandType skips the request and no progress is shown.
        if (brandType >= 0) {
            if (creat_progressbar_flag) {
                createProgressBar();
            }
            // HttpData.httpPost is called synchronously here, so the work runs on a new thread;
            // the reply goes through handler.handleMessage, and setAdapterData moves the UI work
            // to the main thread itself.
            new Thread() {
                public void run() {
                    String url = AppConfig.APP_HTTP_PROJECT_BRAND_SEARCH;
                    // Optional filters use -1 or an empty string as "not set" and are left out of
                    // the request in that case. Each call builds its own map so filters from an
                    // earlier call do not linger.
                    Map<String, String> map = new HashMap<>();
                    // Example: after page 2 has loaded and load-more raises the counter,
                    // currentPage "3" is sent.
                    map.put("currentPage", "" + mCurrentCounter);
                    map.put("member_id", memberInfo.getId());
                    map.put("role_id", "" + memberInfo.getRoleId());
                    map.put("brandType", "" + brandType);
                    if (nav_condition != -1)
                        map.put("nav_condition", "" + nav_condition);
                    if (search_key != -1)
                        map.put("search_key", "" + search_key);
                    if (!search_value.isEmpty())
                        map.put("search_value", search_value);
                    if (!key_name.isEmpty()) {
                        map.put("name", key_name);
                    }
                    if (project_order != -1)
                        map.put("project_order", "" + project_order);
                    if (project_order_type != -1)
                        map.put("project_order_type", "" + project_order_type);
                    if (!province.isEmpty()) {
                        map.put("province", province);
                    }
                    if (project_stage != -1) {
                        map.put("project_stage", "" + project_stage);
                    }
                    // A null response leaves the list as it was and only stops the spinner and
                    // dialog.
                    String response = HttpData.httpPost(url, map);
                    // The flag rides in arg1 so setAdapterData can tell an append from a replace.
                    if (response != null) {
                        Message message = new Message();
                        message.what = UDDATE_VIEW;
                        message.arg1 = flag;
                        message.obj = response;
                        handler.handleMessage(message);

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same cleanup as a successful reply: dismiss the dialog only if
                                // one was shown, stop the spinner and re-enable load-more in case
                                // a swipe refresh turned it off, so the footer can try again.
                                if (creat_progressbar_flag) {
                                    dismissProgressbar();
                                }
                                srlTaskInfoBrand.setRefreshing(false);
                                mTaskInfoBrandAdapter.setEnableLoadMore(true);
                                mTaskInfoBrandAdapter.loadMoreComplete();
                            }
                        });
                    }
                }
            }.start();
        }
    }

    /**
     * Ties the keyboard search action and clear-button visibility to the search field, locks the
     * drawer closed and sets the swipe colours and listener.
     */
    public void setListView() {
        //监听软键盘搜索按钮
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a search; returning true consumes it, and
                // other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    srlTaskInfoBrand.post(new Runnable() {
                        @Override
                        public void run() {
                            // A new search always restarts at page 1 and replaces the list.
                            mCurrentCounter = 1;
                            creat_progressbar_flag = false;
                            searchData(REF_BRAND_LIST);
                            srlTaskInfoBrand.setRefreshing(true);
                        }
                    });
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
                // Keeps the clear button visible exactly while the field has text; the cancel case
                // in viewClick checks this visibility.
                if (edSearch.getText().length() > 0) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });
        //设置右边布局不能滑动
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // These colours replace the green set in initEventAndData, since this runs after that
        // call.
        srlTaskInfoBrand.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        srlTaskInfoBrand.setOnRefreshListener(this);

    }

    /**
     * Parses a list response on the UI thread: the summary counts always update, then the rows are
     * either appended (GET_BRAND_LIST) or replaced (REF_BRAND_LIST), with paging state taken from
     * page_result.
     */
    public void setAdapterData(final int flag, final String response) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (creat_progressbar_flag) {
                    dismissProgressbar();
                }
                if (srlTaskInfoBrand.isRefreshing()) {
                    srlTaskInfoBrand.setRefreshing(false);
                }

                Gson gson = new Gson();
                BrandSjListBean sjBean = gson.fromJson(response, BrandSjListBean.class);
                // A code other than 200 shows the server's message and ends the load-more wait;
                // the rows and counts stay as they were.
                if (sjBean.getCode() != 200) {
                    Toast.makeText(mContext, sjBean.getMessage(), Toast.LENGTH_SHORT).show();
                    mTaskInfoBrandAdapter.loadMoreComplete();

                } else {
                    List<BrandSjListBean.ProjectListBean> project_list = sjBean.getProject_list();
                    all_count = "" + sjBean.getAll_count();
                    design = "" + sjBean.getDesign();
                    preparation = "" + sjBean.getPreparation();
                    construction = "" + sjBean.getConstruction();
                    complete = "" + sjBean.getComplete();

                    tvTotal.setText(all_count);
                    tvDesign.setText(design);
                    tvBuildPre.setText(preparation);
                    tvBuild.setText(construction);
                    tvComplete.setText(complete);

                    // Page state comes from the server, so mCurrentCounter ends up as the page
                    // actually returned.
                    if (flag == GET_BRAND_LIST) {
                        BrandSjListBean.PageResultBean page_result = sjBean.getPage_result();
                        mTotalCounter = page_result.getAllPages();
                        mCurrentCounter = page_result.getCurrentPage();
                        PAGE_SIZE = page_result.getPageSize();
                        // Page 1 appends into mBrandList, the list the adapter already wraps, and
                        // then notifies; later pages go through addData, which appends to the
                        // adapter's data.
                        if (mCurrentCounter == 1) {
                            mBrandList.addAll(project_list);
                            mTaskInfoBrandAdapter.notifyDataSetChanged();
                            initListData(mBrandList);
                        } else {
                            mBrandNewData.clear();
                            mBrandNewData.addAll(project_list);
                            mTaskInfoBrandAdapter.addData(mBrandNewData);
                            // Example: with allPages 5, currentPage 5 hides the footer, while
                            // currentPage 2 marks this load done so the next scroll can ask for
                            // page 3.
                            if (mCurrentCounter >= mTotalCounter) {
                                mTaskInfoBrandAdapter.loadMoreEnd(true);
                            } else {
                                mTaskInfoBrandAdapter.loadMoreComplete();
                            }
                            // Only the new page is turned into maps, appended after the earlier
                            // ones in listData.
                            initListData(mBrandNewData);

                        }

                    } else if (flag == REF_BRAND_LIST) {
                        Toast.makeText(App.getInstance(), "数据刷新成功", Toast.LENGTH_SHORT).show();
                        // A null project_list leaves the old rows in place; an empty one clears
                        // them and the empty view shows.
                        if (project_list != null) {
                            BrandSjListBean.PageResultBean page_result = sjBean.getPage_result();
                            mTotalCounter = page_result.getAllPages();
                            mCurrentCounter = page_result.getCurrentPage();
                            PAGE_SIZE = page_result.getPageSize();
                            // Rows and their map copies are cleared together so both lists restart
                            // from page 1.
                            mBrandList.clear();
                            listData.clear();
                            if (project_list.size() > 0) {
                                mBrandList.addAll(project_list);
                                initListData(mBrandList);
                            }
                            // Gives mBrandList back to the adapter as its data after it has been
                            // cleared and refilled.
                            mTaskInfoBrandAdapter.setNewData(mBrandList);

                        }
                        srlTaskInfoBrand.setRefreshing(false);
                        // Undoes the load-more disable done when a swipe refresh began.
                        mTaskInfoBrandAdapter.setEnableLoadMore(true);
                    }
                }
            }

        });
    }

    /**
     * Copies each row's fields into a map keyed by field name and appends it to listData; null or
     * empty input adds nothing. The parameter shadows the field of the same name, so on a later
     * page only the new rows are copied.
     */
    private void initListData(List<BrandSjListBean.ProjectListBean> mBrandList) {
        if (mBrandList != null && mBrandList.size() > 0) {
            for (BrandSjListBean.ProjectListBean projectListBean : mBrandList) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", projectListBean.getId());
                map.put("name", projectListBean.getName());
                map.put("apply_company", projectListBean.getApply_company());
                map.put("address", projectListBean.getAddress());
                map.put("project_stage", projectListBean.getProject_stage());
                map.put("build_status", projectListBean.getBuild_status());
                map.put("build", projectListBean.getBuild());
                map.put("remark", projectListBean.getRemark());
                map.put("create_date", projectListBean.getCreate_date());
                map.put("stage_status", projectListBean.getStage_status());
                map.put("complete_status", projectListBean.getComplete_status());
                map.put("type",projectListBean.getType());
                map.put("file",projectListBean.getFile());
                listData.add(map);


            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this activity after it is destroyed.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Bus subscriber: a "create_success" notice from "CreatProjectFrgment_Brand" and a
     * "refreshData" notice both reload page 1 with the progress dialog; other senders fall through
     * the switch.
     */
    @Subscribe
    public void otherAction(IntentAction action) {
        Log.i("TAG", "testAction: ----" + action.getCallfrom());
        String callfrom = action.getCallfrom();
        String callParameter = action.getCallParameter();
        action.getParams();
        switch (callfrom) {

            case "CreatProjectFrgment_Brand":
                if (!callParameter.isEmpty()) {
                    if (callParameter.equals("create_success")) {
                        creat_progressbar_flag = true;
                        mCurrentCounter = 1;
                        searchData(REF_BRAND_LIST);
                    }
                }
                break;
            case "refreshData":
                mCurrentCounter = 1;
                creat_progressbar_flag = true;
                searchData(REF_BRAND_LIST);
                break;
        }
    }

    /**
     * Builds the province list (a leading "全部" entry, then the entries DataUtil parses from the
     * province.json text) and the five stage labels, plus the one click listener both drawer lists
     * share. An exception is printed and leaves the lists as far as they had been filled.
     */
    public void initProviceOrStage() {
        try {
            String JsonData = GsonUtils.getJson(mContext, "province.json");
            provinceList.add(new AreaBean("全部"));
            provinceList.addAll(DataUtil.parseData(JsonData));

            stageList = new ArrayList();
            stageList.add("全部");
            stageList.add("设计");
            stageList.add("施工准备");
            stageList.add("施工");
            stageList.add("竣工");

            lvProvice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is "全部" in both lists and clears both filters at once, whichever
                    // list is showing.
                    if (position == 0) {
                        province = "";
                        project_stage = -1;
                        tvProvice.setText("省份");
                        tvStage.setText("阶段");
                    } else {
                        if (filterType == 0) {
                            // The index matches because the adapter shown was built from this same
                            // list.
                            province = provinceList.get(position).getName();
                            tvProvice.setText(province);
                        } else {
                            // Example: tapping "施工" at position 3 sets project_stage to 6 and
                            // labels the stage button with that text.
                            switch (position) {
                                case 1:
                                    project_stage = 3;
                                    break;
                                case 2:
                                    project_stage = 4;
                                    break;
                                case 3:
                                    project_stage = 6;
                                    break;
                                case 4:
                                    project_stage = 7;
                                    break;
                            }
                            tvStage.setText((String) stageList.get(position));
                        }
                    }
                    // Every choice reloads page 1 with the progress dialog and then closes the
                    // drawer.
                    mCurrentCounter = 1;
                    creat_progressbar_flag = true;
                    searchData(REF_BRAND_LIST);
                    drawerlayout.closeDrawer(projectRightDrawerLayout);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_task_brand_change:
                final String projectId = mBrandList.get(position).getId();
                // This first post to APP_CHANGEINFO sends only the project id and brand type, and
                // its reply lists the options shown in the dialog; errors are ignored.
                OkHttpUtils.post().url(AppConfig.APP_CHANGEINFO).addParams("projectId", projectId)
                        .addParams("brand_type", "" + brandType)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            getChangeInfoSuccess(response, projectId);
                        }
                    }
                });
                break;
            /* 周报 */
            case R.id.btn_week:
                BrandSjListBean.ProjectListBean sjBean = mBrandList.get(position);
                // A stage_status of 7 opens the design weekly report; any other value opens the
                // construction weekly report.
                if (sjBean.getStage_status() == 7) {
                    //跳转到设计师周报
                    Intent week = new Intent(mContext, DesignWeekUploadActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("data", (HashMap<String, Object>) listData.get(position));
                    mBundle.putString("type", "week");
                    mBundle.putInt("brandType", brandType);
                    week.putExtras(mBundle);
                    startActivityForResult(week, DESIGN_WEEKLY);
                } else {
                    //跳转到施工周报
                    if (listData != null && listData.size() > 0) {
                        Intent week = new Intent(mContext, WeekUploadActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("data", (HashMap<String, Object>) listData.get(position));
                        mBundle.putString("type", "week");
                        mBundle.putInt("brandType", brandType);
                        week.putExtras(mBundle);
                        startActivityForResult(week, CONSTRUCTION_WEEKLY);
                    }
                }


                break;
            // Completion and examine reuse WeekUploadActivity; the "type" extra selects the form
            // and the request code tells the results apart.
            case R.id.btn_complete:
                //施工竣工
                Intent complete = new Intent(mContext, WeekUploadActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", (HashMap<String, Object>) listData.get(position));
                mBundle.putString("type", "complete");
                mBundle.putInt("brandType", brandType);
                complete.putExtras(mBundle);
                startActivityForResult(complete, CONSTRUCTION_FINISH);

                break;

            case R.id.btn_examine:
                Intent examine = new Intent(mContext, WeekUploadActivity.class);
                Bundle mBundle1 = new Bundle();
                mBundle1.putSerializable("data", (HashMap<String, Object>) listData.get(position));
                mBundle1.putString("type", "examine");
                mBundle1.putInt("brandType", brandType);
                examine.putExtras(mBundle1);
                startActivityForResult(examine, VERIFY_BRAND);

                break;

            default:
                break;
        }

    }

    /**
     * 获取变更信息成功
     *
     * @param changeList 变更列表
     * @param projectId  项目id
     */
    public void getChangeInfoSuccess(String changeList, final String projectId) {

        // Parses the options, adds one checkbox per option to the dialog layout and shows a
        // confirm dialog; a confirmed choice is posted back to APP_CHANGEINFO with the chosen
        // codes and the email.
        Gson gson = new Gson();
        final CGFChangeBean changeBean = gson.fromJson(changeList, CGFChangeBean.class);
        List<CGFChangeBean.BodyBean> body = changeBean.getBody();
        View dialogConfirmView = getLayoutInflater().inflate(R.layout.dialog_change, null);

        LinearLayout llDialogTest = (LinearLayout) dialogConfirmView.findViewById(R.id.ll_dialog_test);

        // Kept in fields rather than locals, so the positive-button callback reads the arrays of
        // the dialog built most recently.
        checkBoxes = new CheckBox[body.size()];
        changeCodes = new Integer[body.size()];
        for (int i = 0; i < body.size(); i++) {
            CheckBox checkBox = new CheckBox(mContext);
            checkBox.setText(body.get(i).getValue());
            checkBox.setTextSize(16);
            checkBox.setTextColor(Color.parseColor("#404257"));
            checkBoxes[i] = checkBox;
            changeCodes[i] = body.get(i).getCode();
            llDialogTest.addView(checkBox);
        }

        //弹出确认弹框，变更
        MaterialDialog alertDialog = new MaterialDialog.Builder(mContext)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("变更提示")
                .customView(dialogConfirmView, false)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // A submission needs at least one checked box and a non-empty email; if
                        // either is missing a toast shows and nothing is sent.
                        if (!judgeCheckBoxChecked(checkBoxes)) {
                            ToastUtil.shortShow("请选择变更方式");
                        } else {
                            if (TextUtils.isEmpty(Utils.getText(passwordInput))) {
                                ToastUtil.shortShow("请输入邮箱");
                            } else {
                                ArrayList<Integer> list = new ArrayList<>();
                                for (int i = 0; i < checkBoxes.length; i++) {
                                    if (checkBoxes[i].isChecked()) {
                                        list.add(changeCodes[i]);
                                    }
                                }
                                Map<String, String> map = new HashMap<>();
                                map.put("project_id", projectId);
                                map.put("member_id",loginInfo.getMember_info().getId());
                                // Example: with boxes for codes 2 and 5 both checked, code is sent
                                // as "2,5", in the order the server listed the options.
                                map.put("code", TextUtils.join(",", list.toArray()));
                                map.put("email", Utils.getText(passwordInput));
                                map.put("brand_type", "" + brandType);
                                OkHttpUtils.post().url(AppConfig.APP_CHANGEINFO)
                                        .params(map)
                                        .build().execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        ToastUtil.shortShow("变更提交失败，请检查网络");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // Any non-null reply, whatever it contains, reloads page
                                        // 1; creat_progressbar_flag is left as it was.
                                        if (response != null) {
                                            mCurrentCounter = 1;
                                            searchData(REF_BRAND_LIST);
                                        }
                                    }
                                });
                            }

                        }
                    }
                })
                .build();

        passwordInput = (EditText) alertDialog.getCustomView().findViewById(R.id.et_dialog_change);//获取自定义视图中的控件，需要在build之后
        alertDialog.show();
    }

    /**
     * Returns true as soon as one box is checked; a null or empty array gives false.
     */
    private boolean judgeCheckBoxChecked(CheckBox[] checkBoxes) {
        if (checkBoxes != null && checkBoxes.length > 0) {
            for (CheckBox checkBox : checkBoxes) {
                if (checkBox.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * searchData calls handleMessage directly from its worker thread rather than posting a
     * message, so this code runs on that thread and relies on setAdapterData to switch to the UI
     * thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case UDDATE_VIEW:
                    setAdapterData(msg.arg1, "" + msg.obj);
                    break;

                case TOAST:
                    Toast.makeText(mContext, "" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

}
