/*
 * Shows the brand user's own project list, with a search box, province and stage filters in a
 * right-hand drawer, pull-to-refresh and page-by-page loading as the list scrolls. Every trigger
 * follows the same path: it sets currentPage and creat_progressbar_flag, then calls searchData.
 * searchData posts the current filter fields on a background thread, and the reply is parsed on
 * the main thread into listData. A UDDATE_VIEW message then refreshes the adapter and dismisses
 * whichever loading indicator was shown. Bus events reload the list, and row taps or child-view
 * taps open detail or upload screens, passing them the row's map.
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

public class MyTaskTabFrgment_Brand extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    private static final String TAG = "MyTaskTabFrgment_Brand";
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_provice)
    TextView tvProvice;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.project_right)
    LinearLayout projectRight;
    @BindView(R.id.project_right_drawer_layout)
    LinearLayout projectRightDrawerLayout;
    @BindView(R.id.lin_count)
    LinearLayout LinCount;
    @BindView(R.id.lv_provice)
    ListView lvProvice;
    @BindView(R.id.rel_provice)
    RelativeLayout relProvice;
    @BindView(R.id.rel_stage)
    RelativeLayout relStage;
    @BindView(R.id.iv_brand_icon)
    ImageView ivBrandIcon;

    private Context mContext;
    private Unbinder unbinder;
    private View rootView;
    private ProjectListAdapter_Brand projectListAdapter;
    private Map<String, String> map = new HashMap<String, String>();
    private OptionsPickerView pvOptions_province;


    /**
     * When true, searchData shows a progress dialog and UDDATE_VIEW dismisses it. The first load,
     * search, cancel and pull-to-refresh set it to false because they show the swipe spinner
     * instead. Scroll loading, drawer picks and bus events set it to true.
     */
    private boolean creat_progressbar_flag = true;
    /**
     * Passed through searchData to parseReturnData. SEARCH_FLAG replaces listData with the reply's
     * rows, and PULL_LOADING_FLAG appends them.
     */
    private int SEARCH_FLAG = 1;
    private int PULL_LOADING_FLAG = 2;
    /**
     * Message code that tells the handler to refresh the list and stop the indicators. TOAST is
     * the code for showing a message string.
     */
    private final int UDDATE_VIEW = 100;
    /**
     * Filled as strings from the reply by parseReturnData; optString makes a missing key "".
     */
    private String design, preparation, construction, complete;
    private String search_value = "";
    private String key_name = "";
    /**
     * allPages limits scroll loading. currentPage is sent with each request and then overwritten
     * with the page number the server reports.
     */
    private int allPages, pageSize, currentPage = 1, rows;
    /**
     * These int filters use -1 to mean "not set", so searchData leaves them out of the request.
     * project_stage is given 3, 4, 6 or 7 by the stage drawer.
     */
    private int search_key = -1;
    private int project_order = -1;
    private int project_order_type = -1;
    private int nav_condition = -1;
    private int project_stage = -1;
    private ArrayList<Map<String, Object>> listData = new ArrayList<>();
    private final int TOAST = 101;
    /**
     * An empty province means no province filter is sent.
     */
    private String all_count, province = "";
    /**
     * searchData does nothing while brandType is negative. filterType is 0 when the drawer shows
     * provinces and 1 when it shows stages; the shared drawer click handler uses it to decide how
     * to read a pick.
     */
    private int brandType, filterType = 0;
    private CostomerScrollListener scrollListener;
    /**
     * Display labels for the stage drawer. Positions 1 to 4 match the stage-code switch in
     * initProviceOrStage.
     */
    private List stageList;
    /**
     * Position 0 is the "all" entry and the parsed areas follow it, so a drawer position indexes
     * this list directly.
     */
    private ArrayList<AreaBean> provinceList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_home_brand, container, false);
        mContext = getContext();
        // The count row is looked up and hidden before binding, so it stays hidden on this screen.
        LinCount = (LinearLayout) rootView.findViewById(R.id.lin_count);
        LinCount.setVisibility(View.GONE);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered on every view creation and unregistered in onDestroyView.
        BusProvider.getInstance().register(this);
        // Must run after ButterKnife.bind, because it sets listeners and the adapter on bound
        // views.
        setListView();

        // Reads province.json through mContext, which is why mContext is assigned first.
        initProviceOrStage();
        /**获取品牌方的类型*/
        brandType = ((MainFedActivity_Brand) getActivity()).getBrandType();

        // Posting to the view runs the first page-1 load after the layout is attached, and shows
        // the swipe spinner in place of a progress dialog.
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
        // brandType is read again on each resume. The icon array is indexed from zero, so
        // brandType 1 uses entry 0; 0 or a negative value leaves the icon unchanged.
        brandType = ((MainFedActivity_Brand) getActivity()).getBrandType();
        if (brandType > 0) {
            ivBrandIcon.setImageResource(AppConfig.iconBrandArray[brandType - 1]);
        }
    }

    @OnClick({2131689786, 2131689788, 2131689751, 2131689775})
    public void viewClick(View v) {
        // Dispatches on the clicked view's id: cancel clears the search, and the province or stage
        // rows open the drawer with the matching list.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (tvCancel.getVisibility() == View.VISIBLE) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            //点击取消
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
            case R.id.rel_provice:
                // filterType 0 makes the drawer click handler read a pick as a province. A new
                // adapter is set on each open, so the same list view can show either list.
                filterType = 0;
                lvProvice.setAdapter(new ProviceListAdapter_Brand(mContext, provinceList));
                // The drawer starts locked closed, so it is unlocked here before being opened by
                // code.
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerlayout.openDrawer(projectRightDrawerLayout);
                break;
            case R.id.rel_stage:
                filterType = 1;
                lvProvice.setAdapter(new StageListAdapter_Brand(mContext, stageList));
                drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerlayout.openDrawer(projectRightDrawerLayout);
                break;
            default:
                break;
        }

    }

    public void searchData(final int flag) {
        // key_name is read on the calling (main) thread before the worker starts, so the request
        // uses the text as it was at call time.
        key_name = edSearch.getText().toString();

        // Returns before any request is made or any progress dialog is shown.
        if (brandType < 0) {
            return;
        }


        if (creat_progressbar_flag) {
            CreatProgressbar();
        }

        // Each call starts a new thread for the blocking HTTP post.
        new Thread() {
            @Override
            public void run() {
                String url = AppConfig.APP_HTTP_PROJECT_MYTASK;
                // Each request builds its own map. Filters still at -1
                // or empty are left out, so the server receives only the conditions that are set.
                final Map<String, String> map = new HashMap<String, String>();
                // Example: with currentPage 3, key_name "abc" and every other filter unset, the
                // body holds only currentPage "3", member_id, role_id, brandType and name "abc".
                map.put("currentPage", "" + currentPage);
                map.put("member_id", memberInfo.getId());
                map.put("role_id", "" + memberInfo.getRoleId());
                map.put("brandType", "" + brandType);
                if (nav_condition != -1) {
                    map.put("nav_condition", "" + nav_condition);
                }

                if (search_key != -1) {
                    map.put("search_key", "" + search_key);
                }
                if (!search_value.isEmpty()) {
                    map.put("search_value", search_value);
                }
                if (!key_name.isEmpty()) {
                    map.put("name", key_name);
                }
                if (project_order != -1) {
                    map.put("project_order", "" + project_order);
                }
                if (project_order_type != -1) {
                    map.put("project_order_type", "" + project_order_type);
                }

                if (!province.isEmpty()) {
                    map.put("province", province);
                }

                if (project_stage != -1) {
                    map.put("project_stage", "" + project_stage);
                }


                final String response = HttpData.httpPost(url, map);
                // A null response skips parsing and posts UDDATE_VIEW so the indicators are dismissed.
                // Parsing goes to the main thread, because it changes listData, which the list's
                // adapter reads there.
                if (response != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            parseReturnData(response, flag);
                        }
                    });
                } else {
                    handler.sendEmptyMessage(UDDATE_VIEW);
                }


            }
        }.start();
    }


    public void setListView() {
        //点击Search按钮后，搜索指定关键字项目
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads from page 1 and returns true to
                // consume the event; other actions return false and keep their default handling.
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

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancel is visible only while the search box has text.
                if (edSearch.getText().length() > 0) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });

        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//默认进来右侧的滑动窗口是不可见的


        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        listview.setDivider(null);
        // The adapter holds the same listData instance that parseReturnData fills, so later
        // updates only need a notify.
        projectListAdapter = new ProjectListAdapter_Brand(mContext, listData);
        listview.setAdapter(projectListAdapter);
        listview.setOnItemClickListener(this);
        scrollListener = new CostomerScrollListener(10, 1) {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                Log.i(TAG, "onLoadMore: --page--" + page + "---totalItemsCount----:" + totalItemsCount);
                // Loads the next page only while the server reports more. Example: with allPages 3
                // and currentPage 3 nothing is requested, and at currentPage 2 page 3 is fetched
                // and appended. It returns true in both cases.
                if (currentPage < allPages) {
                    currentPage = currentPage + 1;
                    creat_progressbar_flag = true;
                    searchData(PULL_LOADING_FLAG);
                }
                return true;
            }
        };
        listview.setOnScrollListener(scrollListener);
        // Each callback passes the tapped row's HashMap as "data", plus a "type" of "examine",
        // "week" or "complete" for the upload screen. The HashMap cast holds because
        // parseReturnData stores each row as a HashMap.
        projectListAdapter.setOnChildViewClickListener(new ProjectListAdapter_Brand.MyClickListener() {
            @Override
            public void onClikExamineImage(ProjectListAdapter_Brand projectListAdapter, View v, int position) {
                Intent week = new Intent(mContext, WeekUploadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (HashMap) listData.get(position));
                bundle.putString("type", "examine");
                bundle.putInt("brandType", brandType);
                week.putExtras(bundle);
                mContext.startActivity(week);
            }

            @Override
            public void onClickWeekFile(ProjectListAdapter_Brand projectListAdapter, View v, int position) {
                if (((String) listData.get(position).get("marker")).length() > 0) {
                    String s = (String) listData.get(position).get("marker");
                }
                // stage_status was stored with optInt, so the cast unboxes an Integer. Status 7
                // opens the design upload screen without brandType; any other status opens the
                // weekly upload screen with brandType.
                if (((int) listData.get(position).get("stage_status") == 7)) {
                    Intent week = new Intent(mContext, DesignWeekUploadActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (HashMap) listData.get(position));
                    bundle.putString("type", "week");
                    week.putExtras(bundle);
                    mContext.startActivity(week);
                } else if ((listData != null) && (listData.size() > 0)) {
                    Intent week = new Intent(mContext, WeekUploadActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (HashMap) listData.get(position));
                    bundle.putString("type", "week");
                    bundle.putInt("brandType", brandType);
                    week.putExtras(bundle);
                    mContext.startActivity(week);
                }
            }

            @Override
            public void onClickCompleteFile(ProjectListAdapter_Brand projectListAdapter, View v, int position) {
                Intent week = new Intent(mContext, WeekUploadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (HashMap) listData.get(position));
                bundle.putString("type", "complete");
                bundle.putInt("brandType", brandType);
                week.putExtras(bundle);
                mContext.startActivity(week);
            }
        });
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh already shows its own spinner, so no progress dialog is requested.
        currentPage = 1;
        creat_progressbar_flag = false;
        searchData(SEARCH_FLAG);
    }

    /**
     * Runs on the main thread, because the Handler is created with the fragment. parseReturnData
     * only reaches the views through the UDDATE_VIEW and TOAST messages sent here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UDDATE_VIEW:
                    // ButterKnife's unbind in onDestroyView clears the bound fields, so a reply
                    // that arrives after the view is gone is dropped here.
                    if (listview == null || swipeRefreshLayout == null) {
                        break;
                    }
                    // Normally the adapter exists and is told to redraw from listData; it is
                    // rebuilt only if it is null.
                    if (projectListAdapter == null) {
                        projectListAdapter = new ProjectListAdapter_Brand(mContext, listData);
                        listview.setAdapter(projectListAdapter);
                    } else {
                        listview.requestLayout();
                        projectListAdapter.notifyData(mContext, listData);
                    }

                    // Dismisses the dialog only in the mode where searchData showed one, and stops
                    // the swipe spinner if it is running.
                    if (creat_progressbar_flag) {
                        DismissProgressbar();
                    }
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    super.handleMessage(msg);

                    break;
                case TOAST:
                    // msg.obj holds the server's message string from parseReturnData.
                    Toast.makeText(mContext, "" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Posted to the main thread by the request thread. A reply with code 200 updates the paging
     * fields and the list, then posts UDDATE_VIEW. Any other code posts its message as a toast and
     * UDDATE_VIEW. On a JSON error the stack trace is printed, UDDATE_VIEW is posted and a toast
     * says the load failed.
     */
    private void parseReturnData(String response, int flag) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("message");
            if (code == 200) {

                // page_result is optional. If it is absent, the previous paging values stay; if it
                // is present, optInt turns missing keys into 0.
                if (jsonObject.has("page_result")) {
                    JSONObject page_result = jsonObject.getJSONObject("page_result");
                    allPages = page_result.optInt("allPages");
                    pageSize = page_result.optInt("pageSize");
                    currentPage = page_result.optInt("currentPage");
                    rows = page_result.optInt("rows");
                }
                all_count = jsonObject.optString("all_count");
                design = jsonObject.optString("design");
                preparation = jsonObject.optString("preparation");
                construction = jsonObject.optString("construction");
                complete = jsonObject.optString("complete");


                // getJSONArray throws if project_list is missing, which sends control to the
                // JSONException branch.
                JSONArray project_list = jsonObject.getJSONArray("project_list");
                // A fresh search empties the list and resets the scroll listener, so load-more
                // counting starts again from the first page.
                if (flag == SEARCH_FLAG) {
                    scrollListener.reSet();
                    listData.clear();
                }

                for (int i = 0; i < project_list.length(); i++) {
                    JSONObject project_info_json = project_list.getJSONObject(i);
                    // Each row gets a fixed set of keys. Ints come from optInt (0 when missing)
                    // and strings from optString ("" when missing).
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("id", project_info_json.optString("id"));
                    map.put("name", project_info_json.optString("name"));
                    map.put("apply_company", project_info_json.optString("apply_company"));
                    map.put("address", project_info_json.optString("address"));
                    map.put("project_stage", project_info_json.optInt("project_stage"));
                    map.put("build_status", project_info_json.optInt("build_status"));
                    map.put("build", project_info_json.optInt("build"));
                    map.put("remark", project_info_json.optString("remark"));
                    map.put("create_date", project_info_json.optString("create_date"));
                    map.put("stage_status", project_info_json.optInt("stage_status"));
                    map.put("complete_status", project_info_json.optInt("complete_status"));
                    map.put("type", project_info_json.optString("type"));
                    map.put("file", project_info_json.optString("file"));
                    // An empty marker is stored as "0", so the marker value is never an empty
                    // string.
                    map.put("marker", project_info_json.optString("marker").isEmpty() ? "0" : project_info_json.optString("marker"));

                    listData.add(map);

                }
                handler.sendEmptyMessage(UDDATE_VIEW);
            } else {
                // The toast is queued before UDDATE_VIEW, so the message shows and the indicators
                // stop even though listData is unchanged.
                Message message = new Message();
                message.what = TOAST;
                message.obj = msg;
                handler.sendMessage(message);
                handler.sendEmptyMessage(UDDATE_VIEW);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(UDDATE_VIEW);
            // Showing a toast directly is possible here because this method runs on the main
            // thread through handler.post.
            Toast.makeText(mContext, "数据加载失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops bus events from starting reloads once the view is gone. Unbinding
        // clears the views that the handler checks.
        BusProvider.getInstance().unregister(this);
        unbinder.unbind();
    }


    /**
     * Called through the Otto bus for each posted IntentAction. callfrom selects the action, and
     * unknown senders are ignored.
     */
    @Subscribe
    public void otherAction(IntentAction action) {
        Log.i("TAG", "testAction: ----" + action.getCallfrom());
        String callfrom = action.getCallfrom();
        String callParameter = action.getCallParameter();
        action.getParams();
        switch (callfrom) {
            case "CreatProjectFrgment_Brand"://新建项目后需要刷新页面

                // A new project reloads page 1 with a progress dialog only when the parameter is
                // "create_success".
                if (!callParameter.isEmpty() && (callParameter.equals("create_success"))) {
                    creat_progressbar_flag = true;
                    currentPage = 1;
                    searchData(SEARCH_FLAG);
                }

                break;
            case "refreshData":
                // "refreshData" reloads page 1 with no condition.
                currentPage = 1;
                creat_progressbar_flag = true;
                searchData(SEARCH_FLAG);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes listData directly, and only the project's id string goes to the
        // detail screen.
        Map<String, Object> map = listData.get(position);
        Intent intent = new Intent(getActivity(), ProjectDetailActivity_brand.class);
        intent.putExtra("id", (String) map.get("id"));
        startActivity(intent);
    }

    public void initProviceOrStage() {  //解析省市区的JSON数据

        // Builds both drawer lists and a single click listener; filterType decides which list a
        // click refers to.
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
                    // Position 0 is the "all" entry in both lists. Picking it clears both the
                    // province and stage filters and resets both labels, whichever list is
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
                            // Maps the stage label position to the code sent as project_stage.
                            // Example: tapping position 3 sets project_stage to 6.
                            switch (position) {
                                case 1://设计
                                    project_stage = 3;
                                    break;
                                case 2://施工准备
                                    project_stage = 4;
                                    break;
                                case 3://施工
                                    project_stage = 6;
                                    break;
                                case 4://竣工
                                    project_stage = 7;
                                    break;
                            }
                            tvStage.setText((String) stageList.get(position));
                        }
                    }

                    // Every pick reloads page 1 with a progress dialog and closes the drawer.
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
