/*
 * Connects the views of a project detail screen to fields of a ProjectDetailCGFActivity and sends
 * clicks on some of those views to the activity's handler methods. The two-argument constructor
 * looks up each view by resource id under a source view, casts it to the field's type and stores
 * it on the activity. For every clickable view it also keeps its own reference and attaches a
 * DebouncingOnClickListener that calls the matching handler. unbind reverses this once: it nulls
 * the activity fields, removes each listener and clears its own references. A second call throws.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.cgf_common.widget.MyScrollView;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.ImageCycleView;

public class ProjectDetailCGFActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is the only thing that makes a
   * second unbind call fail instead of running again.
   */
  private ProjectDetailCGFActivity target;

  /**
   * Each View field from here down holds a view that got a click listener, so unbind can remove
   * that listener later. The activity's own fields are nulled before the listeners are removed, so
   * these references are needed. managerChangeView has no activity field at all, which makes this
   * the only way to reach it.
   */
  private View toolbarView;
  private View outdoorTextView;
  private View receptionTextView;
  private View workshopTextView;
  private View showroomTextView;
  private View addressView;
  private View trainProcessView;
  private View materialProcessView;
  private View processView;
  private View applyBaseView;
  private View ownershipStructureView;
  private View projectInfoView;
  private View caotuView;
  private View placePicturesView;
  private View placeFileView;
  private View placeVideoView;
  private View projectRoleView;
  private View technicianNameView;
  private View facilityParamView;
  private View scrollToTopView;
  private View isShangqiChangeView;
  private View managerChangeView;

  /**
   * Uses the activity window's decor view as the search root, so every required id must already be
   * in the activity's view tree when this runs; any id that is missing makes construction throw.
   */
  @UiThread
  public ProjectDetailCGFActivity_ViewBinding(ProjectDetailCGFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in one pass, in layout order, from top to bottom. Any lookup or cast that fails throws,
   * so a partly bound activity is never handed back. Each anonymous listener captures the final
   * target, which is why the listeners must be removed in unbind.
   */
  @UiThread
  public ProjectDetailCGFActivity_ViewBinding(final ProjectDetailCGFActivity target,
      View source) {
    this.target = target;

    // A single local is reused for every view that needs both a field and a listener. It is
    // reassigned before each such pair.
    View view;
    // findRequiredViewAsType finds and casts in one call. If the id is missing or the view has
    // another class, it throws, and the quoted description, here naming only the field, appears in
    // the error message.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    // When a view backs both a field and a handler, it is fetched untyped first so it can be used
    // as a plain View for the listener. The description names both the field and the method, so a
    // lookup error points at both bindings.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolbarClick'");
    // castView checks the already found view against the field's declared class. This keeps the
    // field typed as Toolbar while the listener still works on the plain View.
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    // The clicked view p0 is dropped here because onToolbarClick takes no argument. A handler that
    // has to tell its sources apart gets p0 passed through instead, as in the bindings below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
    target.icvProjectDetailCgf = Utils.findRequiredViewAsType(source, R.id.icv_project_detail_cgf, "field 'icvProjectDetailCgf'", ImageCycleView.class);
    target.flIconPlayCGF = Utils.findRequiredViewAsType(source, R.id.fl_icon_play_cgf, "field 'flIconPlayCGF'", FrameLayout.class);
    // The outdoor, reception, workshop and showroom text views all go to the same onTopTextClick.
    // Each passes the clicked view along, and that view is the only thing the handler gets to tell
    // the four apart.
    view = Utils.findRequiredView(source, R.id.tv_project_detail_outdoor_cgf, "field 'tvProjectDetailOutdoorCgf' and method 'onTopTextClick'");
    target.tvProjectDetailOutdoorCgf = Utils.castView(view, R.id.tv_project_detail_outdoor_cgf, "field 'tvProjectDetailOutdoorCgf'", TextView.class);
    outdoorTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_detail_reception_cgf, "field 'tvProjectDetailReceptionCgf' and method 'onTopTextClick'");
    target.tvProjectDetailReceptionCgf = Utils.castView(view, R.id.tv_project_detail_reception_cgf, "field 'tvProjectDetailReceptionCgf'", TextView.class);
    receptionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_detail_workshop_cgf, "field 'tvProjectDetailWorkshopCgf' and method 'onTopTextClick'");
    target.tvProjectDetailWorkshopCgf = Utils.castView(view, R.id.tv_project_detail_workshop_cgf, "field 'tvProjectDetailWorkshopCgf'", TextView.class);
    workshopTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_detail_showroom_cgf, "field 'tvProjectDetailShowroomCgf' and method 'onTopTextClick'");
    target.tvProjectDetailShowroomCgf = Utils.castView(view, R.id.tv_project_detail_showroom_cgf, "field 'tvProjectDetailShowroomCgf'", TextView.class);
    showroomTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTextClick(p0);
      }
    });
    // Operator, description and both construct text views are display-only. They get a field but
    // no listener and no entry in the View fields, so unbind only nulls them.
    target.tvProjectDetailOperator = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_operator, "field 'tvProjectDetailOperator'", TextView.class);
    target.tvProjectDetailDescribeCgf = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_describe_cgf, "field 'tvProjectDetailDescribeCgf'", TextView.class);
    target.tvProjectDetailConstruct1Cgf = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_construct_1_cgf, "field 'tvProjectDetailConstruct1Cgf'", TextView.class);
    target.tvProjectDetailConstruct2Cgf = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_construct_2_cgf, "field 'tvProjectDetailConstruct2Cgf'", TextView.class);
    // The address text view, the train, material and general process layouts, and later the
    // btn_is_shangqi_change button all share onBasicInfoClick. That handler therefore gets views
    // of mixed types: TextView, LinearLayout and Button.
    view = Utils.findRequiredView(source, R.id.tv_project_detail_address_cgf, "field 'tvProjectDetailAddressCgf' and method 'onBasicInfoClick'");
    target.tvProjectDetailAddressCgf = Utils.castView(view, R.id.tv_project_detail_address_cgf, "field 'tvProjectDetailAddressCgf'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    });
    // The ssq text view sits between the address and process bindings but is display-only, so it
    // has no listener.
    target.tvProjectDetailSsqCgf = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_ssq_cgf, "field 'tvProjectDetailSsqCgf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_project_detail_train_process_cgf, "field 'llProjectDetailTrainProcessCgf' and method 'onBasicInfoClick'");
    target.llProjectDetailTrainProcessCgf = Utils.castView(view, R.id.ll_project_detail_train_process_cgf, "field 'llProjectDetailTrainProcessCgf'", LinearLayout.class);
    trainProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_detail_material_process_cgf, "field 'llProjectDetailMaterialProcessCgf' and method 'onBasicInfoClick'");
    target.llProjectDetailMaterialProcessCgf = Utils.castView(view, R.id.ll_project_detail_material_process_cgf, "field 'llProjectDetailMaterialProcessCgf'", LinearLayout.class);
    materialProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_detail_process_cgf, "field 'llProjectDetailProcessCgf' and method 'onBasicInfoClick'");
    target.llProjectDetailProcessCgf = Utils.castView(view, R.id.ll_project_detail_process_cgf, "field 'llProjectDetailProcessCgf'", LinearLayout.class);
    processView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    });
    // The RelativeLayout headers for apply base, project info, project role and facility
    // parameters all call the same onClick with the clicked view. Each header is followed by a
    // LinearLayout section and its text views, which are bound without listeners.
    view = Utils.findRequiredView(source, R.id.rl_project_detail_apply_base_cgf, "field 'rlProjectDetailApplyBaseCgf' and method 'onClick'");
    target.rlProjectDetailApplyBaseCgf = Utils.castView(view, R.id.rl_project_detail_apply_base_cgf, "field 'rlProjectDetailApplyBaseCgf'", RelativeLayout.class);
    applyBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The apply base section and its company, contact and investor text views are display-only
    // fields that the activity fills in.
    target.llProjectDetailApplyBase = Utils.findRequiredViewAsType(source, R.id.ll_project_detail_apply_base, "field 'llProjectDetailApplyBase'", LinearLayout.class);
    target.tvApplyCompany = Utils.findRequiredViewAsType(source, R.id.tv_apply_company, "field 'tvApplyCompany'", TextView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvContactsIphone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_iphone, "field 'tvContactsIphone'", TextView.class);
    target.tvContactsEmail = Utils.findRequiredViewAsType(source, R.id.tv_contacts_email, "field 'tvContactsEmail'", TextView.class);
    target.tvInvestorName = Utils.findRequiredViewAsType(source, R.id.tv_investor_name, "field 'tvInvestorName'", TextView.class);
    target.tvInvestorIphone = Utils.findRequiredViewAsType(source, R.id.tv_investor_iphone, "field 'tvInvestorIphone'", TextView.class);
    // The ownership structure layout is the only view routed to onOwnershipStructureClick, and it
    // still passes the clicked view along.
    view = Utils.findRequiredView(source, R.id.ll_project_detail_ownership_structure, "field 'llProjectDetailOwnershipStructure' and method 'onOwnershipStructureClick'");
    target.llProjectDetailOwnershipStructure = Utils.castView(view, R.id.ll_project_detail_ownership_structure, "field 'llProjectDetailOwnershipStructure'", LinearLayout.class);
    ownershipStructureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOwnershipStructureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_detail_project_info_cgf, "field 'rlProjectDetailProjectInfoCgf' and method 'onClick'");
    target.rlProjectDetailProjectInfoCgf = Utils.castView(view, R.id.rl_project_detail_project_info_cgf, "field 'rlProjectDetailProjectInfoCgf'", RelativeLayout.class);
    projectInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The project info section and its level, batch, function, construction method and site
    // property text views are plain fields with no click handling.
    target.llProjectDetailProjectInfoCgf = Utils.findRequiredViewAsType(source, R.id.ll_project_detail_project_info_cgf, "field 'llProjectDetailProjectInfoCgf'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvFunction'", TextView.class);
    target.tvConstructionMethodName = Utils.findRequiredViewAsType(source, R.id.tv_construction_method_name, "field 'tvConstructionMethodName'", TextView.class);
    target.tvSitePropertiesName = Utils.findRequiredViewAsType(source, R.id.tv_site_properties_name, "field 'tvSitePropertiesName'", TextView.class);
    // The caotu, place pictures, place file and place video layouts share onProjectInfoClick,
    // which tells them apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_caotu, "field 'llCaotu' and method 'onProjectInfoClick'");
    target.llCaotu = Utils.castView(view, R.id.ll_caotu, "field 'llCaotu'", LinearLayout.class);
    caotuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_pictures, "field 'llPlacePictures' and method 'onProjectInfoClick'");
    target.llPlacePictures = Utils.castView(view, R.id.ll_place_pictures, "field 'llPlacePictures'", LinearLayout.class);
    placePicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_file, "field 'llPlaceFile' and method 'onProjectInfoClick'");
    target.llPlaceFile = Utils.castView(view, R.id.ll_place_file, "field 'llPlaceFile'", LinearLayout.class);
    placeFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_video, "field 'llPlaceVideo' and method 'onProjectInfoClick'");
    target.llPlaceVideo = Utils.castView(view, R.id.ll_place_video, "field 'llPlaceVideo'", LinearLayout.class);
    placeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectInfoClick(p0);
      }
    });
    // The latitude, min miles, screenshot image, dealer code and opening code views are
    // display-only. The screenshot is the only ImageView in this group.
    target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
    target.tvMinMiles = Utils.findRequiredViewAsType(source, R.id.tv_min_miles, "field 'tvMinMiles'", TextView.class);
    target.ivScreenshotFile = Utils.findRequiredViewAsType(source, R.id.iv_screenshotFile, "field 'ivScreenshotFile'", ImageView.class);
    target.tvDealerCode = Utils.findRequiredViewAsType(source, R.id.tv_dealer_code, "field 'tvDealerCode'", TextView.class);
    target.tvOpeningcode = Utils.findRequiredViewAsType(source, R.id.tv_openingcode, "field 'tvOpeningcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_project_detail_project_role_cgf, "field 'rlProjectDetailProjectRoleCgf' and method 'onClick'");
    target.rlProjectDetailProjectRoleCgf = Utils.castView(view, R.id.rl_project_detail_project_role_cgf, "field 'rlProjectDetailProjectRoleCgf'", RelativeLayout.class);
    projectRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The project role section and its dealer account and password text views get fields only.
    target.llProjectDetailProjectRoleCgf = Utils.findRequiredViewAsType(source, R.id.ll_project_detail_project_role_cgf, "field 'llProjectDetailProjectRoleCgf'", LinearLayout.class);
    target.tvDealerAccount = Utils.findRequiredViewAsType(source, R.id.tv_dealer_account, "field 'tvDealerAccount'", TextView.class);
    target.tvDealerPassword = Utils.findRequiredViewAsType(source, R.id.tv_dealer_password, "field 'tvDealerPassword'", TextView.class);
    // The technician name text view and the btn_manager_change button both call onChangeTechName
    // with no argument, so that handler cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_technician_name, "field 'tvTechnicianName' and method 'onChangeTechName'");
    target.tvTechnicianName = Utils.castView(view, R.id.tv_technician_name, "field 'tvTechnicianName'", TextView.class);
    technicianNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeTechName();
      }
    });
    // The fed and company text views are display-only.
    target.tvFed = Utils.findRequiredViewAsType(source, R.id.tv_fed, "field 'tvFed'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_project_detail_facility_param_cgf, "field 'rlProjectDetailFacilityParamCgf' and method 'onClick'");
    target.rlProjectDetailFacilityParamCgf = Utils.castView(view, R.id.rl_project_detail_facility_param_cgf, "field 'rlProjectDetailFacilityParamCgf'", RelativeLayout.class);
    facilityParamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The facility parameter section and its seven measurement text views, from total area to
    // spray station, are bound as plain fields.
    target.llProjectDetailFacilityParamCgf = Utils.findRequiredViewAsType(source, R.id.ll_project_detail_facility_param_cgf, "field 'llProjectDetailFacilityParamCgf'", LinearLayout.class);
    target.tvTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_total_area, "field 'tvTotalArea'", TextView.class);
    target.tvStreetWidth = Utils.findRequiredViewAsType(source, R.id.tv_street_width, "field 'tvStreetWidth'", TextView.class);
    target.tvReceptionArea = Utils.findRequiredViewAsType(source, R.id.tv_reception_area, "field 'tvReceptionArea'", TextView.class);
    target.tvExhibitionArea = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_area, "field 'tvExhibitionArea'", TextView.class);
    target.tvBuildingDepth = Utils.findRequiredViewAsType(source, R.id.tv_building_depth, "field 'tvBuildingDepth'", TextView.class);
    target.tvRepairStation = Utils.findRequiredViewAsType(source, R.id.tv_repair_station, "field 'tvRepairStation'", TextView.class);
    target.tvSprayStation = Utils.findRequiredViewAsType(source, R.id.tv_spray_station, "field 'tvSprayStation'", TextView.class);
    // The scroll view is stored as MyScrollView, so the view in the layout must be that class or a
    // subclass. Otherwise the cast fails and construction throws.
    target.svProjectDetailCGF = Utils.findRequiredViewAsType(source, R.id.sv_project_detail_cgf, "field 'svProjectDetailCGF'", MyScrollView.class);
    // The scroll-to-top image calls onScrollToTopCGF with no argument, and it is the only view
    // bound to that handler.
    view = Utils.findRequiredView(source, R.id.iv_scroll_to_top_cgf, "field 'ivScrollToTopCGF' and method 'onScrollToTopCGF'");
    target.ivScrollToTopCGF = Utils.castView(view, R.id.iv_scroll_to_top_cgf, "field 'ivScrollToTopCGF'", ImageView.class);
    scrollToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollToTopCGF();
      }
    });
    // The tv_is_shangqi text view is display-only. The button right after it is the last view
    // bound to onBasicInfoClick.
    target.tvIsShangqi = Utils.findRequiredViewAsType(source, R.id.tv_is_shangqi, "field 'tvIsShangqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_is_shangqi_change, "field 'btnIsShangqiChange' and method 'onBasicInfoClick'");
    target.btnIsShangqiChange = Utils.castView(view, R.id.btn_is_shangqi_change, "field 'btnIsShangqiChange'", Button.class);
    isShangqiChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicInfoClick(p0);
      }
    });
    // The is_shangqi section and the train text view are plain fields with no listeners.
    target.llProjectDetailIsShangqi = Utils.findRequiredViewAsType(source, R.id.ll_project_detail_is_shangqi, "field 'llProjectDetailIsShangqi'", LinearLayout.class);
    target.tvTrain = Utils.findRequiredViewAsType(source, R.id.tv_train, "field 'tvTrain'", TextView.class);
    // This button is bound only for its click and is never stored on the activity, so the
    // description names just the method and managerChangeView is its only reference.
    view = Utils.findRequiredView(source, R.id.btn_manager_change, "method 'onChangeTechName'");
    managerChangeView = view;
    // Like the technician name binding, this listener throws away p0 and calls the same
    // onChangeTechName.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeTechName();
      }
    });
  }

  /**
   * A subclass that overrides this must call the super version, or the listeners and references
   * held here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity after the guard state has changed.
    ProjectDetailCGFActivity target = this.target;
    // This throws on a second call, because the first call already left target null. unbind is
    // therefore one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, another unbind
    // call still fails the guard and does not run twice.
    this.target = null;

    // Every activity field assigned in the constructor is nulled here. After unbind, activity code
    // that reads one of them gets null rather than a view from the torn-down layout.
    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.icvProjectDetailCgf = null;
    target.flIconPlayCGF = null;
    target.tvProjectDetailOutdoorCgf = null;
    target.tvProjectDetailReceptionCgf = null;
    target.tvProjectDetailWorkshopCgf = null;
    target.tvProjectDetailShowroomCgf = null;
    target.tvProjectDetailOperator = null;
    target.tvProjectDetailDescribeCgf = null;
    target.tvProjectDetailConstruct1Cgf = null;
    target.tvProjectDetailConstruct2Cgf = null;
    target.tvProjectDetailAddressCgf = null;
    target.tvProjectDetailSsqCgf = null;
    target.llProjectDetailTrainProcessCgf = null;
    target.llProjectDetailMaterialProcessCgf = null;
    target.llProjectDetailProcessCgf = null;
    target.rlProjectDetailApplyBaseCgf = null;
    target.llProjectDetailApplyBase = null;
    target.tvApplyCompany = null;
    target.tvContactsName = null;
    target.tvContactsIphone = null;
    target.tvContactsEmail = null;
    target.tvInvestorName = null;
    target.tvInvestorIphone = null;
    target.llProjectDetailOwnershipStructure = null;
    target.rlProjectDetailProjectInfoCgf = null;
    target.llProjectDetailProjectInfoCgf = null;
    target.tvLevel = null;
    target.tvBatch = null;
    target.tvFunction = null;
    target.tvConstructionMethodName = null;
    target.tvSitePropertiesName = null;
    target.llCaotu = null;
    target.llPlacePictures = null;
    target.llPlaceFile = null;
    target.llPlaceVideo = null;
    target.tvLatitude = null;
    target.tvMinMiles = null;
    target.ivScreenshotFile = null;
    target.tvDealerCode = null;
    target.tvOpeningcode = null;
    target.rlProjectDetailProjectRoleCgf = null;
    target.llProjectDetailProjectRoleCgf = null;
    target.tvDealerAccount = null;
    target.tvDealerPassword = null;
    target.tvTechnicianName = null;
    target.tvFed = null;
    target.tvCompany = null;
    target.rlProjectDetailFacilityParamCgf = null;
    target.llProjectDetailFacilityParamCgf = null;
    target.tvTotalArea = null;
    target.tvStreetWidth = null;
    target.tvReceptionArea = null;
    target.tvExhibitionArea = null;
    target.tvBuildingDepth = null;
    target.tvRepairStation = null;
    target.tvSprayStation = null;
    target.svProjectDetailCGF = null;
    target.ivScrollToTopCGF = null;
    target.tvIsShangqi = null;
    target.btnIsShangqiChange = null;
    target.llProjectDetailIsShangqi = null;
    target.tvTrain = null;

    // The listeners are removed before the references are dropped. Each anonymous listener holds
    // the activity, so a view that outlives it would otherwise keep the whole activity reachable.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    outdoorTextView.setOnClickListener(null);
    outdoorTextView = null;
    receptionTextView.setOnClickListener(null);
    receptionTextView = null;
    workshopTextView.setOnClickListener(null);
    workshopTextView = null;
    showroomTextView.setOnClickListener(null);
    showroomTextView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    trainProcessView.setOnClickListener(null);
    trainProcessView = null;
    materialProcessView.setOnClickListener(null);
    materialProcessView = null;
    processView.setOnClickListener(null);
    processView = null;
    applyBaseView.setOnClickListener(null);
    applyBaseView = null;
    ownershipStructureView.setOnClickListener(null);
    ownershipStructureView = null;
    projectInfoView.setOnClickListener(null);
    projectInfoView = null;
    caotuView.setOnClickListener(null);
    caotuView = null;
    placePicturesView.setOnClickListener(null);
    placePicturesView = null;
    placeFileView.setOnClickListener(null);
    placeFileView = null;
    placeVideoView.setOnClickListener(null);
    placeVideoView = null;
    projectRoleView.setOnClickListener(null);
    projectRoleView = null;
    technicianNameView.setOnClickListener(null);
    technicianNameView = null;
    facilityParamView.setOnClickListener(null);
    facilityParamView = null;
    scrollToTopView.setOnClickListener(null);
    scrollToTopView = null;
    isShangqiChangeView.setOnClickListener(null);
    isShangqiChangeView = null;
    // The manager change button was never stored on the activity, so clearing its listener here is
    // the only cleanup it gets.
    managerChangeView.setOnClickListener(null);
    managerChangeView = null;
  }
}
