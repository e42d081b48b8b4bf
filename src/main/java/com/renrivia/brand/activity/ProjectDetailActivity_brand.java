/*
 * Shows one brand project's detail: a pager of its images with a category grid, plus its people,
 * location, exhibition and time fields, and lets the user reassign several of them.
 * initEventAndData reads the project id and brandType and builds the views, then initData posts
 * the detail request. parseReturnData turns the reply into the image lists, classList, projectInfo
 * and the picker source arrays, and the handler then calls updateView to fill the screen. Pager
 * paging and grid taps are kept in step through the classification stored on each image. Clicks
 * open an OptionsPickerView, and a pick is posted to the server straight away, while a dealer
 * change instead arrives as an Otto event handled in otherAction.
 */
package com.renrivia.brand.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivia.brand.adapter.ImagePaygerAdapter;
import com.renrivia.brand.adapter.ProjectDetailImageTypeAdapter;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.cgf_common.widget.MyScrollView;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ShowImageActivity;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.widget.DividerGridItemDecoration;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectDetailActivity_brand extends SimpleActivity implements ImagePaygerAdapter.ImageCycleViewListener, ViewPager.OnPageChangeListener, ProjectDetailImageTypeAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Codes written into edit_type to record which field the user last started editing;
     * otherAction reacts only when it holds UPDATE_DEALER.
     */
    public static final int UPDATE_FED = 0;
    public static final int UPDATE_DEALER = 1;
    public static final int MANAGE_COMPANY_UPDATE = 2;
    public static final int DESIGNER_UPDATE = 3;
    public static final int MANAGE_PERSONNEL_UPDATE = 4;
    public static final int CATEGORY_UPDATE = 5;
    public static final int NATURE_UPDATE = 6;

    //初始化控件
    private LinearLayout property_ll;
    private LinearLayout exhibition_type_ll;
    private ViewPager viewpager;
    private RecyclerView recyclerView;
    private ImagePaygerAdapter adapter;
    private ProjectDetailImageTypeAdapter projectDetailImageTypeAdapter;
    /**
     * One JSONArray per server list file_list1 to file_list6, added in that order, so index i is
     * grid position i; passed to the grid adapter in initView and filled later by parseReturnData.
     */
    private List<JSONArray> imageJsonArrayList = new ArrayList<JSONArray>();
    /**
     * For each file list, the classification of its first entry, or -1 when that list is empty;
     * index matches imageJsonArrayList and the grid, and getClassPositiion searches it.
     */
    private List<Integer> classList = new ArrayList<>();
    private String[] image_type_array;
    private Context mContext;
    //临时变量
    private int classification_current;
    private int brandType;
    /**
     * Detail values keyed by field name, filled by parseReturnData with optString results so every
     * value is a String, which lets updateView cast them directly.
     */
    private Map<String, Object> projectInfo = new HashMap<>();
    /**
     * The message code the handler switches on to run updateView.
     */
    private final int UPDATE_VIEW = 100;
    private final int UPDATE_MANAGER_PERSON_VIEW = 101;
    private JSONArray fedJsonArray;
    private JSONArray brandMemberList;
    private JSONArray categorylist;
    private JSONArray natureList;
    /**
     * One map per image (address, classification, type), across all six lists in order; it backs
     * the image pager, so a pager position indexes this list.
     */
    private List<Map<String, Object>> listData = new ArrayList<>();
    private String id;
    /**
     * The raw image objects built in the same loop as listData, so index i here is the same image
     * as listData index i; it is sent whole to ShowImageActivity.
     */
    private JSONArray imageListJsonArray;
    /**
     * Values passed as the flag to parseReturnData to choose which part of a reply is parsed: 0
     * for the project detail, 1 for the manager list, 2 for the designer list.
     */
    private int GET_PROJECT_INFO = 0;
    private int GET_MANAGER_PERSON = 1;
    private int GET_GESIGNER_PERSON = 2;
    private int GET_MANAGER_COMPANY = 3;
    private int GET_DEALER = 4;
    private int GET_FED = 5;
    private JSONArray managerPersonJsonArray;
    private String designer = "";
    private String managerPerson = "";
    /**
     * Created in initEventAndData; shown for the dealer change, and dismissed in the response
     * callbacks of the update requests.
     */
    DialogEditInput dialogSelectBrand;
    private String naturecode = "";
    private String categorycode = "";
    /**
     * Company code used as the code parameter of the manager and designer list requests; set from
     * the detail reply or fallback in updateView, and from the company picker.
     */
    private String companycode = "";
    private String fedId = "";
    private String managerPersionId = "";
    private JSONArray designerJsonArray;
    private String designerId = "";
    /**
     * Starts at 0 (UPDATE_FED) and is overwritten by the click handlers; otherAction reads it to
     * decide whether a bus event is a dealer update.
     */
    private int edit_type = 0;

    /**
     * Rebuilt each time a picker is opened, so it always holds the most recently opened picker and
     * its listener.
     */
    private OptionsPickerView pvOptions;
    //初始化项目数据各项
    private TextView fed_tv;
    private TextView manage_tv;
    private TextView design_tv;
    private TextView property_tv;
    private TextView province_tv;
    private TextView city_tv;
    private TextView address_tv;
    private TextView start_time_tv;
    private TextView end_time_tv;
    private TextView exhibition_type_tv;
    private TextView exhibition_size_tv;
    private TextView exhibition_height_tv;
    private TextView exhibition_width_tv;
    private TextView dealer_name_tv;
    private TextView dealer_phone_tv;
    private TextView manager_company_tv;
    private Button fed_exchange_btn;
    private Button dealer_exchange_btn;
    private Button project_manage_btn;
    private Button project_design_btn;
    private Button actachment_button;
    private LinearLayout manager_company_ll;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_scroll_to_top_brand)
    ImageView ivScrollToTopBrand;
    @BindView(R.id.sv_project_detail_brand)
    MyScrollView svProjectDetailBrand;
    @BindView(R.id.salesCode_tv)
    TextView salesCodeTv;
    @BindView(R.id.aftermarketCode_tv)
    TextView aftermarketCodeTv;
    @BindView(R.id.investment_tv)
    TextView investmentTv;

    /**
     * Tapping the arrow jumps the scroll view back to the top; the arrow is visible only while the
     * view is scrolled away from the top.
     */
    @OnClick(R.id.iv_scroll_to_top_brand)
    public void onScrollToTopClick() {
        svProjectDetailBrand.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * A tap on the toolbar does the same jump to the top.
     */
    @OnClick(R.id.toolbar)
    public void onToolbarClick() {
        svProjectDetailBrand.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_project_detail_brand;
    }

    @Override
    protected void initEventAndData() {
        // Without an intent there is no project id to load, so the screen shows a message and
        // closes.
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.shortShow("参数获取失败，请重试");
            finish();
        } else {
            id = intent.getStringExtra("id");
            // brandType defaults to 2 when absent; it chooses the label array for the image grid
            // here and the fallback company in updateView.
            brandType = intent.getIntExtra("brandType", 2);
            if (brandType == 2) {
                image_type_array = getResources().getStringArray(R.array.image_type_array);
            } else if (brandType == 3) {
                image_type_array = getResources().getStringArray(R.array.image_type_array01);
            } else if (brandType == 4) {
                image_type_array = getResources().getStringArray(R.array.image_type_array02);
            }
            // Registering on the bus is what lets otherAction receive the dealer event; onDestroy
            // unregisters it.
            BusProvider.getInstance().register(this);
            mContext = this;
            dialogSelectBrand = new DialogEditInput(this);
            // initView must run before initData so the adapters and text views exist by the time
            // the reply is turned into a view update.
            initView();
            initData();
            // Hides the scroll-to-top arrow when scrollY is 0 and shows it otherwise; reaching the
            // bottom is ignored.
            svProjectDetailBrand.setOnScrollListener(new MyScrollView.OnScrollListener() {
                @Override
                public void onScroll(int scrollY) {
                    ivScrollToTopBrand.setVisibility(scrollY == 0 ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onBottom(boolean onBottom) {

                }
            });
        }
    }

    /**
     * Binds the views that are not bound by annotation, sets up the image category grid, and
     * routes the editable rows and buttons to onClick.
     */
    private void initView() {
        initToolBar("项目详情", true);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        viewpager.setOnPageChangeListener(this);
        // The grid adapter gets the still-empty imageJsonArrayList and the label array chosen from
        // brandType; it is refreshed in updateView after parsing.
        projectDetailImageTypeAdapter = new ProjectDetailImageTypeAdapter(this, imageJsonArrayList, image_type_array);
        // Six columns, the same count as the file lists that parseReturnData reads.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(projectDetailImageTypeAdapter);
        projectDetailImageTypeAdapter.setOnItemClickLitener(this);

        dealer_name_tv = (TextView) findViewById(R.id.dealer_name_tv);
        province_tv = (TextView) findViewById(R.id.province_tv);
        city_tv = (TextView) findViewById(R.id.city_tv);
        address_tv = (TextView) findViewById(R.id.address_tv);
        fed_tv = (TextView) findViewById(R.id.fed_tv);
        dealer_phone_tv = (TextView) findViewById(R.id.dealer_phone_tv);

        fed_exchange_btn = (Button) findViewById(R.id.fed_exchange_btn);
        dealer_exchange_btn = (Button) findViewById(R.id.dealer_exchange_btn);
        project_design_btn = (Button) findViewById(R.id.project_design_btn);
        design_tv = (TextView) findViewById(R.id.design_tv);
        manage_tv = (TextView) findViewById(R.id.manage_tv);
        exhibition_size_tv = (TextView) findViewById(R.id.exhibition_size_tv);
        exhibition_height_tv = (TextView) findViewById(R.id.exhibition_height_tv);
        exhibition_width_tv = (TextView) findViewById(R.id.exhibition_width_tv);
        exhibition_type_ll = (LinearLayout) findViewById(R.id.exhibition_type_ll);
        property_ll = (LinearLayout) findViewById(R.id.property_ll);

        exhibition_type_tv = (TextView) findViewById(R.id.exhibition_type_tv);
        property_tv = (TextView) findViewById(R.id.property_tv);
        start_time_tv = (TextView) findViewById(R.id.start_time_tv);
        end_time_tv = (TextView) findViewById(R.id.end_time_tv);
        actachment_button = (Button) findViewById(R.id.actachment_button);
        project_manage_btn = (Button) findViewById(R.id.project_manage_btn);
        manager_company_ll = (LinearLayout) findViewById(R.id.manager_company_ll);
        manager_company_tv = (TextView) findViewById(R.id.manager_company_tv);

        // Each of these views is handled by the switch in onClick.
        fed_exchange_btn.setOnClickListener(this);
        dealer_exchange_btn.setOnClickListener(this);
        project_design_btn.setOnClickListener(this);
        exhibition_type_ll.setOnClickListener(this);
        property_ll.setOnClickListener(this);
        actachment_button.setOnClickListener(this);
        project_manage_btn.setOnClickListener(this);
        manager_company_ll.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The first menu item is the history entry; its title is passed with Color.WHITE to
        // Utils.addColor before being set.
        getMenuInflater().inflate(R.menu.menu_history, menu);
        MenuItem item = menu.getItem(0);
        item.setTitle(Utils.addColor("历史纪录", Color.WHITE));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.history:
                // Opens the history screen for the same project, passing the id and brandType this
                // screen was started with.
                Intent intent = new Intent(this, HistoryRecordActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("brandType", brandType);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Posts the member id, project id and token as form parameters; a network error only shows a
     * toast, and a reply goes to parseReturnData with the project-info flag.
     */
    private void initData() {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP_PROJECT_DETAIL_BRAND)
                .addParams("member_id", memberInfo.getId())
                .addParams("project_id", id)
                .addParams("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.shortShow("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null response is ignored and the page stays empty.
                        if (response != null) {
                            parseReturnData(response, GET_PROJECT_INFO);
                        }
                    }
                });
    }

    /**
     * Parses a server reply by flag: the project detail fills the shared lists and projectInfo,
     * while the manager and designer lists build and show a picker. Any code other than 200 shows
     * the server message instead.
     */
    private void parseReturnData(String response, int flag) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            String message = jsonObject.optString("message");
            if (code == 200) {
                if (flag == GET_PROJECT_INFO) {
                    // The six lists are read as required arrays, so a missing key throws and stops
                    // the parse before UPDATE_VIEW is sent.
                    imageJsonArrayList.add(jsonObject.getJSONArray("file_list1"));
                    imageJsonArrayList.add(jsonObject.getJSONArray("file_list2"));
                    imageJsonArrayList.add(jsonObject.getJSONArray("file_list3"));
                    imageJsonArrayList.add(jsonObject.getJSONArray("file_list4"));
                    imageJsonArrayList.add(jsonObject.getJSONArray("file_list5"));
                    imageJsonArrayList.add(jsonObject.getJSONArray("file_list6"));
                    // fedList and brandMemberList are kept as picker sources for the fed and
                    // company rows; the named people are stored as display text.
                    JSONObject member_info = jsonObject.getJSONObject("member_info");
                    fedJsonArray = member_info.getJSONArray("fedList");
                    brandMemberList = member_info.getJSONArray("brandMemberList");
                    projectInfo.put("managerCompany", member_info.optString("managerCompany"));
                    projectInfo.put("manager", member_info.optString("manager"));
                    projectInfo.put("dealer", member_info.optString("dealer"));
                    projectInfo.put("projectDesigner", member_info.optString("projectDesigner"));
                    projectInfo.put("feder", member_info.optString("feder"));
                    // createTime and completeCreate are stored as text for the start and end time
                    // views; completeCreate falls back to an empty string when the key is absent.
                    JSONObject time_info = jsonObject.getJSONObject("time_info");
                    projectInfo.put("createTime", time_info.optString("createTime"));
                    String completeCreate;
                    if (time_info.has("completeCreate")) {
                        completeCreate = time_info.optString("completeCreate");
                    } else {
                        completeCreate = "";
                    }
                    projectInfo.put("completeCreate", completeCreate);
                    JSONObject construction_info = jsonObject.getJSONObject("construction_info");
                    projectInfo.put("exhibitionCategory", construction_info.optString("exhibitionCategory"));
                    projectInfo.put("exhibitionWide", construction_info.optString("exhibitionWide"));
                    projectInfo.put("exhibitionStorey", construction_info.optString("exhibitionStorey"));
                    projectInfo.put("exhibitionNature", construction_info.optString("exhibitionNature"));
                    projectInfo.put("exhibitionArea", construction_info.optString("exhibitionArea"));
                    // natureList and categorylist feed the property and exhibition type pickers;
                    // until they are set those rows ignore clicks.
                    natureList = construction_info.getJSONArray("natureList");
                    categorylist = construction_info.getJSONArray("categorylist");
                    JSONObject project_info = jsonObject.getJSONObject("project_info");
                    projectInfo.put("address", project_info.optString("address"));
                    projectInfo.put("province", project_info.optString("province"));
                    projectInfo.put("city", project_info.optString("city"));
                    projectInfo.put("distributor", project_info.optString("distributor"));
                    projectInfo.put("salesCode", project_info.optString("salesCode"));
                    projectInfo.put("aftermarketCode", project_info.optString("aftermarketCode"));
                    projectInfo.put("investorName", project_info.optString("investorName"));
                    // Fresh arrays are made here so the flat image array and the per-list
                    // classifications match this reply.
                    imageListJsonArray = new JSONArray();
                    classList = new ArrayList<>();
                    for (int i = 0; i < imageJsonArrayList.size(); i++) {
                        JSONArray jsonArray = imageJsonArrayList.get(i);
                        // An empty list records -1, which no real classification matches in
                        // getClassPositiion; a non-empty list records its first image's
                        // classification.
                        int class_pos = -1;
                        if (jsonArray != null && jsonArray.length() > 0) {
                            class_pos = jsonArray.getJSONObject(0).optInt("classification");
                        }
                        classList.add(class_pos);
                        // Flattens every image of every list in order, so for lists of sizes 2, 0
                        // and 3 the pager gets five pages, with pages 0-1 from the first list and
                        // 2-4 from the third.
                        for (int j = 0; j < jsonArray.length(); j++) {
                            Map<String, Object> map = new HashMap<>();
                            JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                            imageListJsonArray.put(jsonObject1);
                            map.put("address", jsonObject1.optString("address"));
                            map.put("classification", jsonObject1.optInt("classification"));
                            map.put("type", jsonObject1.optString("type"));
                            listData.add(map);
                        }
                    }
                    // The pager starts on page 0, so the current classification starts as that of
                    // the first image.
                    if (listData.size() > 0) {
                        classification_current = (int) listData.get(0).get("classification");
                    }
                    // The view update goes through the handler instead of calling updateView
                    // directly.
                    handler.sendEmptyMessage(UPDATE_VIEW);
                } else if (flag == GET_MANAGER_PERSON) {
                    // The picker lists names from member_list; options1 is an index into that same
                    // array, so the picked row and the id read from it match.
                    managerPersonJsonArray = jsonObject.getJSONArray("member_list");
                    pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            try {
                                managerPersionId = managerPersonJsonArray.getJSONObject(options1).optString("id");
                                manage_tv.setText(managerPersonJsonArray.getJSONObject(options1).optString("name") + " " + managerPersonJsonArray.getJSONObject(options1).optString("iphone"));
                                // The chosen manager is posted with the project id through the
                                // shared member update method.
                                updateCompanyPersonOrDesigner(AppConfig.APP_HTTP_SEARCH_MANAGE_PERSONNEL_UPDATE, managerPersionId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).build();
                    pvOptions.setPicker(getList(managerPersonJsonArray));//一级选择器
                    pvOptions.show();
                } else if (flag == GET_GESIGNER_PERSON) {
                    // Same flow as the manager branch, but the pick is stored as designerId and
                    // sent to the designer update URL.
                    designerJsonArray = jsonObject.getJSONArray("member_list");
                    pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            try {
                                designerId = designerJsonArray.getJSONObject(options1).optString("id");
                                design_tv.setText(designerJsonArray.getJSONObject(options1).optString("name") + "  " + designerJsonArray.getJSONObject(options1).optString("iphone"));
                                updateCompanyPersonOrDesigner(AppConfig.APP_HTTP_PROJECT_DESIGNER_UPDAT, designerId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).build();
                    pvOptions.setPicker(getList(designerJsonArray));//一级选择器
                    pvOptions.show();
                }
            } else {
                // The server's message is shown as is for a code other than 200.
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // A JSON error leaves whatever was parsed up to that point, and no view update is
            // sent.
            e.printStackTrace();
        }

    }

    /**
     * Created with no looper argument, so it handles messages on the thread that creates the
     * activity, where updateView touches the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_VIEW:
                    updateView();
                    break;
            }
        }
    };


    /**
     * Fills the screen from the parsed data: a new pager adapter over listData, the grid refreshed
     * with its first item selected, and every text view from projectInfo.
     */
    private void updateView() {
        adapter = new ImagePaygerAdapter(this, listData);
        viewpager.setAdapter(adapter);
        adapter.setOnImageClickListener(this);
        viewpager.setCurrentItem(0);
        projectDetailImageTypeAdapter.notifyDataSetChanged();
        projectDetailImageTypeAdapter.setItemSelected(0);
        dealer_name_tv.setText((String) projectInfo.get("distributor"));
        province_tv.setText((String) projectInfo.get("province"));
        city_tv.setText((String) projectInfo.get("city"));
        address_tv.setText((String) projectInfo.get("address"));
        fed_tv.setText((String) projectInfo.get("feder"));
        dealer_phone_tv.setText((String) projectInfo.get("dealer"));
        salesCodeTv.setText((String) projectInfo.get("salesCode"));
        aftermarketCodeTv.setText((String) projectInfo.get("aftermarketCode"));
        investmentTv.setText((String) projectInfo.get("investorName"));
        // A managerCompany value longer than two characters is parsed as a JSON object for its
        // name and code, so a value of "" or "{}" uses the fallback below.
        String managerCompany = projectInfo.get("managerCompany").toString();
        if (managerCompany.length() > 2) {
            try {
                String name = new JSONObject(managerCompany).optString("name").toString();
                companycode = new JSONObject(managerCompany).optString("code").toString();
                manager_company_tv.setText(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Without a company in the reply, brandType 1 sets code "3" and brandType 2 sets code
            // "4" along with a fixed name; any other brandType leaves companycode and the text as
            // they were.
            if (brandType == 1) {
                manager_company_tv.setText("度设");
                companycode = "3";
            } else if (brandType == 2) {
                manager_company_tv.setText("普赛");
                companycode = "4";
            }
        }
        design_tv.setText((String) projectInfo.get("projectDesigner"));
        manage_tv.setText((String) projectInfo.get("manager"));

        // Units are appended to the raw text, so an area of "120" shows as "120㎡" and an empty
        // value shows the unit alone.
        exhibition_size_tv.setText(projectInfo.get("exhibitionArea") + "㎡");
        exhibition_height_tv.setText(projectInfo.get("exhibitionStorey") + "m");
        exhibition_width_tv.setText(projectInfo.get("exhibitionWide") + "m");
        exhibition_type_tv.setText((String) projectInfo.get("exhibitionCategory"));
        property_tv.setText((String) projectInfo.get("exhibitionNature"));
        start_time_tv.setText((String) projectInfo.get("createTime"));
        end_time_tv.setText((String) projectInfo.get("completeCreate"));
    }

    //实现图片点击接口
    @Override
    public void onImageClick(int position, View imageView) {
        // Opens the tapped image: a PDF link goes to whatever app handles ACTION_VIEW for it,
        // anything else to ShowImageActivity with the full image array and the tapped index.
        try {
            String img_url = imageListJsonArray.getJSONObject(position).getString("address");
            // The extension is taken from the last dot, so "a.b/file.pdf" gives ".pdf", and a URL
            // with no dot gives "" and opens as an image.
            int dot = img_url.lastIndexOf(".");
            String lastChar = dot < 0 ? "" : img_url.substring(dot, img_url.length());
            if (lastChar.contains("pdf") || lastChar.contains("PDF")) {
                Uri uri = Uri.parse(img_url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ShowImageActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("array", imageListJsonArray.toString());
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * Keeps the grid in step with the pager: the classification of the page's image is mapped to
     * its grid index through classList.
     */
    @Override
    public void onPageSelected(int position) {
        int classification = (int) listData.get(position).get("classification");
        classification_current = getClassPositiion(classification);
        projectDetailImageTypeAdapter.setItemSelected(classification_current);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    //实现具体分类图片的功能
    @Override
    public void onItemClick(View view, int position) {
        try {
            // The grid position indexes imageJsonArrayList, and the category is read from that
            // list's first image; an empty list throws here, so the pager and selection stay
            // unchanged.
            int classification = imageJsonArrayList.get(position).getJSONObject(0).getInt("classification");
            // Moves the pager to the first image with that classification, which is where that
            // list's images begin in listData.
            for (int i = 0; i < listData.size(); i++) {
                int value = (int) listData.get(i).get("classification");
                if (classification == value) {
                    classification_current = classification;
                    viewpager.setCurrentItem(i);
                    break;
                }
            }
            // The tapped grid item is marked selected even if no image matched.
            projectDetailImageTypeAdapter.setItemSelected(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View view) {
        // Each picker lists the name field of its source array, and options1 indexes the same
        // array, so the code or id read on selection belongs to the row the user picked.
        switch (view.getId()) {
            //更换性质
            case R.id.property_ll:
                // natureList is set only after the detail reply is parsed, so before that the
                // click does nothing.
                if (natureList == null) break;
                edit_type = NATURE_UPDATE;
                pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        try {
                            // The picked nature code is shown and sent at once through
                            // updateNature.
                            naturecode = natureList.getJSONObject(options1).optString("code");
                            property_tv.setText(natureList.getJSONObject(options1).optString("name"));
                            updateNature(naturecode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).build();
                pvOptions.setPicker(getList(natureList));//一级选择器
                pvOptions.show();

                break;
            case R.id.exhibition_type_ll:
                // Same null guard and flow as the property row, with categorylist and
                // updateCategory.
                if (categorylist == null) break;
                edit_type = CATEGORY_UPDATE;
                //项目类别
                pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        try {
                            categorycode = categorylist.getJSONObject(options1).optString("code");
                            exhibition_type_tv.setText(categorylist.getJSONObject(options1).optString("name") + "  " + categorylist.getJSONObject(options1).optString("iphone"));
                            updateCategory(categorycode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).build();
                pvOptions.setPicker(getList(categorylist));//一级选择器
                pvOptions.show();

                break;


            //更换联邦
            case R.id.fed_exchange_btn:
                // The fed choice is posted through the shared member update method with the fed
                // URL; edit_type is not changed here.
                if (fedJsonArray == null) break;
                pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        try {
                            fedId = fedJsonArray.getJSONObject(options1).optString("id");
                            fed_tv.setText(fedJsonArray.getJSONObject(options1).optString("name") + " " + fedJsonArray.getJSONObject(options1).optString("iphone"));
                            updateCompanyPersonOrDesigner(AppConfig.APP_HTTP_UPDATE_FED, fedId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).build();
                pvOptions.setPicker(getList(fedJsonArray));//一级选择器
                pvOptions.show();
                break;
            //更换经销商
            case R.id.dealer_exchange_btn:
                // Only shows the dialog; the dealer name and phone come back later as a bus event
                // handled in otherAction while edit_type is UPDATE_DEALER.
                edit_type = UPDATE_DEALER;
                dialogSelectBrand.showPopupWindow();
                break;

            case R.id.manager_company_ll:
                if (brandMemberList == null) break;

                pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        try {
                            // The company is changed and sent to the server only when the chosen
                            // name differs from the current company name. Otherwise the
                            // selection has no effect.
                            if (!brandMemberList.getJSONObject(options1).optString("name").trim().equals(manager_company_tv.getText().toString().trim())) {
                                // The new code is kept in companycode, so later manager and
                                // designer list requests use the newly picked company.
                                companycode = brandMemberList.getJSONObject(options1).optString("code");
                                manager_company_tv.setText(brandMemberList.getJSONObject(options1).optString("name"));
                                // The server reply to this update also replaces the shown designer
                                // and manager.
                                updateCompany(companycode);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).build();
                pvOptions.setPicker(getList(brandMemberList));//一级选择器
                pvOptions.show();
                break;
            case R.id.project_design_btn:
                edit_type = DESIGNER_UPDATE;
                // The designer list is fetched first; the picker is built when that reply reaches
                // parseReturnData.
                getDesignerPersonnel();

                break;
            case R.id.project_manage_btn:
                edit_type = MANAGE_PERSONNEL_UPDATE;
                // Same flow as the designer button, for the manager list.
                getManagerPersonnel();
                break;
        }
    }

    /**
     * Returns the name of each object in order, so list index i is array index i; on a JSON error
     * it returns the names collected before the failure.
     */
    public ArrayList getList(JSONArray jsonArray) {
        ArrayList<String> list = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getJSONObject(i).optString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Subscribe
    public void otherAction(IntentAction action) {
        switch (edit_type) {
            case UPDATE_DEALER:
                final Map<String, Object> mapParm = action.getParams();
                if (mapParm != null) {
                    final String name = mapParm.get("name").toString();
                    final String phone = mapParm.get("phone").toString();
                    // The token goes in a header here, while the detail and list requests send it
                    // as a form parameter.
                    OkHttpUtils
                            .post()
                            .url(AppConfig.APP_HTTP_PROJECT_DEALER_UPDAT)
                            .addParams("project_id", id)
                            .addParams("name", name)
                            .addParams("phone", phone)
                            .addHeader("token", memberInfo.getToken())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // The dialog is closed on any reply, whether or not the save
                                    // succeeded.
                                    dialogSelectBrand.dismiss();
                                    if (response != null) {
                                        JSONObject obj;
                                        try {
                                            obj = new JSONObject(response);
                                            if (obj.getInt("code") == 200) {
                                                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                                                // The shown dealer text is updated only after a 200
                                                // code, as name and phone joined by a space.
                                                dealer_phone_tv.setText(name + " " + phone);
                                            } else {
                                                Toast.makeText(mContext, obj.optString("message"), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Posts the picked nature code for this project; the text view was already changed before the
     * request, so a failed save only shows the server message.
     */
    public void updateNature(String code) {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP_PROJECT_NATURE_UPDATE)
                .addParams("project_id", id)
                .addParams("nature", code)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialogSelectBrand.dismiss();
                        if (response != null) {
                            JSONObject obj;
                            try {
                                obj = new JSONObject(response);
                                if (obj.getInt("code") == 200) {
                                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, obj.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    /**
     * Posts the picked category code; like updateNature, the on-screen text is set before the
     * reply and a non-200 code only shows the message.
     */
    public void updateCategory(String code) {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP_PROJECT_CATEGORY_UPDATE)
                .addParams("project_id", id)
                .addParams("category", code + "")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialogSelectBrand.dismiss();
                        if (response != null) {
                            JSONObject obj;
                            try {
                                obj = new JSONObject(response);
                                if (obj.getInt("code") == 200) {
                                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, obj.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Posts the new company code; a 200 reply must contain designer and manage objects, whose name
     * and phone replace the designer and manager text.
     */
    public void updateCompany(String code) {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP_PROJECT_COMPANY_UPDATE)
                .addParams("project_id", id)
                .addParams("code", code + "")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialogSelectBrand.dismiss();
                        if (response != null) {
                            JSONObject obj;
                            try {
                                obj = new JSONObject(response);
                                if (obj.getInt("code") == 200) {
                                    String designer = obj.getJSONObject("designer").optString("name");
                                    String designer_phone = obj.getJSONObject("designer").optString("iphone");
                                    String manage = obj.getJSONObject("manage").optString("name");
                                    String manage_phone = obj.getJSONObject("manage").optString("iphone");
                                    design_tv.setText(designer + " " + designer_phone);
                                    manage_tv.setText(manage + "  " + manage_phone);
                                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, obj.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the manager list of the company in companycode; the reply builds and shows the
     * manager picker through parseReturnData.
     */
    public void getManagerPersonnel() {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP_SEARCH_MANAGE_PERSONNEL)
                .addParams("token", memberInfo.getToken())
                .addParams("code", companycode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            parseReturnData(response, GET_MANAGER_PERSON);
                        }
                    }
                });
    }

    /**
     * Asks for the designer list of the company in companycode, handled the same way as the
     * manager list.
     */
    public void getDesignerPersonnel() {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP_SEARCH_DESIGNER_PERSONNEL)
                .addParams("token", memberInfo.getToken())
                .addParams("code", companycode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            parseReturnData(response, GET_GESIGNER_PERSON);
                        }
                    }
                });
    }


    /**
     * Posts one member id for this project to the given URL; the fed, manager and designer changes
     * all share it and differ only in the URL.
     */
    public void updateCompanyPersonOrDesigner(String url, String memberId) {
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id", id)
                .addParams("member_id", memberId)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only this update method reports a network error to the user; the others
                        // ignore it.
                        Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialogSelectBrand.dismiss();
                        if (response != null) {
                            JSONObject obj;
                            try {
                                obj = new JSONObject(response);
                                if (obj.getInt("code") == 200) {
                                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, obj.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Unregisters from the bus that initEventAndData registered on.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Returns the grid index whose recorded classification equals the argument, or 0 when none
     * does. The scan runs to the end, so the last match wins: for classList [3, -1, 5], 5 gives 2
     * and 7 gives 0.
     */
    public int getClassPositiion(int class_img_pos) {
        int check_pos = 0;
        for (int i = 0; i < classList.size(); i++) {
            if (class_img_pos == classList.get(i)) {
                check_pos = i;
            }
        }
        return check_pos;
    }
}
