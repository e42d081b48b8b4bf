/*
 * Wires SignFinishActivity's annotated fields and click handlers to views in its layout, and
 * undoes that wiring in unbind. The constructor looks up each id under a root view and assigns the
 * typed view to the activity's field. For clickable ids it installs a listener that forwards to
 * onClick or onAllConstructClick. Those clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners after clearing the activity's fields.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class SignFinishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private SignFinishActivity target;

  private View llSignFinishTimeView;

  private View tvSignFinishCancelView;

  private View tvSignFinishSignView;

  /**
   * Held only so unbind can remove its listener, since the activity has no field for this view.
   */
  private View rbAllConstructWaitView;

  @UiThread
  public SignFinishActivity_ViewBinding(SignFinishActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignFinishActivity_ViewBinding(final SignFinishActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout that drops an id fails here at bind time.
    target.etSignFinishBatch = Utils.findRequiredViewAsType(source, R.id.et_sign_finish_batch, "field 'etSignFinishBatch'", EditText.class);
    target.llSignFinishBatch = Utils.findRequiredViewAsType(source, R.id.ll_sign_finish_batch, "field 'llSignFinishBatch'", LinearLayout.class);
    target.tvSignFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_finish_time, "field 'tvSignFinishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_finish_time, "field 'llSignFinishTime' and method 'onClick'");
    target.llSignFinishTime = Utils.castView(view, R.id.ll_sign_finish_time, "field 'llSignFinishTime'", LinearLayout.class);
    llSignFinishTimeView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession; all three
    // views share one handler, which onClick tells apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_finish_cancel, "field 'tvSignFinishCancel' and method 'onClick'");
    target.tvSignFinishCancel = Utils.castView(view, R.id.tv_sign_finish_cancel, "field 'tvSignFinishCancel'", TextView.class);
    tvSignFinishCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_finish_sign, "field 'tvSignFinishSign' and method 'onClick'");
    target.tvSignFinishSign = Utils.castView(view, R.id.tv_sign_finish_sign, "field 'tvSignFinishSign'", TextView.class);
    tvSignFinishSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSignFinishGjName = Utils.findRequiredViewAsType(source, R.id.tv_sign_finish_gj_name, "field 'tvSignFinishGjName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_all_construct_wait, "method 'onAllConstructClick'");
    rbAllConstructWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllConstructClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFinishActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSignFinishBatch = null;
    target.llSignFinishBatch = null;
    target.tvSignFinishTime = null;
    target.llSignFinishTime = null;
    target.tvSignFinishCancel = null;
    target.tvSignFinishSign = null;
    target.tvSignFinishGjName = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    llSignFinishTimeView.setOnClickListener(null);
    llSignFinishTimeView = null;
    tvSignFinishCancelView.setOnClickListener(null);
    tvSignFinishCancelView = null;
    tvSignFinishSignView.setOnClickListener(null);
    tvSignFinishSignView = null;
    rbAllConstructWaitView.setOnClickListener(null);
    rbAllConstructWaitView = null;
  }
}
