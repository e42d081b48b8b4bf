/*
 * Connects ProjectDetailActivity's view fields and click handlers to the views in its layout, and
 * later undoes that wiring. The constructor looks up each view by resource id under a source view
 * and stores it in the matching activity field. For clickable views it also installs a debouncing
 * listener that forwards to one of several activity handler methods, and several of these handlers
 * are shared by groups of views. Each clickable view is also kept in a private field here so
 * unbind can detach its listener later. Construction must run on the UI thread once the layout
 * exists, and unbind may be called only once; a second call throws.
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

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class ProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so it also guards against unbinding twice.
   */
  private ProjectDetailActivity target;

  /**
   * These fields keep each clickable view only so unbind can remove its listener. The activity's
   * own fields are nulled before the listeners are cleared, and manageCompanyView has no activity
   * field at all, so these copies are the only way back to the views.
   */
  private View toolbarView;
  private View outdoorView;
  private View showroomView;
  private View afterServiceView;
  private View workshopView;
  private View addressView;
  private View trainProcessView;
  private View materialProcessView;
  private View basicInfoView;
  private View picView;
  private View videoView;
  private View roleView;
  private View managerChangeView;
  private View fedChangeView;
  private View designerEditView;
  private View projectManagerEditView;
  private View facilitiesView;
  private View design3View;
  private View design2View;
  private View design1View;
  private View startDeadlineView;
  private View scrollToTopView;
  private View manageCompanyView;

  /**
   * UI thread is required because view lookups and listener installation touch the view hierarchy,
   * which Android only permits on the main thread.
   */
  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content; create this after setContentView, otherwise the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it, throwing with the quoted
    // description in the message if the view is missing or of the wrong class; one such failure
    // aborts the constructor with earlier fields already assigned.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    // Scratch variable reused for each view that needs both a field and a listener: it is looked
    // up once, cast into the activity field, saved for unbind, then given its listener.
    View view;
    // Looked up as a plain View first because the same instance is needed untyped for the listener
    // and for toolbarView, while the cast only serves the typed activity field.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolBarClick'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while its enabled flag,
    // shared by all such listeners, is still off from a previous click and not yet reset by a post
    // to the main thread; a fast double tap on any of these views therefore reaches the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The toolbar handler takes no argument, so the clicked view p0 is discarded here.
        target.onToolBarClick();
      }
    });
    // flIconPlay and icvProjectDetail are field-only bindings; icvProjectDetail must be the app's
    // ImageCycleView at this id or the cast throws.
    target.flIconPlay = Utils.findRequiredViewAsType(source, R.id.fl_icon_play, "field 'flIconPlay'", FrameLayout.class);
    target.icvProjectDetail = Utils.findRequiredViewAsType(source, R.id.icv_project_detail, "field 'icvProjectDetail'", ImageCycleView.class);
    // The outdoor, showroom, after-service and workshop tabs all forward to onTopTextViewClick
    // with the clicked view, which is the handler's only way to tell the four apart.
    view = Utils.findRequiredView(source, R.id.tv_project_detail_outdoor, "field 'tvProjectDetailOutdoor' and method 'onTopTextViewClick'");
    target.tvProjectDetailOutdoor = Utils.castView(view, R.id.tv_project_detail_outdoor, "field 'tvProjectDetailOutdoor'", TextView.class);
    outdoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTextViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_detail_showroom, "field 'tvProjectDetailShowroom' and method 'onTopTextViewClick'");
    target.tvProjectDetailShowroom = Utils.castView(view, R.id.tv_project_detail_showroom, "field 'tvProjectDetailShowroom'", TextView.class);
    showroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTextViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_detail_afterService, "field 'tvProjectDetailAfterService' and method 'onTopTextViewClick'");
    target.tvProjectDetailAfterService = Utils.castView(view, R.id.tv_project_detail_afterService, "field 'tvProjectDetailAfterService'", TextView.class);
    afterServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTextViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_detail_workshop, "field 'tvProjectDetailWorkshop' and method 'onTopTextViewClick'");
    target.tvProjectDetailWorkshop = Utils.castView(view, R.id.tv_project_detail_workshop, "field 'tvProjectDetailWorkshop'", TextView.class);
    workshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTextViewClick(p0);
      }
    });
    // Bound as a field only; no listener is set and no private copy is kept, so clicks on it are
    // not forwarded by this class.
    target.tvProjectDetailWeekly = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_weekly, "field 'tvProjectDetailWeekly'", TextView.class);
    // The address, basic-info, role, facilities and start-deadline views all share the generic
    // onClick handler, which depends on the passed view to choose its action.
    view = Utils.findRequiredView(source, R.id.tv_project_detail_address, "field 'tvProjectDetailAddress' and method 'onClick'");
    target.tvProjectDetailAddress = Utils.castView(view, R.id.tv_project_detail_address, "field 'tvProjectDetailAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The train and material process rows share onProcessClick. The row layouts themselves are the
    // click targets, so a tap inside a row arrives here unless a child view consumes it.
    view = Utils.findRequiredView(source, R.id.ll_project_detail_train_process, "field 'llProjectDetailTrainProcess' and method 'onProcessClick'");
    target.llProjectDetailTrainProcess = Utils.castView(view, R.id.ll_project_detail_train_process, "field 'llProjectDetailTrainProcess'", LinearLayout.class);
    trainProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProcessClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_detail_material_process, "field 'llProjectDetailMaterialProcess' and method 'onProcessClick'");
    target.llProjectDetailMaterialProcess = Utils.castView(view, R.id.ll_project_detail_material_process, "field 'llProjectDetailMaterialProcess'", LinearLayout.class);
    materialProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProcessClick(p0);
      }
    });
    // The RelativeLayout header gets the listener, while the LinearLayout bound next as
    // llProjectDetailBasicInfo has none.
    view = Utils.findRequiredView(source, R.id.rl_project_detail_basic_info, "field 'rlProjectDetailBasicInfo' and method 'onClick'");
    target.rlProjectDetailBasicInfo = Utils.castView(view, R.id.rl_project_detail_basic_info, "field 'rlProjectDetailBasicInfo'", RelativeLayout.class);
    basicInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The basic-info content views below are plain field bindings with no listeners; a missing id
    // among them still aborts construction.
    target.llProjectDetailBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_project_detail_basic_info, "field 'llProjectDetailBasicInfo'", LinearLayout.class);
    target.tvProjectDetailInvestor = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_investor, "field 'tvProjectDetailInvestor'", TextView.class);
    target.tvProjectDetailConnect = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_connect, "field 'tvProjectDetailConnect'", TextView.class);
    target.tvProjectDetailConnectPhone = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_connect_phone, "field 'tvProjectDetailConnectPhone'", TextView.class);
    target.tvProjectDetailConnectEmail = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_connect_email, "field 'tvProjectDetailConnectEmail'", TextView.class);
    target.tvProjectDetailSignTime = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_sign_time, "field 'tvProjectDetailSignTime'", TextView.class);
    target.tvProjectDetailSignBatch = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_sign_batch, "field 'tvProjectDetailSignBatch'", TextView.class);
    target.tvProjectDetailApprove = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_approve, "field 'tvProjectDetailApprove'", TextView.class);
    // The picture and video rows share onPicAndVideoClick and are distinguished only by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.ll_project_detail_pic, "field 'llProjectDetailPic' and method 'onPicAndVideoClick'");
    target.llProjectDetailPic = Utils.castView(view, R.id.ll_project_detail_pic, "field 'llProjectDetailPic'", LinearLayout.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicAndVideoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_detail_video, "field 'llProjectDetailVideo' and method 'onPicAndVideoClick'");
    target.llProjectDetailVideo = Utils.castView(view, R.id.ll_project_detail_video, "field 'llProjectDetailVideo'", LinearLayout.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicAndVideoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_project_detail_role, "field 'rlProjectDetailRole' and method 'onClick'");
    target.rlProjectDetailRole = Utils.castView(view, R.id.rl_project_detail_role, "field 'rlProjectDetailRole'", RelativeLayout.class);
    roleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each role text view is bound just before its button, so a layout that lacks either one stops
    // construction at that point.
    target.tvProjectDetailWfManager = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_wf_manager, "field 'tvProjectDetailWfManager'", TextView.class);
    // The manager, fed, designer and project-manager buttons, plus the manage-company row bound at
    // the end of the constructor, all forward to onRoleChangeClick with the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_manager_change, "field 'btnManagerChange' and method 'onRoleChangeClick'");
    target.btnManagerChange = Utils.castView(view, R.id.btn_manager_change, "field 'btnManagerChange'", Button.class);
    managerChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoleChangeClick(p0);
      }
    });
    target.tvProjectDetailFed = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_fed, "field 'tvProjectDetailFed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fed_change, "field 'btnFedChange' and method 'onRoleChangeClick'");
    target.btnFedChange = Utils.castView(view, R.id.btn_fed_change, "field 'btnFedChange'", Button.class);
    fedChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoleChangeClick(p0);
      }
    });
    target.tvProjectDetailDesigner = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_designer, "field 'tvProjectDetailDesigner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_designer_edit, "field 'btnDesignerEdit' and method 'onRoleChangeClick'");
    target.btnDesignerEdit = Utils.castView(view, R.id.btn_designer_edit, "field 'btnDesignerEdit'", Button.class);
    designerEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoleChangeClick(p0);
      }
    });
    target.tvProjectDetailProjectManager = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_project_manager, "field 'tvProjectDetailProjectManager'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_project_manager_edit, "field 'btnProjectManagerEdit' and method 'onRoleChangeClick'");
    target.btnProjectManagerEdit = Utils.castView(view, R.id.btn_project_manager_edit, "field 'btnProjectManagerEdit'", Button.class);
    projectManagerEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoleChangeClick(p0);
      }
    });
    // This is only a display field; the clickable manage-company container is bound separately at
    // the end, with no activity field.
    target.tvProjectDetailManageCompany = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_manage_company, "field 'tvProjectDetailManageCompany'", TextView.class);
    target.llProjectDetailRole = Utils.findRequiredViewAsType(source, R.id.ll_project_detail_role, "field 'llProjectDetailRole'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_project_detail_facilities, "field 'rlProjectDetailFacilities' and method 'onClick'");
    target.rlProjectDetailFacilities = Utils.castView(view, R.id.rl_project_detail_facilities, "field 'rlProjectDetailFacilities'", RelativeLayout.class);
    facilitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llProjectDetailFacilities = Utils.findRequiredViewAsType(source, R.id.ll_project_detail_facilities, "field 'llProjectDetailFacilities'", LinearLayout.class);
    // Bound in the order design3, design2, design1. All three call onDesignImageClick with no
    // argument, so the handler gets no indication of which image was tapped.
    view = Utils.findRequiredView(source, R.id.iv_project_detail_design3, "field 'ivProjectDetailDesign3' and method 'onDesignImageClick'");
    target.ivProjectDetailDesign3 = Utils.castView(view, R.id.iv_project_detail_design3, "field 'ivProjectDetailDesign3'", ImageView.class);
    design3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDesignImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_project_detail_design2, "field 'ivProjectDetailDesign2' and method 'onDesignImageClick'");
    target.ivProjectDetailDesign2 = Utils.castView(view, R.id.iv_project_detail_design2, "field 'ivProjectDetailDesign2'", ImageView.class);
    design2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDesignImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_project_detail_design1, "field 'ivProjectDetailDesign1' and method 'onDesignImageClick'");
    target.ivProjectDetailDesign1 = Utils.castView(view, R.id.iv_project_detail_design1, "field 'ivProjectDetailDesign1'", ImageView.class);
    design1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDesignImageClick();
      }
    });
    // The showroom area and project id views are display-only fields.
    target.tvProjectDetailShowroomArea = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_showroom_area, "field 'tvProjectDetailShowroomArea'", TextView.class);
    target.tvProjectDetailProjectId = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_project_id, "field 'tvProjectDetailProjectId'", TextView.class);
    // The start-deadline header row is the last user of the shared onClick; its inner layout and
    // the two time text views after it have no listener.
    view = Utils.findRequiredView(source, R.id.rl_project_detail_start_deadline, "field 'rlProjectDetailStartDeadline' and method 'onClick'");
    target.rlProjectDetailStartDeadline = Utils.castView(view, R.id.rl_project_detail_start_deadline, "field 'rlProjectDetailStartDeadline'", RelativeLayout.class);
    startDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llProjectDetailStartDeadline = Utils.findRequiredViewAsType(source, R.id.ll_project_detail_start_deadline, "field 'llProjectDetailStartDeadline'", LinearLayout.class);
    target.tvProjectDetailStartTime = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_start_time, "field 'tvProjectDetailStartTime'", TextView.class);
    target.tvProjectDetailDeadline = Utils.findRequiredViewAsType(source, R.id.tv_project_detail_deadline, "field 'tvProjectDetailDeadline'", TextView.class);
    // Typed as the app's MyScrollView, so the layout must declare that class at this id or the
    // cast fails and construction throws.
    target.svProjectDetail = Utils.findRequiredViewAsType(source, R.id.sv_project_detail, "field 'svProjectDetail'", MyScrollView.class);
    target.llProjectDetail = Utils.findRequiredViewAsType(source, R.id.ll_project_detail, "field 'llProjectDetail'", LinearLayout.class);
    // These four image views are bound without listeners, so this class forwards no clicks from
    // them.
    target.ivProjectDetailBasicInfo = Utils.findRequiredViewAsType(source, R.id.iv_project_detail_basic_info, "field 'ivProjectDetailBasicInfo'", ImageView.class);
    target.ivProjectDetailRole = Utils.findRequiredViewAsType(source, R.id.iv_project_detail_role, "field 'ivProjectDetailRole'", ImageView.class);
    target.ivProjectDetailFacilities = Utils.findRequiredViewAsType(source, R.id.iv_project_detail_facilities, "field 'ivProjectDetailFacilities'", ImageView.class);
    target.ivProjectDetailStartDeadline = Utils.findRequiredViewAsType(source, R.id.iv_project_detail_start_deadline, "field 'ivProjectDetailStartDeadline'", ImageView.class);
    // onScrollTopClick takes no argument, and this is the only view that calls it.
    view = Utils.findRequiredView(source, R.id.iv_scroll_to_top, "field 'ivScrollToTop' and method 'onScrollTopClick'");
    target.ivScrollToTop = Utils.castView(view, R.id.iv_scroll_to_top, "field 'ivScrollToTop'", ImageView.class);
    scrollToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollTopClick();
      }
    });
    // A method-only binding: no activity field is assigned, so manageCompanyView is the only
    // reference kept for detaching this listener, and unbind has no matching activity field to
    // null.
    view = Utils.findRequiredView(source, R.id.ll_project_detail_manage_company, "method 'onRoleChangeClick'");
    manageCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoleChangeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so this.target can be cleared at once while the activity fields stay
    // reachable through the local.
    ProjectDetailActivity target = this.target;
    // A second call finds target null and throws here, before reaching the listener fields below,
    // which would already be null and fail with NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, in the same order, so the activity
    // stops holding its views; the manage-company row is absent because it never had a field.
    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.flIconPlay = null;
    target.icvProjectDetail = null;
    target.tvProjectDetailOutdoor = null;
    target.tvProjectDetailShowroom = null;
    target.tvProjectDetailAfterService = null;
    target.tvProjectDetailWorkshop = null;
    target.tvProjectDetailWeekly = null;
    target.tvProjectDetailAddress = null;
    target.llProjectDetailTrainProcess = null;
    target.llProjectDetailMaterialProcess = null;
    target.rlProjectDetailBasicInfo = null;
    target.llProjectDetailBasicInfo = null;
    target.tvProjectDetailInvestor = null;
    target.tvProjectDetailConnect = null;
    target.tvProjectDetailConnectPhone = null;
    target.tvProjectDetailConnectEmail = null;
    target.tvProjectDetailSignTime = null;
    target.tvProjectDetailSignBatch = null;
    target.tvProjectDetailApprove = null;
    target.llProjectDetailPic = null;
    target.llProjectDetailVideo = null;
    target.rlProjectDetailRole = null;
    target.tvProjectDetailWfManager = null;
    target.btnManagerChange = null;
    target.tvProjectDetailFed = null;
    target.btnFedChange = null;
    target.tvProjectDetailDesigner = null;
    target.btnDesignerEdit = null;
    target.tvProjectDetailProjectManager = null;
    target.btnProjectManagerEdit = null;
    target.tvProjectDetailManageCompany = null;
    target.llProjectDetailRole = null;
    target.rlProjectDetailFacilities = null;
    target.llProjectDetailFacilities = null;
    target.ivProjectDetailDesign3 = null;
    target.ivProjectDetailDesign2 = null;
    target.ivProjectDetailDesign1 = null;
    target.tvProjectDetailShowroomArea = null;
    target.tvProjectDetailProjectId = null;
    target.rlProjectDetailStartDeadline = null;
    target.llProjectDetailStartDeadline = null;
    target.tvProjectDetailStartTime = null;
    target.tvProjectDetailDeadline = null;
    target.svProjectDetail = null;
    target.llProjectDetail = null;
    target.ivProjectDetailBasicInfo = null;
    target.ivProjectDetailRole = null;
    target.ivProjectDetailFacilities = null;
    target.ivProjectDetailStartDeadline = null;
    target.ivScrollToTop = null;

    // Each listener is cleared before its reference is dropped. The anonymous listeners capture
    // the activity, so a view that outlives this binding would otherwise keep the activity
    // reachable through its click listener.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    outdoorView.setOnClickListener(null);
    outdoorView = null;
    showroomView.setOnClickListener(null);
    showroomView = null;
    afterServiceView.setOnClickListener(null);
    afterServiceView = null;
    workshopView.setOnClickListener(null);
    workshopView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    trainProcessView.setOnClickListener(null);
    trainProcessView = null;
    materialProcessView.setOnClickListener(null);
    materialProcessView = null;
    basicInfoView.setOnClickListener(null);
    basicInfoView = null;
    picView.setOnClickListener(null);
    picView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    roleView.setOnClickListener(null);
    roleView = null;
    managerChangeView.setOnClickListener(null);
    managerChangeView = null;
    fedChangeView.setOnClickListener(null);
    fedChangeView = null;
    designerEditView.setOnClickListener(null);
    designerEditView = null;
    projectManagerEditView.setOnClickListener(null);
    projectManagerEditView = null;
    facilitiesView.setOnClickListener(null);
    facilitiesView = null;
    design3View.setOnClickListener(null);
    design3View = null;
    design2View.setOnClickListener(null);
    design2View = null;
    design1View.setOnClickListener(null);
    design1View = null;
    startDeadlineView.setOnClickListener(null);
    startDeadlineView = null;
    scrollToTopView.setOnClickListener(null);
    scrollToTopView = null;
    manageCompanyView.setOnClickListener(null);
    manageCompanyView = null;
  }
}
