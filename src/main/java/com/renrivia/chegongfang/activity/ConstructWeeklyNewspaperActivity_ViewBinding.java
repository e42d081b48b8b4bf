/*
 * Looks up the activity's toolbar, project name text, image grid and remark field inside a root
 * view and assigns them to the activity's fields; unbind later sets those fields back to null.
 */
package com.renrivia.chegongfang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.MyGridView;

public class ConstructWeeklyNewspaperActivity_ViewBinding implements Unbinder {
  private ConstructWeeklyNewspaperActivity target;

  @UiThread
  public ConstructWeeklyNewspaperActivity_ViewBinding(ConstructWeeklyNewspaperActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructWeeklyNewspaperActivity_ViewBinding(ConstructWeeklyNewspaperActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if an id is absent from the layout
    // or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    target.feedbackAddImageGrid = Utils.findRequiredViewAsType(source, R.id.feedback_add_image_grid, "field 'feedbackAddImageGrid'", MyGridView.class);
    target.feedbackContextEdit = Utils.findRequiredViewAsType(source, R.id.feedback_context_edit, "field 'feedbackContextEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructWeeklyNewspaperActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.projectNameTv = null;
    target.feedbackAddImageGrid = null;
    target.feedbackContextEdit = null;
  }
}
