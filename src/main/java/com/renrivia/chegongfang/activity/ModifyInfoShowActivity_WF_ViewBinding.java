/*
 * Binds the activity's toolbar and name text view from a root view, and clears both on unbind. The
 * one-argument constructor uses the window's decor view as the root, so it needs the content view
 * to be set already. A second unbind throws IllegalStateException.
 */
package com.renrivia.chegongfang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class ModifyInfoShowActivity_WF_ViewBinding implements Unbinder {
  private ModifyInfoShowActivity_WF target;

  @UiThread
  public ModifyInfoShowActivity_WF_ViewBinding(ModifyInfoShowActivity_WF target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInfoShowActivity_WF_ViewBinding(ModifyInfoShowActivity_WF target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.managerInfoNameTv = Utils.findRequiredViewAsType(source, R.id.manager_info_name_tv, "field 'managerInfoNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyInfoShowActivity_WF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are reset, so any later unbind call fails the null check
    // above.
    this.target = null;

    target.toolbar = null;
    target.managerInfoNameTv = null;
  }
}
