/*
 * Connects the activity's ten annotated view fields to views in its layout, and later clears them.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each id under the given root, casts the view to the field's type and assigns it. unbind
 * nulls the same ten fields and may run only once per binding.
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

public class CompletionVerifyActivity_ViewBinding implements Unbinder {
  private CompletionVerifyActivity target;

  @UiThread
  public CompletionVerifyActivity_ViewBinding(CompletionVerifyActivity target) {
    // The decor view is the window's top view, so both the toolbar and the content layout ids can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletionVerifyActivity_ViewBinding(CompletionVerifyActivity target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field when the id is absent or holds
    // another view type. A layout change that drops one of these ids therefore stops binding here.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCompletionVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_completion_verify_title, "field 'tvCompletionVerifyTitle'", TextView.class);
    target.etCompletionVerify = Utils.findRequiredViewAsType(source, R.id.et_completion_verify, "field 'etCompletionVerify'", EditText.class);
    target.rvCompletionVerifyOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_completion_verify_outdoor, "field 'rvCompletionVerifyOutdoor'", RecyclerView.class);
    target.rvCompletionVerifyShowroom = Utils.findRequiredViewAsType(source, R.id.rv_completion_verify_showroom, "field 'rvCompletionVerifyShowroom'", RecyclerView.class);
    target.rvCompletionVerifyAfterService = Utils.findRequiredViewAsType(source, R.id.rv_completion_verify_afterService, "field 'rvCompletionVerifyAfterService'", RecyclerView.class);
    target.rvCompletionVerifyWorkshop = Utils.findRequiredViewAsType(source, R.id.rv_completion_verify_workshop, "field 'rvCompletionVerifyWorkshop'", RecyclerView.class);
    target.btnCompletionVerifyPass = Utils.findRequiredViewAsType(source, R.id.btn_completion_verify_pass, "field 'btnCompletionVerifyPass'", Button.class);
    target.btnCompletionVerifyFail = Utils.findRequiredViewAsType(source, R.id.btn_completion_verify_fail, "field 'btnCompletionVerifyFail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletionVerifyActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views, so its view fields must not be used until
    // it is bound again.
    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.tvCompletionVerifyTitle = null;
    target.etCompletionVerify = null;
    target.rvCompletionVerifyOutdoor = null;
    target.rvCompletionVerifyShowroom = null;
    target.rvCompletionVerifyAfterService = null;
    target.rvCompletionVerifyWorkshop = null;
    target.btnCompletionVerifyPass = null;
    target.btnCompletionVerifyFail = null;
  }
}
