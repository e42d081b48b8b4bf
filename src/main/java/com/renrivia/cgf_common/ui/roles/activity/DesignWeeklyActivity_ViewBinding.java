/*
 * Binds DesignWeeklyActivity's five annotated view fields to their ids in a given root view, which
 * defaults to the window's decor view, and clears them on unbind. No click handler is wired here
 * because the activity observes its commit button through RxView.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class DesignWeeklyActivity_ViewBinding implements Unbinder {
  private DesignWeeklyActivity target;

  @UiThread
  public DesignWeeklyActivity_ViewBinding(DesignWeeklyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignWeeklyActivity_ViewBinding(DesignWeeklyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing from the
    // layout or the view has a different type.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDesignWeeklyProjectId = Utils.findRequiredViewAsType(source, R.id.et_design_weekly_project_id, "field 'etDesignWeeklyProjectId'", EditText.class);
    target.etDesignWeeklyDes = Utils.findRequiredViewAsType(source, R.id.et_design_weekly_des, "field 'etDesignWeeklyDes'", EditText.class);
    target.btnDesignWeeklyCommit = Utils.findRequiredViewAsType(source, R.id.btn_design_weekly_commit, "field 'btnDesignWeeklyCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignWeeklyActivity target = this.target;
    // unbind may be called only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.etDesignWeeklyProjectId = null;
    target.etDesignWeeklyDes = null;
    target.btnDesignWeeklyCommit = null;
  }
}
