/*
 * Binds NotifyCenterActivity's toolbar title, toolbar, refresh layout and list fields to their
 * views in a layout, and clears them again. The constructor looks each view up by id and casts it
 * to the field's type. unbind nulls the same four fields and allows itself to run only once,
 * because it clears the stored target after the first call.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class NotifyCenterActivity_ViewBinding implements Unbinder {
  private NotifyCenterActivity target;

  @UiThread
  public NotifyCenterActivity_ViewBinding(NotifyCenterActivity target) {
    // The one-argument form uses the window's decor view as the root, so the lookup covers the
    // whole inflated activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyCenterActivity_ViewBinding(NotifyCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.srlNotify = Utils.findRequiredViewAsType(source, R.id.srl_notify, "field 'srlNotify'", SwipeRefreshLayout.class);
    target.rvNotify = Utils.findRequiredViewAsType(source, R.id.rv_notify, "field 'rvNotify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.srlNotify = null;
    target.rvNotify = null;
  }
}
