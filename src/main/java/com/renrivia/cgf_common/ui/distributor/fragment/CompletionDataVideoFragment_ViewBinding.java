/*
 * Binds the video fragment's views from a source view hierarchy into its fields. Four upload text
 * views forward clicks to the fragment's onAddClick. The verify text view, the four recycler views
 * and the next button are bound without listeners. The constructor keeps a reference to each of
 * the four clickable views so that unbind can remove their listeners. unbind works only once: it
 * nulls every bound field and detaches the listeners, and a second call throws
 * IllegalStateException.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class CompletionDataVideoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private CompletionDataVideoFragment target;

  /**
   * References to the four views given listeners, kept only so unbind can remove them.
   */
  private View view2131690389;

  private View view2131690391;

  private View view2131690393;

  private View view2131690395;

  @UiThread
  public CompletionDataVideoFragment_ViewBinding(final CompletionDataVideoFragment target,
      View source) {
    this.target = target;

    View view;
    // The non-clickable views are bound first with a single typed lookup; a missing id fails at
    // bind time, with the quoted field name in the error.
    target.tvUploadCompletionVerifyVideo = Utils.findRequiredViewAsType(source, R.id.tv_upload_completion_verify_video, "field 'tvUploadCompletionVerifyVideo'", TextView.class);
    target.rvUploadCompletionOutdoorVideo = Utils.findRequiredViewAsType(source, R.id.rv_upload_completion_outdoor_video, "field 'rvUploadCompletionOutdoorVideo'", RecyclerView.class);
    target.rvUploadCompletionShowroomVideo = Utils.findRequiredViewAsType(source, R.id.rv_upload_completion_showroom_video, "field 'rvUploadCompletionShowroomVideo'", RecyclerView.class);
    target.rvUploadCompletionAfterServiceVideo = Utils.findRequiredViewAsType(source, R.id.rv_upload_completion_afterService_video, "field 'rvUploadCompletionAfterServiceVideo'", RecyclerView.class);
    target.rvUploadCompletionWorkshopVideo = Utils.findRequiredViewAsType(source, R.id.rv_upload_completion_workshop_video, "field 'rvUploadCompletionWorkshopVideo'", RecyclerView.class);
    // Each add view is found as a plain View, so its listener can be attached, and then cast to
    // TextView for the field; the description also names onAddClick.
    view = Utils.findRequiredView(source, R.id.tv_upload_completion_outdoor_video, "field 'tvUploadCompletionOutdoorVideo' and method 'onAddClick'");
    target.tvUploadCompletionOutdoorVideo = Utils.castView(view, R.id.tv_upload_completion_outdoor_video, "field 'tvUploadCompletionOutdoorVideo'", TextView.class);
    view2131690389 = view;
    // The debouncing listener drops rapid repeat taps and forwards the rest to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four add views share onAddClick, so the fragment must tell them apart by the view it
        // is passed.
        target.onAddClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_completion_showroom_video, "field 'tvUploadCompletionShowroomVideo' and method 'onAddClick'");
    target.tvUploadCompletionShowroomVideo = Utils.castView(view, R.id.tv_upload_completion_showroom_video, "field 'tvUploadCompletionShowroomVideo'", TextView.class);
    view2131690391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_completion_afterService_video, "field 'tvUploadCompletionAfterServiceVideo' and method 'onAddClick'");
    target.tvUploadCompletionAfterServiceVideo = Utils.castView(view, R.id.tv_upload_completion_afterService_video, "field 'tvUploadCompletionAfterServiceVideo'", TextView.class);
    view2131690393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_completion_workshop_video, "field 'tvUploadCompletionWorkshopVideo' and method 'onAddClick'");
    target.tvUploadCompletionWorkshopVideo = Utils.castView(view, R.id.tv_upload_completion_workshop_video, "field 'tvUploadCompletionWorkshopVideo'", TextView.class);
    view2131690395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
    // The next button is only assigned to its field; no listener is attached and no reference is
    // stored, so unbind just nulls the field.
    target.btnUploadCompletionNextVideo = Utils.findRequiredViewAsType(source, R.id.btn_upload_completion_next_video, "field 'btnUploadCompletionNextVideo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletionDataVideoFragment target = this.target;
    // A second call would otherwise reach setOnClickListener on the view fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the bound view hierarchy be released even while the
    // fragment object is retained.
    target.tvUploadCompletionVerifyVideo = null;
    target.rvUploadCompletionOutdoorVideo = null;
    target.rvUploadCompletionShowroomVideo = null;
    target.rvUploadCompletionAfterServiceVideo = null;
    target.rvUploadCompletionWorkshopVideo = null;
    target.tvUploadCompletionOutdoorVideo = null;
    target.tvUploadCompletionShowroomVideo = null;
    target.tvUploadCompletionAfterServiceVideo = null;
    target.tvUploadCompletionWorkshopVideo = null;
    target.btnUploadCompletionNextVideo = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // fragment through the anonymous listener.
    view2131690389.setOnClickListener(null);
    view2131690389 = null;
    view2131690391.setOnClickListener(null);
    view2131690391 = null;
    view2131690393.setOnClickListener(null);
    view2131690393 = null;
    view2131690395.setOnClickListener(null);
    view2131690395 = null;
  }
}
