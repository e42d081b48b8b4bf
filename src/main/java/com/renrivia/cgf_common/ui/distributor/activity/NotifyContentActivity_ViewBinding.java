/*
 * Binds NotifyContentActivity's toolbar title, toolbar, and the notice title, date and body text
 * views to their views by id, and clears them again. The one-argument constructor searches the
 * window's decor view. Each lookup throws if its id is missing or has the wrong type. unbind nulls
 * all five fields and throws on a second call, because the stored target is cleared the first
 * time.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class NotifyContentActivity_ViewBinding implements Unbinder {
  private NotifyContentActivity target;

  @UiThread
  public NotifyContentActivity_ViewBinding(NotifyContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyContentActivity_ViewBinding(NotifyContentActivity target, View source) {
    this.target = target;

    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.msgTitle = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'msgTitle'", TextView.class);
    target.msgCreateTime = Utils.findRequiredViewAsType(source, R.id.msg_create_time, "field 'msgCreateTime'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyContentActivity target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call fails here
    // instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.msgTitle = null;
    target.msgCreateTime = null;
    target.msgContent = null;
  }
}
