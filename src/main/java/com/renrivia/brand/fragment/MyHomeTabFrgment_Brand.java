/*
 * Shows a searchable, filterable project list with stage counters, pull-to-refresh and
 * page-by-page loading as the user scrolls. searchData builds a request from the filter fields,
 * posts it on a worker thread and hands the response back to the main thread. parseReturnData then
 * fills listData and the counter strings, and the handler pushes them into the views and the
 * adapter. currentPage, the filter fields and creat_progressbar_flag are shared by every trigger:
 * refresh, search key, cancel, drawer choice, scroll and bus event. setListView must run before
 * the first search, because parsing uses the scroll listener it creates.
 */
package com.renrivia.brand.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivia.brand.activity.DesignWeekUploadActivity;
import com.renrivia.brand.activity.MainFedActivity_Brand;
import com.renrivia.brand.activity.ProjectDetailActivity_brand;
import com.renrivia.brand.activity.WeekUploadActivity;
import com.renrivia.brand.adapter.ProjectListAdapter_Brand;
import com.renrivia.brand.adapter.ProviceListAdapter_Brand;
import com.renrivia.brand.adapter.StageListAdapter_Brand;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.model.bean.AreaBean;
import com.renrivia.cgf_common.util.DataUtil;
import com.renrivia.chegongfang.Listener.CostomerScrollListener;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.fragment.BaseFragment;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.utils.GsonUtils;
import com.renrivia.chegongfang.utils.HttpData;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 项目 列表
* */
public class MyHomeTabFrgment_Brand extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener {
    /**
     * Tag for the log line written when the scroll listener asks for more items.
     */
    private static final String TAG = "MyHomeTabFrgment_Brand";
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
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.tv_provice)
    TextView tvProvice;
    @BindView(R.id.rel_provice)
    RelativeLayout relProvice;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.rel_stage)
    RelativeLayout relStage;
    @BindView(R.id.lv_provice)
    ListView lvProvice;
    @BindView(R.id.project_right)
    LinearLayout projectRight;
    @BindView(R.id.project_right_drawer_layout)
    LinearLayout projectRightDrawerLayout;
    @BindView(R.id.iv_brand_icon)
    ImageView ivBrandIcon;
    Unbinder unbinder;
    private Map<String, String> map = new HashMap<>();
    private View rootView;
    /**
     * Counter texts taken from the last successful response in parseReturnData. The handler shows
     * them on UDDATE_VIEW.
     */
    private String all_count;
    private String design;
    private String preparation;
    private String construction;
    private String complete;
    /**
     * True means searchData shows a progress bar and the handler or stopLoading dismisses it.
     * False means the swipe spinner is the only indicator. The dismissal reads the flag when the
     * response arrives, not when the request started, so a trigger that changes it in between
     * changes which indicator gets stopped.
     */
    private boolean creat_progressbar_flag = true;
    private Context mContext;
    private CostomerScrollListener scrollListener;
    /**
     * Passed through searchData to parseReturnData. SEARCH_FLAG replaces the list, and
     * PULL_LOADING_FLAG appends the next page to it.
     */
    private int SEARCH_FLAG = 1;
    private int PULL_LOADING_FLAG = 2;
    /**
     * Message codes handled by the handler below.
     */
    private final int UDDATE_VIEW = 100;
    private final int TOAST = 101;
    /**
     * Page count from the server's page_result. It starts at 0, so no extra page is requested
     * before the first response sets it.
     */
    private int allPages;
    private int pageSize;
    private int rows;
    /**
     * Search filters. A value of -1 or an empty string keeps the parameter out of the request. In
     * this class only province and project_stage are changed, from the drawer list, and key_name
     * is taken from the search box.
     */
    private String search_value = "";
    private String key_name = "";
    /**
     * One-based page number. Fresh searches reset it to 1 and onLoadMore increments it, then
     * parseReturnData overwrites it with the page the server reports.
     */
    private int currentPage = 1;
    private int search_key = -1;
    private int project_order = -1;
    private int project_order_type = -1;
    private int nav_condition = -1;
    private int project_stage = -1;
    /**
     * One map per project, with the keys set in parseReturnData. The adapter holds this same list,
     * so it is only changed on the main thread.
     */
    private ArrayList<Map<String, Object>> listData = new ArrayList<>();
    private ProjectListAdapter_Brand projectListAdapter;
    private String province = "";
    /**
     * 0 when the drawer list shows provinces and 1 when it shows stages. viewClick sets it, and
     * the drawer item listener reads it to decide which filter a tap changes.
     */
    private int filterType = 0;
    /**
     * Index 0 is a "全部" entry added before the parsed provinces, so a drawer position maps
     * straight to an index here.
     */
    private ArrayList<AreaBean> provinceList = new ArrayList<>();
    private OptionsPickerView pvOptions_province;
    private List stageList;
    /**
     * Read from the host activity. searchData sends a request only when it is 0 or more, and
     * onResume shows an icon only when it is above 0.
     */
    private int brandType;
    /**
     * Receives the results of parseReturnData so that views and the adapter are touched only on
     * the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Skips the update once the views have been unbound. ButterKnife's unbind nulls
                // the bound fields, which covers a response that arrives after onDestroyView.
                case UDDATE_VIEW:
                    if (tvTotal == null) {
                        break;
                    }
                    tvTotal.setText(all_count);
                    tvDesign.setText(design);
                    tvBuildPre.setText(preparation);
                    tvBuild.setText(construction);
                    tvComplete.setText(complete);
                    // setListView normally creates the adapter already. notifyData is given the
                    // same listData object the adapter already holds.
                    if (projectListAdapter == null) {
                        projectListAdapter = new ProjectListAdapter_Brand(mContext, listData);
                        listview.setAdapter(projectListAdapter);
                    } else {
                        listview.requestLayout();
                        projectListAdapter.notifyData(mContext, listData);
                    }
                    if (creat_progressbar_flag) {
                        DismissProgressbar();
                    }
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    super.handleMessage(msg);
                    break;
                case TOAST:
                    // The empty-string prefix turns any message object into text for the toast.
                    Toast.makeText(mContext, "" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_home_brand, container, false);
        mContext = getContext();
        // Binding comes first because setListView and initProviceOrStage both use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView.
        BusProvider.getInstance().register(this);
        // Creates the adapter and the scroll listener that parseReturnData depends on, so it must
        // run before the first search below.
        setListView();
        initProviceOrStage();
        //获取品牌类型
        brandType = ((MainFedActivity_Brand) getActivity()).getBrandType();
        // Posting delays the first load until the layout has been attached. It shows the swipe
        // spinner instead of a progress bar, because the flag is set to false.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                currentPage = 1;
                creat_progressbar_flag = false;
                searchData(SEARCH_FLAG);
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取品牌类型
        brandType = ((MainFedActivity_Brand) getActivity()).getBrandType();
        // The icon array is indexed from brandType minus one: brandType 3 shows iconBrandArray[2].
        // A brandType of 0 or less leaves the icon unchanged.
        if (brandType > 0) {
            ivBrandIcon.setImageResource(AppConfig.iconBrandArray[brandType - 1]);
        }
    }

    /**
     * Called by the swipe gesture while its spinner is already showing. It reloads page 1 without
     * a progress bar.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        creat_progressbar_flag = false;
        searchData(SEARCH_FLAG);
    }

    /**
     * Handles the cancel button and the province and stage rows. Any other id falls through the
     * switch without action.
     */
    @OnClick({2131689786, 2131689788, 2131689751, 2131689775})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Clearing the text also fires afterTextChanged, which hides the button again.
                // searchData re-reads the empty search box, so the name filter is dropped from the
                // request.
                if (tvCancel.getVisibility() == View.VISIBLE) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            edSearch.setText("");
                            key_name = "";
                            tvCancel.setVisibility(View.GONE);
                            currentPage = 1;
                            creat_progressbar_flag = false;
                            searchData(SEARCH_FLAG);
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    });
                }
                break;
            // A new adapter is set each time, so the drawer list switches between provinces and
            // stages. The drawer is unlocked first, because setListView locks it closed against
            // swipes.
            case R.id.rel_provice:
                filterType = 0;
                lvProvice.setAdapter(new ProviceListAdapter_Brand(mContext, provinceList));
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerlayout.openDrawer(projectRightDrawerLayout);
                break;
            case R.id.rel_stage:
                filterType = 1;
                lvProvice.setAdapter(new StageListAdapter_Brand(mContext, stageList));
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerlayout.openDrawer(projectRightDrawerLayout);
                break;
        }
    }

    /**
     * Starts one background request for the page in currentPage. flag decides whether the result
     * replaces or extends the list.
     */
    public void searchData(final int flag) {
        // The search box is read here on the calling thread, before the worker thread starts, so
        // the view is only touched from the main thread.
        key_name = edSearch.getText().toString();
        brandType = ((MainFedActivity_Brand) getActivity()).getBrandType();
        // When brandType is negative, no request is sent and no indicator is started or stopped
        // here.
        if (brandType >= 0) {
            if (creat_progressbar_flag) {
                CreatProgressbar();
            }
            // Each call starts a separate thread with no cancellation. The filter fields are read
            // when that thread runs, and responses are parsed on the main thread in the order they
            // arrive.
            new Thread() {
                @Override
                public void run() {
                    String url = AppConfig.APP_HTTP_PROJECT_BRAND_SEARCH;
                    // map is local to each request, so overlapping searches never share it.
                    // Filters at -1 or empty are left out of the request entirely rather
                    // than sent as values.
                    Map<String, String> map = new HashMap<>();
                    map.put("currentPage", currentPage + "");
                    map.put("member_id", memberInfo.getId());
                    map.put("role_id", memberInfo.getRoleId() + "");
                    // Numeric values are sent as decimal strings, for example brandType 2 becomes
                    // "2".
                    map.put("brandType", brandType + "");
                    if (nav_condition != -1) {
                        map.put("nav_condition", nav_condition + "");
                    }
                    if (search_key != -1) {
                        map.put("search_key", search_key + "");
                    }
                    if (!search_value.isEmpty()) {
                        map.put("search_value", search_value);
                    }
                    if (!key_name.isEmpty()) {
                        map.put("name", key_name);
                    }
                    if (project_order != -1) {
                        map.put("project_order", project_order + "");
                    }
                    if (project_order_type != -1) {
                        map.put("project_order_type", project_order_type + "");
                    }
                    if (!province.isEmpty()) {
                        map.put("province", province);
                    }
                    if (project_stage != -1) {
                        map.put("project_stage", project_stage + "");
                    }
                    final String response = HttpData.httpPost(url, map);
                    // A null response only stops the loading indicators. Parsing goes to the main thread, because it
                    // changes listData, which the list's adapter reads there.
                    if (response != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                parseReturnData(response, flag);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                stopLoading();
                            }
                        });
                    }
                }
            }.start();
        }
    }

    public void setListView() {
        // The keyboard's search action starts a fresh page-1 search with the spinner. Returning
        // true consumes that action, and any other action returns false so it gets default
        // handling.
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            currentPage = 1;
                            creat_progressbar_flag = false;
                            searchData(SEARCH_FLAG);
                            swipeRefreshLayout.setRefreshing(true);
                        }
                    });
                    return true;
                }
                return false;
            }
        });

        // Only toggles the cancel button. Typing alone never starts a search.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSearch.getText().length() > 0) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });
        //设置多个刷新控件的样式
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer was just locked closed, so it opens only through the province or stage rows
        // in viewClick. The spinner cycles through these four colours.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(this);
        listview.setDivider(null);
        // The adapter receives listData itself, so later clears and appends in parseReturnData
        // show up on the next notify.
        projectListAdapter = new ProjectListAdapter_Brand(mContext, listData);
        listview.setAdapter(projectListAdapter);
        listview.setOnItemClickListener(this);
        //滑动监听
        scrollListener = new CostomerScrollListener(10, 1) {
            // Asks for the next page only while pages remain. With allPages 3 and currentPage 2,
            // currentPage becomes 3 and the results are appended under a progress bar. At page 3,
            // nothing is requested.
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                Log.i(TAG, "onLoadMore: --page--" + page + "---totalItemsCount----:" + totalItemsCount);
                if (currentPage < allPages) {
                    currentPage++;
                    creat_progressbar_flag = true;
                    searchData(PULL_LOADING_FLAG);
                }
                return true;
            }
        };
        listview.setOnScrollListener(scrollListener);
        //提交检查
        projectListAdapter.setOnChildViewClickListener(new ProjectListAdapter_Brand.MyClickListener() {
            // Each row button opens an upload screen with that row's map as "data". The HashMap
            // cast holds because parseReturnData builds every row as a HashMap.
            @Override
            public void onClikExamineImage(ProjectListAdapter_Brand loanListAdapter,
                                           View v, int position) {
                Intent week = new Intent(mContext, WeekUploadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (HashMap<String, Object>) listData.get(position));
                bundle.putString("type", "examine");
                bundle.putInt("brandType", brandType);
                week.putExtras(bundle);
                mContext.startActivity(week);
            }

            @Override
            public void onClickWeekFile(ProjectListAdapter_Brand loanListAdapter,
                                        View v, int position) {
                String type = "week";
                if (((String) listData.get(position).get("marker")).length() > 0) {
                    type = (String) listData.get(position).get("marker");
                }
                // optInt stored the value as an Integer, which is unboxed here. A stage_status of
                // 7 opens DesignWeekUploadActivity without brandType, and any other value opens
                // WeekUploadActivity with brandType.
                if ((int) listData.get(position).get("stage_status") == 7) {
                    Intent week = new Intent(mContext, DesignWeekUploadActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (HashMap<String, Object>) listData.get(position));
                    bundle.putString("type", "week");
                    week.putExtras(bundle);
                    mContext.startActivity(week);
                } else {
                    if (listData != null && listData.size() > 0) {
                        Intent week = new Intent(mContext, WeekUploadActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (HashMap<String, Object>) listData.get(position));
                        bundle.putString("type", "week");
                        bundle.putInt("brandType", brandType);
                        week.putExtras(bundle);
                        mContext.startActivity(week);
                    }
                }
            }

            @Override
            public void onClickCompleteFile(ProjectListAdapter_Brand loanListAdapter,
                                            View v, int position) {
                // Same screen as the examine button, but with type "complete".
                Intent week = new Intent(mContext, WeekUploadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (HashMap<String, Object>) listData.get(position));
                bundle.putString("type", "complete");
                bundle.putInt("brandType", brandType);
                week.putExtras(bundle);
                mContext.startActivity(week);
            }
        });
    }

    /**
     * Posted to the main thread by searchData's worker thread; view updates go through the
     * handler. A code other than 200 posts the server message as a toast and stops the loading
     * indicators. If "project_list" is missing, the JSONException is caught, the loading
     * indicators are stopped and a toast says the load failed.
     */
    private void parseReturnData(String response, int flag) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("message");
            if (code == 200) {
                // If page_result is missing, allPages and currentPage keep their earlier values.
                // If it is present without a key, optInt gives 0 for that key, and an allPages of
                // 0 stops further page loads.
                if (jsonObject.has("page_result")) {
                    JSONObject page_result = jsonObject.getJSONObject("page_result");
                    allPages = page_result.optInt("allPages");
                    pageSize = page_result.optInt("pageSize");
                    // The page number comes from the server, so the next onLoadMore counts on from
                    // what the server says was returned.
                    currentPage = page_result.optInt("currentPage");
                    rows = page_result.optInt("rows");
                }
                // optString gives "" for a missing counter, so the views show empty text rather
                // than failing.
                all_count = jsonObject.optString("all_count");
                design = jsonObject.optString("design");
                preparation = jsonObject.optString("preparation");
                construction = jsonObject.optString("construction");
                complete = jsonObject.optString("complete");
                // A missing list throws here, after the counters have been updated but before
                // listData is cleared, so the old rows stay on screen.
                JSONArray project_list = jsonObject.getJSONArray("project_list");

                // A fresh search resets the scroll listener and empties the list. Otherwise rows
                // are appended: a 10-row first page followed by a 10-row second page leaves 20
                // rows.
                if (flag == SEARCH_FLAG) {
                    scrollListener.reSet();
                    listData.clear();
                }
                Map<String, Object> map;
                for (int i = 0; i < project_list.length(); i++) {
                    JSONObject project_info_json = project_list.getJSONObject(i);
                    map = new HashMap<>();
                    //获取工地信息
                    map.put("id", project_info_json.optString("id"));
                    map.put("name", project_info_json.optString("name"));
                    map.put("apply_company", project_info_json.optString("apply_company"));
                    map.put("address", project_info_json.optString("address"));
                    // Numeric fields are stored as boxed Integers, which the click handlers later
                    // cast back to int.
                    map.put("project_stage", project_info_json.optInt("project_stage"));
                    map.put("build_status", project_info_json.optInt("build_status"));
                    map.put("build", project_info_json.optInt("build"));
                    map.put("remark", project_info_json.optString("remark"));
                    map.put("create_date", project_info_json.optString("create_date"));
                    map.put("stage_status", project_info_json.optInt("stage_status"));
                    map.put("complete_status", project_info_json.optInt("complete_status"));
                    map.put("type", project_info_json.optString("type"));
                    map.put("file", project_info_json.optString("file"));
                    // An empty or missing marker is stored as "0", so the marker is never empty in
                    // listData.
                    map.put("marker", (project_info_json.optString("marker").isEmpty()) ? "0" : project_info_json.optString("marker"));
                    listData.add(map);
                }
                // The view update is queued on the handler, so it runs after this method returns,
                // on the same main thread.
                handler.sendEmptyMessage(UDDATE_VIEW);
            } else {
                Message message = new Message();
                message.what = TOAST;
                message.obj = msg;
                handler.sendMessage(message);
                // stopLoading runs at once, before the queued toast message is handled.
                stopLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            stopLoading();
            Toast.makeText(mContext, "数据加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ends whichever loading indicator the current flag says is active. The null check covers a
     * response that arrives after the views are unbound.
     */
    private void stopLoading() {
        if (creat_progressbar_flag) {
            DismissProgressbar();
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops bus events from starting searches once the view is gone. unbind
        // nulls the views, and the handler's null check depends on that.
        BusProvider.getInstance().unregister(this);
        unbinder.unbind();
    }

    /**
     * Otto subscriber for IntentAction events on the shared bus. Both handled sources reload page
     * 1 with a progress bar, and any other source is ignored. callfrom must be non-null, since a
     * switch on a null String throws NullPointerException.
     */
    @Subscribe
    public void otherAction(IntentAction action) {
        Log.i("TAG", "testAction: ----" + action.getCallfrom());
        String callfrom = action.getCallfrom();
        String callParameter = action.getCallParameter();
        Object params = action.getParams();
        switch (callfrom) {
            case "CreatProjectFrgment_Brand":
                if (!callParameter.isEmpty() && callParameter.equals("create_success")) {
                    creat_progressbar_flag = true;
                    currentPage = 1;
                    searchData(SEARCH_FLAG);
                }
                break;
            case "refreshData":
                currentPage = 1;
                creat_progressbar_flag = true;
                searchData(SEARCH_FLAG);
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is used directly as a listData index, and the detail screen receives only
        // the project's id string.
        Map<String, Object> map = listData.get(position);
        Intent intent = new Intent(getActivity(), ProjectDetailActivity_brand.class);
        intent.putExtra("id", (String) map.get("id"));
        startActivity(intent);
    }

    /**
     * Builds the province and stage choices for the drawer and sets the one listener that applies
     * a chosen filter. Any exception is caught and logged, and the steps after the failing one are
     * skipped. A failure while reading provinces therefore leaves stageList null and the drawer
     * list without a click listener.
     */
    public void initProviceOrStage() {
        try {
            String JsonData = GsonUtils.getJson(mContext, "province.json");//获取assets目录下的json文件数据
            // "全部" goes first, so position 0 is the reset entry in both lists.
            provinceList.add(new AreaBean("全部"));
            List<AreaBean> addresslist = DataUtil.parseData(JsonData);
            provinceList.addAll(addresslist);

            stageList = new ArrayList();
            stageList.add("全部");
            stageList.add("设计");
            stageList.add("施工准备");
            stageList.add("施工");
            stageList.add("竣工");
            lvProvice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 clears both filters and resets both labels, whichever list is
                    // showing.
                    if (position == 0) {
                        province = "";
                        project_stage = -1;
                        tvProvice.setText("省份");
                        tvStage.setText("阶段");
                    } else {
                        if (filterType == 0) {
                            province = provinceList.get(position).getName();
                            tvProvice.setText(province);
                        } else {
                            // Stage positions map to project_stage codes 3, 4, 6 and 7. For
                            // example, tapping "施工" at position 3 sends project_stage 6.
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
                    // Any choice, including the reset, starts a fresh page-1 search under a
                    // progress bar and closes the drawer.
                    currentPage = 1;
                    creat_progressbar_flag = true;
                    searchData(SEARCH_FLAG);
                    drawerlayout.closeDrawer(projectRightDrawerLayout);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
