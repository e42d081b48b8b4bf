/*
 * Shows the start-up ("启动") screen for one project and lets the user submit the start request. The
 * project_id extra drives every request. On each resume, initData posts it to the start-up
 * endpoint. parseReturnData fills the shared map and the management-company lists, then signals
 * the handler, and updateView copies the map into the text views. Row clicks open edit screens or
 * action sheets, and sheet choices are saved through save() or kept locally. The local choices are
 * the management company and the name typed into project_reset_name_et. commit sends both, but
 * only after exclamation_mark_img1 has been hidden by picking a company.
 */
package com.renrivia.chegongfang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.BusProvider;
import com.renrivia.chegongfang.widget.ActionSheet;
import com.renrivia.chegongfang.widget.MarqueeText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for the clickable rows and as the listener for every
 * action sheet it opens. Which sheet is answering is told apart by ActionsheetFlag, not by the
 * ActionSheet argument.
 */
public class VisaStartUpActivity extends SimpleActivity implements View.OnClickListener, ActionSheet.ActionSheetListener {
    private static final String TAG = "VisaStartUpActivity";
    /**
     * Project fields copied from the server's project_info object, under the same key names. Most
     * values are Strings, but build_status and project_stage are stored as Integers. Only String
     * keys may be cast to String when read.
     */
    private Map<String, Object> map = new HashMap<>();
    private RelativeLayout address_rl, coordinate_rl, manager_info_name_rl, phone_manager_rl, email_manager_rl, investor_rl, phone_investor_rl,
            site_properties_rl, construction_mode_rl, company_theme_apply_rl, plane_sketch_rl, place_image_rl, place_video_rl, place_file_rl, building_depth_rl;
    private MarqueeText address_tv, coordinate_tv;
    private TextView manager_info_name_tv, phone_manager_tv, email_manager_tv, investor_tv, phone_investor_tv, site_properties_tv, construction_mode_tv,
            company_theme_apply_tv, area_all_tv, street_width_tv, nearest_point_tv, stock_structure_tv, building_depth_tv, apply_progect_function_tv;
    private ImageView exclamation_mark_img1, exclamation_mark_img2;
    private EditText project_reset_name_et;
    private RelativeLayout area_all_rl, street_width_rl, nearest_point_rl, stock_structure_rl, apply_progect_function_rl, project_manager_company_rl;
    /**
     * Sent as the message what to the handler, but handleMessage ignores it and always runs
     * updateView.
     */
    private int UPDATE_VIEW = 100;
    /**
     * The two actionsheet_ values hold the code last sent to the server for site properties and
     * construction method. manager_company_id holds the id of the chosen company and is sent by
     * commit.
     */
    private String actionsheet_site_property, actionsheet_construction_mode, manager_company_id;
    /**
     * -1 until a sheet is opened. It is then 1 for site properties, 2 for construction method and
     * 3 for management company. Both onOtherButtonClick and the save() response read it to decide
     * what the selected index means.
     */
    private int ActionsheetFlag = -1;
    /**
     * Passed as the client_flag extra when the plane sketch screen is opened.
     */
    private String WF = "WF_CLIENT_STARTUP";
    private TextView project_state_tv;
    private TextView project_manager_company_tv;
    /**
     * One entry per company in role_list, each with "id" and "name". It is kept index-aligned with
     * managerCompanyArray, so a sheet index picks both the shown name and the id.
     */
    private ArrayList<Map<String, String>> arrayList = new ArrayList<>();
    private String[] managerCompanyArray;//管理公司列表
    private String project_id;
    private String name;
    /**
     * The first three arrays come from string resources in initEventAndData. applyTypeArray holds
     * the split codes of the last multi-valued apply_type.
     */
    private String[] propertyPlaceArray, structionmodeArray, dataArray, applyTypeArray;
    private String apply_type;
    /**
     * Mirrors project_info.project_stage. updateView maps 1, 2, 3, 4, 6 and 7 to stage labels.
     */
    private int project_stage;

    @Override
    protected int getLayout() {
        return R.layout.activity_visa_startup;
    }

    @Override
    protected void initEventAndData() {
        //注册事件总线
        BusProvider.getInstance().register(this);
        // The activity needs a "project_id" string extra; every request below posts this value.
        project_id = getIntent().getExtras().getString("project_id");
        // The order inside these resource arrays matters. Sheet indexes, server codes and
        // apply_type codes are all mapped onto them by position.
        propertyPlaceArray = getResources().getStringArray(R.array.property_place);
        structionmodeArray = getResources().getStringArray(R.array.struction_mode);
        dataArray = getResources().getStringArray(R.array.apply_type);
        initToolBar("启动", true);
        initView();
    }

    @Override
    protected void onResume() {

        // Reloads the project each time the screen comes back to the front. Values changed on the
        // edit screens opened from onClick therefore show up on return.
        initData();
        super.onResume();
    }

    /**
     * Handles messages sent by parseReturnData. It is the one place updateView runs after a load.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateView();
            super.handleMessage(msg);
        }
    };

    /**
     * Copies the last loaded project into the views. A project_stage not listed, such as 5, leaves
     * project_state_tv as it was.
     */
    private void updateView() {
        if (project_stage == 1) {
            project_state_tv.setText("待预审");
        } else if (project_stage == 2) {
            project_state_tv.setText("签证");
        } else if (project_stage == 3) {
            project_state_tv.setText("设计");
        } else if (project_stage == 4) {
            project_state_tv.setText("施工准备");
        } else if (project_stage == 6) {
            project_state_tv.setText("施工");
        } else if (project_stage == 7) {
            project_state_tv.setText("竣工");
        }
        company_theme_apply_tv.setText((String) map.get("apply_company"));
        address_tv.setText((String) map.get("address"));
        // String concatenation turns a missing coordinate into the text "null" instead of
        // throwing.
        coordinate_tv.setText("经度:" + (String) map.get("longitude") + "纬度:" + (String) map.get("latitude"));
        manager_info_name_tv.setText((String) map.get("contacts_name"));
        phone_manager_tv.setText((String) map.get("contacts_iphone"));
        email_manager_tv.setText((String) map.get("contacts_email"));
        investor_tv.setText((String) map.get("investor_name"));
        phone_investor_tv.setText((String) map.get("investor_iphone"));
        area_all_tv.setText((String) map.get("total_area"));
        street_width_tv.setText((String) map.get("street_width"));
        nearest_point_tv.setText((String) map.get("min_miles"));
        stock_structure_tv.setText((String) map.get("stock_structure"));
        building_depth_tv.setText((String) map.get("building_depth"));
        // apply_type is also kept in the field because the function row's click handler checks it
        // before opening its editor.
        apply_type = (String) map.get("apply_type");
        setApplyType(apply_type);
        site_properties_tv.setText((String) map.get("site_properties_name"));
        construction_mode_tv.setText((String) map.get("construction_method_name"));
    }

    /**
     * 设置现项工程类型
     */
    private void setApplyType(String apply_type) {
        // apply_type is a comma-separated list of 1-based codes into dataArray. For "1,3", the
        // loop builds dataArray[0] + "/" + dataArray[2]. A single code such as "2" shows
        // dataArray[1], and an empty string leaves the view unchanged.
        if (apply_type.contains(",")) {
            applyTypeArray = apply_type.split(",");
            String bufferStr = "";
            for (int i = 0; i < applyTypeArray.length; i++) {
                // Integer.parseInt throws NumberFormatException for a non-numeric code. A code of
                // 0 or beyond the array length fails the dataArray lookup.
                int type = Integer.parseInt(applyTypeArray[i]);
                bufferStr += dataArray[type - 1];
                if (i != applyTypeArray.length - 1) {
                    bufferStr += "/";
                }
            }
            apply_progect_function_tv.setText(bufferStr);
        } else {
            if (!apply_type.isEmpty()) {
                int type = Integer.parseInt(apply_type);
                apply_progect_function_tv.setText(dataArray[type - 1]);
            }
        }
    }

    /**
     * The reply is handled in onResponse by parseReturnData. Network errors and a null body only
     * show the failure toast.
     */
    private void initData() {
        String url = AppConfig.APP_HTTP_PROJECT_VISA_STARTUP;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id", project_id)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        VisaStartUpActivity.this.toast("数据获取失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response == null) {
                            VisaStartUpActivity.this.toast("数据获取失败");
                        } else {
                            parseReturnData(response);
                        }
                    }
                });
    }

    /**
     * The response must have code and message. Only code 200 is read further; any other code shows
     * the server message. A missing key or wrong type throws JSONException, which stops parsing at
     * that point. The map then keeps only the fields stored so far, and no view update is sent.
     */
    private void parseReturnData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("message");
            if (code == 200) {
                // A fresh array of exactly role_list's length replaces the old one. The list is
                // cleared first, so repeated loads from onResume don't pile up duplicate
                // companies.
                JSONArray jsonArray = jsonObject.getJSONArray("role_list");
                managerCompanyArray = new String[jsonArray.length()];
                arrayList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Inside this loop, map is a new local per company and hides the field. The
                    // project fields below the loop go to the field map.
                    Map<String, String> map = new HashMap<>();
                    JSONObject role_info = jsonArray.getJSONObject(i);

                    map.put("id", role_info.getString("id"));
                    map.put("name", role_info.getString("name"));
                    managerCompanyArray[i] = role_info.getString("name");
                    arrayList.add(map);
                }
                JSONObject project_info = jsonObject.getJSONObject("project_info");
                map.put("id", project_info.getString("id"));
                name = project_info.getString("name");
                map.put("name", name);
                // getInt is used for build_status and project_stage, so these two keys hold
                // Integers, not Strings.
                map.put("build_status", project_info.getInt("build_status"));
                map.put("address", project_info.getString("address"));
                project_stage = project_info.getInt("project_stage");
                map.put("project_stage", project_stage);
                map.put("apply_company", project_info.getString("apply_company"));
                map.put("investor_name", project_info.getString("investor_name"));
                map.put("investor_iphone", project_info.getString("investor_iphone"));
                map.put("contacts_name", project_info.getString("contacts_name"));
                map.put("contacts_iphone", project_info.getString("contacts_iphone"));
                map.put("contacts_email", project_info.getString("contacts_email"));
                map.put("site_properties_name", project_info.getString("site_properties_name"));
                map.put("street_width", project_info.getString("street_width"));
                map.put("total_area", project_info.getString("total_area"));
                map.put("longitude", project_info.getString("longitude"));
                map.put("latitude", project_info.getString("latitude"));
                map.put("min_miles", project_info.getString("min_miles"));
                map.put("stock_structure", project_info.getString("stock_structure"));
                map.put("building_depth", project_info.getString("building_depth"));
                map.put("apply_type", project_info.getString("apply_type"));
                map.put("construction_method_name", project_info.getString("construction_method_name"));
                map.put("company", project_info.getString("company"));
                map.put("member_name", project_info.getString("member_name"));
                // The views are updated from handleMessage rather than directly here.
                handler.sendEmptyMessage(UPDATE_VIEW);
            } else {
                toast(msg);
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, and the screen keeps showing the previous values.
            e.printStackTrace();
        }
    }

    /**
     * Binds the views and attaches listeners. The name field's watcher and the click listeners set
     * here are the only event hookups this method makes.
     */
    private void initView() {
        project_state_tv = (TextView) findViewById(R.id.project_state_tv);
        company_theme_apply_rl = (RelativeLayout) findViewById(R.id.company_theme_apply_rl);
        company_theme_apply_tv = (TextView) findViewById(R.id.company_theme_apply_tv);
        address_rl = (RelativeLayout) findViewById(R.id.address_rl);
        address_tv = (MarqueeText) findViewById(R.id.address_tv);
        coordinate_rl = (RelativeLayout) findViewById(R.id.coordinate_rl);
        coordinate_tv = (MarqueeText) findViewById(R.id.coordinate_tv);
        manager_info_name_rl = (RelativeLayout) findViewById(R.id.manager_info_name_rl);
        manager_info_name_tv = (TextView) findViewById(R.id.manager_info_name_tv);
        phone_manager_rl = (RelativeLayout) findViewById(R.id.phone_manager_rl);
        phone_manager_tv = (TextView) findViewById(R.id.phone_manager_tv);
        email_manager_rl = (RelativeLayout) findViewById(R.id.email_manager_rl);
        email_manager_tv = (TextView) findViewById(R.id.email_manager_tv);
        investor_rl = (RelativeLayout) findViewById(R.id.investor_rl);
        investor_tv = (TextView) findViewById(R.id.investor_tv);
        phone_investor_rl = (RelativeLayout) findViewById(R.id.phone_investor_rl);
        phone_investor_tv = (TextView) findViewById(R.id.phone_investor_tv);
        site_properties_rl = (RelativeLayout) findViewById(R.id.site_properties_rl);
        site_properties_tv = (TextView) findViewById(R.id.site_properties_tv);
        construction_mode_rl = (RelativeLayout) findViewById(R.id.construction_mode_rl);
        construction_mode_tv = (TextView) findViewById(R.id.construction_mode_tv);
        area_all_rl = (RelativeLayout) findViewById(R.id.area_all_rl);
        area_all_tv = (TextView) findViewById(R.id.area_all_tv);
        street_width_rl = (RelativeLayout) findViewById(R.id.street_width_rl);
        street_width_tv = (TextView) findViewById(R.id.street_width_tv);
        nearest_point_rl = (RelativeLayout) findViewById(R.id.nearest_point_rl);
        nearest_point_tv = (TextView) findViewById(R.id.nearest_point_tv);
        stock_structure_rl = (RelativeLayout) findViewById(R.id.stock_structure_rl);
        stock_structure_tv = (TextView) findViewById(R.id.stock_structure_tv);
        building_depth_rl = (RelativeLayout) findViewById(R.id.building_depth_rl);
        building_depth_tv = (TextView) findViewById(R.id.building_depth_tv);
        apply_progect_function_rl = (RelativeLayout) findViewById(R.id.apply_progect_function_rl);
        apply_progect_function_tv = (TextView) findViewById(R.id.apply_progect_function_tv);
        plane_sketch_rl = (RelativeLayout) findViewById(R.id.plane_sketch_rl);
        place_image_rl = (RelativeLayout) findViewById(R.id.place_image_rl);
        place_video_rl = (RelativeLayout) findViewById(R.id.place_video_rl);
        place_file_rl = (RelativeLayout) findViewById(R.id.place_file_rl);
        project_manager_company_rl = (RelativeLayout) findViewById(R.id.project_manager_company_rl);
        exclamation_mark_img1 = (ImageView) findViewById(R.id.exclamation_mark_img1);
        project_manager_company_tv = (TextView) findViewById(R.id.project_manager_company_tv);
        exclamation_mark_img2 = (ImageView) findViewById(R.id.exclamation_mark_img2);
        project_reset_name_et = (EditText) findViewById(R.id.project_reset_name_et);
        project_reset_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The second warning mark is shown while the new project name field is empty and
                // hidden as soon as it has at least one character.
                if (project_reset_name_et.getText().length() > 0) {
                    exclamation_mark_img2.setVisibility(View.GONE);
                } else {
                    exclamation_mark_img2.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only these rows get this activity as click listener. onClick also has cases for other
        // row ids.
        address_rl.setOnClickListener(this);
        coordinate_rl.setOnClickListener(this);
        stock_structure_rl.setOnClickListener(this);
        apply_progect_function_rl.setOnClickListener(this);
        plane_sketch_rl.setOnClickListener(this);
        place_image_rl.setOnClickListener(this);
        place_video_rl.setOnClickListener(this);
        place_file_rl.setOnClickListener(this);
        project_manager_company_rl.setOnClickListener(this);
    }

    /**
     * Posts to the UI thread, so the network callbacks can call it. It also dismisses the progress
     * bar, so any failure path that toasts through here closes the spinner that createProgressBar
     * opened.
     */
    private void toast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(VisaStartUpActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each edit case sends project_id, a label as "stringName" and the current value from the map
     * as "stringValue" to an edit screen. The same slide animation is used after each
     * startActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.investor_rl://投资人
                Intent intent_investor = new Intent(this, ModifyInfoActivity_WF.class);
                intent_investor.putExtra("project_id", project_id);
                intent_investor.putExtra("stringName", "投资人:");
                intent_investor.putExtra("stringValue", (String) map.get("investor_name"));
                startActivity(intent_investor);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.phone_investor_rl://投资人手机
                Intent intent_phone_in = new Intent(this, ModifyInfoActivity_WF.class);
                intent_phone_in.putExtra("project_id", project_id);
                intent_phone_in.putExtra("stringName", "投资人联系方式:");
                intent_phone_in.putExtra("stringValue", (String) map.get("investor_iphone"));
                startActivity(intent_phone_in);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.site_properties_rl://用地性质
                // The flag is set before the sheet is shown, so the later button callback knows to
                // treat the index as a site-property choice.
                ActionsheetFlag = 1;
                setTheme(R.style.ActionSheetStyleiOS7);
                // The first four entries of propertyPlaceArray become choices, and the fifth
                // becomes the cancel button. The array must hold at least five items.
                ActionSheet.createBuilder(VisaStartUpActivity.this, getSupportFragmentManager())
                        .setOtherButtonTitles(propertyPlaceArray[0], propertyPlaceArray[1], propertyPlaceArray[2], propertyPlaceArray[3])
                        .setCancelButtonTitle(propertyPlaceArray[4])
                        .setCancelableOnTouchOutside(true).setListener(this).show();
                break;
            case R.id.construction_mode_rl://建筑形态
                ActionsheetFlag = 2;
                setTheme(R.style.ActionSheetStyleiOS7);
                // Two choices and a cancel button are taken from structionmodeArray, which needs
                // at least three items.
                ActionSheet.createBuilder(VisaStartUpActivity.this, getSupportFragmentManager())
                        .setOtherButtonTitles(structionmodeArray[0], structionmodeArray[1])
                        .setCancelButtonTitle(structionmodeArray[2])
                        .setCancelableOnTouchOutside(true).setListener(this).show();
                break;
            case R.id.company_theme_apply_rl://申请主体公司
                Intent intent_apply = new Intent(this, ModifyInfoActivity_WF.class);
                intent_apply.putExtra("project_id", project_id);
                intent_apply.putExtra("stringName", "申请主体公司名称:");
                intent_apply.putExtra("stringValue", (String) map.get("apply_company"));
                startActivity(intent_apply);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.address_rl://地址
                // Address, coordinate and stock structure open ModifyInfoActivity_WF_STARTUP; the
                // other text fields open ModifyInfoActivity_WF.
                Intent address_intent = new Intent(this, ModifyInfoActivity_WF_STARTUP.class);
                address_intent.putExtra("project_id", project_id);
                address_intent.putExtra("stringName", "地址:");
                address_intent.putExtra("stringValue", (String) map.get("address"));
                startActivity(address_intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.coordinate_rl://坐标
                Intent reset_Coordinate_intent = new Intent(this, ModifyInfoActivity_WF_STARTUP.class);
                reset_Coordinate_intent.putExtra("project_id", project_id);
                reset_Coordinate_intent.putExtra("stringName", "坐标:");
                // The map values are appended without a cast. If the project has not loaded, the
                // label reads "经度:null纬度:null".
                reset_Coordinate_intent.putExtra("stringValue", "经度:" + map.get("longitude") + "纬度:" + map.get("latitude"));
                startActivity(reset_Coordinate_intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.manager_info_name_rl://负责人
                Intent intent_manager_info_name = new Intent(this, ModifyInfoActivity_WF.class);
                intent_manager_info_name.putExtra("project_id", project_id);
                intent_manager_info_name.putExtra("stringName", "负责人:");
                intent_manager_info_name.putExtra("stringValue", (String) map.get("contacts_name"));
                startActivity(intent_manager_info_name);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.phone_manager_rl://负责人手机
                Intent intent_phone_manager = new Intent(this, ModifyInfoActivity_WF.class);
                intent_phone_manager.putExtra("project_id", project_id);
                intent_phone_manager.putExtra("stringName", "手机:");
                intent_phone_manager.putExtra("stringValue", (String) map.get("contacts_iphone"));
                startActivity(intent_phone_manager);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.email_manager_rl://负责人邮箱
                Intent intent_email = new Intent(this, ModifyInfoActivity_WF.class);
                intent_email.putExtra("project_id", project_id);
                intent_email.putExtra("stringName", "邮箱:");
                intent_email.putExtra("stringValue", (String) map.get("contacts_email"));
                startActivity(intent_email);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.stock_structure_rl://股份结构
                // The edit screen opens only when a stock structure is already saved. Nothing
                // opens before the project has been loaded.
                if (map.get("stock_structure") != null && !((String) map.get("stock_structure")).isEmpty()) {
                    Intent reset_intent = new Intent(this, ModifyInfoActivity_WF_STARTUP.class);
                    reset_intent.putExtra("project_id", project_id);
                    reset_intent.putExtra("stringName", "股份结构:");
                    reset_intent.putExtra("stringValue", (String) map.get("stock_structure"));
                    startActivity(reset_intent);
                    overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                }
                break;
            case R.id.building_depth_rl:
                //建筑进深
                Intent intent_building_depth = new Intent(this, ModifyInfoActivity_WF.class);
                intent_building_depth.putExtra("project_id", project_id);
                intent_building_depth.putExtra("stringName", "建筑进深:");
                intent_building_depth.putExtra("stringValue", (String) map.get("building_depth"));
                startActivity(intent_building_depth);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.area_all_rl:
                //拟用建筑面积
                Intent intent_reset_area = new Intent(this, ModifyInfoActivity_WF.class);
                intent_reset_area.putExtra("project_id", project_id);
                intent_reset_area.putExtra("stringName", "拟用建筑面积:");
                intent_reset_area.putExtra("stringValue", (String) map.get("total_area"));
                startActivity(intent_reset_area);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.street_width_rl:
                //沿街面宽
                Intent street_width_intent = new Intent(this, ModifyInfoActivity_WF.class);
                street_width_intent.putExtra("project_id", project_id);
                street_width_intent.putExtra("stringName", "沿街面宽:");
                street_width_intent.putExtra("stringValue", (String) map.get("street_width"));
                startActivity(street_width_intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.nearest_point_rl:
                //最近网点
                Intent nearest_point_intent = new Intent(this, ModifyInfoActivity_WF.class);
                nearest_point_intent.putExtra("project_id", project_id);
                nearest_point_intent.putExtra("stringName", "最近网点:");
                nearest_point_intent.putExtra("stringValue", (String) map.get("min_miles"));
                startActivity(nearest_point_intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.apply_progect_function_rl:
                //报建项目功能
                if (apply_type != null && !apply_type.isEmpty()) {
                    // The editor receives the raw comma-separated apply_type codes, not the joined
                    // display text.
                    Intent pf_intent = new Intent(this, ModifyApplyProjectFunctionActivity.class);
                    pf_intent.putExtra("project_id", project_id);
                    pf_intent.putExtra("apply_type", apply_type);
                    pf_intent.putExtra("audit_stage", "启动");
                    startActivity(pf_intent);
                    overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                }
                break;
            case R.id.plane_sketch_rl:
                // Checks the sketch files on the server (classification "6") before opening the
                // upload screen. The screen opens only when file_list has at least one entry; an
                // empty list or a null body shows "无数据".
                String url = AppConfig.APP_HTTP__FILE_GET;
                OkHttpUtils.post().url(url)
                        .addParams("project_id", project_id)
                        .addParams("classification", "6")
                        .addHeader("token", memberInfo.getToken())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (response == null) {
                                    VisaStartUpActivity.this.toast("无数据");
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        int returnCode = jsonObject.getInt("code");
                                        String msg = jsonObject.getString("message");
                                        if (returnCode == 200) {
                                            JSONArray fileList = jsonObject.getJSONArray("file_list");
                                            if (fileList.length() > 0) {
                                                // The project_id and the WF flag are the only
                                                // extras; no animation override is applied on this
                                                // path.
                                                Intent intent_UploadSketch = new Intent(VisaStartUpActivity.this, UploadSketchActivity.class);
                                                intent_UploadSketch.putExtra("project_id", project_id);
                                                intent_UploadSketch.putExtra("client_flag", WF);
                                                startActivity(intent_UploadSketch);
                                            } else {
                                                VisaStartUpActivity.this.toast("无数据");
                                            }
                                        } else {
                                            VisaStartUpActivity.this.toast(msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                break;
            case R.id.place_image_rl:
                //现场照片
                requestFileList();
                // click_index is assigned after the request is started. parseResponse reads it
                // when the reply comes back to choose which screen to open: 0 images, 1 videos, 2
                // files.
                click_index = 0;
                break;
            case R.id.place_video_rl:
                //现场视频
                requestFileList();
                click_index = 1;
                break;
            case R.id.place_file_rl:
                //现场相关文件
                requestFile();
                click_index = 2;
                break;
            case R.id.project_manager_company_rl:
                //项目管理公司
                ActionsheetFlag = 3;
                // Choices are the company names from the last load, in role_list order. The picked
                // index is resolved against arrayList in onOtherButtonClick.
                setTheme(R.style.ActionSheetStyleiOS7);
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setOtherButtonTitles(managerCompanyArray)
                        .setCancelButtonTitle("取消操作")
                        .setCancelableOnTouchOutside(true).setListener(this).show();
                break;
        }
    }

    /**
     * Dismissal and cancel need no action. The shown text and flags change only in
     * onOtherButtonClick.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * Unregisters from the event bus it joined in initEventAndData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册事件总线
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Turns the chosen button index into a value for the sheet recorded in ActionsheetFlag.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, final int index) {
        String url;
        if (ActionsheetFlag == 1) {
            // Site-property codes start at 3: index 0 sends "3" and index 3 sends "6". The text
            // shown after saving is still propertyPlaceArray[index].
            actionsheet_site_property = "" + (index + 3);
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_SITE_PROPERTIES;
            save(url, "site_properties", actionsheet_site_property, index);
        } else if (ActionsheetFlag == 2) {
            // Construction-method codes start at 1: index 0 sends "1" and index 1 sends "2".
            actionsheet_construction_mode = "" + (index + 1);
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_CONSTRUCTION_METHOD;
            save(url, "construction_method", actionsheet_construction_mode, index);
        } else if (ActionsheetFlag == 3) {
            // The company choice is not sent to the server here. The id is held in
            // manager_company_id until commit. Hiding exclamation_mark_img1 is what lets commit
            // proceed.
            manager_company_id = arrayList.get(index).get("id");
            project_manager_company_tv.setText(managerCompanyArray[index]);
            exclamation_mark_img1.setVisibility(View.GONE);
        }
    }

    /**
     * Posts one named field for the project. paramsNmae is the form key and paramsValue its code.
     * On code 200 the matching view is set from the resource array at index. The branch is chosen
     * by ActionsheetFlag as it stands when the reply arrives, so the flag should not change while
     * a save is pending.
     */
    private void save(String url, String paramsNmae, String paramsValue, final int index) {
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id", project_id)
                .addParams(paramsNmae, paramsValue)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response == null) {
                            VisaStartUpActivity.this.toast("提交失败");
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    // A null body shows "提交失败"; a non-200 code or a parse error
                                    // leaves the views unchanged.
                                    if (ActionsheetFlag == 1) {
                                        site_properties_tv.setText(propertyPlaceArray[index]);
                                    } else if (ActionsheetFlag == 2) {
                                        construction_mode_tv.setText(structionmodeArray[index]);
                                    } else if (ActionsheetFlag == 3) {
                                        project_manager_company_tv.setText(managerCompanyArray[index]);
                                        exclamation_mark_img1.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /*
    * 提交启动
    * */
    public void commit(View v) {
        // The progress bar opens before validation. Each exit must close it: the toast, the
        // negative button, the dialog cancel, or the submit response.
        createProgressBar();
        // The first warning mark stays visible until a management company is chosen from the
        // sheet. While it shows, the confirmation dialog is never built.
        if (exclamation_mark_img1.getVisibility() == View.VISIBLE) {
            toast("请选择项目管理公司");
        } else {
            new MaterialDialog.Builder(mContext)
                    .backgroundColorRes(R.color.white)
                    .titleColorRes(R.color.material_dialog_title)
                    .contentColorRes(R.color.material_dialog)
                    .title("提示")
                    .negativeText("取消")
                    .positiveText("确定")
                    .content("确认启动后，将由管理公司操作")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dismissProgressbar();
                        }
                    })
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dismissProgressbar();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The new name is trimmed; an empty name is still posted, because only
                            // the company choice is checked above.
                            String name = project_reset_name_et.getText().toString().trim();
                            String url = AppConfig.APP_HTTP_PROJECT_VISA_STARTUPSUBMIT;
                            // Sends project_id, the member id, the new name and the chosen company
                            // id in one request.
                            OkHttpUtils.post().url(url)
                                    .addParams("project_id", project_id)
                                    .addParams("member_id", memberInfo.getId())
                                    .addParams("name", name)
                                    .addHeader("token", memberInfo.getToken())
                                    .addParams("company_id", manager_company_id)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            VisaStartUpActivity.this.toast("提交失败");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            dismissProgressbar();
                                            if (response != null) {
                                                // Only a parsed code of 200 ends the screen with
                                                // RESULT_OK; other codes just close the progress
                                                // bar.
                                                if (parseJson(response) == 200) {
                                                    Toast.makeText(VisaStartUpActivity.this, "启动成功", Toast.LENGTH_SHORT).show();
                                                    setResult(RESULT_OK);
                                                    finish();
                                                }
                                            }
                                        }
                                    });
                        }
                    })
                    .show();
        }
    }

    /**
     * Asks for stage-1 file data and hands any non-null reply to parseResponse. Both the image and
     * video rows use it, told apart only by click_index.
     */
    public void requestFileList() {
        createProgressBar();
        OkHttpUtils.post().url(AppConfig.APP_HTTP__FILE_GETDATA)
                .addParams("project_id", project_id)
                .addParams("project_stage", "1")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        VisaStartUpActivity.this.toast("数据获取失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response!=null){
                            parseResponse(response);
                        }
                    }
                });
    }

    /**
     * Requests classification "8" files for the related-files row. The reply goes through the same
     * parseResponse as requestFileList.
     */
    public void requestFile() {
        createProgressBar();
        OkHttpUtils.post().url(AppConfig.APP_HTTP__FILE_GET)
                .addParams("project_id", project_id)
                .addParams("classification", "8")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        VisaStartUpActivity.this.toast("数据获取失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response!=null){
                            parseResponse(response);
                        }
                    }
                });
    }

    /**
     * Which file screen parseResponse opens: 0 site images, 1 site videos, 2 related files.
     * onClick writes it for the three file rows.
     */
    int click_index = 0;

    public void parseResponse(String backdata) {
        try {
            // The progress bar from the request is closed before parsing, so even a malformed
            // reply doesn't leave it showing.
            dismissProgressbar();
            JSONObject json_data = new JSONObject(backdata);
            int code = json_data.getInt("code");
            String msg = json_data.getString("message");
            if (code == 200) {
                // The reply body is only checked for code 200; its data is not passed on. Each
                // target screen gets project_id and "from" set to this activity's name.
                switch (click_index) {
                    case 0:
                        Intent intent = new Intent(this, UploadPlaceImgsActivity.class);
                        intent.putExtra("project_id", project_id);
                        intent.putExtra("from", "VisaStartUpActivity");
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent2 = new Intent(this, UploadPlacesVideosActivity.class);
                        intent2.putExtra("project_id", project_id);
                        intent2.putExtra("from", "VisaStartUpActivity");
                        startActivity(intent2);
                        break;
                    case 2:
                        Intent intent3 = new Intent(this, PlaceAboutFileActivity.class);
                        intent3.putExtra("project_id", project_id);
                        intent3.putExtra("from", "VisaStartUpActivity");
                        startActivity(intent3);
                        break;
                }
            } else {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
