/*
 * Binds the toolbar title, the toolbar and four RecyclerViews of ShowPlaceImgsActivity_WF to their
 * layout ids, and releases them on unbind. Construction looks up each view under a root view and
 * stores it in the activity's field. unbind clears the same fields and can succeed only once per
 * binding.
 */
package com.renrivia.chegongfang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class ShowPlaceImgsActivity_WF_ViewBinding implements Unbinder {
  private ShowPlaceImgsActivity_WF target;

  @UiThread
  public ShowPlaceImgsActivity_WF_ViewBinding(ShowPlaceImgsActivity_WF target) {
    // With no root given, the window's decor view is used, so lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPlaceImgsActivity_WF_ViewBinding(ShowPlaceImgsActivity_WF target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another view type, and the quoted
    // field name appears in that error.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvShowPlaceOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_show_place_outdoor, "field 'rvShowPlaceOutdoor'", RecyclerView.class);
    target.rvShowPlaceReception = Utils.findRequiredViewAsType(source, R.id.rv_show_place_reception, "field 'rvShowPlaceReception'", RecyclerView.class);
    target.rvShowPlaceWorkshop = Utils.findRequiredViewAsType(source, R.id.rv_show_place_workshop, "field 'rvShowPlaceWorkshop'", RecyclerView.class);
    target.rvShowPlaceShowroom = Utils.findRequiredViewAsType(source, R.id.rv_show_place_showroom, "field 'rvShowPlaceShowroom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPlaceImgsActivity_WF target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.rvShowPlaceOutdoor = null;
    target.rvShowPlaceReception = null;
    target.rvShowPlaceWorkshop = null;
    target.rvShowPlaceShowroom = null;
  }
}
