/*
 * Binds the toolbar title, the toolbar and the four video grids of GroundVideoExampleActivity to
 * its fields by view id, and clears them on unbind. The constructor looks up each view under a
 * root view and assigns it to the target's field. unbind nulls the same fields and drops the
 * target, so calling it a second time throws.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class GroundVideoExampleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private GroundVideoExampleActivity target;

  @UiThread
  public GroundVideoExampleActivity_ViewBinding(GroundVideoExampleActivity target) {
    // The window's decor view is the search root, so all six views must already be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroundVideoExampleActivity_ViewBinding(GroundVideoExampleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // field name appears in the error raised when the view is missing or of another type.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGroundVideoExampleDrive = Utils.findRequiredViewAsType(source, R.id.rv_ground_video_example_drive, "field 'rvGroundVideoExampleDrive'", RecyclerView.class);
    target.rvGroundVideoExampleOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_ground_video_example_outdoor, "field 'rvGroundVideoExampleOutdoor'", RecyclerView.class);
    target.rvGroundVideoExampleShowroom = Utils.findRequiredViewAsType(source, R.id.rv_ground_video_example_showroom, "field 'rvGroundVideoExampleShowroom'", RecyclerView.class);
    target.rvGroundVideoExampleWorkroom = Utils.findRequiredViewAsType(source, R.id.rv_ground_video_example_workroom, "field 'rvGroundVideoExampleWorkroom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroundVideoExampleActivity target = this.target;
    // Fails on a repeated call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its views after unbinding.
    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.rvGroundVideoExampleDrive = null;
    target.rvGroundVideoExampleOutdoor = null;
    target.rvGroundVideoExampleShowroom = null;
    target.rvGroundVideoExampleWorkroom = null;
  }
}
