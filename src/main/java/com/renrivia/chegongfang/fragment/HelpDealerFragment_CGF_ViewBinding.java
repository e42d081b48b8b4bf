/*
 * Binds HelpDealerFragment_CGF's web view field to R.id.webView_costomer in the source view.
 * unbind nulls that field and rejects a second call.
 */
package com.renrivia.chegongfang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.CostomerWebview;

public class HelpDealerFragment_CGF_ViewBinding implements Unbinder {
  private HelpDealerFragment_CGF target;

  @UiThread
  public HelpDealerFragment_CGF_ViewBinding(HelpDealerFragment_CGF target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a CostomerWebview.
    target.webViewCostomer = Utils.findRequiredViewAsType(source, R.id.webView_costomer, "field 'webViewCostomer'", CostomerWebview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDealerFragment_CGF target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewCostomer = null;
  }
}
