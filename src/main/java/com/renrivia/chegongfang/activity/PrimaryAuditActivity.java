/*
 * Loads one project's details from the server, shows them, lets the user change single fields, and
 * carries out the review actions, all driven by the audit_stage extra ("初选审核", "签证审核" or "编辑").
 * initEventAndData reads the extras and resource arrays, and initView binds the views and hides
 * buttons and rows for the stage. onResume calls initData each time the screen comes to the front;
 * it posts to a stage-specific URL, and parseReturnData copies project_info into the shared map
 * and project_stage, then messages the handler so updateView fills the views. Row taps either open
 * an editor screen with the current map value, show an action sheet whose choice is posted by
 * save, or fetch a file list before opening a media screen picked through click_index. commit
 * handles the refuse and pass buttons.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.ActionSheet;
import com.renrivia.chegongfang.widget.MarqueeText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 审核 -- 初选审核
 * 签证审核
 * 编辑
 * 修改项目信息页面
 */

public class PrimaryAuditActivity extends SimpleActivity implements View.OnClickListener, ActionSheet.ActionSheetListener {
    /**
     * Taken from the launching intent's extras; sent as "project_id" on every request here and
     * passed to every screen this page opens.
     */
    private String project_id;
    //初选审核、签证审核、编辑 三种状态
    private String audit_stage;
    /**
     * Holds the values from the last successful parse, keyed by the server's field names;
     * updateView and onClick read them back with String casts, while build_status and
     * project_stage are stored as Integer.
     */
    private Map<String, Object> map = new HashMap<String, Object>();

    /**
     * Each row is given this activity as its click listener in initView, and onClick tells them
     * apart by view id.
     */
    private RelativeLayout company_theme_apply_rl, address_rl, coordinate_rl,
            manager_info_name_rl, phone_manager_rl, email_manager_rl, investor_rl, phone_investor_rl,
            site_properties_rl, construction_mode_rl, area_all_rl, street_width_rl, nearest_point_rl,
            stock_structure_rl, building_depth_rl, apply_progect_function_rl, plane_sketch_rl, place_image_rl,
            place_video_rl, place_file_rl, project_level_rl;
    private TextView project_state_tv, company_theme_apply_tv, manager_info_name_tv, phone_manager_tv,
            email_manager_tv, investor_tv, phone_investor_tv, site_properties_tv, construction_mode_tv, area_all_tv,
            street_width_tv, nearest_point_tv, building_depth_tv, apply_progect_function_tv, project_level_tv, tv_email_manager;
    /**
     * MarqueeText is used for the three values most likely to be long: address, coordinates and
     * stock structure.
     */
    private MarqueeText address_tv, coordinate_tv, stock_structure_tv;
    private Button project_refuse_btn, primary_through_btn;
    private ImageView exclamation_mark_img;
    /**
     * The first four come from string-array resources in initEventAndData; the action sheets use
     * the last entry of each as the cancel title. applyTypeArray holds the pieces of a
     * comma-separated apply_type.
     */
    private String[] propertyPlaceArray, structionmodeArray, projectLevelArray, applyTypeArray, dataArray;

    /**
     * The handler does not check the message's what value, so any message it receives refreshes
     * the views.
     */
    private int UPDATE_VIEW = 100;

    /**
     * Records which action sheet is open so onOtherButtonClick knows which field the tapped index
     * belongs to: 1 site property, 2 construction mode, 3 project level. At -1 that callback does
     * nothing.
     */
    private int ActionsheetFlag = -1;
    /**
     * The codes last sent to the server by onOtherButtonClick; level starts as an empty string.
     */
    private String actionsheet_site_property, actionsheet_construction_mode, level = "";
    /**
     * Passed as "client_flag" to the sketch upload screen.
     */
    private String WF = "WF_CLIENT";
    /**
     * The raw apply_type string from the last parse, such as "1,3,5"; it is kept so the project
     * function row can forward it unchanged.
     */
    private String apply_type;
    /**
     * Stage code from the server; updateView turns it into a label and the 签证审核 approval sends it
     * back as "project_stage".
     */
    private int project_stage;
    private String name;
    /**
     * Bound through the ButterKnife BindView annotation rather than by findViewById in initView.
     */
    @BindView(R.id.rel_is_auth)
    RelativeLayout relIsAuth;
    @BindView(R.id.tv_is_auth)
    TextView tvIsAuth;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this activity, so
     * updateView runs there whatever thread parsed the response.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            updateView();
            super.handleMessage(msg);
        }

    };

    /**
     * Gives the base class the layout resource for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_primary_audit;
    }

    /**
     * audit_stage has to be read before initView runs, because initView chooses visibility and
     * button text from it; it is also passed to initToolBar.
     */
    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        project_id = bundle.getString("project_id");
        audit_stage = bundle.getString("audit_stage");
        propertyPlaceArray = this.getResources().getStringArray(R.array.property_place);
        structionmodeArray = this.getResources().getStringArray(R.array.struction_mode);
        projectLevelArray = this.getResources().getStringArray(R.array.prject_level);
        dataArray = this.getResources().getStringArray(R.array.apply_type);
        // The four resource arrays above are loaded before any row can be tapped, because the
        // action sheets and setApplyType index into them.
        initToolBar(audit_stage, true);
        initView();
    }

    /**
     * The data is reloaded on every resume, not only on first start, so values changed in the
     * editor screens opened from here show up when the user comes back.
     */
    @Override
    protected void onResume() {
        initData();
        super.onResume();
    }

    /**
     * Fills every view from map and project_stage. Stage codes 1, 2, 3, 4, 6 and 7 have labels;
     * any other code, 5 included, leaves the previous text in project_state_tv.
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
        tv_email_manager.setText((String) map.get("technician"));

        address_tv.setText((String) map.get("address"));
        // Builds one line from both parts, for example longitude "113.2" and latitude "23.1" give
        // "经度:113.2纬度:23.1".
        coordinate_tv.setText("经度:" + (String) map.get("longitude") + "纬度:" + map.get("latitude"));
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

        // Stored in the field as well as shown, because onClick forwards this raw value to the
        // project function editor.
        apply_type = (String) map.get("apply_type");
        setApplyType(apply_type);

        site_properties_tv.setText((String) map.get("site_properties_name"));
        construction_mode_tv.setText((String) map.get("construction_method_name"));
        String project_level = (String) map.get("level");

        // An empty level shows the warning mark and keeps whatever text project_level_tv already
        // had; a non-empty one hides the mark and shows the level.
        if (project_level.isEmpty()) {
            exclamation_mark_img.setVisibility(View.VISIBLE);
        } else {
            exclamation_mark_img.setVisibility(View.GONE);
            project_level_tv.setText(project_level);
        }


    }

    /**
     * Turns 1-based codes into labels from dataArray. "1,3,5" becomes dataArray[0] + "/" +
     * dataArray[2] + "/" + dataArray[4], and "2" becomes dataArray[1]. An empty string leaves the
     * text view unchanged. Each code must parse as an int between 1 and dataArray.length.
     */
    private void setApplyType(String apply_type) {
        //apply_type=”1,3,5”
        //apply_type=”2”
        if (apply_type.contains(",")) {
            applyTypeArray = apply_type.split(",");
            String bufferStr = "";
            for (int i = 0; i < applyTypeArray.length; i++) {
                int type = Integer.parseInt(applyTypeArray[i]);
                bufferStr += dataArray[type - 1];
                // The separator goes between items only, so three codes give two slashes and no
                // trailing one.
                if (i != applyTypeArray.length - 1)
                    bufferStr += "/";
            }

            apply_progect_function_tv.setText(bufferStr);
        } else if (!apply_type.isEmpty()) {
            int type = Integer.parseInt(apply_type);
            apply_progect_function_tv.setText(dataArray[type - 1]);
        }
    }

    /**
     * Chooses the endpoint from audit_stage: 初选审核 uses the pending-trial URL, and both 签证审核 and 编辑
     * use the visa URL.
     */
    private void initData() {
        String url = null;
        if (audit_stage.equals("初选审核")) {
            url = AppConfig.APP_HTTP__PROJECT_PENDINGTRAIL;

        } else if (audit_stage.equals("签证审核") || audit_stage.equals("编辑")) {
            url = AppConfig.APP_HTTP_PROJECT_VISA;
        }
        // The request carries project_id as a form parameter and the member token as a header; the
        // result goes to parseReturnData.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id", project_id)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("数据获取失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body is handled like a network error, and parsing is skipped.
                        if (response == null) {
                            toast("数据获取失败");
                            return;
                        }

                        parseReturnData(response);
                    }

                });
    }

    /**
     * Needs code, message, project_info and file keys at the top level and every listed key inside
     * project_info. A missing key makes the getter throw JSONException, which ends the method
     * before the handler is messaged, so the views keep their old values while map may already
     * hold some new ones. Any code other than 200 returns quietly without a toast.
     */
    private void parseReturnData(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // The message is not used, but the key has to be present, or getString throws and the
            // parse stops here.
            jsonObject.getString("message");

            if (code != 200)
                return;
            JSONObject project_info = jsonObject.getJSONObject("project_info");
            map.put("id", project_info.getString("id"));
            // The name is kept in a field as well as in map.
            name = project_info.getString("name");
            map.put("name", name);

            map.put("build_status", project_info.getInt("build_status"));
            map.put("address", project_info.getString("address"));
            // Stored both in the field, used by updateView and the approval request, and in map.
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
            map.put("exhibition_storey", project_info.getString("exhibition_storey"));
            map.put("stock_structure", project_info.getString("stock_structure"));

            map.put("reception_storey", project_info.getString("reception_storey"));
            map.put("building_depth", project_info.getString("building_depth"));
            map.put("apply_type", project_info.getString("apply_type"));
            map.put("construction_method_name", project_info.getString("construction_method_name"));
            map.put("level", project_info.getString("level"));

            map.put("company", project_info.getString("company"));
            map.put("technician", project_info.getString("technician"));
            // The top-level "file" key must exist for the refresh to happen, because getString
            // throws before the handler line if it is missing.
            jsonObject.getString("file");
            // The views are not touched here; the message moves that work onto the handler's
            // thread.
            handler.sendEmptyMessage(UPDATE_VIEW);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds every row and value view, then applies the stage rules for rows and buttons before
     * registering the click listeners.
     */
    private void initView() {
        project_state_tv = (TextView) findViewById(R.id.project_state_tv);//项目阶段

        company_theme_apply_rl = (RelativeLayout) findViewById(R.id.company_theme_apply_rl);//申请主体公司名称
        company_theme_apply_tv = (TextView) findViewById(R.id.company_theme_apply_tv);

        address_rl = (RelativeLayout) findViewById(R.id.address_rl);//地址
        address_tv = (MarqueeText) findViewById(R.id.address_tv);

        coordinate_rl = (RelativeLayout) findViewById(R.id.coordinate_rl);//坐标
        coordinate_tv = (MarqueeText) findViewById(R.id.coordinate_tv);

        manager_info_name_rl = (RelativeLayout) findViewById(R.id.manager_info_name_rl);//负责人姓名
        manager_info_name_tv = (TextView) findViewById(R.id.manager_info_name_tv);

        phone_manager_rl = (RelativeLayout) findViewById(R.id.phone_manager_rl);//手机
        phone_manager_tv = (TextView) findViewById(R.id.phone_manager_tv);

        email_manager_rl = (RelativeLayout) findViewById(R.id.email_manager_rl);//邮箱
        email_manager_tv = (TextView) findViewById(R.id.email_manager_tv);

        investor_rl = (RelativeLayout) findViewById(R.id.investor_rl);//投资人
        investor_tv = (TextView) findViewById(R.id.investor_tv);

        tv_email_manager = (TextView) findViewById(R.id.tv_email_manager);

        phone_investor_rl = (RelativeLayout) findViewById(R.id.phone_investor_rl);//投资人联系方式
        phone_investor_tv = (TextView) findViewById(R.id.phone_investor_tv);

        site_properties_rl = (RelativeLayout) findViewById(R.id.site_properties_rl);//场地性质
        site_properties_tv = (TextView) findViewById(R.id.site_properties_tv);

        construction_mode_rl = (RelativeLayout) findViewById(R.id.construction_mode_rl);//建设方式
        construction_mode_tv = (TextView) findViewById(R.id.construction_mode_tv);

        area_all_rl = (RelativeLayout) findViewById(R.id.area_all_rl);//拟用建筑面积
        area_all_tv = (TextView) findViewById(R.id.area_all_tv);

        street_width_rl = (RelativeLayout) findViewById(R.id.street_width_rl);//沿街面宽
        street_width_tv = (TextView) findViewById(R.id.street_width_tv);

        nearest_point_rl = (RelativeLayout) findViewById(R.id.nearest_point_rl);//最近网点
        nearest_point_tv = (TextView) findViewById(R.id.nearest_point_tv);

        stock_structure_rl = (RelativeLayout) findViewById(R.id.stock_structure_rl);//股份结构
        stock_structure_tv = (MarqueeText) findViewById(R.id.stock_structure_tv);

        building_depth_rl = (RelativeLayout) findViewById(R.id.building_depth_rl);//建筑进深
        building_depth_tv = (TextView) findViewById(R.id.building_depth_tv);

        apply_progect_function_rl = (RelativeLayout) findViewById(R.id.apply_progect_function_rl);//申请项目功能
        apply_progect_function_tv = (TextView) findViewById(R.id.apply_progect_function_tv);

        plane_sketch_rl = (RelativeLayout) findViewById(R.id.plane_sketch_rl);//平面示意图
        place_image_rl = (RelativeLayout) findViewById(R.id.place_image_rl);//场地影像资料
        place_video_rl = (RelativeLayout) findViewById(R.id.place_video_rl);//场地视频资料
        place_file_rl = (RelativeLayout) findViewById(R.id.place_file_rl);//场地相关文件
        project_level_rl = (RelativeLayout) findViewById(R.id.project_level_rl);//项目等级

        exclamation_mark_img = (ImageView) findViewById(R.id.exclamation_mark_img);//提醒框
        project_level_tv = (TextView) findViewById(R.id.project_level_tv);//项目等级内容

        project_refuse_btn = (Button) findViewById(R.id.project_refuse_btn);//项目拒绝
        primary_through_btn = (Button) findViewById(R.id.primary_through_btn);//初选审核通过

        // 初选审核 hides the related-files and level rows. 签证审核 renames the pass button to "审核通过" and
        // hides refuse. 编辑 hides both buttons, so that stage can only edit.
        if (audit_stage.equals("初选审核")) {
            place_file_rl.setVisibility(View.GONE);
            project_level_rl.setVisibility(View.GONE);
        } else if (audit_stage.equals("签证审核")) {
            primary_through_btn.setText("审核通过");
            project_refuse_btn.setVisibility(View.GONE);
        } else if (audit_stage.equals("编辑")) {

            primary_through_btn.setVisibility(View.GONE);
            project_refuse_btn.setVisibility(View.GONE);
        }


        // Every row, including ones hidden for the stage, is registered; hidden rows cannot be
        // tapped.
        company_theme_apply_rl.setOnClickListener(this);
        address_rl.setOnClickListener(this);
        coordinate_rl.setOnClickListener(this);
        manager_info_name_rl.setOnClickListener(this);
        phone_manager_rl.setOnClickListener(this);
        email_manager_rl.setOnClickListener(this);
        investor_rl.setOnClickListener(this);
        phone_investor_rl.setOnClickListener(this);
        site_properties_rl.setOnClickListener(this);
        construction_mode_rl.setOnClickListener(this);
        area_all_rl.setOnClickListener(this);
        street_width_rl.setOnClickListener(this);
        nearest_point_rl.setOnClickListener(this);
        stock_structure_rl.setOnClickListener(this);
        building_depth_rl.setOnClickListener(this);
        apply_progect_function_rl.setOnClickListener(this);
        plane_sketch_rl.setOnClickListener(this);
        place_image_rl.setOnClickListener(this);
        place_video_rl.setOnClickListener(this);
        place_file_rl.setOnClickListener(this);
        project_level_rl.setOnClickListener(this);

    }

    /**
     * Posts to the UI thread so network callbacks can call it. It dismisses the progress bar
     * first, so a spinner started by createProgressBar ends together with the message.
     */
    private void toast(final String string) {
        PrimaryAuditActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(PrimaryAuditActivity.this, string, Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * Most rows open ModifyInfoActivity_WF with project_id, a label in "stringName" and the
     * current map value in "stringValue"; coordinates, project function and sketch open their own
     * screens, and the three choice rows open action sheets. onResume reloads the data when the
     * editor returns.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.investor_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "投资人:");
                intent.putExtra("stringValue", (String) map.get("investor_name"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.phone_investor_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "投资人联系方式:");
                intent.putExtra("stringValue", (String) map.get("investor_iphone"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            // setTheme is applied before the sheet is built. The sheet offers four choices and
            // uses the fifth entry as cancel, so propertyPlaceArray needs at least five entries.
            case R.id.site_properties_rl:
                ActionsheetFlag = 1;
                setTheme(R.style.ActionSheetStyleiOS7);
                ActionSheet
                        .createBuilder(this, getSupportFragmentManager())
                        .setOtherButtonTitles(propertyPlaceArray[0],
                                propertyPlaceArray[1], propertyPlaceArray[2], propertyPlaceArray[3])
                        .setCancelButtonTitle(propertyPlaceArray[4])
                        .setCancelableOnTouchOutside(true)
                        .setListener(this).show();
                break;
            // Two choices plus a cancel title, so structionmodeArray needs at least three entries.
            case R.id.construction_mode_rl:
                ActionsheetFlag = 2;
                setTheme(R.style.ActionSheetStyleiOS7);
                ActionSheet
                        .createBuilder(this, getSupportFragmentManager())
                        .setOtherButtonTitles(structionmodeArray[0],
                                structionmodeArray[1])
                        .setCancelButtonTitle(structionmodeArray[2])
                        .setCancelableOnTouchOutside(true)
                        .setListener(this).show();
                break;
            // Three choices plus a cancel title, so projectLevelArray needs at least four entries.
            case R.id.project_level_rl:
                ActionsheetFlag = 3;
                setTheme(R.style.ActionSheetStyleiOS7);
                ActionSheet
                        .createBuilder(this, getSupportFragmentManager())
                        .setOtherButtonTitles(projectLevelArray[0], projectLevelArray[1], projectLevelArray[2])
                        .setCancelButtonTitle(projectLevelArray[3])
                        .setCancelableOnTouchOutside(true)
                        .setListener(this).show();
                break;
            case R.id.company_theme_apply_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "申请主体公司名称:");
                intent.putExtra("stringValue", (String) map.get("apply_company"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);
                break;
            case R.id.address_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "地址:");
                intent.putExtra("stringValue", (String) map.get("address"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;
            // The coordinate editor gets longitude and latitude as separate extras, not the
            // combined display text.
            case R.id.coordinate_rl:
                intent = new Intent(this, ModifyCoordinateActivity.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("longitude", (String) map.get("longitude"));
                intent.putExtra("latitude", (String) map.get("latitude"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;
            case R.id.manager_info_name_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "负责人:");
                intent.putExtra("stringValue", (String) map.get("contacts_name"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;

            case R.id.phone_manager_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "手机:");
                intent.putExtra("stringValue", (String) map.get("contacts_iphone"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;

            case R.id.email_manager_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "邮箱:");
                intent.putExtra("stringValue", (String) map.get("contacts_email"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;


            case R.id.stock_structure_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "股份结构:");
                intent.putExtra("stringValue", (String) map.get("stock_structure"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;


            case R.id.building_depth_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "建筑进深:");
                intent.putExtra("stringValue", (String) map.get("building_depth"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;

            case R.id.area_all_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "拟用建筑面积:");
                intent.putExtra("stringValue", (String) map.get("total_area"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;
            case R.id.street_width_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "沿街面宽:");
                intent.putExtra("stringValue", (String) map.get("street_width"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;
            case R.id.nearest_point_rl:
                intent = new Intent(this, ModifyInfoActivity_WF.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("stringName", "最近网点:");
                intent.putExtra("stringValue", (String) map.get("min_miles"));
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;
            // This editor gets the raw apply_type string and audit_stage, not the slash-joined
            // labels.
            case R.id.apply_progect_function_rl:
                intent = new Intent(this, ModifyApplyProjectFunctionActivity.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("apply_type", apply_type);
                intent.putExtra("audit_stage", audit_stage);
                startActivity(intent);
                overridePendingTransition(R.anim.level_com_in, R.anim.level_com_out);

                break;
            // Opens the sketch upload screen with the WF client flag and no transition animation,
            // unlike the editor rows.
            case R.id.plane_sketch_rl:

                intent = new Intent(this, UploadSketchActivity.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("client_flag", WF);
                startActivity(intent);
                break;

            // click_index tells parseResponse which screen to open once the file list reply
            // arrives: 0 images, 1 videos, 2 related files.
            case R.id.place_image_rl://查看场地影像资料

                requestFileList();
                click_index = 0;
                break;
            case R.id.place_video_rl://查看场地视频资料

                requestFileList();
                click_index = 1;
                break;
            // This row uses requestFile, with a classification filter, instead of the stage-based
            // file list.
            case R.id.place_file_rl://查看场地相关文件

                requestFile();
                click_index = 2;

                break;

            default:
                break;
        }
    }

    /**
     * Cancelling or dismissing a sheet sends nothing and leaves the shown value as it was.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * Turns the sheet index into a server code with a fixed offset per field: site property adds
     * 3, so index 0 sends "3"; construction method adds 1, so index 1 sends "2"; level adds 7, so
     * index 2 sends "9". The label changes before the request is sent.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        String url;
        if (ActionsheetFlag == 1) {
            actionsheet_site_property = "" + (index + 3);
            site_properties_tv.setText(propertyPlaceArray[index]);
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_SITE_PROPERTIES;
            save(url, "site_properties", actionsheet_site_property);

        } else if (ActionsheetFlag == 2) {
            actionsheet_construction_mode = "" + (index + 1);
            construction_mode_tv.setText(structionmodeArray[index]);
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_CONSTRUCTION_METHOD;
            save(url, "construction_method", actionsheet_construction_mode);

        } else if (ActionsheetFlag == 3) {
            level = "" + (index + 7);
            project_level_tv.setText(projectLevelArray[index]);
            url = AppConfig.APP_HTTP__PROJECT_UPDATE_LEVEL;
            save(url, "level", level);
        }
    }

    /**
     * Posts project_id plus a single named field to the given URL. A null body, a non-200 code or
     * a network error each show "提交失败"; a reply that does not parse is only logged.
     */
    private void save(String url, final String paramsName, String paramsValue) {
        OkHttpUtils
                .post()
                .url(url)
                .addParams("project_id", project_id)
                .addParams(paramsName, paramsValue)
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        toast("提交失败");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (response == null) {
                            toast("提交失败");
                        } else {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    // The field name sent with this request decides whether the
                                    // level warning mark is hidden.
                                    if ("level".equals(paramsName)) {
                                        // INVISIBLE keeps the mark's layout space, unlike GONE,
                                        // which updateView uses.
                                        exclamation_mark_img.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    toast("提交失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Chooses the action by the clicked view's id. Refuse opens the reason screen and closes this
     * page. Pass either opens PrimaryThroughActivity (初选审核) or posts the approval directly (签证审核);
     * for 编辑 it does nothing.
     */
    public void commit(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.project_refuse_btn://项目拒绝
                // The reason screen gets a hint text as well as project_id, and finish() removes
                // this page from the back stack.
                intent = new Intent(this, CommitDataAgainActivity.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("problem_hint", "请输入谢绝原因");
                startActivity(intent);
                finish();
                break;
            case R.id.primary_through_btn:
                if (audit_stage.equals("初选审核")) {
                    // This page stays open here, so onResume reloads the project when the user
                    // comes back.
                    intent = new Intent(this, PrimaryThroughActivity.class);
                    intent.putExtra("project_id", project_id);
                    startActivity(intent);
                } else if (audit_stage.equals("签证审核")) {//审核通过
                    // The spinner started here is closed by toast on failure or by parseJson on
                    // other replies.
                    createProgressBar();
                    String url = AppConfig.APP_HTTP__PROJECT_EXAMINE;
                    // The approval sends the reviewer's member_id, the current project_stage and
                    // examine_status "1".
                    OkHttpUtils
                            .post()
                            .url(url)
                            .addParams("project_id", project_id)
                            .addParams("member_id", memberInfo.getId())
                            .addParams("project_stage", project_stage + "")
                            .addParams("examine_status", "1")
                            .addHeader("token", memberInfo.getToken())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    toast("提交失败");
                                }

                                @Override
                                public void onResponse(String response, int i) {
                                    if (response == null) {
                                        toast("提交失败");
                                    } else {
                                        int code = parseJson(response);
                                        if (code == 200) {
                                            // RESULT_OK tells the calling screen that the review
                                            // went through before this page closes. For other
                                            // codes parseJson has already dismissed the progress
                                            // bar and shown the server's message.
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    }
                                }
                            });


                }

                break;

            default:
                break;
        }


    }

    /**
     * Set by onClick after the request is started and read by parseResponse; values other than 0,
     * 1 and 2 open nothing.
     */
    int click_index=0;

    /**
     * Shows a progress bar, then asks for the project's files with project_stage fixed at "1",
     * whatever the project's real stage is.
     */
    public void requestFileList() {
        createProgressBar();
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP__FILE_GETDATA)
                .addParams("project_id", project_id)
                .addParams("project_stage", "1")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        toast("数据获取失败");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (response != null) {
                            parseResponse(response);


                        }
                    }
                });
    }

    /**
     * Same flow as requestFileList, but asks the file endpoint for classification "8".
     */
    public void requestFile() {
        createProgressBar();
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP__FILE_GET)
                .addParams("project_id", project_id)
                .addParams("classification", "8")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        toast("数据获取失败");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (response != null) {
                            parseResponse(response);

                        }
                    }
                });
    }

    /**
     * Dismisses the progress bar before parsing, so both success and a server error end the
     * spinner. On code 200 it opens the screen chosen by click_index, tagged with "from" =
     * "PrimaryAuditActivity"; on any other code it shows the server's message.
     */
    public void parseResponse(String backdata) {
        try {
            dismissProgressbar();
            JSONObject json_data = new JSONObject(backdata);
            int code = json_data.getInt("code");
            String msg = json_data.getString("message");
            if (code == 200) {
                Intent intent;
                switch (click_index) {
                    case 0:
                        intent = new Intent(this, UploadPlaceImgsActivity.class);
                        intent.putExtra("project_id", project_id);
                        intent.putExtra("from", "PrimaryAuditActivity");
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(this, UploadPlacesVideosActivity.class);
                        intent.putExtra("project_id", project_id);
                        intent.putExtra("from", "PrimaryAuditActivity");
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(this, PlaceAboutFileActivity.class);
                        intent.putExtra("project_id", project_id);
                        intent.putExtra("from", "PrimaryAuditActivity");
                        startActivity(intent);
                        break;
                    default:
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
