/*
 * Wires a DealerCGFFragment to its layout. The constructor looks up seventeen views by id and
 * stores them, cast, into the fragment's fields. It also attaches click listeners to six views
 * that all forward to the fragment's single onClick method. unbind reverses this by nulling those
 * fields and removing the listeners, and it can succeed only once per binding.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.ImageCycleView;

public class DealerCGFFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets this to null, which marks the binding as cleared.
   */
  private DealerCGFFragment target;

  /**
   * Click-bound views are kept here because the fragment has no fields for them, and unbind needs
   * them to remove the listeners.
   */
  private View magCenterView;

  private View progectApplyView;

  private View trainingRegistrationView;

  private View satisfactionSurveyView;

  private View tvSupportTelView;

  private View tvSupportWxView;

  @UiThread
  public DealerCGFFragment_ViewBinding(final DealerCGFFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in its message. roundBtn2 is looked up as ImageView; the other round
    // buttons are looked up as Button.
    target.recycleImageViewView = Utils.findRequiredViewAsType(source, R.id.recycle_imageview_view, "field 'recycleImageViewView'", ImageCycleView.class);
    target.msgCountMark = Utils.findRequiredViewAsType(source, R.id.msg_count_mark, "field 'msgCountMark'", ImageView.class);
    target.dataCommitMark = Utils.findRequiredViewAsType(source, R.id.data_commit_mark, "field 'dataCommitMark'", ImageView.class);
    target.roundBtn1 = Utils.findRequiredViewAsType(source, R.id.round_btn_1, "field 'roundBtn1'", Button.class);
    target.roundBtn2 = Utils.findRequiredViewAsType(source, R.id.round_btn_2, "field 'roundBtn2'", ImageView.class);
    target.roundBtn4 = Utils.findRequiredViewAsType(source, R.id.round_btn_4, "field 'roundBtn4'", Button.class);
    target.roundBtn8 = Utils.findRequiredViewAsType(source, R.id.round_btn_8, "field 'roundBtn8'", Button.class);
    target.roundBtn7 = Utils.findRequiredViewAsType(source, R.id.round_btn_7, "field 'roundBtn7'", Button.class);
    target.roundBtnTrainStatus = Utils.findRequiredViewAsType(source, R.id.round_btn_trainStatus, "field 'roundBtnTrainStatus'", ImageView.class);
    target.roundBtn5 = Utils.findRequiredViewAsType(source, R.id.round_btn_5, "field 'roundBtn5'", Button.class);
    target.roundBtn9 = Utils.findRequiredViewAsType(source, R.id.round_btn_9, "field 'roundBtn9'", Button.class);
    target.roundBtn10 = Utils.findRequiredViewAsType(source, R.id.round_btn_10, "field 'roundBtn10'", Button.class);
    target.roundBtn12 = Utils.findRequiredViewAsType(source, R.id.round_btn_12, "field 'roundBtn12'", Button.class);
    target.imageviewStop = Utils.findRequiredViewAsType(source, R.id.imageview_stop, "field 'imageviewStop'", ImageView.class);
    target.ivOwnershipChange = Utils.findRequiredViewAsType(source, R.id.iv_ownership_change, "field 'ivOwnershipChange'", ImageView.class);
    target.ivChangeSite = Utils.findRequiredViewAsType(source, R.id.iv_change_site, "field 'ivChangeSite'", ImageView.class);
    target.ivLevelUp = Utils.findRequiredViewAsType(source, R.id.iv_level_up, "field 'ivLevelUp'", ImageView.class);
    // Each listener extends DebouncingOnClickListener, so a click arriving in quick succession
    // after another is dropped before it reaches onClick. The clicked view is passed through so
    // onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.mag_center, "method 'onClick'");
    magCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.progect_apply, "method 'onClick'");
    progectApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.training_registration, "method 'onClick'");
    trainingRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.satisfaction_survey, "method 'onClick'");
    satisfactionSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support_tel, "method 'onClick'");
    tvSupportTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support_wx, "method 'onClick'");
    tvSupportWxView = view;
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
    DealerCGFFragment target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null; fragment code must not use them once unbind
    // has run.
    target.recycleImageViewView = null;
    target.msgCountMark = null;
    target.dataCommitMark = null;
    target.roundBtn1 = null;
    target.roundBtn2 = null;
    target.roundBtn4 = null;
    target.roundBtn8 = null;
    target.roundBtn7 = null;
    target.roundBtnTrainStatus = null;
    target.roundBtn5 = null;
    target.roundBtn9 = null;
    target.roundBtn10 = null;
    target.roundBtn12 = null;
    target.imageviewStop = null;
    target.ivOwnershipChange = null;
    target.ivChangeSite = null;
    target.ivLevelUp = null;

    // Removing the listeners stops the views from calling back into a fragment that has been
    // unbound.
    magCenterView.setOnClickListener(null);
    magCenterView = null;
    progectApplyView.setOnClickListener(null);
    progectApplyView = null;
    trainingRegistrationView.setOnClickListener(null);
    trainingRegistrationView = null;
    satisfactionSurveyView.setOnClickListener(null);
    satisfactionSurveyView = null;
    tvSupportTelView.setOnClickListener(null);
    tvSupportTelView = null;
    tvSupportWxView.setOnClickListener(null);
    tvSupportWxView = null;
  }
}
