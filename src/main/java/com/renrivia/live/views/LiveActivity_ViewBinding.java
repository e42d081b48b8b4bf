/*
 * Binds LiveActivity's fields to views of its layout, and routes taps on the four area-type labels
 * and the cancel-recording button to the activity's viewClick. The one-argument constructor looks
 * the views up in the activity's window decor view; the other takes any root view that holds these
 * ids. Each lookup throws, naming the quoted field, if its id is missing or its view has another
 * type. unbind clears the activity's fields and the listeners, and may be called only once.
 */
package com.renrivia.live.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  /**
   * The tapped views are kept here, apart from the activity's fields, so that unbind can still
   * reach them to remove their listeners after those fields are set to null.
   */
  private View viewTvAreaType01;

  private View viewTvAreaType02;

  private View viewTvAreaType03;

  private View viewTvAreaType04;

  private View viewBtnCancelRecording;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must hold every id below, and the activity's fields are assigned directly from this
   * class, so they cannot be private.
   */
  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_area_type01, "field 'tvAreaType01' and method 'viewClick'");
    target.tvAreaType01 = Utils.castView(view, R.id.tv_area_type01, "field 'tvAreaType01'", TextView.class);
    viewTvAreaType01 = view;
    // The debounce guard is shared by every DebouncingOnClickListener, so a tap on one view also
    // blocks taps on the others until the main looper runs the post that re-enables it; all five
    // views pass themselves, so viewClick must tell them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_type02, "field 'tvAreaType02' and method 'viewClick'");
    target.tvAreaType02 = Utils.castView(view, R.id.tv_area_type02, "field 'tvAreaType02'", TextView.class);
    viewTvAreaType02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_type03, "field 'tvAreaType03' and method 'viewClick'");
    target.tvAreaType03 = Utils.castView(view, R.id.tv_area_type03, "field 'tvAreaType03'", TextView.class);
    viewTvAreaType03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_type04, "field 'tvAreaType04' and method 'viewClick'");
    target.tvAreaType04 = Utils.castView(view, R.id.tv_area_type04, "field 'tvAreaType04'", TextView.class);
    viewTvAreaType04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_recording, "field 'btnCancelRecording' and method 'viewClick'");
    target.btnCancelRecording = Utils.castView(view, R.id.btn_cancel_recording, "field 'btnCancelRecording'", TextView.class);
    viewBtnCancelRecording = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These four views get no listener; findRequiredViewAsType finds and casts in one step.
    target.linearMembers = Utils.findRequiredViewAsType(source, R.id.linear_members, "field 'linearMembers'", LinearLayout.class);
    target.tvAreaSelected = Utils.findRequiredViewAsType(source, R.id.tv_area_selected, "field 'tvAreaSelected'", TextView.class);
    target.linearAreaType = Utils.findRequiredViewAsType(source, R.id.linear_area_type, "field 'linearAreaType'", LinearLayout.class);
    target.linearRecord = Utils.findRequiredViewAsType(source, R.id.linear_record, "field 'linearRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearMembers = null;
    target.tvAreaType01 = null;
    target.tvAreaType02 = null;
    target.tvAreaType03 = null;
    target.tvAreaType04 = null;
    target.tvAreaSelected = null;
    target.linearAreaType = null;
    target.btnCancelRecording = null;
    target.linearRecord = null;

    // Each listener holds target, so removing it stops the kept views from reaching the activity
    // once it is gone.
    viewTvAreaType01.setOnClickListener(null);
    viewTvAreaType01 = null;
    viewTvAreaType02.setOnClickListener(null);
    viewTvAreaType02 = null;
    viewTvAreaType03.setOnClickListener(null);
    viewTvAreaType03 = null;
    viewTvAreaType04.setOnClickListener(null);
    viewTvAreaType04 = null;
    viewBtnCancelRecording.setOnClickListener(null);
    viewBtnCancelRecording = null;
  }
}
