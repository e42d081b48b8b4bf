/*
 * Connects the project search screen's views to SearchProjectActivity_Sj and routes five of them
 * to its viewClick method. The constructor looks up each view by id, type-checks it and assigns it
 * to the activity. unbind reverses this, nulling the activity fields and detaching the five
 * listeners it kept references to. rel_build_type is wired for clicks but gets no activity field,
 * so only this binding holds it. Binding needs the layout already present, and unbind works once.
 */
package com.renrivia.brand.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class SearchProjectActivity_Sj_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses a null value to detect a repeated call.
   */
  private SearchProjectActivity_Sj target;

  /**
   * These five fields are the click targets kept solely for detaching their listeners in unbind.
   */
  private View viewTvCancel;

  private View viewTvBrandType;

  private View viewRelProvice;

  private View viewRelStage;

  private View viewRelBuildType;

  @UiThread
  public SearchProjectActivity_Sj_ViewBinding(SearchProjectActivity_Sj target) {
    // Looks views up from the window's decor view, so the activity must have set its content
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProjectActivity_Sj_ViewBinding(final SearchProjectActivity_Sj target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming tvCancel. A view that is not a TextView
    // throws from castView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'viewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener shares a single enabled flag across all such listeners and
    // re-enables it by posting to the view. Rapid taps on any two of these views run only the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five sources share viewClick, which receives the clicked view to decide what to do.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand_type, "field 'tvBrandType' and method 'viewClick'");
    target.tvBrandType = Utils.castView(view, R.id.tv_brand_type, "field 'tvBrandType'", TextView.class);
    viewTvBrandType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_provice, "field 'relProvice' and method 'viewClick'");
    target.relProvice = Utils.castView(view, R.id.rel_provice, "field 'relProvice'", RelativeLayout.class);
    viewRelProvice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_stage, "field 'relStage' and method 'viewClick'");
    target.relStage = Utils.castView(view, R.id.rel_stage, "field 'relStage'", RelativeLayout.class);
    viewRelStage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Click-only binding: the description names no field, and the view is reachable later only
    // through viewRelBuildType.
    view = Utils.findRequiredView(source, R.id.rel_build_type, "method 'viewClick'");
    viewRelBuildType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Plain lookups with a type check and no listener, covering the list, refresh layout, filter
    // texts, search box and drawer parts.
    target.ivBrandIcon = Utils.findRequiredViewAsType(source, R.id.iv_brand_icon, "field 'ivBrandIcon'", ImageView.class);
    target.rvTaskInfoBrand = Utils.findRequiredViewAsType(source, R.id.rv_task_info_brand, "field 'rvTaskInfoBrand'", RecyclerView.class);
    target.srlTaskInfoBrand = Utils.findRequiredViewAsType(source, R.id.srl_task_info_brand, "field 'srlTaskInfoBrand'", SwipeRefreshLayout.class);
    target.tvProvice = Utils.findRequiredViewAsType(source, R.id.tv_provice, "field 'tvProvice'", TextView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvDesign = Utils.findRequiredViewAsType(source, R.id.tv_design, "field 'tvDesign'", TextView.class);
    target.tvBuildPre = Utils.findRequiredViewAsType(source, R.id.tv_build_pre, "field 'tvBuildPre'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tv_build, "field 'tvBuild'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.lvProvice = Utils.findRequiredViewAsType(source, R.id.lv_provice, "field 'lvProvice'", ListView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.projectRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.project_right_drawer_layout, "field 'projectRightDrawerLayout'", LinearLayout.class);
    target.projectRight = Utils.findRequiredViewAsType(source, R.id.project_right, "field 'projectRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProjectActivity_Sj target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned so the activity keeps no view references.
    target.ivBrandIcon = null;
    target.tvBrandType = null;
    target.rvTaskInfoBrand = null;
    target.srlTaskInfoBrand = null;
    target.tvProvice = null;
    target.tvStage = null;
    target.relProvice = null;
    target.relStage = null;
    target.tvTotal = null;
    target.tvDesign = null;
    target.tvBuildPre = null;
    target.tvBuild = null;
    target.tvComplete = null;
    target.tvCancel = null;
    target.edSearch = null;
    target.lvProvice = null;
    target.drawerlayout = null;
    target.projectRightDrawerLayout = null;
    target.projectRight = null;

    // Each listener captured target, so clearing it releases the activity from the view.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvBrandType.setOnClickListener(null);
    viewTvBrandType = null;
    viewRelProvice.setOnClickListener(null);
    viewRelProvice = null;
    viewRelStage.setOnClickListener(null);
    viewRelStage = null;
    viewRelBuildType.setOnClickListener(null);
    viewRelBuildType = null;
  }
}
