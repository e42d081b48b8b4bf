/*
 * Butter Knife binding for RolesManActivity. The constructor finds four views by id and assigns
 * them to the activity's fields, and unbind clears them again.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.cgf_common.widget.BottomBar;
import com.renrivia.chegongfang.R;

public class RolesManActivity_ViewBinding implements Unbinder {
  private RolesManActivity target;

  @UiThread
  public RolesManActivity_ViewBinding(RolesManActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RolesManActivity_ViewBinding(RolesManActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, naming the field in
    // the message.
    target.flRolesContent = Utils.findRequiredViewAsType(source, R.id.fl_roles_content, "field 'flRolesContent'", FrameLayout.class);
    target.bbRolesHome = Utils.findRequiredViewAsType(source, R.id.bb_roles_home, "field 'bbRolesHome'", BottomBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RolesManActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can only be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRolesContent = null;
    target.bbRolesHome = null;
    target.toolbar = null;
    target.toolbarTitleTv = null;
  }
}
