/*
 * Connects ItemCgfFragment to its inflated layout. The constructor finds gv_classify in the source
 * view, requires it to be a MyGridView and stores it, and unbind nulls that field.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.MyGridView;

public class ItemCgfFragment_ViewBinding implements Unbinder {
  private ItemCgfFragment target;

  @UiThread
  public ItemCgfFragment_ViewBinding(ItemCgfFragment target, View source) {
    this.target = target;

    target.gvClassify = Utils.findRequiredViewAsType(source, R.id.gv_classify, "field 'gvClassify'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCgfFragment target = this.target;
    // The first unbind drops the target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvClassify = null;
  }
}
