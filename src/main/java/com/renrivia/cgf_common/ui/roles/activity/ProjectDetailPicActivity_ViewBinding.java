/*
 * Butter Knife binding for the picture screen: the constructors look up the title text, the
 * toolbar and the three picture grids by id and store them in the activity's fields, and unbind
 * sets those fields back to null. It only works once per binding, and a second unbind throws.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class ProjectDetailPicActivity_ViewBinding implements Unbinder {
  private ProjectDetailPicActivity target;

  @UiThread
  public ProjectDetailPicActivity_ViewBinding(ProjectDetailPicActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailPicActivity_ViewBinding(ProjectDetailPicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // stated type; the quoted field name appears in that error.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDetailOutdoorPic = Utils.findRequiredViewAsType(source, R.id.rv_detail_outdoor_pic, "field 'rvDetailOutdoorPic'", RecyclerView.class);
    target.rvDetailShowroomPic = Utils.findRequiredViewAsType(source, R.id.rv_detail_showroom_pic, "field 'rvDetailShowroomPic'", RecyclerView.class);
    target.rvDetailWorkshopPic = Utils.findRequiredViewAsType(source, R.id.rv_detail_workshop_pic, "field 'rvDetailWorkshopPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailPicActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.rvDetailOutdoorPic = null;
    target.rvDetailShowroomPic = null;
    target.rvDetailWorkshopPic = null;
  }
}
