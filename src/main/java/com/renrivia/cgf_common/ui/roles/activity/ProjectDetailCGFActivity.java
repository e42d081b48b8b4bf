/*
 * Shows one project's detail screen, loaded by the project_id passed in the launching Intent. On
 * start it asks the presenter for the project detail and for its picture and video list. The two
 * success callbacks fill the text fields and the top carousel, and they cache the response parts
 * that later clicks need. Section headers expand and collapse their panels, and the carousel's
 * tabs jump to the first page of a section and are highlighted as pages change. Other clicks
 * either ask the presenter for more data, whose success callback opens a follow-up screen, or open
 * a dialog that sends a change request and updates a label on success.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.ProjectDetailCGFContract;
import com.renrivia.cgf_common.model.bean.CGFFileBean;
import com.renrivia.cgf_common.model.bean.CGFPictureBean;
import com.renrivia.cgf_common.model.bean.CGFProjectDetailBean;
import com.renrivia.cgf_common.model.bean.CGFTechnicianBean;
import com.renrivia.cgf_common.model.bean.CGFTrainBean;
import com.renrivia.cgf_common.model.bean.MaterialBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailCGFPresenter;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.util.RoleUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.cgf_common.widget.MyScrollView;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.MapActivity;
import com.renrivia.chegongfang.activity.ModifyInfoShowActivity_WF;
import com.renrivia.chegongfang.activity.PlaceAboutFileActivity;
import com.renrivia.chegongfang.activity.ShowImageOneActity;
import com.renrivia.chegongfang.activity.ShowPlaceImgsActivity_WF;
import com.renrivia.chegongfang.activity.ShowPlacesVideosActivity_WF;
import com.renrivia.chegongfang.activity.ShowSketchActivity_WF;
import com.renrivia.chegongfang.activity.VideoPlayerActity;
import com.renrivia.chegongfang.widget.ImageCycleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Acts as the contract's View, and the injected mPresenter performs every request. A click that
 * calls stateLoading expects the matching success callback to call stateMain before it opens the
 * next screen.
 */
public class ProjectDetailCGFActivity extends BaseActivity<ProjectDetailCGFPresenter>implements ProjectDetailCGFContract.View{

    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.tv_fed)
    TextView tvFed;
    @BindView(R.id.tv_dealer_code)
    TextView tvDealerCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_project_detail_ssq_cgf)
    TextView tvProjectDetailSsqCgf;
    @BindView(R.id.tv_project_detail_address_cgf)
    TextView tvProjectDetailAddressCgf;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_train)
    TextView tvTrain;
    @BindView(R.id.tv_function)
    TextView tvFunction;
    @BindView(R.id.tv_batch)
    TextView tvBatch;
    @BindView(R.id.tv_project_detail_operator)
    TextView tvProjectDetailOperator;
    @BindView(R.id.tv_building_depth)
    TextView tvBuildingDepth;
    @BindView(R.id.tv_exhibition_area)
    TextView tvExhibitionArea;
    @BindView(R.id.tv_apply_company)
    TextView tvApplyCompany;
    @BindView(R.id.tv_dealer_password)
    TextView tvDealerPassword;
    @BindView(R.id.tv_street_width)
    TextView tvStreetWidth;
    @BindView(R.id.tv_spray_station)
    TextView tvSprayStation;
    @BindView(R.id.tv_min_miles)
    TextView tvMinMiles;
    @BindView(R.id.tv_investor_iphone)
    TextView tvInvestorIphone;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_contacts_iphone)
    TextView tvContactsIphone;
    @BindView(R.id.tv_total_area)
    TextView tvTotalArea;
    @BindView(R.id.tv_is_shangqi)
    TextView tvIsShangqi;
    @BindView(R.id.tv_openingcode)
    TextView tvOpeningcode;
    @BindView(R.id.tv_repair_station)
    TextView tvRepairStation;
    @BindView(R.id.tv_reception_area)
    TextView tvReceptionArea;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_dealer_account)
    TextView tvDealerAccount;
    @BindView(R.id.tv_site_properties_name)
    TextView tvSitePropertiesName;
    @BindView(R.id.tv_contacts_email)
    TextView tvContactsEmail;
    @BindView(R.id.tv_construction_method_name)
    TextView tvConstructionMethodName;
    @BindView(R.id.tv_project_detail_describe_cgf)
    TextView tvProjectDetailDescribeCgf;
    @BindView(R.id.tv_project_detail_construct_1_cgf)
    TextView tvProjectDetailConstruct1Cgf;
    @BindView(R.id.tv_project_detail_construct_2_cgf)
    TextView tvProjectDetailConstruct2Cgf;
    @BindView(R.id.tv_investor_name)
    TextView tvInvestorName;
    @BindView(R.id.icv_project_detail_cgf)
    ImageCycleView icvProjectDetailCgf;
    @BindView(R.id.tv_project_detail_outdoor_cgf)
    TextView tvProjectDetailOutdoorCgf;
    @BindView(R.id.tv_project_detail_reception_cgf)
    TextView tvProjectDetailReceptionCgf;
    @BindView(R.id.tv_project_detail_workshop_cgf)
    TextView tvProjectDetailWorkshopCgf;
    @BindView(R.id.tv_project_detail_showroom_cgf)
    TextView tvProjectDetailShowroomCgf;
    @BindView(R.id.fl_icon_play_cgf)
    FrameLayout flIconPlayCGF;
    @BindView(R.id.rl_project_detail_project_info_cgf)
    RelativeLayout rlProjectDetailProjectInfoCgf;
    @BindView(R.id.ll_project_detail_project_info_cgf)
    LinearLayout llProjectDetailProjectInfoCgf;
    @BindView(R.id.rl_project_detail_apply_base_cgf)
    RelativeLayout rlProjectDetailApplyBaseCgf;
    @BindView(R.id.ll_project_detail_apply_base)
    LinearLayout llProjectDetailApplyBase;
    @BindView(R.id.rl_project_detail_project_role_cgf)
    RelativeLayout rlProjectDetailProjectRoleCgf;
    @BindView(R.id.ll_project_detail_project_role_cgf)
    LinearLayout llProjectDetailProjectRoleCgf;
    @BindView(R.id.rl_project_detail_facility_param_cgf)
    RelativeLayout rlProjectDetailFacilityParamCgf;
    @BindView(R.id.ll_project_detail_facility_param_cgf)
    LinearLayout llProjectDetailFacilityParamCgf;
    @BindView(R.id.sv_project_detail_cgf)
    MyScrollView svProjectDetailCGF;
    @BindView(R.id.iv_scroll_to_top_cgf)
    ImageView ivScrollToTopCGF;
    @BindView(R.id.ll_project_detail_is_shangqi)
    LinearLayout llProjectDetailIsShangqi;
    @BindView(R.id.btn_is_shangqi_change)
    Button btnIsShangqiChange;
    @BindView(R.id.tv_technician_name)
    TextView tvTechnicianName;
    @BindView(R.id.iv_screenshotFile)
    ImageView ivScreenshotFile;
    @BindView(R.id.ll_place_pictures)
    LinearLayout llPlacePictures;
    @BindView(R.id.ll_place_file)
    LinearLayout llPlaceFile;
    @BindView(R.id.ll_place_video)
    LinearLayout llPlaceVideo;
    @BindView(R.id.ll_caotu)
    LinearLayout llCaotu;
    @BindView(R.id.ll_project_detail_ownership_structure)
    LinearLayout llProjectDetailOwnershipStructure;
    @BindView(R.id.ll_project_detail_train_process_cgf)
    LinearLayout llProjectDetailTrainProcessCgf;
    @BindView(R.id.ll_project_detail_process_cgf)
    LinearLayout llProjectDetailProcessCgf;
    @BindView(R.id.ll_project_detail_material_process_cgf)
    LinearLayout llProjectDetailMaterialProcessCgf;

    /**
     * Section codes compared with ImgBrowserEntity.type. The order 0 to 3 matches the indexes of
     * the textViews array and the order of the carousel sections.
     */
    public static final int OUTDOOR = 0;
    public static final int RECEPTION = 1;
    public static final int WORKSHOP = 2;
    public static final int SHOWROOM = 3;

    /**
     * File-kind codes compared with ImgBrowserEntity.fileType, which decide whether a carousel tap
     * opens the picture browser or the video player.
     */
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_VIDEO = 5;

    private String projectId;

    /**
     * Cached from the detail response and null until it arrives. The ownership and map handlers
     * check for null before using apply_info and project_info, and the process click serializes
     * allstage_info as it is.
     */
    private CGFProjectDetailBean.AllstageInfoBean allstage_info;
    private CGFProjectDetailBean.ApplyInfoBean apply_info;
    private CGFProjectDetailBean.ProjectInfoBean project_info;
    /**
     * Technicians from the latest list request. Dialog item indexes map straight into this list,
     * because techName is built from it in the same order.
     */
    private List<CGFTechnicianBean.RoleListBean> techList;


    /**
     * Page counts of the first three carousel sections, kept to compute where each section starts
     * and to shift picture positions. Showroom counts are never stored, because no offset needs
     * them.
     */
    private int outdoorPicsSize;
    private int outdoorVideoSize;
    private int receptionPicsSize;
    private int receptionVideosSize;
    private int workshopPicsSize;
    private int workshopVideosSize;

    /**
     * Filled in getCGFPictureSuccess in the OUTDOOR, RECEPTION, WORKSHOP, SHOWROOM order, so
     * changeTextStates can index it by section code.
     */
    private TextView[] textViews = new TextView[4];
    /**
     * Names shown in the technician dialog, rebuilt from techList on each successful list request.
     */
    ArrayList<String> techName = new ArrayList<>();


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_project_detail_cgf;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar, true, true);

        toolbarTitleTv.setText("项目详情");

        //ui初始化
        Intent intent = getIntent();
        // Without an Intent there is no project id to load, so the screen closes at once.
        if (intent == null) {
            ToastUtil.shortShow("获取项目id失败，请重试");
            finish();
        } else {
            projectId = intent.getStringExtra("project_id");
            // Both requests start together and fill independent parts of the screen, so their
            // callbacks can arrive in either order.
            mPresenter.getCGFProjectDetail(projectId);
            mPresenter.getCGFPicture(projectId);

            svProjectDetailCGF.setOnScrollListener(new MyScrollView.OnScrollListener() {
                @Override
                public void onScroll(int scrollY) {
                    // The scroll-to-top button shows only while the view is scrolled away from the
                    // top.
                    if (scrollY == 0) {
                        ivScrollToTopCGF.setVisibility(View.GONE);
                    } else {
                        ivScrollToTopCGF.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onBottom(boolean onBottom) {

                }
            });

        }
    }



    /**
     * Each header flips its panel between VISIBLE and GONE. A panel that is INVISIBLE counts as
     * not visible, so it becomes VISIBLE.
     */
    @OnClick({R.id.rl_project_detail_project_info_cgf, R.id.rl_project_detail_apply_base_cgf, R.id.rl_project_detail_project_role_cgf, R.id.rl_project_detail_facility_param_cgf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_project_detail_apply_base_cgf:
                llProjectDetailApplyBase.setVisibility(llProjectDetailApplyBase.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.rl_project_detail_project_info_cgf:
                llProjectDetailProjectInfoCgf.setVisibility(llProjectDetailProjectInfoCgf.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.rl_project_detail_project_role_cgf:
                llProjectDetailProjectRoleCgf.setVisibility(llProjectDetailProjectRoleCgf.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.rl_project_detail_facility_param_cgf:
                llProjectDetailFacilityParamCgf.setVisibility(llProjectDetailFacilityParamCgf.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_project_detail_outdoor_cgf, R.id.tv_project_detail_reception_cgf, R.id.tv_project_detail_workshop_cgf, R.id.tv_project_detail_showroom_cgf})
    public void onTopTextClick(View view) {
        // Until getCGFPictureSuccess replaces the initial empty allList, these taps do nothing.
        if (allList != null && allList.size() > 0) {
            switch (view.getId()) {
                case R.id.tv_project_detail_outdoor_cgf:
                    icvProjectDetailCgf.setCurrentPage(0);
                    break;
                case R.id.tv_project_detail_reception_cgf:
                    // Each tab jumps to the sum of the page counts of the sections before it. With
                    // 3 outdoor pictures, 2 outdoor videos, 4 reception pictures and 1 reception
                    // video, reception starts at page 5 and workshop at page 10.
                    icvProjectDetailCgf.setCurrentPage(outdoorPicsSize + outdoorVideoSize);
                    break;
                case R.id.tv_project_detail_workshop_cgf:
                    icvProjectDetailCgf.setCurrentPage(outdoorPicsSize + outdoorVideoSize + receptionPicsSize + receptionVideosSize);
                    break;
                case R.id.tv_project_detail_showroom_cgf:
                    icvProjectDetailCgf.setCurrentPage(outdoorPicsSize + outdoorVideoSize + receptionPicsSize + receptionVideosSize + workshopPicsSize + workshopVideosSize);
                    break;
                default:
                    break;
            }
        }
    }


    @OnClick({R.id.tv_project_detail_address_cgf, R.id.ll_project_detail_train_process_cgf, R.id.ll_project_detail_material_process_cgf, R.id.ll_project_detail_process_cgf, R.id.btn_is_shangqi_change})
    public void onBasicInfoClick(View view) {
        switch (view.getId()) {
            case R.id.tv_project_detail_address_cgf:
                onMapActivity();
                break;
            case R.id.ll_project_detail_train_process_cgf://培训
                // Train and material show the loading state and wait for their success callbacks,
                // which open a browser screen with the URL returned.
                stateLoading();
                mPresenter.getCGFTrain(projectId);
                break;
            case R.id.ll_project_detail_material_process_cgf://物料
                stateLoading();
                mPresenter.getMaterialInfo(projectId);
                break;
            case R.id.ll_project_detail_process_cgf:
                Intent intent = new Intent(this, ProjectDetailCGFProcessActivity.class);
                // The stage data goes to the process screen as JSON made by Gson from the cached
                // allstage_info.
                intent.putExtra("process", new Gson().toJson(allstage_info));
                startActivity(intent);
                break;
            case R.id.btn_is_shangqi_change://修改是否上汽通用经销商
                new MaterialDialog.Builder(this)
                        .backgroundColorRes(R.color.white)
                        .titleColorRes(R.color.material_dialog_title)
                        .contentColorRes(R.color.material_dialog)
                        .contentColorRes(R.color.material_dialog)
                        .title("上汽通用经销商")
                        .dividerColor(Color.parseColor("#efeeee"))
                        .items(Arrays.asList("是", "否"))
                        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                if (which >= 0) {
                                    mPresenter.changeIsShangqi(projectId, which + 1);
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        })
                        .positiveText("确定")
                        .negativeText("取消")
                        .show();
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.ll_project_detail_ownership_structure})
    public void onOwnershipStructureClick(View view) {
        switch (view.getId()) {
            case R.id.ll_project_detail_ownership_structure:
                // Until the detail response has loaded apply_info, this click does nothing.
                if (apply_info == null) {
                    break;
                }
                Intent show_info = new Intent(this, ModifyInfoShowActivity_WF.class);
                show_info.putExtra("tile", "股份结构");
                show_info.putExtra("content", Utils.checkIfNull(apply_info.getStock_structure()));
                startActivity(show_info);
                break;
        }
    }


    @OnClick({R.id.ll_caotu, R.id.ll_place_pictures, R.id.ll_place_file, R.id.ll_place_video})
    public void onProjectInfoClick(View view) {
        // The loading state is set before the switch, so an id that hits the default branch would
        // still show it. Each request's success callback calls stateMain.
        stateLoading();
        switch (view.getId()) {
            case R.id.ll_caotu://草图
                // The file classification "6" is sent for the sketch and "8" for place files.
                // getCGFFileSuccess routes on these same strings.
                mPresenter.getCGFFile(projectId, "6");
                break;
            case R.id.ll_place_pictures:
                // Index 1 requests pictures and index 2 requests videos. getCGFPicAndVideoSuccess
                // routes on the same values.
                mPresenter.getCGFPicAndVideo(projectId, 1);
                break;
            case R.id.ll_place_file:
                mPresenter.getCGFFile(projectId, "8");
                break;
            case R.id.ll_place_video:
                mPresenter.getCGFPicAndVideo(projectId, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Both the name text and the change button fetch the technician list, and its callback opens
     * the choice dialog.
     */
    @OnClick({R.id.tv_technician_name, R.id.btn_manager_change})
    public void onChangeTechName() {
        stateLoading();
        mPresenter.getCGFTechnicianList();
    }

    @OnClick(R.id.iv_scroll_to_top_cgf)
    public void onScrollToTopCGF() {
        svProjectDetailCGF.fullScroll(View.FOCUS_UP);
    }

    @OnClick(R.id.toolbar_title_tv)
    public void onToolbarClick() {
        svProjectDetailCGF.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void getCGFProjectDetailSuccess(CGFProjectDetailBean cgfProjectDetailBean) {

        allstage_info = cgfProjectDetailBean.getAllstage_info();
        apply_info = cgfProjectDetailBean.getApply_info();
        project_info = cgfProjectDetailBean.getProject_info();
        CGFProjectDetailBean.FacilitiesInfoBean facilities_info = cgfProjectDetailBean.getFacilities_info();
        CGFProjectDetailBean.ProInfoBean pro_info = cgfProjectDetailBean.getPro_info();
        CGFProjectDetailBean.RoleInfoBean role_info = cgfProjectDetailBean.getRole_info();


        // The title holds at most one line about 8 ems wide and ends with an ellipsis, because it
        // is replaced by the project name, which may be long.
        toolbarTitleTv.setMaxEms(8);
        toolbarTitleTv.setMaxLines(1);
        toolbarTitleTv.setEllipsize(TextUtils.TruncateAt.END);

        // When the project name is empty, the title falls back to the applying company.
        toolbarTitleTv.setText(TextUtils.isEmpty(project_info.getName()) ? apply_info.getApply_company() : project_info.getName());
        tvProjectDetailOperator.setText(Utils.checkIfNull(project_info.getPendingPerson()));
        tvProjectDetailDescribeCgf.setText(Utils.checkIfNull(project_info.getRemark()));
        tvProjectDetailConstruct1Cgf.setText(RoleUtils.setCGFBuildText(project_info.getBuild()));
        // The prefix is always shown, and the expected completion value is added after it when
        // present.
        tvProjectDetailConstruct2Cgf.setText(TextUtils.isEmpty(project_info.getComplete_create()) ? "预 " : "预 " + project_info.getComplete_create());
        tvProjectDetailSsqCgf.setText(String.format("%s%s%s", Utils.checkIfNull(project_info.getProvince()), Utils.checkIfNull(project_info.getCity()), Utils.checkIfNull(project_info.getCounty())));
        tvProjectDetailAddressCgf.setText(Utils.checkIfNull(project_info.getAddress()));


        // Only the value 1 shows the yes label, and any other value shows no.
        tvIsShangqi.setText(project_info.getAuthorize_distributor() == 1 ? "是" : "否");
        tvTrain.setText(RoleUtils.setCGFTrain(project_info.getTrain()));
        tvApplyCompany.setText(Utils.checkIfNull(apply_info.getApply_company()));
        tvContactsName.setText(Utils.checkIfNull(apply_info.getContacts_name()));
        tvContactsEmail.setText(Utils.checkIfNull(apply_info.getContacts_email()));
        tvContactsIphone.setText(Utils.checkIfNull(apply_info.getContacts_iphone()));
        tvInvestorName.setText(Utils.checkIfNull(apply_info.getInvestor_name()));
        tvInvestorIphone.setText(Utils.checkIfNull(apply_info.getInvestor_iphone()));

        tvLevel.setText(Utils.checkIfNull(pro_info.getLevel()));
        // apply_type holds comma-separated codes 1 to 5, each turned into a label and joined with
        // a slash. For example, "1,3" becomes the first label, a slash, then the third label. A
        // code not in the map appends the text null, and an empty value leaves the field blank.
        String apply_type = pro_info.getApply_type();
        Map<String, String> maoValue = new HashMap<String, String>();
        maoValue.put("1", "快修快保");
        maoValue.put("2", "机修");
        maoValue.put("3", "钣喷");
        maoValue.put("4", "授权展厅(2S)");
        maoValue.put("5", "非授权展厅(二网)");
        StringBuilder showValue = new StringBuilder();
        if (!TextUtils.isEmpty(apply_type)) {
            String[] apply_types = apply_type.split(",");
            for (int i = 0; i < apply_types.length; i++) {
                if (i == 0) {
                    showValue.append(maoValue.get(apply_types[i]));
                } else {
                    showValue.append("/").append(maoValue.get(apply_types[i]));
                }
            }
        }

        tvFunction.setText(showValue.toString());
        // Declared final so the click listener below can capture it. The image and its
        // click-to-enlarge listener are set only when a URL is present.
        final String screenshotFile = pro_info.getScreenshotFile();
        if (!TextUtils.isEmpty(screenshotFile)) {
            Glide.with(this).load(screenshotFile).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img).thumbnail(0.1f).into(ivScreenshotFile);
            ivScreenshotFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailCGFActivity.this, ShowImageOneActity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("selectedImagePath", screenshotFile);
                    startActivity(intent);
                }
            });
        }


        tvConstructionMethodName.setText(Utils.checkIfNull(pro_info.getConstruction_method_name()));
        tvSitePropertiesName.setText(Utils.checkIfNull(pro_info.getSite_properties_name()));
        // The longitude is printed first and the latitude second, each with its own label.
        tvLatitude.setText(String.format("经:%s,纬:%s", Utils.checkIfNull(pro_info.getLongitude()), Utils.checkIfNull(pro_info.getLatitude())));
        tvMinMiles.setText(String.format("%s 公里", Utils.checkIfNull(pro_info.getMin_miles())));
        tvDealerCode.setText(Utils.checkIfNull(pro_info.getDealer_code()));
        tvOpeningcode.setText(Utils.checkIfNull(pro_info.getOpeningCode()));
        tvBatch.setText(Utils.checkIfNull(pro_info.getBatch_number()));

        tvDealerAccount.setText(Utils.checkIfNull(role_info.getDealer_account()));
        tvDealerPassword.setText(Utils.checkIfNull(role_info.getDealer_password()));
        tvCompany.setText(Utils.checkIfNull(role_info.getCompany()));
        tvFed.setText(Utils.checkIfNull(role_info.getFed_charge_name()));
        tvTechnicianName.setText(Utils.checkIfNull(role_info.getTechnician_name()));

        tvSprayStation.setText(String.format("%s 个", Utils.checkIfNull(facilities_info.getSpray_station())));
        tvTotalArea.setText(String.format("%s 平方米", Utils.checkIfNull(facilities_info.getTotal_area())));
        tvExhibitionArea.setText(String.format("%s 平方米", Utils.checkIfNull(facilities_info.getExhibition_area())));
        tvRepairStation.setText(String.format("%s 个", Utils.checkIfNull(facilities_info.getRepair_station())));
        tvBuildingDepth.setText(String.format("%s 米", Utils.checkIfNull(facilities_info.getBuilding_depth())));
        tvStreetWidth.setText(String.format("%s 米", Utils.checkIfNull(facilities_info.getStreet_width())));
        tvReceptionArea.setText(String.format("%s 平方米", Utils.checkIfNull(facilities_info.getReception_area())));

    }

    private ArrayList<ImgBrowserEntity> allList = new ArrayList<>();//所有图片及视频
    private ArrayList<ImgBrowserEntity> imgList = new ArrayList<>();//室外,接待等图片

    @Override
    public void getCGFPictureSuccess(int outdoorPicsSize, int outdoorVideoSize, int receptionPicsSize, int receptionVideosSize, int workshopPicsSize, int workshopVideosSize, ArrayList<String> topUrls, ArrayList<ImgBrowserEntity> allList, ArrayList<ImgBrowserEntity> imgList) {
        // The tab views are stored here rather than in initEventAndData. This works because
        // changeTextStates runs only from the page listener registered below.
        textViews[0] = tvProjectDetailOutdoorCgf;
        textViews[1] = tvProjectDetailReceptionCgf;
        textViews[2] = tvProjectDetailWorkshopCgf;
        textViews[3] = tvProjectDetailShowroomCgf;

        this.outdoorPicsSize = outdoorPicsSize;
        this.outdoorVideoSize = outdoorVideoSize;
        this.receptionPicsSize = receptionPicsSize;
        this.receptionVideosSize = receptionVideosSize;
        this.workshopPicsSize = workshopPicsSize;
        this.workshopVideosSize = workshopVideosSize;
        // allList must line up page for page with topUrls, because the click and page listeners
        // index allList by carousel position. imgList holds only the images and is what the
        // picture browser receives.
        this.allList = allList;
        this.imgList = imgList;


        icvProjectDetailCgf.setImageResources(topUrls, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                Glide.with(ProjectDetailCGFActivity.this).load(imageURL).dontAnimate().placeholder(R.drawable.image_default).into(imageView);
            }

            @Override
            public void onImageClick(int position, View imageView) {
                ImgBrowserEntity imgBrowserEntity = ProjectDetailCGFActivity.this.allList.get(position);
                int fileType = imgBrowserEntity.fileType;
                if (fileType == TYPE_IMAGE) {
                    // Positions shift only by the video counts of earlier sections. With 2 outdoor
                    // videos, a reception image at carousel position 7 opens imgList index 5.
                    Intent intent = new Intent(ProjectDetailCGFActivity.this, PicBrowserCGFActivity.class);
                    intent.putExtra("img", Parcels.wrap(ProjectDetailCGFActivity.this.imgList));
                    // imgList holds only images, so skip the videos placed before this section
                    switch (imgBrowserEntity.type) {
                        case OUTDOOR:
                            intent.putExtra("position", position);
                            break;
                        case RECEPTION:
                            intent.putExtra("position", position - ProjectDetailCGFActivity.this.outdoorVideoSize);
                            break;
                        case WORKSHOP:
                            intent.putExtra("position", position - ProjectDetailCGFActivity.this.outdoorVideoSize - ProjectDetailCGFActivity.this.receptionVideosSize);
                            break;
                        case SHOWROOM:
                            intent.putExtra("position", position - ProjectDetailCGFActivity.this.outdoorVideoSize - ProjectDetailCGFActivity.this.receptionVideosSize - ProjectDetailCGFActivity.this.workshopVideosSize);
                            break;
                    }
                    startActivity(intent);
                }
                // A video page opens the player with the entry's URL and type name instead of the
                // picture browser.
                if (fileType == TYPE_VIDEO) {
                    VideoPlayerActity.startActivity(ProjectDetailCGFActivity.this, imgBrowserEntity.url, VideoPlayerActity.class, imgBrowserEntity.typeName);
                }
            }
        });
        icvProjectDetailCgf.setIndicatorInvisible(true);
        icvProjectDetailCgf.setOnPageSelectedListener(new ImageCycleView.PageSelectedListener() {
            @Override
            public void pageSelected(int position) {
                // The play icon overlay shows only on video pages, and the tab of the page's
                // section is highlighted.
                int urlType = ProjectDetailCGFActivity.this.allList.get(position).fileType;
                flIconPlayCGF.setVisibility(urlType == TYPE_VIDEO ? View.VISIBLE : View.GONE);

                int type = ProjectDetailCGFActivity.this.allList.get(position).type;
                changeTextStates(type);
            }
        });
    }

    @Override
    public void getCGFTrainSuccess(CGFTrainBean cgfTrainBean) {
        // The returned URL opens in the in-app browser with a fixed title, the same as the
        // material flow below.
        stateMain();
        Intent goEst = new Intent(this, CostomerBrowserActivity.class);
        goEst.putExtra("url", cgfTrainBean.getIpAdress());
        goEst.putExtra("title", "培训");
        startActivity(goEst);
    }

    @Override
    public void getCGFFileSuccess(CGFFileBean cgfFileBean, String classification) {
        stateMain();
        // The classification is compared with the strings sent from onProjectInfoClick. "8" opens
        // the place-file screen and "6" opens the sketch viewer, each given the response as JSON.
        if(TextUtils.equals("8", classification)){
            Intent go_about = new Intent(this, PlaceAboutFileActivity.class);
            go_about.putExtra("from", "ProInfoFrament_WF");
            go_about.putExtra("imgdata", new Gson().toJson(cgfFileBean));
            startActivity(go_about);
        }
        if (TextUtils.equals("6", classification)) {
            Intent go_caotu = new Intent(this, ShowSketchActivity_WF.class);
            go_caotu.putExtra("catudata", new Gson().toJson(cgfFileBean));
            startActivity(go_caotu);
        }
    }

    @Override
    public void getMaterialInfoSuccess(MaterialBean materialBean) {
        stateMain();
        Intent goEst = new Intent(this, CostomerBrowserActivity.class);
        goEst.putExtra("url", materialBean.getIpAdress());
        goEst.putExtra("title", "物料");
        startActivity(goEst);
    }

    @Override
    public void getCGFPicAndVideoSuccess(CGFPictureBean cgfPictureBean, int index) {
        stateMain();

        // Index 1 opens the picture screen and index 2 opens the video screen, each given the
        // response as JSON under its own extra key.
        if (index == 1) {
            Intent go_showImg = new Intent(this, ShowPlaceImgsActivity_WF.class);
            go_showImg.putExtra("imgdata", new Gson().toJson(cgfPictureBean));
            startActivity(go_showImg);
        }
        if (index == 2) {
            Intent go_video = new Intent(this, ShowPlacesVideosActivity_WF.class);
            go_video.putExtra("videoData", new Gson().toJson(cgfPictureBean));
            go_video.putExtra("from", "ProInfoFrament_WF");
            startActivity(go_video);
        }
    }

    @Override
    public void getCGFTechnicianListSuccess(CGFTechnicianBean cgfTechnicianBean) {
        stateMain();
        // The old list is cleared and then replaced by the new one. When the new list is null or
        // empty, no dialog opens and techName keeps its earlier names.
        if (techList!=null) {
            techList.clear();
        }
        techList = cgfTechnicianBean.getRole_list();
        if (techList != null && techList.size() > 0) {
            techName.clear();
            for (CGFTechnicianBean.RoleListBean listBean:techList ) {
                techName.add(listBean.getName());
            }

            new MaterialDialog.Builder(this)
                    .backgroundColorRes(R.color.white)
                    .titleColorRes(R.color.material_dialog_title)
                    .contentColorRes(R.color.material_dialog)
                    .contentColorRes(R.color.material_dialog)
                    .title("选择人员")
                    .dividerColor(Color.parseColor("#efeeee"))
                    .items(techName)
                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // A non-negative index is valid in techList because the dialog items
                            // were built from it in order. The id and name are both sent, and
                            // changeTechSuccess then shows the name.
                            if (which >= 0) {
                                mPresenter.changeTech(projectId,techList.get(which).getId(), techList.get(which).getName());
                                return true;
                            } else {
                                return false;
                            }
                        }
                    })
                    .positiveText("确定")
                    .negativeText("取消")
                    .show();

        }

    }

    @Override
    public void changeIsShangqiSuccess(int authorize_distributor) {

        // Only a positive value updates the label: 1 shows yes and any other positive value shows
        // no.
        if (authorize_distributor > 0) {
            tvIsShangqi.setText(authorize_distributor == 1 ? "是" : "否");
        }

    }

    @Override
    public void changeTechSuccess(String changeName) {
        ToastUtil.shortShow("修改成功");
        tvTechnicianName.setText(changeName);
    }



    /**
     * Each section code moves the highlight to its tab and resets the other three. Unknown codes
     * leave all tabs unchanged.
     */
    private void changeTextStates(int type) {
        switch (type) {
            case OUTDOOR:
                textColorChange(textViews[0], textViews[1], textViews[2], textViews[3]);
                break;
            case RECEPTION:
                textColorChange(textViews[1], textViews[0], textViews[2], textViews[3]);
                break;
            case WORKSHOP:
                textColorChange(textViews[2], textViews[0], textViews[1], textViews[3]);
                break;
            case SHOWROOM:
                textColorChange(textViews[3], textViews[0], textViews[1], textViews[2]);
                break;
            default:
                break;
        }
    }


    /**
     * The chosen tab becomes blue at 18 sp, and every other given tab becomes white at 14 sp.
     */
    public void textColorChange(TextView changeTextView, TextView... textViews) {
        changeTextView.setTextColor(Color.parseColor("#4575cc"));
        changeTextView.setTextSize(18);
        for (TextView textView : textViews) {
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14);
        }
    }


    /**
     * Sends both coordinate pairs of the project, along with the address, city and project id.
     * Does nothing until the detail request has loaded project_info.
     */
    private void onMapActivity() {

        // The map screen gets the raw address and coordinate values, not the null-checked text
        // shown on screen.
        if (project_info == null) {
            return;
        }
        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("address", project_info.getAddress());
        intent.putExtra("cityname", project_info.getCity());
        intent.putExtra("latitude", project_info.getLatitude());// 纬度
        intent.putExtra("longitude", project_info.getLongitude());//经度
        intent.putExtra("latitude1", project_info.getLatitude1());
        intent.putExtra("longitude1", project_info.getLongitude1());
        intent.putExtra("project_id", projectId);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The carousel cycles only between onStart and onStop, paired with the pushImageCycle call
        // in onStop.
        icvProjectDetailCgf.startImageCycle();
    }

    @Override
    public void onStop() {
        super.onStop();
        icvProjectDetailCgf.pushImageCycle();
    }
}
