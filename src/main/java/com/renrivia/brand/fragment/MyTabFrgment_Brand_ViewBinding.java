/*
 * Generated ButterKnife binding for MyTabFrgment_Brand. The constructor finds toolbar_title_tv in
 * the source view and assigns it to the fragment's field, failing if the view is absent or not a
 * TextView, and unbind clears that field.
 */
package com.renrivia.brand.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class MyTabFrgment_Brand_ViewBinding implements Unbinder {
  private MyTabFrgment_Brand target;

  @UiThread
  public MyTabFrgment_Brand_ViewBinding(MyTabFrgment_Brand target, View source) {
    this.target = target;

    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTabFrgment_Brand target = this.target;
    // Because the first unbind nulls target, a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTv = null;
  }
}
