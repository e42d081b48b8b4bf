/*
 * Binds MyTaskFragment's TabLayout and ViewPager fields to views in the inflated layout, and
 * clears them again in unbind. The constructor fills tlMyTask and vpMyTask and fails if either id
 * is missing or has the wrong type. unbind may run only once, because a second call finds target
 * already null and throws.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class MyTaskFragment_ViewBinding implements Unbinder {
  private MyTaskFragment target;

  @UiThread
  public MyTaskFragment_ViewBinding(MyTaskFragment target, View source) {
    this.target = target;

    target.tlMyTask = Utils.findRequiredViewAsType(source, R.id.tl_my_task, "field 'tlMyTask'", TabLayout.class);
    target.vpMyTask = Utils.findRequiredViewAsType(source, R.id.vp_my_task, "field 'vpMyTask'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMyTask = null;
    target.vpMyTask = null;
  }
}
