/*
 * Connects RolesHomeFragment's nineteen @BindView fields to views in the inflated layout and
 * routes taps on the four "all" labels to viewClick. The constructor looks up each id in source
 * and fails if one is missing or has the wrong type. The four clickable views are also kept in
 * their own fields so unbind can detach their listeners. unbind nulls every bound field of the
 * fragment, removes those listeners and may run only once.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class RolesHomeFragment_ViewBinding implements Unbinder {
  private RolesHomeFragment target;

  private View view2131690585;

  private View view2131690590;

  private View view2131690595;

  private View view2131690582;

  @UiThread
  public RolesHomeFragment_ViewBinding(final RolesHomeFragment target, View source) {
    // Stored so unbind can reach the fragment; a non-null value also marks the binding as still
    // live.
    this.target = target;

    // Reused for each clickable view: it is looked up as a plain View, cast to TextView for the
    // fragment's field, then kept in a listener field.
    View view;
    target.vperBk = Utils.findRequiredViewAsType(source, R.id.vper_bk, "field 'vperBk'", ViewPager.class);
    target.vperXfl = Utils.findRequiredViewAsType(source, R.id.vper_xfl, "field 'vperXfl'", ViewPager.class);
    target.vperKdlk = Utils.findRequiredViewAsType(source, R.id.vper_kdlk, "field 'vperKdlk'", ViewPager.class);
    target.vperCgf = Utils.findRequiredViewAsType(source, R.id.vper_cgf, "field 'vperCgf'", ViewPager.class);
    target.cdvBk = Utils.findRequiredViewAsType(source, R.id.cdv_bk, "field 'cdvBk'", CardView.class);
    target.cdvXfl = Utils.findRequiredViewAsType(source, R.id.cdv_xfl, "field 'cdvXfl'", CardView.class);
    target.cdvKdlk = Utils.findRequiredViewAsType(source, R.id.cdv_kdlk, "field 'cdvKdlk'", CardView.class);
    target.cdvCgf = Utils.findRequiredViewAsType(source, R.id.cdv_cgf, "field 'cdvCgf'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_bk_all, "field 'tvBkAll' and method 'viewClick'");
    target.tvBkAll = Utils.castView(view, R.id.tv_bk_all, "field 'tvBkAll'", TextView.class);
    view2131690585 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick. doClick forwards
    // the tapped view so viewClick can read its id and tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xfl_all, "field 'tvXflAll' and method 'viewClick'");
    target.tvXflAll = Utils.castView(view, R.id.tv_xfl_all, "field 'tvXflAll'", TextView.class);
    view2131690590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kdlk_all, "field 'tvKdlkAll' and method 'viewClick'");
    target.tvKdlkAll = Utils.castView(view, R.id.tv_kdlk_all, "field 'tvKdlkAll'", TextView.class);
    view2131690595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cgf_all, "field 'tvCgfAll' and method 'viewClick'");
    target.tvCgfAll = Utils.castView(view, R.id.tv_cgf_all, "field 'tvCgfAll'", TextView.class);
    view2131690582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Layout-only fields: the label rows, the page-dot rows, and the parent container whose child
    // count onHiddenChanged checks before refreshing.
    target.nav_bk = Utils.findRequiredViewAsType(source, R.id.nav_bk, "field 'nav_bk'", LinearLayout.class);
    target.nav_xfl = Utils.findRequiredViewAsType(source, R.id.nav_xfl, "field 'nav_xfl'", LinearLayout.class);
    target.nav_kdlk = Utils.findRequiredViewAsType(source, R.id.nav_kdlk, "field 'nav_kdlk'", LinearLayout.class);
    target.index_bk = Utils.findRequiredViewAsType(source, R.id.index_bk, "field 'index_bk'", LinearLayout.class);
    target.index_xfl = Utils.findRequiredViewAsType(source, R.id.index_xfl, "field 'index_xfl'", LinearLayout.class);
    target.index_kdlk = Utils.findRequiredViewAsType(source, R.id.index_kdlk, "field 'index_kdlk'", LinearLayout.class);
    target.linearParentHome = Utils.findRequiredViewAsType(source, R.id.linear_parent_home, "field 'linearParentHome'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of clearing again.
    RolesHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vperBk = null;
    target.vperXfl = null;
    target.vperKdlk = null;
    target.vperCgf = null;
    target.cdvBk = null;
    target.cdvXfl = null;
    target.cdvKdlk = null;
    target.cdvCgf = null;
    target.tvBkAll = null;
    target.tvXflAll = null;
    target.tvKdlkAll = null;
    target.tvCgfAll = null;
    target.nav_bk = null;
    target.nav_xfl = null;
    target.nav_kdlk = null;
    target.index_bk = null;
    target.index_xfl = null;
    target.index_kdlk = null;
    target.linearParentHome = null;

    // Removing the listeners means the views no longer hold the fragment through the anonymous
    // listeners' reference to target.
    view2131690585.setOnClickListener(null);
    view2131690585 = null;
    view2131690590.setOnClickListener(null);
    view2131690590 = null;
    view2131690595.setOnClickListener(null);
    view2131690595 = null;
    view2131690582.setOnClickListener(null);
    view2131690582 = null;
  }
}
