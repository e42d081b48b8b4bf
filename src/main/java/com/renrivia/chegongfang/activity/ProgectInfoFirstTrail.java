/*
 * Shows and edits a project's first-review details, then posts them back to the server. On start
 * the activity reads a map from the launching intent's extras under "myMap". It fills the text
 * views, edit texts, two code rows and five apply-type checkboxes from that map, and fetches the
 * manager list that feeds the technician picker. Each resume reloads uploaded sketch thumbnails.
 * Single-line fields are edited in ModifyInfoActivity or InputStockStructureActivity and return
 * through onActivityResult by request code, while site property and construction method come from
 * action sheets whose index is turned into a numeric code. Submitting reads the widgets, checks
 * both codes, posts everything with the login token and, on a 200 reply, returns RESULT_OK to the
 * caller and finishes.
 */
package com.renrivia.chegongfang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.MyStringCallback;
import com.renrivia.chegongfang.utils.SerializableMap;
import com.renrivia.chegongfang.widget.ActionSheet;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, action-sheet and checkbox listener, so every row and both sheets route
 * back into the methods below; which sheet answered is told apart only by ActionsheetFlag.
 */
public class ProgectInfoFirstTrail extends SimpleActivity implements View.OnClickListener, ActionSheet.ActionSheetListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The manager, phone and email rows each pair a RelativeLayout that takes the click with a
     * TextView that shows the value; commit posts the TextView text, not the matching String
     * field.
     */
    private RelativeLayout company_name_rl;//公司名称
    private TextView company_name_tv;//公司名称
    private RelativeLayout manager_progect_rl;//项目经理
    private TextView manager_progect_tv;//项目经理
    private RelativeLayout phone_manager_rl;//电话短号
    private TextView phone_manager_tv;//电话短号
    private RelativeLayout email_manager_rl;//Email
    private TextView email_manager_tv;//Email
    /**
     * Typed fields are never copied on change; commit reads them straight from these EditTexts.
     */
    private EditText investor_et;//投资商姓名
    private EditText phone_investor_et;//投资商电话
    private RelativeLayout site_properties_rl;//拟选场地性质
    private TextView site_properties_tv;//拟选场地性质
    private RelativeLayout construction_mode_rl;//建设方式
    private TextView construction_mode_tv;//建设方式
    private EditText size_building_et;//准确建筑尺寸
    private EditText street_width_et;//最小街道宽度
    private EditText nearest_point_et;//场地与房源点临距离
    private RelativeLayout stock_structure_rl;//房屋结构
    private TextView stock_structure_tv;//房屋结构
    private EditText building_depth_et;//最大楼栋深度
    private RelativeLayout sketch_plan_rl;//上传详细草图
    private TextView sketch_example_tv;//草图示例
    /**
     * Holds the three sketch slots in screen order; getImagesData fills slot i with the i-th file
     * of the server reply.
     */
    private List<ImageView> imaviewList;
    private ImageView sketch_add_img;
    private CheckBox checkbox_1;
    private CheckBox checkbox_2;
    private CheckBox checkbox_3;
    private CheckBox checkbox_4;
    private CheckBox checkbox_5;
    private Button commit_btn;//提交按扭
    /**
     * Stays null until getWangfaList gets a 200 reply and setOptionsView builds it.
     */
    private OptionsPickerView pvOptions;
    private TextView technician_manager_tv;//技术员
    private RelativeLayout technician_manager_rl;//技术员

    /**
     * Site codes 3 to 6 map to indices 0 to 3, and index 4 is used as the cancel label, so the
     * resource array needs at least five entries.
     */
    private String[] propertyPlaceArray;
    /**
     * Construction codes 1 and 2 map to indices 0 and 1, and index 2 is the cancel label, so at
     * least three entries are needed.
     */
    private String[] structionmodeArray;
    /**
     * 1 means the site-property sheet and 2 the construction sheet; onOtherButtonClick ignores any
     * other value, including the starting -1.
     */
    private int ActionsheetFlag = -1;//区分哪里弹出的Actionsheet

    // 用户输入信息
    private String company_theme_name;//申请公司名称
    /**
     * investor_name through building_depth are filled inside commit from the widgets just before
     * the request is built.
     */
    private String investor_name;//投资商姓名
    private String investor_iphone;//投资商电话
    private String contacts_name;//项目经理姓名
    private String contacts_iphone;//项目经理电话
    private String contacts_email;//项目经理Email

    private String total_area;//总面积
    private String min_miles;//场地与房源最近距离
    private String building_depth;//深度
    private String street_width;//街宽
    /**
     * Seeded from the map, replaced by a 103 result and read back from its TextView at commit, so
     * field and view stay in step.
     */
    private String stock_structure;//房屋结构

    /**
     * The code each checkbox stands for in the comma-separated apply_type; setCheckBoxDefaultValue
     * maps the same numbers 1 to 5 back to boxes.
     */
    private String checkbox_1_flag = "1";
    private String checkbox_2_flag = "2";
    private String checkbox_3_flag = "3";
    private String checkbox_4_flag = "4";
    private String checkbox_5_flag = "5";

    /**
     * Numeric codes kept as strings, seeded in initView and replaced by action-sheet picks; commit
     * posts them only when they are in range.
     */
    private String actionsheet_site_property;
    private String actionsheet_construction_mode;

    /**
     * Comma-separated checked codes such as "1,3"; parsed into checkboxes on load and rebuilt from
     * them on commit.
     */
    private String apply_type;
    private String technicianName;

    /**
     * Set true only after a 200 submit reply and handed back to the caller as the "result" extra.
     */
    private boolean FINISH_STATE = false;
    private Map<String, Object> progectData;
    /**
     * Sent as client_flag when UploadSketchActivity is opened.
     */
    private String JXS= "JXS_CLIENT";

    @Override
    protected int getLayout() {
        return R.layout.activity_progectinfo_first;
    }

    @Override
    protected void initEventAndData() {
        // ADJUST_RESIZE resizes the window's layout area when the keyboard opens, and
        // STATE_ALWAYS_HIDDEN keeps the keyboard closed when the screen gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initToolBar("项目初审信息", true);


        // The caller must put a SerializableMap under "myMap"; every value used later, including
        // siteProperties, constructionMethod, applyType and projectStage, comes from it.
        Bundle bundle = getIntent().getExtras();
        SerializableMap myMap = (SerializableMap) bundle.get("myMap");
        progectData = myMap.getMap();

        // A missing key gives null here; setText then shows an empty field.
        company_theme_name = (String) progectData.get("applyCompany");//申请公司名称
        contacts_name = (String) progectData.get("contactsName");//项目经理姓名
        contacts_iphone = (String) progectData.get("contactsIphone");//项目经理电话
        contacts_email = (String) progectData.get("contactsEmail");//项目经理Email
        stock_structure = (String) progectData.get("stockStructure");//房屋结构
        technicianName = (String) progectData.get("technicianName");//技术员姓名


        // Loaded before initView because initView indexes into both arrays.
        propertyPlaceArray = getResources().getStringArray(R.array.property_place);
        structionmodeArray = getResources().getStringArray(R.array.struction_mode);

        // Views must exist before the picker list loads, since the picker's select handler
        // compares against technician_manager_tv.
        initView();
        getWangfaList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once, so thumbnails are fetched again each time the
        // screen returns to the front, for example after UploadSketchActivity closes.
        getImagesData();
    }

    /**
     * Binds every view, copies map values into them, turns stored codes into labels, checks the
     * saved apply types and wires all row clicks to onClick.
     */
    private void initView() {

        technician_manager_rl = (RelativeLayout) findViewById(R.id.technician_manager_rl);
        company_name_rl = (RelativeLayout) findViewById(R.id.company_name_rl);
        manager_progect_rl = (RelativeLayout) findViewById(R.id.manager_progect_rl);
        phone_manager_rl = (RelativeLayout) findViewById(R.id.phone_manager_rl);
        email_manager_rl = (RelativeLayout) findViewById(R.id.email_manager_rl);
        site_properties_rl = (RelativeLayout) findViewById(R.id.site_properties_rl);
        construction_mode_rl = (RelativeLayout) findViewById(R.id.construction_mode_rl);
        stock_structure_rl = (RelativeLayout) findViewById(R.id.stock_structure_rl);
        sketch_plan_rl = (RelativeLayout) findViewById(R.id.sketch_plan_rl);

        technician_manager_tv = (TextView) findViewById(R.id.technician_manager_tv);
        company_name_tv = (TextView) findViewById(R.id.company_name_tv);
        manager_progect_tv = (TextView) findViewById(R.id.manager_progect_tv);
        phone_manager_tv = (TextView) findViewById(R.id.phone_manager_tv);
        email_manager_tv = (TextView) findViewById(R.id.email_manager_tv);
        site_properties_tv = (TextView) findViewById(R.id.site_properties_tv);
        construction_mode_tv = (TextView) findViewById(R.id.construction_mode_tv);
        sketch_example_tv = (TextView) findViewById(R.id.sketch_example_tv);
        imaviewList = new ArrayList<>();
        imaviewList.add((ImageView) findViewById(R.id.sketch_img1));
        imaviewList.add((ImageView) findViewById(R.id.sketch_img2));
        imaviewList.add((ImageView) findViewById(R.id.sketch_img3));
        sketch_add_img = (ImageView) findViewById(R.id.sketch_add_img);
        investor_et = (EditText) findViewById(R.id.investor_et);
        phone_investor_et = (EditText) findViewById(R.id.phone_investor_et);
        size_building_et = (EditText) findViewById(R.id.size_building_et);
        street_width_et = (EditText) findViewById(R.id.street_width_et);
        nearest_point_et = (EditText) findViewById(R.id.nearest_point_et);
        stock_structure_tv = (TextView) findViewById(R.id.stock_structure_tv);
        building_depth_et = (EditText) findViewById(R.id.building_depth_et);

        checkbox_1 = (CheckBox) findViewById(R.id.checkbox_1);
        checkbox_2 = (CheckBox) findViewById(R.id.checkbox_2);
        checkbox_3 = (CheckBox) findViewById(R.id.checkbox_3);
        checkbox_4 = (CheckBox) findViewById(R.id.checkbox_4);
        checkbox_5 = (CheckBox) findViewById(R.id.checkbox_5);

        // Listeners are attached before initApplyType checks boxes; because onCheckedChanged is
        // empty, those programmatic checks cause no side effects.
        checkbox_1.setOnCheckedChangeListener(this);
        checkbox_2.setOnCheckedChangeListener(this);
        checkbox_3.setOnCheckedChangeListener(this);
        checkbox_4.setOnCheckedChangeListener(this);
        checkbox_5.setOnCheckedChangeListener(this);
        commit_btn = (Button) findViewById(R.id.btn_commit);

        // INVISIBLE hides the submit button but keeps its space in the layout.
        if (ProgectApplyActivity.is_commit_complited) {
            commit_btn.setVisibility(View.INVISIBLE);
        }

        company_name_tv.setText(company_theme_name);
        manager_progect_tv.setText(contacts_name);
        phone_manager_tv.setText(contacts_iphone);
        email_manager_tv.setText(contacts_email);

        // These casts need the map values to be CharSequence or null.
        investor_et.setText((CharSequence) progectData.get("investorName"));//投资商姓名
        phone_investor_et.setText((CharSequence) progectData.get("investorIphone"));//投资商电话
        size_building_et.setText((CharSequence) progectData.get("totalArea"));//准确建筑尺寸
        street_width_et.setText((CharSequence) progectData.get("streetWidth"));//最小街道宽度
        nearest_point_et.setText((CharSequence) progectData.get("minMiles"));//场地于房源最近点临距离
        stock_structure_tv.setText(stock_structure);//房屋结构
        building_depth_et.setText((CharSequence) progectData.get("buildingDepth"));//最大楼栋深度
        technician_manager_tv.setText((CharSequence) progectData.get("technicianName"));

        // The map must hold an Integer under each key: the cast unboxes it, and null or another
        // type throws.
        site_properties_value = (int) progectData.get("siteProperties");//拟选场地性质
        construction_method_value = (int) progectData.get("constructionMethod");//建设方式

        // Seeded so an unchanged value can be submitted; siteProperties 4 gives "4", which passes
        // the range check in commit.
        actionsheet_site_property = site_properties_value + "";
        actionsheet_construction_mode = construction_method_value + "";

        // Codes outside the known ranges leave the layout's text and color, and commit then
        // rejects them until a sheet pick replaces them.
        if (construction_method_value == 1) {
            construction_mode_tv.setText(structionmodeArray[0]);
            construction_mode_tv.setTextColor(Color.BLACK);
        } else if (construction_method_value == 2) {
            construction_mode_tv.setText(structionmodeArray[1]);
            construction_mode_tv.setTextColor(Color.BLACK);
        }

        // Site codes start at 3: code 3 shows propertyPlaceArray[0] and code 6 shows
        // propertyPlaceArray[3], the reverse of the index + 3 in onOtherButtonClick.
        if (site_properties_value == 3) {
            site_properties_tv.setText(propertyPlaceArray[0]);
            site_properties_tv.setTextColor(Color.BLACK);
        } else if (site_properties_value == 4) {
            site_properties_tv.setText(propertyPlaceArray[1]);
            site_properties_tv.setTextColor(Color.BLACK);
        } else if (site_properties_value == 5) {
            site_properties_tv.setText(propertyPlaceArray[2]);
            site_properties_tv.setTextColor(Color.BLACK);
        } else if (site_properties_value == 6) {
            site_properties_tv.setText(propertyPlaceArray[3]);
            site_properties_tv.setTextColor(Color.BLACK);
        }

        // 初始化checkbox的选中值
        apply_type = (String) progectData.get("applyType");//申请类型
        initApplyType();

        company_name_rl.setOnClickListener(this);
        manager_progect_rl.setOnClickListener(this);
        technician_manager_rl.setOnClickListener(this);
        phone_manager_rl.setOnClickListener(this);
        email_manager_rl.setOnClickListener(this);
        site_properties_rl.setOnClickListener(this);
        construction_mode_rl.setOnClickListener(this);
        sketch_plan_rl.setOnClickListener(this);
        sketch_example_tv.setOnClickListener(this);
        stock_structure_rl.setOnClickListener(this);

    }

    /**
     * Asks the file endpoint for this project's files in classification "6"; an error, a null body
     * or a non-200 code leaves the slots and add button as they were.
     */
    private void getImagesData()
    {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP__FILE_GET)
                .addParams("project_id", memberInfo.getProject_id())
                .addParams("classification", "6")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    JSONArray fileList=jsonObject.getJSONArray("file_list");
                                    if (fileList.length()>0){
                                        for (int i = 0; i <fileList.length() ; i++) {
                                            JSONObject jsonObject1 = fileList.getJSONObject(i);
                                            String path=jsonObject1.getString("address");
                                            jsonObject1.getInt("classification");
                                            if (!path.contains("http://") && !path.contains("file://")) {
                                                File file=  new File(path);//根据指定的文件路径创建文件
                                                if (file.exists()){
                                                    String decode = Uri.fromFile(file).toString();
                                                    path = Uri.decode(decode);
                                                }
                                            }
                                            // thumbnail(0.1f) first shows a copy at a tenth of
                                            // full size, and icon_default_img fills the slot while
                                            // loading or when loading fails.
                                            Glide.with(mContext)
                                                    .load(path)
                                                    .placeholder(R.drawable.icon_default_img)
                                                    .error(R.drawable.icon_default_img)
                                                    .thumbnail(0.1f)//设置略缩图
                                                    .into(imaviewList.get(i));
                                            // Any file in the reply hides the add button; only an
                                            // empty list shows it.
                                            sketch_add_img.setVisibility(View.GONE);

                                        }
                                    } else {
                                        sketch_add_img.setVisibility(View.VISIBLE);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    /**
     * Example: "1,3" checks boxes 1 and 3, "2" checks box 2, and an empty string checks none. Each
     * piece must parse as an integer, and numbers outside 1 to 5 are ignored.
     */
    private void initApplyType() {
        if (apply_type.contains(",")) {
            String[] applyTypeArray = apply_type.split(",");

            for (int i = 0; i < applyTypeArray.length; i++) {
                int type = Integer.parseInt(applyTypeArray[i]);
                setCheckBoxDefaultValue(type);
            }
        } else if (!apply_type.isEmpty()) {
            int type = Integer.parseInt(apply_type);
            setCheckBoxDefaultValue(type);
        }
    }

    /**
     * Only ever turns a box on, never off, so it adds to whatever the layout already checked.
     */
    public void setCheckBoxDefaultValue(int type) {
        switch (type) {
            case 1:
                checkbox_1.setChecked(true);
                break;
            case 2:
                checkbox_2.setChecked(true);
                break;
            case 3:
                checkbox_3.setChecked(true);
                break;
            case 4:
                checkbox_4.setChecked(true);
                break;
            case 5:
                checkbox_5.setChecked(true);
                break;
            default:
                break;
        }
    }


    /**
     * Rebuilds apply_type from scratch in fixed order 1 to 5, adding a comma only after the first
     * hit; boxes 2 and 5 checked give "2,5", and none checked gives "".
     */
    private void getApplyTypeValue() {
        if (checkbox_1.isChecked()) {
            apply_type = checkbox_1_flag;
        } else {
            apply_type = "";
        }

        if (checkbox_2.isChecked()) {
            if (apply_type.isEmpty()) {
                apply_type = checkbox_2_flag;
            } else {
                apply_type = apply_type + "," + checkbox_2_flag;
            }
        }
        if (checkbox_3.isChecked()) {
            if (apply_type.isEmpty()) {
                apply_type = checkbox_3_flag;
            } else {
                apply_type = apply_type + "," + checkbox_3_flag;
            }
        }
        if (checkbox_4.isChecked()) {
            if (apply_type.isEmpty()) {
                apply_type = checkbox_4_flag;
            } else {
                apply_type = apply_type + "," + checkbox_4_flag;
            }
        }
        if (checkbox_5.isChecked()) {
            if (apply_type.isEmpty()) {
                apply_type = checkbox_5_flag;
            } else {
                apply_type = apply_type + "," + checkbox_5_flag;
            }
        }

    }

    /**
     * Integer codes read from the map in initView; after that, commit uses the string copies in
     * the actionsheet_ fields.
     */
    private int site_properties_value;
    private int construction_method_value;


    @Override
    public void onClick(View v) {

        // Built up front for the ModifyInfoActivity rows, each passing a label as stringName and
        // the current value as stringValue; the request code (99 company, 100 manager, 101 phone,
        // 102 email) picks the TextView that onActivityResult updates.
        Intent intent = new Intent(ProgectInfoFirstTrail.this, ModifyInfoActivity.class);
        switch (v.getId()) {

            case R.id.site_properties_rl://拟选场地性质
                // Set before the sheet is shown so the shared onOtherButtonClick knows which sheet
                // answered.
                ActionsheetFlag = 1;

                setTheme(R.style.ActionSheetStyleiOS7);
                // A tap outside closes the sheet without an other-button pick, so the previous
                // code stays.
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setOtherButtonTitles(propertyPlaceArray[0], propertyPlaceArray[1], propertyPlaceArray[2], propertyPlaceArray[3])
                        .setCancelButtonTitle(propertyPlaceArray[4])
                        .setCancelableOnTouchOutside(true).setListener(this).show();
                break;
            case R.id.construction_mode_rl://建设方式
                ActionsheetFlag = 2;

                setTheme(R.style.ActionSheetStyleiOS7);
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setOtherButtonTitles(structionmodeArray[0], structionmodeArray[1])
                        .setCancelButtonTitle(structionmodeArray[2])
                        .setCancelableOnTouchOutside(true).setListener(this).show();
                break;
            case R.id.phone_manager_rl:
                intent.putExtra("stringName", getResources().getString(R.string.phone_manager1));
                intent.putExtra("stringValue", contacts_iphone);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.email_manager_rl:

                intent.putExtra("stringName", getResources().getString(R.string.email_manager1));
                intent.putExtra("stringValue", contacts_email);
                startActivityForResult(intent, 102);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.stock_structure_rl:
                Intent go_stock_structure = new Intent(ProgectInfoFirstTrail.this, InputStockStructureActivity.class);
                go_stock_structure.putExtra("stock_structure", stock_structure);
                // Request code 103 makes onActivityResult store the returned text in
                // stock_structure as well as in the TextView.
                startActivityForResult(go_stock_structure, 103);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.company_name_rl:

                intent.putExtra("stringName", getResources().getString(R.string.company_theme_apply1));
                intent.putExtra("stringValue", company_theme_name);
                startActivityForResult(intent, 99);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.manager_progect_rl:

                intent.putExtra("stringName", getResources().getString(R.string.manager_progect1));
                intent.putExtra("stringValue", contacts_name);
                startActivityForResult(intent, 100);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.technician_manager_rl:
                // 选择器在列表加载完成后才创建
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.sketch_plan_rl:// 上传详细草图
                Intent go_upload_sketch_plan = new Intent(ProgectInfoFirstTrail.this, UploadSketchActivity.class);
                // The map's projectStage must be an Integer for this cast; the upload screen is
                // started without a result, and onResume refreshes the thumbnails afterwards.
                go_upload_sketch_plan.putExtra("projectStage",(int)progectData.get("projectStage"));
                go_upload_sketch_plan.putExtra("client_flag",JXS);
                startActivity(go_upload_sketch_plan);
                break;
            case R.id.sketch_example_tv://上传草图示例
                Intent go_sketch_example = new Intent(ProgectInfoFirstTrail.this, SketchExampleActivity.class);
                startActivity(go_sketch_example);
                break;
        }
    }

    /**
     * Left empty: closing a sheet changes no state.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * Turns the tapped index into a code: on the site sheet index 0 gives "3" and index 3 gives
     * "6"; on the construction sheet index 1 gives "2".
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

        if (ActionsheetFlag == 1) {
            actionsheet_site_property = (index + 3) + "";
            site_properties_tv.setText(propertyPlaceArray[index]);
            site_properties_tv.setTextColor(Color.BLACK);
        } else if (ActionsheetFlag == 2) {
            actionsheet_construction_mode = (index + 1) + "";
            construction_mode_tv.setText(structionmodeArray[index]);
            construction_mode_tv.setTextColor(Color.BLACK);
        }
    }

    /**
     * Only handles returns that carry data and RESULT_OK, with the text under "result"; codes 99
     * to 102 change only a TextView, which commit reads later, while 103 also updates
     * stock_structure.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                String resultData = data.getExtras().getString("result");
                if (requestCode == 100) {
                    manager_progect_tv.setText(resultData);
                } else if (requestCode == 101) {
                    phone_manager_tv.setText(resultData);
                } else if (requestCode == 102) {
                    email_manager_tv.setText(resultData);
                } else if (requestCode == 99) {
                    company_name_tv.setText(resultData);
                } else if (requestCode == 103) {
                    stock_structure = resultData;
                    stock_structure_tv.setText(stock_structure);
                }
            }
        }
    }


    /**
     * Left empty; checkbox state is read only when commit calls getApplyTypeValue.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Shows a progress bar first; each exit, from a failed check to every network outcome, closes
     * it again, either directly or through toast.
     */
    public void commit(View v) {
        createProgressBar();

        // Values are taken from the widgets, so both typed text and edits returned from the
        // sub-screens are picked up.
        contacts_name = manager_progect_tv.getText().toString().trim();
        contacts_iphone = phone_manager_tv.getText().toString().trim();
        contacts_email = email_manager_tv.getText().toString().trim();
        investor_name = investor_et.getText().toString().trim();
        investor_iphone = phone_investor_et.getText().toString().trim();
        total_area = size_building_et.getText().toString().trim();
        street_width = street_width_et.getText().toString().trim();
        min_miles = nearest_point_et.getText().toString().trim();
        stock_structure = stock_structure_tv.getText().toString().trim();
        building_depth = building_depth_et.getText().toString().trim();
        getApplyTypeValue();

        // Only codes 3 to 6 pass; anything else, such as a stored 0 never replaced by a pick,
        // stops the submit with a prompt.
        if (actionsheet_site_property.equals("3") || actionsheet_site_property.equals("4")
                || actionsheet_site_property.equals("5") || actionsheet_site_property.equals("6")) {

        } else {
            Toast.makeText(ProgectInfoFirstTrail.this, "请选择拟选场地性质", Toast.LENGTH_SHORT).show();
            dismissProgressbar();
            return;
        }

        // Likewise only 1 or 2 passes for construction method.
        if (actionsheet_construction_mode.equals("1") || actionsheet_construction_mode.equals("2")) {

        } else {
            Toast.makeText(ProgectInfoFirstTrail.this, "请选择建设方式", Toast.LENGTH_SHORT).show();
            dismissProgressbar();
            return;
        }

        String url = AppConfig.APP_HTTP__TRIAL;

        // Posts every form value with the project id as form params and the login token as a
        // header; the reply goes to parseReturnData.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id", memberInfo.getProject_id())
                .addParams("contacts_name", contacts_name)
                .addParams("contacts_iphone", contacts_iphone)
                .addParams("contacts_email", contacts_email)
                .addParams("investor_name", investor_name)
                .addParams("investor_iphone", investor_iphone)
                .addParams("site_properties", actionsheet_site_property)
                .addParams("construction_method", actionsheet_construction_mode)
                .addParams("total_area", total_area)
                .addParams("street_width", street_width)
                .addParams("min_miles", min_miles)
                .addParams("stock_structure", stock_structure)
                .addParams("building_depth", building_depth)
                .addParams("apply_type", apply_type)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("提交失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // A null body is treated like a network error, so the progress bar still
                        // closes.
                        if (response == null) {
                            toast("提交失败");
                        } else {
                            parseReturnData(response);
                        }
                    }
                });
    }

    /**
     * A 200 code sets FINISH_STATE, shows the server message and closes the screen; any other code
     * only shows the message, and bad JSON or a missing code or message shows the generic failure
     * text.
     */
    private void parseReturnData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int returnCode = jsonObject.getInt("code");
            String msg = jsonObject.getString("message");
            if (returnCode == 200) {
                FINISH_STATE = true;
                toast(msg);

                dataTransmission();
            } else {
                toast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("提交失败");
        }
    }

    /**
     * Hands FINISH_STATE back as the boolean "result" extra with RESULT_OK, then finishes; only
     * called after a 200 reply, so the value sent is true.
     */
    public void dataTransmission() {
        Intent intent = new Intent();
        intent.putExtra("result", FINISH_STATE);
        setResult(RESULT_OK, intent);
        finish();
    }



    /**
     * Fetches the manager list with no params; on a 200 reply its role_list feeds setOptionsView,
     * and on any other reply the picker stays null.
     */
    private void getWangfaList() {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP_MANAGER_WANGFA)
                .build()
                .execute(new MyStringCallback(ProgectInfoFirstTrail.this, new MyStringCallback.CallBack() {
                    @Override
                    public void afterResponse(int id) {

                    }

                    @Override
                    public void backString(String backdata) {
                        try {
                            JSONObject data = new JSONObject(backdata);
                            if (data.getInt("code") == 200) {

                                final JSONArray optionsArray = data.getJSONArray("role_list");
                                setOptionsView(optionsArray);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }));
    }

    /**
     * Names are added in array order, so the picker's options1 index points straight back at the
     * matching JSON object.
     */
    public void setOptionsView(final JSONArray optionsArray) {
        try {
            //选项1
            final ArrayList<String> itemArray = new ArrayList<String>();
            for (int i = 0; i < optionsArray.length(); i++) {
                itemArray.add(optionsArray.getJSONObject(i).getString("name"));
            }
            //条件选择器
            pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    try {

                        final JSONObject selobj = optionsArray.getJSONObject(options1);
                        // Picking the name already shown does nothing; only a different name asks
                        // for confirmation.
                        if (!selobj.getString("name").equals(technician_manager_tv.getText().toString())) {
                            showDialog(selobj);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).build();
            pvOptions.setPicker(itemArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The neutral button, labeled as confirm, runs updateTechnician; the positive button, labeled
     * as cancel, only closes the dialog.
     */
    public void showDialog(final JSONObject data) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setTitle("提示");
        alertDialog.setMessage("确定更换网发经理吗？");
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updateTechnician(data);
                    }

                });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                });
        alertDialog.show();
    }

    /**
     * Sends the chosen entry's id, or an empty string if it has none, with the project id; on a
     * 200 reply the TextView takes the new name, which also becomes the name the picker compares
     * against next time, and otherwise the server message is shown.
     */
    private void updateTechnician(final JSONObject jsondata) {
        OkHttpUtils
                .post()
                .url(AppConfig.APP_UPDATE_TECHNICIAN)
                .addParams("projectId", memberInfo.getProject_id())
                .addParams("technician", jsondata.optString("id"))

                .build()
                .execute(new MyStringCallback(ProgectInfoFirstTrail.this, new MyStringCallback.CallBack() {
                    @Override
                    public void afterResponse(int id) {

                    }

                    @Override
                    public void backString(String backdata) {
                        try {
                            JSONObject data = new JSONObject(backdata);
                            if (data.optInt("code") == 200) {
                                technician_manager_tv.setText(jsondata.optString("name"));
                            } else {
                                Toast.makeText(ProgectInfoFirstTrail.this, data.optString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /** 在子线程中使用Toast */
    private void toast(final String string) {
        // Also dismisses the progress bar, which is how each submit outcome routed through here
        // closes it before the message appears.
        runOnUiThread(new Runnable() {
            public void run() {
                dismissProgressbar();
                Toast.makeText(ProgectInfoFirstTrail.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
