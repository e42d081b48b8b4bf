/*
 * Builds a form for creating a brand outlet and sends it to the server. It starts three data
 * loads: a local province/city file that fills a two-level picker, plus two token-authenticated
 * POSTs that fill the outlet-type, showroom-category and management-company pickers. Picker
 * selections and search results write into shared fields and views. chekValue then copies the
 * widgets into the submitted fields, and commitProject posts them. On success it announces the
 * creation on the Otto bus and clears part of the form. The activity listens on the same bus for a
 * record chosen in SearchProjectActivity and uses it to prefill the form.
 */
package com.renrivia.brand.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.bean.AreaBean;
import com.renrivia.cgf_common.util.DataUtil;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.utils.GsonUtils;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建网点
 */
public class CreatProjectActivity_Brand_Sj extends SimpleActivity {

    /**
     * Filled by hand or from a search result; chekValue reads its text into name just before
     * submission.
     */
    @BindView(R.id.edt_dealer)
    EditText edtDealer;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.rel_provice)
    RelativeLayout relProvice;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rel_city)
    RelativeLayout relCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_dotType)
    TextView tvDotType;
    @BindView(R.id.rel_dot)
    RelativeLayout relDot;
    @BindView(R.id.tv_exhibitionCategory)
    TextView tvExhibitionCategory;
    @BindView(R.id.rel_exhibition_type)
    RelativeLayout relExhibitionType;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rel_company)
    RelativeLayout relCompany;
    @BindView(R.id.et_xiaoshou)
    EditText etXiaoshou;
    @BindView(R.id.et_shouhou)
    EditText etShouhou;
    @BindView(R.id.et_touzi)
    EditText etTouzi;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    private File file;
    Unbinder unbinder;
    private List cityList;
    private OptionsPickerView pvOptions_city;
    private List provinceList;
    private List cityData;
    private List provinceData;
    private OptionsPickerView pvOptions_province;
    private OptionsPickerView pvOptions_dot;
    private OptionsPickerView pvOptions_Category;
    private OptionsPickerView pvOptions_company;
    /**
     * Raw outlet-type list from the server; natureNameArr is built from it in the same order, so a
     * picker index is also an index into this array.
     */
    private JSONArray natureArray;
    /**
     * Raw showroom-category list, index-aligned with categoryNameArr in the same way as
     * natureArray.
     */
    private JSONArray categoryArray;
    private ArrayList<String> natureNameArr;
    private ArrayList<String> categoryNameArr;
    /**
     * Management companies from getCompanyList; each picker index maps to the entry at that
     * position here.
     */
    private JSONArray companylist;
    private JSONArray defaultManageCompany;
    private Context mContext;
    private String province_value="";
    private String city_value="";
    private String county_value="";
    /**
     * Empty unless a search result supplied one; it is sent as-is and reset to empty by cleanData
     * after a successful create.
     */
    private String project_id="";
    private String name="";
    private String dealerCode="";
    private String address="";
    private String contactsName="";
    private String contactsIphone="";
    private String memberCompanyId="";
    private String companyName  = "";
    private String codeXiaoshou = "";
    private String codeShouhou= "";
    private String touzi= "";
    private String dotType= "";
    private String exhibitionCategory= "";
    /**
     * Taken from the launching intent (0 if absent) and sent with every request and forwarded to
     * the search screen.
     */
    private int brandType=0; //品牌标识
    /**
     * Codes, not display names, are what commitProject submits for showroom category and outlet
     * type; the names only appear in the TextViews.
     */
    private String exhibitionCategoryCode = "";
    private String dotTypeCode = "";

    @Override
    protected int getLayout() {
        return R.layout.fragment_creat_project_brand;
    }

    @Override
    protected void initEventAndData()
    {
        // Set first because initJsonData and the picker builders below use mContext.
        mContext =this;
        brandType = getIntent().getIntExtra("brandType",0);
        // Registered before the requests start so search results can reach otherAction; onDestroy
        // unregisters it.
        BusProvider.getInstance().register(this);
        // Runs synchronously, so pvOptions_province exists before any click and needs no null
        // check.
        initJsonData(); //获取省市县
        // The other pickers are built only inside network callbacks, which is why viewOnClick
        // guards them.
        getNatureAndCategory();
        getCompanyList();
    }

    @OnClick({R.id.rel_provice, R.id.search_layout, R.id.rel_city, R.id.rel_dot, R.id.rel_exhibition_type, R.id.rel_company,R.id.btn_commitProject})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.rel_provice:
                pvOptions_province.show();
                break;
            case R.id.search_layout:
                //跳转列表页面
                Intent searxhIntent =new Intent(mContext, SearchProjectActivity.class);
                searxhIntent.putExtra("brandType",brandType);
                startActivity(searxhIntent);
                break;
            case R.id.rel_city:
                // The city row opens the same linked province/city picker, because one selection
                // sets both TextViews.
                pvOptions_province.show();
                break;
            case R.id.rel_dot:
                // Stays null until getNatureAndCategory succeeds, so a tap before then (or after a
                // failed load) does nothing.
                if(pvOptions_dot!=null)
                {
                    pvOptions_dot.show();
                }
                break;
            case R.id.rel_exhibition_type:
                if(pvOptions_Category!=null)
                {
                    pvOptions_Category.show();
                }
                break;
            case R.id.rel_company:
                if(pvOptions_company!=null)
                {
                    pvOptions_company.show();
                }
                break;
            case R.id.btn_commitProject:
               commitProject();
                break;
        }
    }

    //接收列表输入框输入
    @Subscribe
    public void otherAction(IntentAction action)
    {
        // Otto calls this for each IntentAction posted on the bus; only ones tagged
        // "SearchProjectActivity" are handled. The "CreatProjectFrgment_Brand" event this class
        // posts itself falls to default and is ignored here.
        String callFrom = action.getCallfrom();
        String callParameter = action.getCallParameter();
        switch (callFrom)
        {
            case "SearchProjectActivity":
                // callParameter holds the chosen record as JSON; an empty string skips the
                // prefill.
                if(!callParameter.isEmpty())
                {
                    try {
                        // optString yields "" for a missing key, so absent fields clear their
                        // widgets; a parse failure leaves the form as it was.
                        JSONObject json =new JSONObject(callParameter);
                        edtDealer.setText(json.optString("name"));
                        // These fields are overwritten again from the TextViews by chekValue, so
                        // the displayed text is what is submitted.
                        city_value =json.optString("city");
                        province_value =json.optString("province");
                        tvProvince.setText(province_value);
                        tvCity.setText(city_value);
                        dotType = json.optString("dotType");
                        exhibitionCategory =json.optString("exhibitionCategory");
                        tvDotType.setText(dotType);
                        tvExhibitionCategory.setText(exhibitionCategory);
                        etAddress.setText(json.optString("address"));
                        etContacts.setText(json.optString("contactsName"));
                        etPhone.setText(json.optString("contactsIphone"));
                        etPhone.setText(json.optString("contactsIphone"));
                        etXiaoshou.setText(json.optString("salesCode"));
                        etShouhou.setText(json.optString("aftermarketCode"));
                        etTouzi.setText(json.optString("investorName"));
                        // project_id and the two codes are kept in fields because they are
                        // submitted but not displayed.
                        project_id = json.optString("project_id");
                        exhibitionCategoryCode = json.optString("exhibitionCategoryCode");
                        dotTypeCode = json.optString("dotTypeCode");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void commitProject()
    {
        // Called here for its side effect of copying the current widget text into the fields
        // submitted below.
        chekValue();
        // memberCompanyId is filled either by the server's default company in getCompanyList or by
        // the company picker.
        if(memberCompanyId.isEmpty())
        {
            Toast.makeText(mContext,"请选择管理公司!",Toast.LENGTH_SHORT).show();
        }else
            {
                // dotType and exhibitionCategory carry the codes chosen in the pickers or from a
                // search. The member id and token come from memberInfo.
                OkHttpUtils.post().url(AppConfig.APP_HTTP_PROJECT_BRAND_CREATE)
                        .addParams("project_id",project_id)
                        .addParams("name",name)
                        .addParams("province",province_value)
                        .addParams("dealerCode","")
                        .addParams("city",city_value)
                        .addParams("address",address)
                        .addParams("member_id",memberInfo.getId())
                        .addParams("contactsName",contactsName)
                        .addParams("contactsIphone",contactsIphone)
                        .addParams("memberCompanyId",memberCompanyId)
                        .addParams("brandType",brandType+"")
                        .addParams("county",county_value)
                        .addParams("salesCode",codeXiaoshou)
                        .addParams("aftermarketCode",codeShouhou)
                        .addParams("dotType",dotTypeCode)
                        .addParams("exhibitionCategory",exhibitionCategoryCode)
                        .addParams("investorName",touzi)
                        .addHeader("token",memberInfo.getToken())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext,"提交失败，请重试",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A response with code 200 posts a success event and clears the form; the
                        // server's message is toasted for any response that parses, success or
                        // not.
                        if(response!=null)
                        {

                            try {
                                JSONObject obj = new JSONObject(response);
                                if(obj.getInt("code")==200)
                                {
                                    // Other bus subscribers can recognise this creation by the
                                    // "CreatProjectFrgment_Brand" tag with the "create_success"
                                    // parameter.
                                    IntentAction action =new IntentAction();
                                    action.setCallfrom("CreatProjectFrgment_Brand");
                                    action.setCallParameter("create_success");
                                    BusProvider.getInstance().post(action);
                                    cleanData();
                                }
                                Toast.makeText(mContext,obj.optString("message"),Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
    }
    /**
     * Loads the outlet-type and showroom-category lists for this brandType; errors are silent,
     * leaving both pickers unbuilt.
     */
    public void getNatureAndCategory()
    {
        OkHttpUtils.post().url(AppConfig.APP_HTTP_NATUREANDCATEGORY)
                .addHeader("token",memberInfo.getToken())
                .addParams("brandType",brandType+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if(response!=null)
                {
                    try {
                        JSONObject obj = new JSONObject(response);
                        if(obj.getInt("code")==200)
                        {
                            // getJSONArray throws if either key is missing; the catch then skips
                            // building the pickers.
                            natureArray = obj.getJSONArray("natureList");
                            categoryArray =obj.getJSONArray("categorylist");
                            natureNameArr = jsontoArray(natureArray);
                            categoryNameArr =jsontoArray(categoryArray);
                            setNatureAndCategoryView();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds the category and outlet-type pickers from the name lists. Each listener maps the
     * chosen index back to the matching JSON object, e.g. options1 = 2 sets exhibitionCategoryCode
     * to categoryArray[2].code and shows categoryArray[2].name.
     */
    public void setNatureAndCategoryView()
    {
        pvOptions_Category = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    exhibitionCategoryCode =categoryArray.getJSONObject(options1).optString("code");
                    tvExhibitionCategory.setText(categoryArray.getJSONObject(options1).optString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).build();
        pvOptions_Category.setPicker(categoryNameArr);

        pvOptions_dot = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    dotTypeCode =natureArray.getJSONObject(options1).optString("code");
                    tvDotType.setText(natureArray.getJSONObject(options1).optString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).build();
        pvOptions_dot.setPicker(natureNameArr);
        try{
            // When the server offers exactly one option, it is selected up front so the user need
            // not open the picker; with zero or several, the code stays empty until chosen.
            if(categoryArray.length()==1)
            {
                exhibitionCategoryCode = categoryArray.getJSONObject(0).optString("code");
                tvExhibitionCategory.setText(categoryArray.getJSONObject(0).optString("name"));
            }
            if(natureArray.length()==1)
            {
                dotTypeCode =natureArray.getJSONObject(0).optString("code");
                tvDotType.setText(natureArray.getJSONObject(0).optString("name"));
            }
        }catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 获取所哟的管理公司
     */
    public void getCompanyList() {
        // Loads the management companies for this brandType, preselects the server's default and
        // builds the company picker; errors are silent.
        OkHttpUtils.post().url(AppConfig.APP_HTTP_PROJECT_BRAND_COMPANY)
                .addHeader("token",memberInfo.getToken())
                .addParams("brandType",brandType+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (obj.getInt("code") == 200) {
                            companylist = obj.optJSONArray("manageCompany");
                            defaultManageCompany = obj.optJSONArray("defaultManageCompany");
                            // Only the first default entry is used; its code becomes
                            // memberCompanyId, which lets commitProject pass its company check
                            // without opening the picker.
                            if(defaultManageCompany!=null && defaultManageCompany.length()>0)
                            {
                                JSONObject default_obj = defaultManageCompany.getJSONObject(0);
                                tvCompany.setText(default_obj.optString("name"));
                                memberCompanyId =default_obj.optString("code");
                            }
                            ArrayList<String> list = new ArrayList<>();
                            // Builds the display list in companylist order so picker indices line
                            // up with the JSON array.
                            for(int i =0;i<companylist.length();i++)
                            {
                                list.add(companylist.getJSONObject(i).optString("name"));
                            }
                            pvOptions_company = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    try {
                                        // The chosen company replaces any default selected
                                        // earlier.
                                        memberCompanyId =companylist.getJSONObject(options1).optString("code");
                                        tvCompany.setText(companylist.getJSONObject(options1).optString("name"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).build();
                            pvOptions_company.setPicker(list);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Refreshes the submission fields from the widgets, then tests them in a fixed order and
     * returns the message for the first empty one, or "" when every check passes.
     */
    public String chekValue()
    {
        String tost ="";
        name = edtDealer.getText().toString();
        province_value=tvProvince.getText().toString();
        city_value = tvCity.getText().toString();
        address = etAddress.getText().toString();
        contactsName = etContacts.getText().toString();
        contactsIphone = etPhone.getText().toString();
        companyName = tvCompany.getText().toString();
        codeXiaoshou = etXiaoshou.getText().toString();
        codeShouhou = etShouhou.getText().toString();
        // Province and city come from the TextViews, so a value set by the picker or a search
        // result is what counts.
        touzi = etTouzi.getText().toString();

        if(name.isEmpty())
        {
            tost = "请填写经销商名称";
        }else if(province_value.isEmpty())
        {
            tost = "请选择省份";
        }else if(city_value.isEmpty())
        {
            tost ="请选择城市";
        }else if(address.isEmpty())
        {
            tost ="请填写地址";
        }else if(dealerCode.isEmpty())
        {
            tost ="请填写code号";
        }else if(codeXiaoshou.isEmpty())
        {
            tost ="请填写销售代码";
        }else if(codeShouhou.isEmpty())
        {
            tost ="请填写售后代码";
        }else if(exhibitionCategoryCode.isEmpty())
        {
            tost ="请选择展厅类型";
        }else if(dotTypeCode.isEmpty())
        {
            tost ="请选择网点性质";
        }else if(contactsName.isEmpty())
        {
            tost ="请填写联系人";
        }else if(contactsIphone.isEmpty())
        {
            tost ="请填写手机号";
        }else if(touzi.isEmpty())
        {
            tost ="请填投资人";
        }else if(companyName.isEmpty())
        {
            tost ="请选择项目管理公司";
        }
        return tost;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering further events to this destroyed activity.
        BusProvider.getInstance().unregister(this);
    }

    //清空
    public void cleanData()
    {
        // Resets project_id and the free-text entries. Province, city, the two picker codes and
        // memberCompanyId keep their values, though the company label is blanked.
        project_id ="";
        edtDealer.setText("");
        etXiaoshou.setText("");
        etShouhou.setText("");
        etAddress.setText("");
        etContacts.setText("");
        etTouzi.setText("");
        etPhone.setText("");
        tvCompany.setText("");
    }

    //将JsonArray 转List<String> 为寻东西方便
    public ArrayList<String> jsontoArray(JSONArray array)
    {
        // Reads "name" from each object in order. On a JSONException it returns the names
        // collected so far, so the list can be shorter than the array.
        ArrayList<String> stringlist = new ArrayList<>();
        try {
            for(int i =0 ;i<array.length();i++)
            {
                stringlist.add(array.getJSONObject(i).getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stringlist;
    }
    /**
     * Province entries from province.json, indexed by the picker's first column.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<>();//省
    /**
     * Parallel to options1Items: entry i holds the city names of province i, so
     * options2Items.get(i).get(j) is city j of province i.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市区
    /**
     * 获取到省市县
     */
    private void initJsonData() {
        // Reads the bundled province.json asset and parses it into AreaBean objects.
        String JsonData = GsonUtils.getJson(mContext, "province.json");//获取province.json数据

        ArrayList<AreaBean> jsonBean = DataUtil.parseData(JsonData);//转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, collects its city names into a list that becomes options2Items entry
        // i.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
        }
        // The picker is built only after both lists are complete, because setPicker takes them as
        // they are at that moment.
        initPickerView();
    }
    private void initPickerView() {
        // Builds the linked province/city picker whose selection fills tvProvince and tvCity.
        pvOptions_province = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvProvince.setText(options1Items.get(options1).getPickerViewText());
                // options2 is relative to the chosen province, e.g. options1 = 3, options2 = 0
                // shows the first city of the fourth province.
                tvCity.setText(options2Items.get(options1).get(options2));

            }
        }).build();
        //省市二级联动
        pvOptions_province.setPicker(options1Items, options2Items);
    }
}
