/*
 * Shows the detail screen for one project: initEventAndData reads projectId from the launching
 * Intent and asks the presenter for the project detail, and getProjectDetailSuccess then fills a
 * media carousel grouped into four sections, the basic info, up to three design images and the
 * project role lists. The carousel and the four section labels stay in step through each
 * TopEntity's section type and through the stored section sizes, which turn a label tap into a
 * page index. A role change runs through onRoleChangeClick (login role and project stage checks),
 * then showMaterialDialog (pick a name), then changeRoleSelect (loading state and presenter call),
 * then changeRolesSuccess or changeManageCompanySuccess (restore main state and update the text).
 * Each list of names is built in the same order as its list of entities, so the index picked in
 * the dialog addresses both.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.ProjectDetailContract;
import com.renrivia.cgf_common.model.bean.DesignerAndManagerBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.MaterialBean;
import com.renrivia.cgf_common.model.bean.ProjectDetailBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.model.entity.RoleEntity;
import com.renrivia.cgf_common.model.entity.TopEntity;
import com.renrivia.cgf_common.presenter.roles.ProjectDetailPresenter;
import com.renrivia.cgf_common.ui.distributor.activity.PicBrowserActivity;
import com.renrivia.cgf_common.ui.main.activity.CostomerBrowserActivity;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.cgf_common.ui.main.activity.MapActivity_cg;
import com.renrivia.cgf_common.util.AnimationUtils;
import com.renrivia.cgf_common.util.LogUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.cgf_common.widget.MyScrollView;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.VideoPlayerActity;
import com.renrivia.chegongfang.widget.ImageCycleView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Activity side of ProjectDetailContract: it sends requests through mPresenter and receives each
 * result through one of the View callbacks below.
 */
public class ProjectDetailActivity extends BaseActivity<ProjectDetailPresenter> implements ProjectDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.tv_project_detail_outdoor)
    TextView tvProjectDetailOutdoor;
    @BindView(R.id.tv_project_detail_showroom)
    TextView tvProjectDetailShowroom;
    @BindView(R.id.tv_project_detail_afterService)
    TextView tvProjectDetailAfterService;
    @BindView(R.id.tv_project_detail_workshop)
    TextView tvProjectDetailWorkshop;
    @BindView(R.id.icv_project_detail)
    ImageCycleView icvProjectDetail;
    @BindView(R.id.tv_project_detail_weekly)
    TextView tvProjectDetailWeekly;
    @BindView(R.id.ll_project_detail_train_process)
    LinearLayout llProjectDetailTrainProcess;
    @BindView(R.id.ll_project_detail_material_process)
    LinearLayout llProjectDetailMaterialProcess;
    @BindView(R.id.iv_project_detail_design1)
    ImageView ivProjectDetailDesign1;
    @BindView(R.id.iv_project_detail_design2)
    ImageView ivProjectDetailDesign2;
    @BindView(R.id.iv_project_detail_design3)
    ImageView ivProjectDetailDesign3;
    @BindView(R.id.ll_project_detail_pic)
    LinearLayout llProjectDetailPic;
    @BindView(R.id.ll_project_detail_video)
    LinearLayout llProjectDetailVideo;
    @BindView(R.id.rl_project_detail_basic_info)
    RelativeLayout rlProjectDetailBasicInfo;
    @BindView(R.id.ll_project_detail_basic_info)
    LinearLayout llProjectDetailBasicInfo;
    @BindView(R.id.iv_project_detail_basic_info)
    ImageView ivProjectDetailBasicInfo;
    @BindView(R.id.tv_project_detail_address)
    TextView tvProjectDetailAddress;
    @BindView(R.id.tv_project_detail_investor)
    TextView tvProjectDetailInvestor;
    @BindView(R.id.tv_project_detail_connect)
    TextView tvProjectDetailConnect;
    @BindView(R.id.tv_project_detail_connect_phone)
    TextView tvProjectDetailConnectPhone;
    @BindView(R.id.tv_project_detail_connect_email)
    TextView tvProjectDetailConnectEmail;
    @BindView(R.id.tv_project_detail_showroom_area)
    TextView tvProjectDetailShowroomArea;
    @BindView(R.id.tv_project_detail_project_id)
    TextView tvProjectDetailProjectId;
    @BindView(R.id.tv_project_detail_start_time)
    TextView tvProjectDetailStartTime;
    @BindView(R.id.tv_project_detail_deadline)
    TextView tvProjectDetailDeadline;
    @BindView(R.id.tv_project_detail_sign_batch)
    TextView tvProjectDetailSignBatch;
    @BindView(R.id.tv_project_detail_sign_time)
    TextView tvProjectDetailSignTime;
    @BindView(R.id.tv_project_detail_approve)
    TextView tvProjectDetailApprove;
    @BindView(R.id.rl_project_detail_role)
    RelativeLayout rlProjectDetailRole;
    @BindView(R.id.ll_project_detail_role)
    LinearLayout llProjectDetailRole;
    @BindView(R.id.iv_project_detail_role)
    ImageView ivProjectDetailRole;
    @BindView(R.id.tv_project_detail_wf_manager)
    TextView tvProjectDetailWfManager;
    @BindView(R.id.tv_project_detail_fed)
    TextView tvProjectDetailFed;
    @BindView(R.id.tv_project_detail_designer)
    TextView tvProjectDetailDesigner;
    @BindView(R.id.tv_project_detail_project_manager)
    TextView tvProjectDetailProjectManager;
    @BindView(R.id.tv_project_detail_manage_company)
    TextView tvProjectDetailManageCompany;
    @BindView(R.id.sv_project_detail)
    MyScrollView svProjectDetail;
    @BindView(R.id.ll_project_detail)
    LinearLayout llProjectDetail;
    @BindView(R.id.rl_project_detail_facilities)
    RelativeLayout rlProjectDetailFacilities;
    @BindView(R.id.ll_project_detail_facilities)
    LinearLayout llProjectDetailFacilities;
    @BindView(R.id.iv_project_detail_facilities)
    ImageView ivProjectDetailFacilities;
    @BindView(R.id.rl_project_detail_start_deadline)
    RelativeLayout rlProjectDetailStartDeadline;
    @BindView(R.id.ll_project_detail_start_deadline)
    LinearLayout llProjectDetailStartDeadline;
    @BindView(R.id.fl_icon_play)
    FrameLayout flIconPlay;
    @BindView(R.id.iv_project_detail_start_deadline)
    ImageView ivProjectDetailStartDeadline;
    @BindView(R.id.btn_manager_change)
    Button btnManagerChange;
    @BindView(R.id.btn_fed_change)
    Button btnFedChange;
    @BindView(R.id.btn_designer_edit)
    Button btnDesignerEdit;
    @BindView(R.id.btn_project_manager_edit)
    Button btnProjectManagerEdit;
    @BindView(R.id.iv_scroll_to_top)
    ImageView ivScrollToTop;

    /**
     * Member candidates from the detail response. The dialog index picked for TECH, FED and
     * MANAGER_COMPANY is looked up directly in these lists, so their order must match the matching
     * name lists.
     */
    private List<ProjectDetailBean.MemberInfoBean.TechnicianListBean> technicianList;
    private List<ProjectDetailBean.MemberInfoBean.FedListBean> fedList;
    private List<ProjectDetailBean.MemberInfoBean.CompanyListBean> companyList;
    /**
     * Set from the network manager response in getWFManagerSuccess; that method adds its names to
     * technicianNameList.
     */
    private List<WFManagerBean.RoleListBean> role_list;
    /**
     * Code of the current management company, first taken from the detail response and replaced
     * when another company is picked in changeRoleSelect.
     */
    private String companyId;
    /**
     * Project stage from the launching Intent, 0 when absent; replacing FED, designer, manager or
     * company needs a stage above 3.
     */
    private int projectStage;
    /**
     * Read from the Intent extra "brandType" and stored; this class does not read it again.
     */
    private int brandCode;
    private String projectId;
    /**
     * Whole detail response, kept so the address tap can hand it to the map screen; it stays null
     * until the detail arrives, and that tap does nothing until then.
     */
    private ProjectDetailBean projectDetailBeanData;
    /**
     * One entry per carousel page, in the same order as the thumbnail list given to the carousel,
     * so a page position from the carousel indexes this list directly.
     */
    private ArrayList<TopEntity> topEntities = new ArrayList<>();
    /**
     * Addresses of the design images that were shown, at most three, in display order; passed
     * whole to the picture browser.
     */
    private ArrayList<String> designImgs = new ArrayList<>();
    /**
     * Dialog item texts; each holds the same names as its entity list, in the same order.
     */
    private ArrayList<String> technicianNameList = new ArrayList<>();
    private ArrayList<String> fedNameList = new ArrayList<>();
    private ArrayList<String> companyNameList = new ArrayList<>();
    /**
     * Page counts of the first three sections, used as start offsets when a section label is
     * tapped. The workshop count is not stored because no section follows it. Each stays 0 when
     * its list is empty.
     */
    private int outdoorSize;
    private int showroomSize;
    private int afterServiceSize;
    /**
     * The four section labels, indexed by section type OUTDOOR..WORKSHOP; filled in
     * getProjectDetailSuccess before the page listener that reads them is registered.
     */
    private TextView[] textViews = new TextView[4];
    /**
     * Ids of the chosen designer and manager, set both by a local pick and by the management
     * company change result.
     */
    private String designerId;
    private String managerId;
    /**
     * Designer and manager candidates as RoleEntity, parallel to the name lists below; both can be
     * rebuilt by changeManageCompanySuccess.
     */
    private List<RoleEntity> designerList = new ArrayList<>();
    private ArrayList<String> designerNameList = new ArrayList<>();
    private List<RoleEntity> managerList = new ArrayList<>();
    private ArrayList<String> managerNameList = new ArrayList<>();

    /**
     * Section types 0 to 3 tag each TopEntity and also index textViews and the switch in
     * changeTextStates, so they must stay 0..3 and in this order.
     */
    public static final int OUTDOOR = 0;  //室外
    public static final int SHOWROOM = 1; //展厅
    public static final int AFTERSERVICE = 2; //项目后期
    public static final int WORKSHOP = 3; //工坊
    /**
     * Dialog types passed from showMaterialDialog to changeRoleSelect; these local codes differ
     * from the type strings "1", "2", "8", "9" sent to the presenter.
     */
    public static final int TECH = 5; //网发经理
    public static final int FED = 6; //FED
    public static final int DESIGNER = 7; //项目设计师
    public static final int MANAGER = 8; //项目经理
    public static final int MANAGER_COMPANY = 9; //管理公司


    /**
     * Expanded heights in dp that AnimationUtils.toggle uses for each collapsible block, together
     * with the block's arrow icon.
     */
    public static final int BASIC_INFO_HEIGHT_DP = 407;  //基本信息
    public static final int FACILITIES_HEIGHT_DP = 202;  //设施
    public static final int START_DEADLINE_HEIGHT_DP = 101;  //起始截止日期
    public static final int ROLE_HEIGHT_DP = 254;  //角色

    @Override
    protected int getLayout() {
        return R.layout.activity_project_detail_cg;
    }

    /**
     * System back and the toolbar arrow both go through back(), so the caller always receives
     * RESULT_OK.
     */
    @Override
    public void onBackPressedSupport() {
        back();
    }

    /**
     * Sets up the toolbar, reads the Intent, hides the role-edit controls for login role "6",
     * requests the detail and wires the scroll-to-top button. With a null Intent none of this past
     * the toolbar runs.
     */
    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("项目名称");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("projectId");
            // Without a projectId no request is made; the screen shows a toast and closes.
            if (TextUtils.isEmpty(projectId)) {
                ToastUtil.shortShow("获取项目详情失败");
                finish();
            } else {
                projectStage = intent.getIntExtra("projectStage", 0);
                brandCode = intent.getIntExtra("brandType", 0);
                // Long project names are cut to one line of about 8 ems, ending in an ellipsis; an
                // empty name falls back to a fixed title.
                toolbarTitleTv.setMaxEms(8);
                toolbarTitleTv.setMaxLines(1);
                toolbarTitleTv.setEllipsize(TextUtils.TruncateAt.END);
                String projectName = intent.getStringExtra("projectName");
                toolbarTitleTv.setText(TextUtils.isEmpty(projectName)?"我的项目":projectName);
//                设置基本信息图标为打开状态
                AnimationUtils.animationIvOpen(ivProjectDetailBasicInfo);

                //  判断身份
                LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
                // This reads the stored login info and calls getRoleId().equals directly, so the
                // login info, its member info and the role id must all be non-null here. For role
                // "6" the four change buttons are hidden and the company text is made not
                // clickable.
                if (loginInfo.getMember_info().getRoleId().equals("6")) {
                    btnManagerChange.setVisibility(View.GONE);
                    btnFedChange.setVisibility(View.GONE);
                    btnDesignerEdit.setVisibility(View.GONE);
                    btnProjectManagerEdit.setVisibility(View.GONE);
                    tvProjectDetailManageCompany.setClickable(false);
                }


                // The reply arrives later in getProjectDetailSuccess; the lists below stay empty
                // until then.
                mPresenter.getProjectDetail(projectId);
                //设置滚动监听
                svProjectDetail.setOnScrollListener(new MyScrollView.OnScrollListener() {
                    @Override
                    public void onScroll(int scrollY) {
                        // The scroll-to-top button shows only when the view is scrolled away from
                        // the top, for example hidden at scrollY 0 and shown at scrollY 1.
                        ivScrollToTop.setVisibility(scrollY == 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onBottom(boolean onBottom) {

                    }
                });
            }
        }
    }

    /**
     * Builds all screen content from the detail response. weekly, its four file groups,
     * project_info, member_info, its managerCompany and its member lists are used without null
     * checks, so the response must provide them (the lists may be empty). The lists are appended
     * to and not cleared here.
     */
    @Override
    public void getProjectDetailSuccess(ProjectDetailBean projectDetailBean) {
        this.projectDetailBeanData = projectDetailBean;
//        将四个点赋值
        textViews[0] = tvProjectDetailOutdoor;
        textViews[1] = tvProjectDetailShowroom;
        textViews[2] = tvProjectDetailAfterService;
        textViews[3] = tvProjectDetailWorkshop;

        // The weekly report supplies the remark text and four file groups; each group gives a
        // section label and media entries, and each entry becomes one carousel page tagged with
        // its section type.
        final ProjectDetailBean.WeeklyBean weekly = projectDetailBean.getWeekly();
        //    周报
        tvProjectDetailWeekly.setText(Utils.checkIfNull(weekly.getRemark()));

        //添加轮播的logo
//        室外 type 0
        ProjectDetailBean.WeeklyBean.FileList1Bean file_list1_one = weekly.getFile_list1();
        tvProjectDetailOutdoor.setText(Utils.checkIfNull(file_list1_one.getFile_listName()));
        List<ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean> file_list1 = file_list1_one.getFile_list();
        // An empty or null file list leaves outdoorSize at 0, so the showroom label then jumps to
        // page 0.
        if (file_list1 != null && file_list1.size() > 0) {
            // Sections are appended in the order outdoor, showroom, after-service, workshop. The
            // jump offsets in onTopTextViewClick depend on this order.
            for (ProjectDetailBean.WeeklyBean.FileList1Bean.FileListBean fileList1Bean : file_list1) {
                TopEntity topEntity = new TopEntity();
                topEntity.setType(OUTDOOR);
                topEntity.setUrl(fileList1Bean.getAddress());
                topEntity.setUrlType(fileList1Bean.getType());
                // For urlType 1 (image) the full address also serves as the thumbnail; for other
                // types, such as video (2), the separate thumbnail address is used.
                topEntity.setThumbnailAddress(fileList1Bean.getType() == 1 ? fileList1Bean.getAddress() : fileList1Bean.getThumbnailAddress());
                topEntities.add(topEntity);
            }
            outdoorSize = file_list1.size();
        }
//        展厅 type 1
        ProjectDetailBean.WeeklyBean.FileList2Bean file_list2_two = weekly.getFile_list2();
        tvProjectDetailShowroom.setText(Utils.checkIfNull(file_list2_two.getFile_listName()));
        List<ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX> file_list2 = file_list2_two.getFile_list();
        if (file_list2 != null && file_list2.size() > 0) {
            for (ProjectDetailBean.WeeklyBean.FileList2Bean.FileListBeanX fileList2Bean : file_list2) {
                TopEntity topEntity = new TopEntity();
                topEntity.setType(SHOWROOM);
                topEntity.setUrl(fileList2Bean.getAddress());
                topEntity.setUrlType(fileList2Bean.getType());
                topEntity.setThumbnailAddress(fileList2Bean.getType() == 1 ? fileList2Bean.getAddress() : fileList2Bean.getThumbnailAddress());
                topEntities.add(topEntity);
            }
            showroomSize = file_list2.size();
        }
//        项目后期  type 2
        ProjectDetailBean.WeeklyBean.FileList3Bean file_list3_three = weekly.getFile_list3();
        tvProjectDetailAfterService.setText(Utils.checkIfNull(file_list3_three.getFile_listName()));
        List<ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX> file_list3 = file_list3_three.getFile_list();
        if (file_list3 != null && file_list3.size() > 0) {
            for (ProjectDetailBean.WeeklyBean.FileList3Bean.FileListBeanXX fileList3Bean : file_list3) {
                TopEntity topEntity = new TopEntity();
                topEntity.setType(AFTERSERVICE);
                topEntity.setUrl(fileList3Bean.getAddress());
                topEntity.setUrlType(fileList3Bean.getType());
                topEntity.setThumbnailAddress(fileList3Bean.getType() == 1 ? fileList3Bean.getAddress() : fileList3Bean.getThumbnailAddress());
                topEntities.add(topEntity);
            }
            afterServiceSize = file_list3.size();
        }
//        工坊 type 3
        ProjectDetailBean.WeeklyBean.FileList4Bean file_list4_four = weekly.getFile_list4();
        tvProjectDetailWorkshop.setText(Utils.checkIfNull(file_list4_four.getFile_listName()));
        List<ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX> file_list4 = file_list4_four.getFile_list();
        // The workshop count is not kept, because no label offset is computed past this last
        // section.
        if (file_list4 != null &&  file_list4.size() > 0) {
            for (ProjectDetailBean.WeeklyBean.FileList4Bean.FileListBeanXXX fileList4Bean : file_list4) {
                TopEntity topEntity = new TopEntity();
                topEntity.setType(WORKSHOP);
                topEntity.setUrl(fileList4Bean.getAddress());
                topEntity.setUrlType(fileList4Bean.getType());
                topEntity.setThumbnailAddress(fileList4Bean.getType() == 1 ? fileList4Bean.getAddress() : fileList4Bean.getThumbnailAddress());
                topEntities.add(topEntity);
            }
        }

        //获取项目基本信息
        final ProjectDetailBean.ProjectInfoBean project_info = projectDetailBean.getProject_info();
        tvProjectDetailAddress.setText(Utils.checkIfNull(project_info.getAddress()));
        tvProjectDetailInvestor.setText(Utils.checkIfNull(project_info.getInvestorName()));
        tvProjectDetailConnect.setText(Utils.checkIfNull(project_info.getContactsName()));
        tvProjectDetailConnectPhone.setText(Utils.checkIfNull(project_info.getContactsIphone()));
        tvProjectDetailConnectEmail.setText(Utils.checkIfNull(project_info.getContactsEmail()));
        tvProjectDetailShowroomArea.setText(Utils.checkIfNull(project_info.getExhibitionArea()));
        tvProjectDetailProjectId.setText(Utils.checkIfNull(project_info.getProjectCode()));
        tvProjectDetailStartTime.setText(Utils.checkIfNull(project_info.getOperateTime()));
        tvProjectDetailDeadline.setText(Utils.checkIfNull(project_info.getCompleteCreate()));
        tvProjectDetailSignBatch.setText(Utils.checkIfNull(project_info.getBatchNumber()));
        tvProjectDetailSignTime.setText(Utils.checkIfNull(project_info.getSignTime()));
        tvProjectDetailApprove.setText(Utils.checkIfNull(project_info.getApprover()));
        //获取设计图片
        List<ProjectDetailBean.DesignListBean> designList = projectDetailBean.getDesignList();
        // Shows at most three design images. The loop runs i from 1 to min(size, 3) and uses index
        // i - 1: with 5 designs it fills all three views, with 2 designs only the first two are
        // made visible. i = 0 only skips.
        if (designList != null && designList.size() > 0) {
            ImageView[] ivs = new ImageView[3];
            ivs[0] = ivProjectDetailDesign1;
            ivs[1] = ivProjectDetailDesign2;
            ivs[2] = ivProjectDetailDesign3;
            for (int i = 0; i <= designList.size() && i <= ivs.length; i++) {
                if (i != 0) {
                    ivs[i - 1].setVisibility(View.VISIBLE);
                    Glide.with(this).load(designList.get(i - 1).getAddress()).error(R.drawable.image_default).placeholder(R.drawable.image_default).into(ivs[i - 1]);
                    designImgs.add(designList.get(i - 1).getAddress());
                }
            }
        }

        //获取项目角色信息
        ProjectDetailBean.MemberInfoBean member_info = projectDetailBean.getMember_info();
        tvProjectDetailWfManager.setText(Utils.checkIfNull(member_info.getTechnician()));
        tvProjectDetailFed.setText(Utils.checkIfNull(member_info.getFeder()));
        tvProjectDetailDesigner.setText(Utils.checkIfNull(member_info.getProjectDesigner()));
        tvProjectDetailProjectManager.setText(Utils.checkIfNull(member_info.getManager()));
        // The management company name is shown and its code kept in companyId for a later company
        // change.
        tvProjectDetailManageCompany.setText(Utils.checkIfNull(member_info.getManagerCompany().getName()));
        companyId = member_info.getManagerCompany().getCode();
        technicianList = member_info.getTechnicianList();
        // Names are appended in list order so that dialog index n in technicianNameList points to
        // technicianList.get(n).
        for (ProjectDetailBean.MemberInfoBean.TechnicianListBean technicianListBean : technicianList) {
            technicianNameList.add(technicianListBean.getName());
        }
        fedList = member_info.getFedList();
        for (ProjectDetailBean.MemberInfoBean.FedListBean fedListBean : fedList) {
            fedNameList.add(fedListBean.getName());
        }
        // Designers and managers are copied into RoleEntity lists, so they can later be replaced
        // by the lists from changeManageCompanySuccess without changing changeRoleSelect.
        List<ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean> projectDesignerList = member_info.getProjectDesignerList();
        for (ProjectDetailBean.MemberInfoBean.ProjectDesignerListBean projectDesignerListBean : projectDesignerList) {
            RoleEntity roleEntity = new RoleEntity();
            roleEntity.setId(projectDesignerListBean.getId());
            roleEntity.setName(projectDesignerListBean.getName());
            roleEntity.setPhone(projectDesignerListBean.getIphone());
            designerList.add(roleEntity);
            designerNameList.add(projectDesignerListBean.getName());
        }
        List<ProjectDetailBean.MemberInfoBean.ManagerListBean> managerListBeans = member_info.getManagerList();
        for (ProjectDetailBean.MemberInfoBean.ManagerListBean managerListBean : managerListBeans) {
            RoleEntity roleEntity = new RoleEntity();
            roleEntity.setId(managerListBean.getId());
            roleEntity.setName(managerListBean.getName());
            roleEntity.setPhone(managerListBean.getIphone());
            managerList.add(roleEntity);
            managerNameList.add(managerListBean.getName());
        }
        // Company names are built in companyList order, which changeRoleSelect relies on when it
        // reads companyList.get(which).
        companyList = member_info.getCompanyList();
        for (ProjectDetailBean.MemberInfoBean.CompanyListBean companyListBean : companyList) {
            companyNameList.add(companyListBean.getName());
        }


        //设置顶部轮播
        ArrayList<String> list = new ArrayList<>();
        // Thumbnails are added in topEntities order, so the positions the carousel reports match
        // indexes in topEntities.
        for (TopEntity topEntity : topEntities) {
            list.add(topEntity.getThumbnailAddress());
        }
        icvProjectDetail.setImageResources(list, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                Glide.with(ProjectDetailActivity.this).load(imageURL).dontAnimate().centerCrop().placeholder(R.drawable.image_default).into(imageView);
            }

            @Override
            public void onImageClick(final int position, View imageView) {
                // Images open the type browser and videos (urlType 2) open the player; any other
                // urlType does nothing.
                TopEntity topEntity = topEntities.get(position);
                int urlType = topEntity.getUrlType();
                if (urlType == 1) {
                    // The browser gets every image in the carousel, across all sections, labelled
                    // with the text of its section label. imgPosition is the tapped entity's index
                    // among images only: for pages [video, image, image], tapping page 2 gives
                    // position 1.
                    int imgPosition = 0;
                    ArrayList<ImgBrowserEntity> imgBrowserEntities = new ArrayList<>();
                    for (TopEntity entity : topEntities) {
                        if (entity.getUrlType() == 1) {
                            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
                            imgBrowserEntity.url = entity.getThumbnailAddress();
                            if (entity.getType() == OUTDOOR) {
                                imgBrowserEntity.typeName = tvProjectDetailOutdoor.getText().toString();
                            }
                            if (entity.getType() == SHOWROOM) {
                                imgBrowserEntity.typeName = tvProjectDetailShowroom.getText().toString();
                            }
                            if (entity.getType() == AFTERSERVICE) {
                                imgBrowserEntity.typeName = tvProjectDetailAfterService.getText().toString();
                            }
                            if (entity.getType() == WORKSHOP) {
                                imgBrowserEntity.typeName = tvProjectDetailWorkshop.getText().toString();
                            }
                            // Identity comparison is used, so the tapped page is found even when
                            // two entries share the same URL.
                            if (entity == topEntity) {
                                imgPosition = imgBrowserEntities.size();
                            }
                            imgBrowserEntities.add(imgBrowserEntity);
                        }
                    }


                    int type = topEntity.getType();
//                跳转到浏览器界面
                    Intent intent = new Intent(ProjectDetailActivity.this, ImgTypeBrowserActivity.class);
                    // Every section type sends the same list and position. The type only picks the
                    // branch; a type outside 0..3 would open nothing.
                    switch (type) {
                        case OUTDOOR:
                            intent.putExtra("img", Parcels.wrap((imgBrowserEntities)));
                            intent.putExtra("position", imgPosition);
                            startActivity(intent);
                            break;
                        case SHOWROOM:
                            intent.putExtra("img", Parcels.wrap((imgBrowserEntities)));
                            // The browser list holds only image entries (urlType 1), so the
                            // position is the tapped image's index among those entries, skipping
                            // every video before it.
                            intent.putExtra("position", imgPosition);
                            startActivity(intent);
                            break;
                        case AFTERSERVICE:
                            intent.putExtra("img", Parcels.wrap((imgBrowserEntities)));
                            intent.putExtra("position", imgPosition);
                            startActivity(intent);
                            break;
                        case WORKSHOP:
                            intent.putExtra("img", Parcels.wrap((imgBrowserEntities)));
                            // Workshop is the last section; its position is found the same way.
                            intent.putExtra("position", imgPosition);
                            startActivity(intent);
                            break;

                    }
                }
                // The video plays from the original URL, not from the thumbnail shown in the
                // carousel.
                if (urlType == 2) {
//                跳转到播放视频界面
                    VideoPlayerActity.startActivity(ProjectDetailActivity.this,topEntity.getUrl(),VideoPlayerActity.class,"视频");
                }
            }
        });

        // The built-in indicator is hidden; the four section labels, highlighted by
        // changeTextStates, show where the user is.
        icvProjectDetail.setIndicatorInvisible(true);

        //设置页面选择监听动态改变选择的颜色Size
        icvProjectDetail.setOnPageSelectedListener(new ImageCycleView.PageSelectedListener() {
            @Override
            public void pageSelected(int position) {
                // Shows the play overlay on video pages and highlights the label of the section
                // that owns the page.
                int urlType = topEntities.get(position).getUrlType();
                flIconPlay.setVisibility(urlType == 2 ? View.VISIBLE : View.GONE);
                int type = topEntities.get(position).getType();
                changeTextStates(type);
            }
        });
    }

    /**
     * Adds the names from the network manager response to technicianNameList and opens the TECH
     * picker. A null or empty role list shows an error toast and returns without opening the
     * dialog.
     */
    @Override
    public void getWFManagerSuccess(WFManagerBean wfManagerBean) {
        stateMain();
        role_list = wfManagerBean.getRole_list();
        if (role_list != null&&role_list.size()>0) {
            for (WFManagerBean.RoleListBean roleListBean : role_list) {
                technicianNameList.add(roleListBean.getName());
            }
        } else {
            ToastUtil.shortShow("获取网发经理列表数据异常");
            return;
        }

        // The names are appended to the list built from the detail response, which is not cleared
        // first.
        showMaterialDialog(TECH, technicianNameList);
    }

    /**
     * Train and material info each carry a URL that opens in the in-app browser, with a fixed
     * title; stateMain first clears the loading state.
     */
    @Override
    public void getTrainInfoSuccess(TrainInfoBean trainInfoBean) {
        stateMain();
        Intent goEst = new Intent(this, CostomerBrowserActivity.class);
        goEst.putExtra("url", trainInfoBean.getIpAdress());
        goEst.putExtra("title", "培训");
        startActivity(goEst);
    }

    @Override
    public void getMaterialInfoSuccess(MaterialBean materialBean) {
        stateMain();
        Intent goEst = new Intent(this, CostomerBrowserActivity.class);
        goEst.putExtra("url", materialBean.getIpAdress());
        goEst.putExtra("title", "物料");
        startActivity(goEst);
    }

    /**
     * Called after a management company change: it shows the new company and the assigned designer
     * and manager as "name phone", and stores their ids.
     */
    @Override
    public void changeManageCompanySuccess(DesignerAndManagerBean designerAndManagerBean, String changeText) {
        stateMain();
        tvProjectDetailManageCompany.setText(changeText);
        tvProjectDetailDesigner.setText(String.format("%s %s", designerAndManagerBean.getDesiger().getName(), designerAndManagerBean.getDesiger().getIphone()));
        tvProjectDetailProjectManager.setText(String.format("%s %s", designerAndManagerBean.getManager().getName(), designerAndManagerBean.getManager().getIphone()));

        designerId = designerAndManagerBean.getDesiger().getId();
        managerId = designerAndManagerBean.getManager().getId();
        List<DesignerAndManagerBean.DesigerListBean> desigerListBeans = designerAndManagerBean.getDesigerList();
        // The candidate lists are only replaced when the response brings a non-empty list;
        // otherwise the previous candidates and their names stay as they were.
        if (desigerListBeans != null && desigerListBeans.size() > 0) {
            designerList.clear();
            designerNameList.clear();
            for (DesignerAndManagerBean.DesigerListBean desigerListBean : desigerListBeans) {
                RoleEntity roleEntity = new RoleEntity();
                roleEntity.setId(desigerListBean.getId());
                roleEntity.setName(desigerListBean.getName());
                roleEntity.setPhone(desigerListBean.getIphone());
                designerList.add(roleEntity);
                designerNameList.add(desigerListBean.getName());
            }
        }

        // Managers follow the same rule: clear and rebuild only when the new list is non-empty,
        // keeping entities and names parallel.
        List<DesignerAndManagerBean.ManagerListBean> managerListBeans =  designerAndManagerBean.getManagerList();
        if (managerListBeans != null && managerListBeans.size() > 0) {
            managerList.clear();
            managerNameList.clear();
            for (DesignerAndManagerBean.ManagerListBean managerListBean : managerListBeans) {
                RoleEntity roleEntity = new RoleEntity();
                roleEntity.setId(managerListBean.getId());
                roleEntity.setName(managerListBean.getName());
                roleEntity.setPhone(managerListBean.getIphone());
                managerList.add(roleEntity);
                managerNameList.add(managerListBean.getName());
            }
        }

        Toast.makeText(this, "更改管理公司成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * The type strings match those sent by changeRoleSelect: "1" network manager, "2" FED, "8"
     * designer, "9" project manager. changeText is the "name phone" text built there. An unknown
     * type still shows the success toast.
     */
    @Override
    public void changeRolesSuccess(String type, String changeText) {
        stateMain();
        switch (type) {
            case "1":
                tvProjectDetailWfManager.setText(changeText);
                break;
            case "2":
                tvProjectDetailFed.setText(changeText);
                break;
            case "8":
                tvProjectDetailDesigner.setText(changeText);
                break;
            case "9":
                tvProjectDetailProjectManager.setText(changeText);
                break;
            default:
                break;
        }
        Toast.makeText(this, "替换成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Highlights the label at index type and resets the other three; types outside 0..3 change
     * nothing.
     */
    private void changeTextStates(int type) {
        switch (type) {
            case 0:
                textColorChange(textViews[0], textViews[1], textViews[2], textViews[3]);
                break;
            case 1:
                textColorChange(textViews[1], textViews[0], textViews[2], textViews[3]);
                break;
            case 2:
                textColorChange(textViews[2], textViews[0], textViews[1], textViews[3]);
                break;
            case 3:
                textColorChange(textViews[3], textViews[0], textViews[1], textViews[2]);
                break;
        }
    }

    /**
     * The chosen label gets the accent color at 18 sp and every label in the varargs gets white at
     * 14 sp (setTextSize(float) takes sp units).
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
     * Jumps the carousel to the first page of the tapped section, using the section sizes as
     * offsets. For example, with 3 outdoor, 2 showroom and 4 after-service pages, after-service
     * starts at 5 and workshop at 9.
     */
    @OnClick({R.id.tv_project_detail_outdoor, R.id.tv_project_detail_showroom, R.id.tv_project_detail_afterService, R.id.tv_project_detail_workshop})
    public void onTopTextViewClick(View view) {
        // Before the detail has loaded, or when no media exists, a tap does nothing.
        if (topEntities == null || topEntities.size() <= 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_project_detail_outdoor:
                icvProjectDetail.setCurrentPage(0);
                break;
            case R.id.tv_project_detail_showroom:
                // If the section tapped has no pages, the offset is the start of the next section;
                // for example, with no showroom pages the showroom label lands on the
                // after-service start.
                icvProjectDetail.setCurrentPage(outdoorSize);
                break;
            case R.id.tv_project_detail_afterService:
                icvProjectDetail.setCurrentPage(outdoorSize + showroomSize);
                break;
            case R.id.tv_project_detail_workshop:
                icvProjectDetail.setCurrentPage(outdoorSize + showroomSize + afterServiceSize);
                break;
        }
    }

    /**
     * Both requests answer through getTrainInfoSuccess or getMaterialInfoSuccess, which open the
     * returned URL.
     */
    @OnClick({R.id.ll_project_detail_train_process, R.id.ll_project_detail_material_process})
    public void onProcessClick(View view) {
        switch (view.getId()) {
            case R.id.ll_project_detail_train_process:   //培训流程
                // The training request passes the fixed value 2 along with the project id.
                mPresenter.getTrainInfo(projectId, 2);
                break;
            case R.id.ll_project_detail_material_process:   //物料流程
                mPresenter.getMaterialInfo(projectId);
                break;
        }
    }

    /**
     * The picture and video spaces get only the projectId and load their own data.
     */
    @OnClick({R.id.ll_project_detail_pic, R.id.ll_project_detail_video})
    public void onPicAndVideoClick(View view) {
        switch (view.getId()) {
            case R.id.ll_project_detail_pic:    //图片空间
                Intent intent1 = new Intent(this, ProjectDetailPicActivity.class);
                intent1.putExtra("projectId", projectId);
                startActivity(intent1);
                break;
            case R.id.ll_project_detail_video:  //视频空间
                Intent intent2 = new Intent(this, ProjectDetailVideoActivity.class);
                intent2.putExtra("projectId", projectId);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Each header toggles its block open or closed, animating to the dp height given and turning
     * its arrow icon; the address text opens the map with the whole detail.
     */
    @OnClick({R.id.rl_project_detail_basic_info, R.id.rl_project_detail_role, R.id.rl_project_detail_facilities, R.id.rl_project_detail_start_deadline, R.id.tv_project_detail_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_project_detail_basic_info:   //基本信息
                 AnimationUtils.toggle(llProjectDetailBasicInfo,BASIC_INFO_HEIGHT_DP,ivProjectDetailBasicInfo);
                break;
            case R.id.rl_project_detail_role:   //项目角色
                AnimationUtils.toggle(llProjectDetailRole,ROLE_HEIGHT_DP,ivProjectDetailRole);
                break;
            case R.id.rl_project_detail_facilities://项目设施
                AnimationUtils.toggle(llProjectDetailFacilities,FACILITIES_HEIGHT_DP,ivProjectDetailFacilities);
                break;
            case R.id.rl_project_detail_start_deadline://起始截止时间
                AnimationUtils.toggle(llProjectDetailStartDeadline,START_DEADLINE_HEIGHT_DP,ivProjectDetailStartDeadline);
                break;
            case R.id.tv_project_detail_address://位置
                // The map needs the loaded detail, so a tap before the detail arrives is ignored.
                if (projectDetailBeanData != null) {
                    Intent goDetail = new Intent(this, MapActivity_cg.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("projectData", Parcels.wrap(projectDetailBeanData));
                    goDetail.putExtras(bundle);
                    startActivity(goDetail);
                }
                break;
        }
    }

    /**
     * All three images open the same browser over the shown design images, always starting at the
     * first one, whichever view was tapped.
     */
    @OnClick({R.id.iv_project_detail_design1, R.id.iv_project_detail_design2, R.id.iv_project_detail_design3})
    public void onDesignImageClick() {
        Intent intent = new Intent(ProjectDetailActivity.this, PicBrowserActivity.class);
        intent.putStringArrayListExtra("img", designImgs);
        intent.putExtra("position", 0);
        startActivity(intent);
    }

    /**
     * Checks the login role id, and for most targets the project stage, before opening a picker.
     * The network manager check ignores the stage; FED allows roles "2" and "3"; designer, project
     * manager and company allow "2", "3", "8" and "9". A failed check only shows a toast.
     */
    @OnClick({R.id.btn_manager_change, R.id.btn_fed_change, R.id.btn_designer_edit, R.id.btn_project_manager_edit, R.id.ll_project_detail_manage_company})
    public void onRoleChangeClick(View view) {
        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        String roleId = loginInfo.getMember_info().getRoleId();
        switch (view.getId()) {
            case R.id.btn_manager_change:  //网发经理
                // TextUtils.equals is used here, so a null role id simply fails the check instead
                // of throwing.
                if (TextUtils.equals(roleId, "1") || TextUtils.equals(roleId, "2") || TextUtils.equals(roleId, "3")) {
                    showMaterialDialog(TECH, technicianNameList);
                } else {
                    ToastUtil.shortShow("您没有修改网发经理权限");
                }
                break;
            case R.id.btn_fed_change:   //FED
                // Stages 0 to 3 block the change; because the stage defaults to 0, a launch
                // without the extra blocks these edits.
                if (projectStage<=3) {
                    ToastUtil.shortShow("该阶段无法替换该角色");
                } else {
                    if (TextUtils.equals(roleId, "2") || TextUtils.equals(roleId, "3")) {
                        showMaterialDialog(FED, fedNameList);
                    } else {
                        ToastUtil.shortShow("您没有修改FED权限");
                    }
                }
                break;
            case R.id.btn_designer_edit:   //项目设计师
                if (projectStage <= 3) {
                    ToastUtil.shortShow("该阶段无法替换该角色");
                } else {
                    // Designer, project manager and management company share the same role list,
                    // and also the same denial toast text.
                    if (TextUtils.equals(roleId, "2") || TextUtils.equals(roleId, "3") || TextUtils.equals(roleId, "8") || TextUtils.equals(roleId, "9")) {
                        showMaterialDialog(DESIGNER, designerNameList);
                    } else {
                        ToastUtil.shortShow("您没有修改FED权限");
                    }
                }
                break;
            case R.id.btn_project_manager_edit:    //项目经理
                if (projectStage<=3) {
                    ToastUtil.shortShow("该阶段无法替换该角色");
                } else {
                    if (TextUtils.equals(roleId, "2") || TextUtils.equals(roleId, "3") || TextUtils.equals(roleId, "8") || TextUtils.equals(roleId, "9")) {
                        showMaterialDialog(MANAGER, managerNameList);
                    } else {
                        ToastUtil.shortShow("您没有修改FED权限");
                    }
                }
                break;
            case R.id.ll_project_detail_manage_company:
                LogUtils.d("test ============= ");
                if (projectStage<=3) {
                    ToastUtil.shortShow("该阶段无法替换该角色");
                } else {
                    if (TextUtils.equals(roleId, "2") || TextUtils.equals(roleId, "3") || TextUtils.equals(roleId, "8") || TextUtils.equals(roleId, "9")) {
                        showMaterialDialog(MANAGER_COMPANY, companyNameList);
                    } else {
                        ToastUtil.shortShow("您没有修改FED权限");
                    }
                }
                break;
        }
    }

    /**
     * Both the floating button and a tap on the toolbar scroll the page back to the top.
     */
    @OnClick(R.id.iv_scroll_to_top)
    public void onScrollTopClick() {
        svProjectDetail.fullScroll(View.FOCUS_UP);
    }

    @OnClick(R.id.toolbar)
    public void onToolBarClick() {
        svProjectDetail.fullScroll(View.FOCUS_UP);
    }

    /**
     * Opens a single-choice list with nothing preselected (-1) and passes the chosen index with
     * the dialog type to changeRoleSelect. The index refers to items, so items must be the name
     * list that parallels the entity list changeRoleSelect reads for that type.
     */
    public void showMaterialDialog(final int type, ArrayList<String> items) {
        new MaterialDialog.Builder(this)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .contentColorRes(R.color.material_dialog)
                .title("选择人员")
                .items(items)
                .dividerColor(Color.parseColor("#efeeee"))
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // 未选择时不关闭对话框
                        if (which < 0) {
                            // Returning false when no item is chosen rejects the choice, so the
                            // dialog does not act on index -1.
                            return false;
                        } else {
                            // Only a real index reaches changeRoleSelect; returning true then
                            // accepts the selection.
                            changeRoleSelect(type, which);
                        }
                        return true;
                    }
                })
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    /**
     * Shows the loading state and calls the presenter. The success callbacks call stateMain to end
     * it; this class has no other path that ends the loading state.
     */
    private void changeRoleSelect(int type, int which) {
        stateLoading();
        switch (type) {
            case TECH:   //网发经理
                // The TECH choice indexes technicianList, which lines up with the names only when
                // the dialog items were built from that same list in the same order.
                ProjectDetailBean.MemberInfoBean.TechnicianListBean technicianListBean = technicianList.get(which);
                String techId = technicianListBean.getId();
                // The display text is "name phone", for example a name and a phone number joined
                // by one space; it comes back unchanged as changeText in changeRolesSuccess.
                String techChange = technicianListBean.getName() + " " + technicianListBean.getIphone();
                mPresenter.changeRoles(projectId, techId, "1", techChange);
                break;
            case FED:   //FED经理
                ProjectDetailBean.MemberInfoBean.FedListBean fedListBean = fedList.get(which);
                String fedId = fedListBean.getId();
                String fedChange = fedListBean.getName() + " " + fedListBean.getIphone();
                mPresenter.changeRoles(projectId, fedId, "2", fedChange);
                break;
            case DESIGNER:    //项目设计师
                // The designer and manager ids are stored right away, before the server confirms
                // the change.
                RoleEntity roleEntity = designerList.get(which);
                designerId = roleEntity.getId();
                String designerChange = roleEntity.getName() + " " + roleEntity.getPhone();
                mPresenter.changeRoles(projectId, designerId, "8", designerChange);
                break;
            case MANAGER:   //项目经理
                RoleEntity roleEntity1 = managerList.get(which);
                managerId = roleEntity1.getId();
                String managerChange = roleEntity1.getName() + " " + roleEntity1.getPhone();
                mPresenter.changeRoles(projectId, managerId, "9", managerChange);
                break;
            case MANAGER_COMPANY:   //管理公司
                // Company changes use a separate request; its success callback also replaces the
                // designer and manager shown on screen.
                companyId = companyList.get(which).getCode();
                mPresenter.changeManageCompany(projectId, companyId, companyNameList.get(which));
                break;
        }

    }

    /**
     * Every exit through back() reports RESULT_OK, whether or not anything was changed.
     */
    private void back() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The carousel cycles only while the screen is started: startImageCycle here pairs with
     * pushImageCycle in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        icvProjectDetail.startImageCycle();
    }

    @Override
    public void onStop() {
        super.onStop();
        icvProjectDetail.pushImageCycle();
    }

    /**
     * Passes this activity to the activity component for injection.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
