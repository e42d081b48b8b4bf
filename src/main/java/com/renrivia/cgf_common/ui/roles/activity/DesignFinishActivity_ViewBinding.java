/*
 * Connects DesignFinishActivity's annotated fields to views in its layout and undoes that
 * connection on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required view by id, assigns it to the matching field,
 * and wires the upload-drawing text view's click to onUploadDrawing. unbind may run only once: it
 * nulls every field and removes the click listener.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class DesignFinishActivity_ViewBinding implements Unbinder {
  private DesignFinishActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view2131689692;

  @UiThread
  public DesignFinishActivity_ViewBinding(DesignFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignFinishActivity_ViewBinding(final DesignFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that names the field if the id is missing
    // from the layout or the view has another type.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDesignFinishTitle = Utils.findRequiredViewAsType(source, R.id.tv_design_finish_title, "field 'tvDesignFinishTitle'", TextView.class);
    target.etDesignFinishProjectId = Utils.findRequiredViewAsType(source, R.id.et_design_finish_project_id, "field 'etDesignFinishProjectId'", EditText.class);
    target.etDesignFinishDescribe = Utils.findRequiredViewAsType(source, R.id.et_design_finish_describe, "field 'etDesignFinishDescribe'", EditText.class);
    target.rvUploadDrawing = Utils.findRequiredViewAsType(source, R.id.rv_upload_drawing, "field 'rvUploadDrawing'", RecyclerView.class);
    target.etDesignFinishShowroomArea = Utils.findRequiredViewAsType(source, R.id.et_design_finish_showroom_area, "field 'etDesignFinishShowroomArea'", EditText.class);
    target.btnDesignFinishCommit = Utils.findRequiredViewAsType(source, R.id.btn_design_finish_commit, "field 'btnDesignFinishCommit'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_drawing, "method 'onUploadDrawing'");
    view2131689692 = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on the next main-thread
    // post, so a quick double tap calls onUploadDrawing once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadDrawing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignFinishActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.tvDesignFinishTitle = null;
    target.etDesignFinishProjectId = null;
    target.etDesignFinishDescribe = null;
    target.rvUploadDrawing = null;
    target.etDesignFinishShowroomArea = null;
    target.btnDesignFinishCommit = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    view2131689692.setOnClickListener(null);
    view2131689692 = null;
  }
}
