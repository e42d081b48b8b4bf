/*
 * Connects MyHomeTabFrgment_Brand to views under a given root. Four views found by the literal ids
 * 2131689786, 2131689788, 2131689751 and 2131689775 send clicks to viewClick, and eighteen more
 * are stored in the fragment's fields. unbind clears those fields and detaches the four listeners.
 * The click views get no fragment field, so the binding's own references are what lets unbind
 * reach them. A binding unbinds once.
 */
package com.renrivia.brand.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class MyHomeTabFrgment_Brand_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is what makes a second unbind throw.
   */
  private MyHomeTabFrgment_Brand target;

  /**
   * Each view2131689786-style field holds the click view looked up under that literal id. It is
   * kept only for unbind.
   */
  private View view2131689786;

  private View view2131689788;

  private View view2131689751;

  private View view2131689775;

  /**
   * This binding has only this constructor, so the caller must pass a root view that already
   * contains the layout.
   */
  @UiThread
  public MyHomeTabFrgment_Brand_ViewBinding(final MyHomeTabFrgment_Brand target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException. The description names only viewClick because no
    // field is assigned.
    view = Utils.findRequiredView(source, 2131689786, "method 'viewClick'");
    view2131689786 = view;
    // The debouncing listener shares an enabled flag with every other such listener, so a quick
    // second tap on any of the four is ignored. It also captures target, which unbind must
    // release.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four routes reach one viewClick, which receives the clicked view to decide what to
        // do.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131689788, "method 'viewClick'");
    view2131689788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131689751, "method 'viewClick'");
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131689775, "method 'viewClick'");
    view2131689775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The remaining views are looked up with a type check and no listener.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvDesign = Utils.findRequiredViewAsType(source, R.id.tv_design, "field 'tvDesign'", TextView.class);
    target.tvBuildPre = Utils.findRequiredViewAsType(source, R.id.tv_build_pre, "field 'tvBuildPre'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tv_build, "field 'tvBuild'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.tvProvice = Utils.findRequiredViewAsType(source, R.id.tv_provice, "field 'tvProvice'", TextView.class);
    // relProvice and relStage are bound as fields only. No listener is attached to them here.
    target.relProvice = Utils.findRequiredViewAsType(source, R.id.rel_provice, "field 'relProvice'", RelativeLayout.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    target.relStage = Utils.findRequiredViewAsType(source, R.id.rel_stage, "field 'relStage'", RelativeLayout.class);
    target.lvProvice = Utils.findRequiredViewAsType(source, R.id.lv_provice, "field 'lvProvice'", ListView.class);
    target.projectRight = Utils.findRequiredViewAsType(source, R.id.project_right, "field 'projectRight'", LinearLayout.class);
    target.projectRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.project_right_drawer_layout, "field 'projectRightDrawerLayout'", LinearLayout.class);
    target.ivBrandIcon = Utils.findRequiredViewAsType(source, R.id.iv_brand_icon, "field 'ivBrandIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeTabFrgment_Brand target = this.target;
    // Nulling this.target right after the check turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set by the constructor is nulled, so the fragment keeps no view
    // references after unbinding.
    target.tvTotal = null;
    target.tvDesign = null;
    target.tvBuildPre = null;
    target.tvBuild = null;
    target.tvComplete = null;
    target.edSearch = null;
    target.tvCancel = null;
    target.listview = null;
    target.swipeRefreshLayout = null;
    target.drawerlayout = null;
    target.tvProvice = null;
    target.relProvice = null;
    target.tvStage = null;
    target.relStage = null;
    target.lvProvice = null;
    target.projectRight = null;
    target.projectRightDrawerLayout = null;
    target.ivBrandIcon = null;

    // Detaching each listener drops the reference from the view back to the fragment.
    view2131689786.setOnClickListener(null);
    view2131689786 = null;
    view2131689788.setOnClickListener(null);
    view2131689788 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
  }
}
