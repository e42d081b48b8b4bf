/*
 * Binds the views of a WeeklyVerifyActivity by looking up each one by id under a root view and
 * writing it into the activity's fields, then clears those fields again in unbind. The
 * one-argument constructor uses the window's decor view as the root, so it has to run after the
 * activity's content view is in place. Each binding can be unbound once; a second unbind call
 * throws.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class WeeklyVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value marks the binding as already cleared.
   */
  private WeeklyVerifyActivity target;

  @UiThread
  public WeeklyVerifyActivity_ViewBinding(WeeklyVerifyActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the activity's content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeeklyVerifyActivity_ViewBinding(WeeklyVerifyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // is used in that error message.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etWeeklyVerify = Utils.findRequiredViewAsType(source, R.id.et_weekly_verify, "field 'etWeeklyVerify'", EditText.class);
    target.rvWeeklyVerifyOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_weekly_verify_outdoor, "field 'rvWeeklyVerifyOutdoor'", RecyclerView.class);
    target.rvWeeklyVerifyShowroom = Utils.findRequiredViewAsType(source, R.id.rv_weekly_verify_showroom, "field 'rvWeeklyVerifyShowroom'", RecyclerView.class);
    target.rvWeeklyVerifyAfterService = Utils.findRequiredViewAsType(source, R.id.rv_weekly_verify_afterService, "field 'rvWeeklyVerifyAfterService'", RecyclerView.class);
    target.rvWeeklyVerifyWorkshop = Utils.findRequiredViewAsType(source, R.id.rv_weekly_verify_workshop, "field 'rvWeeklyVerifyWorkshop'", RecyclerView.class);
    target.btnWeeklyVerifyPass = Utils.findRequiredViewAsType(source, R.id.btn_weekly_verify_pass, "field 'btnWeeklyVerifyPass'", Button.class);
    target.btnWeeklyVerifyFail = Utils.findRequiredViewAsType(source, R.id.btn_weekly_verify_fail, "field 'btnWeeklyVerifyFail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklyVerifyActivity target = this.target;
    // This fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    // Nulling each field releases the activity's hold on its views, so they are not kept alive
    // through those fields.
    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.etWeeklyVerify = null;
    target.rvWeeklyVerifyOutdoor = null;
    target.rvWeeklyVerifyShowroom = null;
    target.rvWeeklyVerifyAfterService = null;
    target.rvWeeklyVerifyWorkshop = null;
    target.btnWeeklyVerifyPass = null;
    target.btnWeeklyVerifyFail = null;
  }
}
