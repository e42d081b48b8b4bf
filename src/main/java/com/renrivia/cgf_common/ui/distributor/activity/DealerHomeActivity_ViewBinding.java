/*
 * Binds DealerHomeActivity's view fields from a root view and routes the two radio buttons' clicks
 * to on2SClick and onCGFClick. The one-argument constructor uses the window's decor view as the
 * root. Every lookup is required, so a missing id or a wrong view type fails at binding time.
 * unbind clears the fields and listeners once; a second call throws IllegalStateException.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.cgf_common.widget.BottomBar;
import com.renrivia.chegongfang.R;

public class DealerHomeActivity_ViewBinding implements Unbinder {
  private DealerHomeActivity target;

  /**
   * Kept so unbind can remove the click listener from the rb_dealer_2s view.
   */
  private View view2131689675;

  /**
   * Kept so unbind can remove the click listener from the rb_dealer_cgf view.
   */
  private View view2131689676;

  @UiThread
  public DealerHomeActivity_ViewBinding(DealerHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerHomeActivity_ViewBinding(final DealerHomeActivity target, View source) {
    this.target = target;

    View view;
    target.llDealerSelect = Utils.findRequiredViewAsType(source, R.id.ll_dealer_select, "field 'llDealerSelect'", LinearLayout.class);
    target.tvDealerTitle = Utils.findRequiredViewAsType(source, R.id.tv_dealer_title, "field 'tvDealerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_dealer_2s, "field 'rbDealer2s' and method 'on2SClick'");
    target.rbDealer2s = Utils.castView(view, R.id.rb_dealer_2s, "field 'rbDealer2s'", RadioButton.class);
    view2131689675 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives while a previous click
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on2SClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dealer_cgf, "field 'rbDealerCgf' and method 'onCGFClick'");
    target.rbDealerCgf = Utils.castView(view, R.id.rb_dealer_cgf, "field 'rbDealerCgf'", RadioButton.class);
    view2131689676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCGFClick();
      }
    });
    target.flDealerContent = Utils.findRequiredViewAsType(source, R.id.fl_dealer_content, "field 'flDealerContent'", FrameLayout.class);
    target.bbDealerHome = Utils.findRequiredViewAsType(source, R.id.bb_dealer_home, "field 'bbDealerHome'", BottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerHomeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDealerSelect = null;
    target.tvDealerTitle = null;
    target.rbDealer2s = null;
    target.rbDealerCgf = null;
    target.flDealerContent = null;
    target.bbDealerHome = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous classes.
    view2131689675.setOnClickListener(null);
    view2131689675 = null;
    view2131689676.setOnClickListener(null);
    view2131689676 = null;
  }
}
