/*
 * Binds the toolbar and its title text view from a fragment's view into the fields of
 * RegisterFragment_cgf, and clears both fields again on unbind. It follows ButterKnife's Unbinder
 * contract: bind once in the constructor, then unbind once.
 */
package com.renrivia.chegongfang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class RegisterFragment_cgf_ViewBinding implements Unbinder {
  private RegisterFragment_cgf target;

  @UiThread
  public RegisterFragment_cgf_ViewBinding(RegisterFragment_cgf target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given type. The
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment_cgf target = this.target;
    // A second unbind finds target already null and throws. The fields are cleared only on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitleTv = null;
  }
}
