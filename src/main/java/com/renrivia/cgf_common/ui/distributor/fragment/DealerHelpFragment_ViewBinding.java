/*
 * Butter Knife binding for DealerHelpFragment: the constructor finds the required web view in the
 * given root view and assigns it to the fragment, and unbind clears that field again.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.CostomerWebview;

public class DealerHelpFragment_ViewBinding implements Unbinder {
  private DealerHelpFragment target;

  @UiThread
  public DealerHelpFragment_ViewBinding(DealerHelpFragment target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not a CostomerWebview.
    target.webViewCostomer = Utils.findRequiredViewAsType(source, R.id.webView_costomer, "field 'webViewCostomer'", CostomerWebview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerHelpFragment target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewCostomer = null;
  }
}
