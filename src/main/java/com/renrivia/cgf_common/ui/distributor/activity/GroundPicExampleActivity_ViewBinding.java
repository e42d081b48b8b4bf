/*
 * Binds the toolbar title, the toolbar and the three photo grids of GroundPicExampleActivity to
 * its fields by view id, and clears them again on unbind. The constructor looks up each view under
 * a root view and stores it in the target's field. unbind nulls the same fields and drops the
 * target, so it can succeed only once per binding.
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

public class GroundPicExampleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private GroundPicExampleActivity target;

  @UiThread
  public GroundPicExampleActivity_ViewBinding(GroundPicExampleActivity target) {
    // Uses the window's decor view as the root, so every bound view must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroundPicExampleActivity_ViewBinding(GroundPicExampleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // field name goes into the error raised when the view is missing or of another type.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGroundPicExampleOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_ground_pic_example_outdoor, "field 'rvGroundPicExampleOutdoor'", RecyclerView.class);
    target.rvGroundPicExampleShowroom = Utils.findRequiredViewAsType(source, R.id.rv_ground_pic_example_showroom, "field 'rvGroundPicExampleShowroom'", RecyclerView.class);
    target.rvGroundPicExampleWorkroom = Utils.findRequiredViewAsType(source, R.id.rv_ground_pic_example_workroom, "field 'rvGroundPicExampleWorkroom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroundPicExampleActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its views after unbinding.
    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.rvGroundPicExampleOutdoor = null;
    target.rvGroundPicExampleShowroom = null;
    target.rvGroundPicExampleWorkroom = null;
  }
}
