/*
 * Butter Knife binding for the video screen: the constructors look up the title text, the toolbar
 * and the four video grids by id and assign them to the activity's fields, and unbind clears those
 * fields. The fields are set only after this constructor runs, so the activity's code can use them
 * only after binding.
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

public class ProjectDetailVideoActivity_ViewBinding implements Unbinder {
  private ProjectDetailVideoActivity target;

  @UiThread
  public ProjectDetailVideoActivity_ViewBinding(ProjectDetailVideoActivity target) {
    // With no root view given, the lookup runs in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailVideoActivity_ViewBinding(ProjectDetailVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the error.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvProjectVideoDrive = Utils.findRequiredViewAsType(source, R.id.rv_project_video_drive, "field 'rvProjectVideoDrive'", RecyclerView.class);
    target.rvProjectVideoOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_project_video_outdoor, "field 'rvProjectVideoOutdoor'", RecyclerView.class);
    target.rvProjectVideoShowroom = Utils.findRequiredViewAsType(source, R.id.rv_project_video_showroom, "field 'rvProjectVideoShowroom'", RecyclerView.class);
    target.rvProjectVideoWorkshop = Utils.findRequiredViewAsType(source, R.id.rv_project_video_workshop, "field 'rvProjectVideoWorkshop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailVideoActivity target = this.target;
    // Clearing target before the fields are reset means a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.rvProjectVideoDrive = null;
    target.rvProjectVideoOutdoor = null;
    target.rvProjectVideoShowroom = null;
    target.rvProjectVideoWorkshop = null;
  }
}
