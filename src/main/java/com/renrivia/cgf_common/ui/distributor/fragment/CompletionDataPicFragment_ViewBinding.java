/*
 * Wires the fragment's views from a source view hierarchy into its fields and routes clicks on
 * four upload text views and the next button to the fragment's single onClick method. The
 * constructor looks up each view by resource id and casts it to the field's type. For each
 * clickable view it also keeps a private reference so that unbind can detach the listener later.
 * unbind reverses all of this once: it nulls the target's view fields and clears each stored
 * listener, and calling it a second time throws IllegalStateException.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class CompletionDataPicFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private CompletionDataPicFragment target;

  /**
   * References to the views given click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131690379;

  private View view2131690381;

  private View view2131690383;

  private View view2131690385;

  private View view2131690386;

  @UiThread
  public CompletionDataPicFragment_ViewBinding(final CompletionDataPicFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup, because the listener needs the plain View while the field
    // needs the cast type.
    View view;
    // A required lookup fails at bind time if the id is absent; the quoted string names the field
    // in that error.
    target.tvUploadCompletionVerify = Utils.findRequiredViewAsType(source, R.id.tv_upload_completion_verify, "field 'tvUploadCompletionVerify'", TextView.class);
    target.etCompletionDataDes = Utils.findRequiredViewAsType(source, R.id.et_completion_data_des, "field 'etCompletionDataDes'", EditText.class);
    target.rvUploadCompletionOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_upload_completion_outdoor, "field 'rvUploadCompletionOutdoor'", RecyclerView.class);
    // Clickable views take two steps: first a plain lookup whose description also names the
    // onClick method, then a cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_upload_completion_outdoor, "field 'tvUploadCompletionOutdoor' and method 'onClick'");
    target.tvUploadCompletionOutdoor = Utils.castView(view, R.id.tv_upload_completion_outdoor, "field 'tvUploadCompletionOutdoor'", TextView.class);
    view2131690379 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding them, so the fragment's
    // handler is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four upload text views and the next button share this one handler, so onClick must
        // tell them apart by the view it is passed.
        target.onClick(p0);
      }
    });
    target.rvUploadCompletionShowroom = Utils.findRequiredViewAsType(source, R.id.rv_upload_completion_showroom, "field 'rvUploadCompletionShowroom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_completion_showroom, "field 'tvUploadCompletionShowroom' and method 'onClick'");
    target.tvUploadCompletionShowroom = Utils.castView(view, R.id.tv_upload_completion_showroom, "field 'tvUploadCompletionShowroom'", TextView.class);
    view2131690381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvUploadCompletionAfterService = Utils.findRequiredViewAsType(source, R.id.rv_upload_completion_afterService, "field 'rvUploadCompletionAfterService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_completion_afterService, "field 'tvUploadCompletionAfterService' and method 'onClick'");
    target.tvUploadCompletionAfterService = Utils.castView(view, R.id.tv_upload_completion_afterService, "field 'tvUploadCompletionAfterService'", TextView.class);
    view2131690383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvUploadCompletionWorkshop = Utils.findRequiredViewAsType(source, R.id.rv_upload_completion_workshop, "field 'rvUploadCompletionWorkshop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_completion_workshop, "field 'tvUploadCompletionWorkshop' and method 'onClick'");
    target.tvUploadCompletionWorkshop = Utils.castView(view, R.id.tv_upload_completion_workshop, "field 'tvUploadCompletionWorkshop'", TextView.class);
    view2131690385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button is bound like the upload text views, with a stored reference and a listener
    // forwarding to the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_upload_completion_next, "field 'btnUploadCompletionNext' and method 'onClick'");
    target.btnUploadCompletionNext = Utils.castView(view, R.id.btn_upload_completion_next, "field 'btnUploadCompletionNext'", Button.class);
    view2131690386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletionDataPicFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the already
    // nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to this view hierarchy, so the views can be
    // released while the fragment object lives on.
    target.tvUploadCompletionVerify = null;
    target.etCompletionDataDes = null;
    target.rvUploadCompletionOutdoor = null;
    target.tvUploadCompletionOutdoor = null;
    target.rvUploadCompletionShowroom = null;
    target.tvUploadCompletionShowroom = null;
    target.rvUploadCompletionAfterService = null;
    target.tvUploadCompletionAfterService = null;
    target.rvUploadCompletionWorkshop = null;
    target.tvUploadCompletionWorkshop = null;
    target.btnUploadCompletionNext = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener; the stored reference is then dropped.
    view2131690379.setOnClickListener(null);
    view2131690379 = null;
    view2131690381.setOnClickListener(null);
    view2131690381 = null;
    view2131690383.setOnClickListener(null);
    view2131690383 = null;
    view2131690385.setOnClickListener(null);
    view2131690385 = null;
    view2131690386.setOnClickListener(null);
    view2131690386 = null;
  }
}
