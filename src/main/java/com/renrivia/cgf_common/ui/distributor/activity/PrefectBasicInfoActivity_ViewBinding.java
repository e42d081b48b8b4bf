/*
 * Binds the activity's annotated fields to views found under a root view and wires the three
 * picker labels to the activity's onClick. Binding must happen before the activity reads any bound
 * field. unbind clears every field and listener and may run only once per binding. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class PrefectBasicInfoActivity_ViewBinding implements Unbinder {
  private PrefectBasicInfoActivity target;

  /**
   * These hold the three click-bound picker labels so unbind can remove their listeners after the
   * target fields are nulled.
   */
  private View view2131689880;

  private View view2131689881;

  private View view2131689882;

  @UiThread
  public PrefectBasicInfoActivity_ViewBinding(PrefectBasicInfoActivity target) {
    // Delegates to the two-argument constructor with the activity window's decor view, so every id
    // is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrefectBasicInfoActivity_ViewBinding(final PrefectBasicInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the view is absent or has
    // the wrong type, so a layout change surfaces here rather than later.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPrefectApplyName = Utils.findRequiredViewAsType(source, R.id.et_prefect_apply_name, "field 'etPrefectApplyName'", EditText.class);
    target.etPrefectGroupBy = Utils.findRequiredViewAsType(source, R.id.et_prefect_group_by, "field 'etPrefectGroupBy'", EditText.class);
    target.etPrefectProjectManager = Utils.findRequiredViewAsType(source, R.id.et_prefect_project_manager, "field 'etPrefectProjectManager'", EditText.class);
    target.etPrefectProjectManagerPhone = Utils.findRequiredViewAsType(source, R.id.et_prefect_project_manager_phone, "field 'etPrefectProjectManagerPhone'", EditText.class);
    target.etPrefectProjectManagerEmail = Utils.findRequiredViewAsType(source, R.id.et_prefect_project_manager_email, "field 'etPrefectProjectManagerEmail'", EditText.class);
    // For click-bound views, the view is found and cast, kept for unbind, and given a debouncing
    // listener that forwards to the activity's single onClick, which then switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_prefect_technician_manager, "field 'tvPrefectTechnicianManager' and method 'onClick'");
    target.tvPrefectTechnicianManager = Utils.castView(view, R.id.tv_prefect_technician_manager, "field 'tvPrefectTechnicianManager'", TextView.class);
    view2131689880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prefect_fill_info_brand, "field 'tvPrefectFillInfoBrand' and method 'onClick'");
    target.tvPrefectFillInfoBrand = Utils.castView(view, R.id.tv_prefect_fill_info_brand, "field 'tvPrefectFillInfoBrand'", TextView.class);
    view2131689881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prefect_branch_type, "field 'tvPrefectBranchType' and method 'onClick'");
    target.tvPrefectBranchType = Utils.castView(view, R.id.tv_prefect_branch_type, "field 'tvPrefectBranchType'", TextView.class);
    view2131689882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button gets no click binding here; its clicks come through RxView in
    // initEventAndData.
    target.btnPrefectFillInfoCommit = Utils.findRequiredViewAsType(source, R.id.btn_prefect_fill_info_commit, "field 'btnPrefectFillInfoCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrefectBasicInfoActivity target = this.target;
    // A second unbind fails fast, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.etPrefectApplyName = null;
    target.etPrefectGroupBy = null;
    target.etPrefectProjectManager = null;
    target.etPrefectProjectManagerPhone = null;
    target.etPrefectProjectManagerEmail = null;
    target.tvPrefectTechnicianManager = null;
    target.tvPrefectFillInfoBrand = null;
    target.tvPrefectBranchType = null;
    target.btnPrefectFillInfoCommit = null;

    // Removing the listeners stops the kept views from calling onClick on an activity that is no
    // longer bound.
    view2131689880.setOnClickListener(null);
    view2131689880 = null;
    view2131689881.setOnClickListener(null);
    view2131689881 = null;
    view2131689882.setOnClickListener(null);
    view2131689882 = null;
  }
}
