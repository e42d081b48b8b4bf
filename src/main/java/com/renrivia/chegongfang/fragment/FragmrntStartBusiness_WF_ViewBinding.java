/*
 * Binds FragmrntStartBusiness_WF's two image fields to the views iv_01 and iv_02 found in the
 * given source view. unbind nulls both fields and can run only once.
 */
package com.renrivia.chegongfang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class FragmrntStartBusiness_WF_ViewBinding implements Unbinder {
  private FragmrntStartBusiness_WF target;

  @UiThread
  public FragmrntStartBusiness_WF_ViewBinding(FragmrntStartBusiness_WF target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw, naming the field in the
    // message.
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmrntStartBusiness_WF target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv01 = null;
    target.iv02 = null;
  }
}
