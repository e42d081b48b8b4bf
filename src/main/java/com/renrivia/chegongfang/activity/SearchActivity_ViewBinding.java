/*
 * Connects SearchActivity's view fields and click handling to the views of its layout, using
 * ButterKnife's Unbinder contract. The constructor looks up each view by id in the given root and
 * stores it on the target activity. It also routes clicks on the filter and order rows to the
 * activity's onViewClicked. unbind reverses this by clearing every field and removing the two
 * click listeners. The binding holds the target until unbind, which may be called only once.
 */
package com.renrivia.chegongfang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and used as the marker that the bindings are still live.
   */
  private SearchActivity target;

  /**
   * The clickable filters row, kept here so unbind can detach its listener.
   */
  private View view2131690150;

  /**
   * The clickable orders row, kept for the same reason.
   */
  private View view2131690152;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes ButterKnife throw,
    // and the string names the field in that error.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcyProjectList = Utils.findRequiredViewAsType(source, R.id.rcy_project_list, "field 'rcyProjectList'", RecyclerView.class);
    target.tvFilters = Utils.findRequiredViewAsType(source, R.id.tv_filters, "field 'tvFilters'", TextView.class);
    view2131690150 = Utils.findRequiredView(source, R.id.rel_filters, "field 'relFilters' and method 'onViewClicked'");
    target.relFilters = Utils.castView(view2131690150, R.id.rel_filters, "field 'relFilters'", RelativeLayout.class);
    // Both rows share onViewClicked, which receives the clicked view so it can tell the rows apart
    // by id. The debouncing listener filters rapid repeat clicks.
    view2131690150.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'tvOrders'", TextView.class);
    view2131690152 = Utils.findRequiredView(source, R.id.rel_orders, "field 'relOrders' and method 'onViewClicked'");
    target.relOrders = Utils.castView(view2131690152, R.id.rel_orders, "field 'relOrders'", RelativeLayout.class);
    view2131690152.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectRightDrawerFirstList = Utils.findRequiredViewAsType(source, R.id.project_right_drawer_first_list, "field 'projectRightDrawerFirstList'", ListView.class);
    target.projectRightDrawerFirstLayout = Utils.findRequiredViewAsType(source, R.id.project_right_drawer_first_layout, "field 'projectRightDrawerFirstLayout'", LinearLayout.class);
    target.projectRightDrawerSecondList = Utils.findRequiredViewAsType(source, R.id.project_right_drawer_second_list, "field 'projectRightDrawerSecondList'", ListView.class);
    target.projectRightDrawerSecondLayout = Utils.findRequiredViewAsType(source, R.id.project_right_drawer_second_layout, "field 'projectRightDrawerSecondLayout'", LinearLayout.class);
    target.projectRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.project_right_drawer_layout, "field 'projectRightDrawerLayout'", LinearLayout.class);
    target.idDrawerlayout = Utils.findRequiredViewAsType(source, R.id.id_drawerlayout, "field 'idDrawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.rcyProjectList = null;
    target.tvFilters = null;
    target.relFilters = null;
    target.tvOrders = null;
    target.relOrders = null;
    target.projectRightDrawerFirstList = null;
    target.projectRightDrawerFirstLayout = null;
    target.projectRightDrawerSecondList = null;
    target.projectRightDrawerSecondLayout = null;
    target.projectRightDrawerLayout = null;
    target.idDrawerlayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity.
    view2131690150.setOnClickListener(null);
    view2131690150 = null;
    view2131690152.setOnClickListener(null);
    view2131690152 = null;
  }
}
