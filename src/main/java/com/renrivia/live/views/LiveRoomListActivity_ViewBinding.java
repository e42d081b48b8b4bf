/*
 * Binds four fields of LiveRoomListActivity (the swipe refresh layout, the toolbar, the toolbar's
 * title text and the project list) to views of its layout, with no click handlers, and unbind sets
 * them back to null. The one-argument constructor searches the activity's window decor view. Each
 * lookup throws if its id is missing or its view has another type.
 */
package com.renrivia.live.views;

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

public class LiveRoomListActivity_ViewBinding implements Unbinder {
  private LiveRoomListActivity target;

  @UiThread
  public LiveRoomListActivity_ViewBinding(LiveRoomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomListActivity_ViewBinding(LiveRoomListActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.rcyProjectlist = Utils.findRequiredViewAsType(source, R.id.rcy_projectlist, "field 'rcyProjectlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomListActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call and checked here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.toolbar = null;
    target.toolbarTitleTv = null;
    target.rcyProjectlist = null;
  }
}
