/*
 * ButterKnife binder that fills the fragment's annotated view fields from the inflated layout and
 * sends clicks on the stock-structure row to viewOnClick. Each lookup throws an exception naming
 * the field when the view id is missing or has the wrong type. unbind clears the fields and the
 * listener, and it may run only once.
 */
package com.renrivia.chegongfang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class ProBaseInfoFrament_WF_ViewBinding implements Unbinder {
  private ProBaseInfoFrament_WF target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View llStockStructureView;

  @UiThread
  public ProBaseInfoFrament_WF_ViewBinding(final ProBaseInfoFrament_WF target, View source) {
    this.target = target;

    target.tvProjectState = Utils.findRequiredViewAsType(source, R.id.tv_project_state, "field 'tvProjectState'", TextView.class);
    target.tvAppleyCompany = Utils.findRequiredViewAsType(source, R.id.tv_appley_company, "field 'tvAppleyCompany'", TextView.class);
    target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
    target.tvProjectManager = Utils.findRequiredViewAsType(source, R.id.tv_project_manager, "field 'tvProjectManager'", TextView.class);
    target.tvPhoneManager = Utils.findRequiredViewAsType(source, R.id.tv_phone_manager, "field 'tvPhoneManager'", TextView.class);
    target.tvWangfaManager = Utils.findRequiredViewAsType(source, R.id.tv_wangfa_manager, "field 'tvWangfaManager'", TextView.class);
    target.tvInvestor = Utils.findRequiredViewAsType(source, R.id.tv_investor, "field 'tvInvestor'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_stock_structure, "field 'llStockStructure' and method 'viewOnClick'");
    target.llStockStructure = Utils.castView(view, R.id.ll_stock_structure, "field 'llStockStructure'", LinearLayout.class);
    llStockStructureView = view;
    // The debouncing listener ignores a repeat click until its reset is posted back on the main
    // thread, so a quick double tap reaches viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvStockStructure = Utils.findRequiredViewAsType(source, R.id.tv_stock_structure, "field 'tvStockStructure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProBaseInfoFrament_WF target = this.target;
    // A null target means the bindings were already cleared, so a second call throws rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectState = null;
    target.tvAppleyCompany = null;
    target.tvLatitude = null;
    target.tvProjectManager = null;
    target.tvPhoneManager = null;
    target.tvWangfaManager = null;
    target.tvInvestor = null;
    target.llStockStructure = null;
    target.tvLevel = null;
    target.tvStockStructure = null;

    // Removing the listener drops the row view's hold on the anonymous listener, which refers to
    // the fragment.
    llStockStructureView.setOnClickListener(null);
    llStockStructureView = null;
  }
}
