/*
 * Connects TaskTabBrandFragment's RecyclerView and SwipeRefreshLayout fields to views found by id
 * under the given root view, and clears them again on unbind. The binding holds the fragment until
 * unbind is called.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class TaskTabBrandFragment_ViewBinding implements Unbinder {
  private TaskTabBrandFragment target;

  @UiThread
  public TaskTabBrandFragment_ViewBinding(TaskTabBrandFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type.
    target.rvTaskInfoBrand = Utils.findRequiredViewAsType(source, R.id.rv_task_info_brand, "field 'rvTaskInfoBrand'", RecyclerView.class);
    target.srlTaskInfoBrand = Utils.findRequiredViewAsType(source, R.id.srl_task_info_brand, "field 'srlTaskInfoBrand'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTabBrandFragment target = this.target;
    // A second unbind throws because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTaskInfoBrand = null;
    target.srlTaskInfoBrand = null;
  }
}
