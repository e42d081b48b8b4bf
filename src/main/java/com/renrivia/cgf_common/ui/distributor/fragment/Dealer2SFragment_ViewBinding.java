/*
 * Connects the views of a fragment's inflated layout to the fragment's fields and routes their
 * clicks to its handlers, then reverses that. The constructor looks up each view by id under the
 * given root and checks its type. It stores each view on the fragment. For clickable views it also
 * keeps its own reference and installs a debounced listener that forwards to target.onClick or
 * target.onSupportClick. unbind must follow exactly once: it clears the fragment's fields, then
 * detaches every listener this class set.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.ImageCycleView;

/**
 * Implements Unbinder so the owning fragment can hold one handle and release all of these bindings
 * with a single unbind call when its views go away.
 */
public class Dealer2SFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and treats a null value as the
   * sign that the bindings were already released.
   */
  private Dealer2SFragment target;

  /**
   * Each of these seven fields holds a view that received a click listener, so unbind can remove
   * it. The ones for ll_open and tv_support_wx exist only here, because the fragment has no field
   * for those views.
   */
  private View viewNotifyCenter;
  private View viewApplyProject;
  private View viewUploadWeekly;
  private View viewTeachingProgress;
  private View viewSupportTel;
  private View viewOpen;
  private View viewSupportWx;

  /**
   * Reads the view tree and attaches listeners, so it must run on the UI thread. Every id looked
   * up below must exist under source, or the lookup throws. A throw part-way through leaves the
   * fields already assigned on the fragment in place.
   */
  @UiThread
  public Dealer2SFragment_ViewBinding(final Dealer2SFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the same object can be cast into the
    // fragment's field, remembered in this class and given a listener.
    View view;
    // The quoted description is only used to build the exception message when the id is missing or
    // the view has the wrong class. For example, a plain ImageView found under icv_dealer_2s would
    // throw instead of being assigned.
    target.icvDealer2s = Utils.findRequiredViewAsType(source, R.id.icv_dealer_2s, "field 'icvDealer2s'", ImageCycleView.class);
    target.ivNotifyGif = Utils.findRequiredViewAsType(source, R.id.iv_notify_gif, "field 'ivNotifyGif'", ImageView.class);
    target.ivNotifyBg = Utils.findRequiredViewAsType(source, R.id.iv_notify_bg, "field 'ivNotifyBg'", ImageView.class);
    target.ivNotifyBell = Utils.findRequiredViewAsType(source, R.id.iv_notify_bell, "field 'ivNotifyBell'", ImageView.class);
    target.msgCountMark = Utils.findRequiredViewAsType(source, R.id.msg_count_mark, "field 'msgCountMark'", ImageView.class);
    // Looks the view up first without a cast, because the same object is needed both as a typed
    // LinearLayout field and as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.ll_notify_center, "field 'llNotifyCenter' and method 'onClick'");
    target.llNotifyCenter = Utils.castView(view, R.id.ll_notify_center, "field 'llNotifyCenter'", LinearLayout.class);
    // Remembered here so unbind can clear the listener even after the fragment's own field has
    // been nulled.
    viewNotifyCenter = view;
    // The library's debounced listener drops a second tap that arrives before the main thread has
    // run again after the first. This stops one quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four LinearLayout entries and ll_open all share this handler. target.onClick
        // therefore has to tell them apart from the view it receives.
        target.onClick(p0);
      }
    });
    // Same pattern as the notify-center entry: required lookup, typed field, remembered reference,
    // debounced forward to onClick.
    view = Utils.findRequiredView(source, R.id.ll_apply_project, "field 'llApplyProject' and method 'onClick'");
    target.llApplyProject = Utils.castView(view, R.id.ll_apply_project, "field 'llApplyProject'", LinearLayout.class);
    viewApplyProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Mask image and caption that sit with the entry above. They are bound without listeners, so
    // the fragment can only change how they look.
    target.ivApplyProjectMask = Utils.findRequiredViewAsType(source, R.id.iv_apply_project_mask, "field 'ivApplyProjectMask'", ImageView.class);
    target.tv2sDealerProject = Utils.findRequiredViewAsType(source, R.id.tv_2s_dealer_project, "field 'tv2sDealerProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_weekly, "field 'llUploadWeekly' and method 'onClick'");
    target.llUploadWeekly = Utils.castView(view, R.id.ll_upload_weekly, "field 'llUploadWeekly'", LinearLayout.class);
    viewUploadWeekly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUploadWeeklyMask = Utils.findRequiredViewAsType(source, R.id.iv_upload_weekly_mask, "field 'ivUploadWeeklyMask'", ImageView.class);
    target.tv2sDealerUploadWeekly = Utils.findRequiredViewAsType(source, R.id.tv_2s_dealer_upload_weekly, "field 'tv2sDealerUploadWeekly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_teaching_progress, "field 'llTeachingProgress' and method 'onClick'");
    target.llTeachingProgress = Utils.castView(view, R.id.ll_teaching_progress, "field 'llTeachingProgress'", LinearLayout.class);
    viewTeachingProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the layout repeats one pattern per stage: a title TextView, a circle ImageView and
    // a content TextView. Between consecutive stages sits a plain View whose id names the two
    // stages it joins. Eleven stages run in order from create to publish.
    target.tv2sCreateProject = Utils.findRequiredViewAsType(source, R.id.tv_2s_create_project, "field 'tv2sCreateProject'", TextView.class);
    target.iv2sCreateProjectCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_create_project_circle, "field 'iv2sCreateProjectCircle'", ImageView.class);
    target.tv2sCreateContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_create_content, "field 'tv2sCreateContent'", TextView.class);
    // Bound as a plain View with no type check, so any view class carrying this id is accepted.
    target.vCreateSign = Utils.findRequiredView(source, R.id.v_create_sign, "field 'vCreateSign'");
    target.tv2sSign = Utils.findRequiredViewAsType(source, R.id.tv_2s_sign, "field 'tv2sSign'", TextView.class);
    target.iv2sSignCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_sign_circle, "field 'iv2sSignCircle'", ImageView.class);
    target.tv2sSignContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_sign_content, "field 'tv2sSignContent'", TextView.class);
    target.vSignStart = Utils.findRequiredView(source, R.id.v_sign_start, "field 'vSignStart'");
    target.tv2sStart = Utils.findRequiredViewAsType(source, R.id.tv_2s_start, "field 'tv2sStart'", TextView.class);
    target.iv2sStartCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_start_circle, "field 'iv2sStartCircle'", ImageView.class);
    target.tv2sStartContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_start_content, "field 'tv2sStartContent'", TextView.class);
    target.vStartDesign = Utils.findRequiredView(source, R.id.v_start_design, "field 'vStartDesign'");
    target.tv2sDesign = Utils.findRequiredViewAsType(source, R.id.tv_2s_design, "field 'tv2sDesign'", TextView.class);
    target.iv2sDesignCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_design_circle, "field 'iv2sDesignCircle'", ImageView.class);
    target.tv2sDesignContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_design_content, "field 'tv2sDesignContent'", TextView.class);
    target.vDesignConstructPrepare = Utils.findRequiredView(source, R.id.v_design_construct_prepare, "field 'vDesignConstructPrepare'");
    target.tv2sConstructPrepare = Utils.findRequiredViewAsType(source, R.id.tv_2s_construct_prepare, "field 'tv2sConstructPrepare'", TextView.class);
    target.iv2sConstructPrepareCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_construct_prepare_circle, "field 'iv2sConstructPrepareCircle'", ImageView.class);
    target.tv2sConstructPrepareContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_construct_prepare_content, "field 'tv2sConstructPrepareContent'", TextView.class);
    target.vConstructPrepareStartConstruct = Utils.findRequiredView(source, R.id.v_construct_prepare_start_construct, "field 'vConstructPrepareStartConstruct'");
    target.tv2sStartConstruct = Utils.findRequiredViewAsType(source, R.id.tv_2s_start_construct, "field 'tv2sStartConstruct'", TextView.class);
    target.iv2sStartConstructCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_start_construct_circle, "field 'iv2sStartConstructCircle'", ImageView.class);
    target.tv2sStartConstructContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_start_construct_content, "field 'tv2sStartConstructContent'", TextView.class);
    target.vStartConstructConstructFinish = Utils.findRequiredView(source, R.id.v_start_construct_construct_finish, "field 'vStartConstructConstructFinish'");
    target.tv2sConstructFinish = Utils.findRequiredViewAsType(source, R.id.tv_2s_construct_finish, "field 'tv2sConstructFinish'", TextView.class);
    target.iv2sConstructFinishCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_construct_finish_circle, "field 'iv2sConstructFinishCircle'", ImageView.class);
    target.tv2sConstructFinishContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_construct_finish_content, "field 'tv2sConstructFinishContent'", TextView.class);
    target.vConstructFinishCompletionCommit = Utils.findRequiredView(source, R.id.v_construct_finish_completion_commit, "field 'vConstructFinishCompletionCommit'");
    target.tv2sCompletionCommit = Utils.findRequiredViewAsType(source, R.id.tv_2s_completion_commit, "field 'tv2sCompletionCommit'", TextView.class);
    target.iv2sCompletionCommitCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_completion_commit_circle, "field 'iv2sCompletionCommitCircle'", ImageView.class);
    target.tv2sCompletionCommitContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_completion_commit_content, "field 'tv2sCompletionCommitContent'", TextView.class);
    target.vCompletionCommitCompletionReview = Utils.findRequiredView(source, R.id.v_completion_commit_completion_review, "field 'vCompletionCommitCompletionReview'");
    target.tv2sCompletionReview = Utils.findRequiredViewAsType(source, R.id.tv_2s_completion_review, "field 'tv2sCompletionReview'", TextView.class);
    target.iv2sCompletionReviewCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_completion_review_circle, "field 'iv2sCompletionReviewCircle'", ImageView.class);
    target.tv2sCompletionReviewContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_completion_review_content, "field 'tv2sCompletionReviewContent'", TextView.class);
    target.vCompletionReviewOpen = Utils.findRequiredView(source, R.id.v_completion_review_open, "field 'vCompletionReviewOpen'");
    target.tv2sOpen = Utils.findRequiredViewAsType(source, R.id.tv_2s_open, "field 'tv2sOpen'", TextView.class);
    target.iv2sOpenCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_open_circle, "field 'iv2sOpenCircle'", ImageView.class);
    target.tv2sOpenContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_open_content, "field 'tv2sOpenContent'", TextView.class);
    // Last connector, between the open and publish stages; no connector follows publish.
    target.vOpenPublish = Utils.findRequiredView(source, R.id.v_open_publish, "field 'vOpenPublish'");
    target.tv2sPublish = Utils.findRequiredViewAsType(source, R.id.tv_2s_publish, "field 'tv2sPublish'", TextView.class);
    target.iv2sPublishCircle = Utils.findRequiredViewAsType(source, R.id.iv_2s_publish_circle, "field 'iv2sPublishCircle'", ImageView.class);
    target.tv2sPublishContent = Utils.findRequiredViewAsType(source, R.id.tv_2s_publish_content, "field 'tv2sPublishContent'", TextView.class);
    // tv_support_tel and tv_support_wx go to onSupportClick instead of onClick, so that handler
    // must tell the two apart from the view it is given.
    view = Utils.findRequiredView(source, R.id.tv_support_tel, "field 'tvSupportTel' and method 'onSupportClick'");
    target.tvSupportTel = Utils.castView(view, R.id.tv_support_tel, "field 'tvSupportTel'", TextView.class);
    viewSupportTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClick(p0);
      }
    });
    // Bound without a listener here, so any click handling for this image has to be attached by
    // the fragment itself.
    target.ivChangeSite = Utils.findRequiredViewAsType(source, R.id.iv_change_site, "field 'ivChangeSite'", ImageView.class);
    // Only a click handler is wanted for this id, so the description names no field and the view
    // is kept solely in viewOpen.
    view = Utils.findRequiredView(source, R.id.ll_open, "method 'onClick'");
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with ll_open, the fragment gets no field; the reference lives only in viewSupportWx, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_support_wx, "method 'onSupportClick'");
    viewSupportWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClick(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this implementation, or the fields and listeners
   * set above stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local before clearing this.target, so the fields can still be
    // nulled through it below.
    Dealer2SFragment target = this.target;
    // Clearing this.target on the next line makes a second call fail here instead of running again
    // against a fragment whose views are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be garbage-collected while the fragment object lives
    // on. Any later use of these fields then fails with a NullPointerException instead of touching
    // a stale layout.
    target.icvDealer2s = null;
    target.ivNotifyGif = null;
    target.ivNotifyBg = null;
    target.ivNotifyBell = null;
    target.msgCountMark = null;
    target.llNotifyCenter = null;
    target.llApplyProject = null;
    target.ivApplyProjectMask = null;
    target.tv2sDealerProject = null;
    target.llUploadWeekly = null;
    target.ivUploadWeeklyMask = null;
    target.tv2sDealerUploadWeekly = null;
    target.llTeachingProgress = null;
    target.tv2sCreateProject = null;
    target.iv2sCreateProjectCircle = null;
    target.tv2sCreateContent = null;
    target.vCreateSign = null;
    target.tv2sSign = null;
    target.iv2sSignCircle = null;
    target.tv2sSignContent = null;
    target.vSignStart = null;
    target.tv2sStart = null;
    target.iv2sStartCircle = null;
    target.tv2sStartContent = null;
    target.vStartDesign = null;
    target.tv2sDesign = null;
    target.iv2sDesignCircle = null;
    target.tv2sDesignContent = null;
    target.vDesignConstructPrepare = null;
    target.tv2sConstructPrepare = null;
    target.iv2sConstructPrepareCircle = null;
    target.tv2sConstructPrepareContent = null;
    target.vConstructPrepareStartConstruct = null;
    target.tv2sStartConstruct = null;
    target.iv2sStartConstructCircle = null;
    target.tv2sStartConstructContent = null;
    target.vStartConstructConstructFinish = null;
    target.tv2sConstructFinish = null;
    target.iv2sConstructFinishCircle = null;
    target.tv2sConstructFinishContent = null;
    target.vConstructFinishCompletionCommit = null;
    target.tv2sCompletionCommit = null;
    target.iv2sCompletionCommitCircle = null;
    target.tv2sCompletionCommitContent = null;
    target.vCompletionCommitCompletionReview = null;
    target.tv2sCompletionReview = null;
    target.iv2sCompletionReviewCircle = null;
    target.tv2sCompletionReviewContent = null;
    target.vCompletionReviewOpen = null;
    target.tv2sOpen = null;
    target.iv2sOpenCircle = null;
    target.tv2sOpenContent = null;
    target.vOpenPublish = null;
    target.tv2sPublish = null;
    target.iv2sPublishCircle = null;
    target.tv2sPublishContent = null;
    target.tvSupportTel = null;
    target.ivChangeSite = null;

    // Each listener is an anonymous class that captures target, so while a view still held one it
    // would keep reaching the fragment. All seven references are non-null here, because a
    // constructor that returns normally has set every one of them.
    viewNotifyCenter.setOnClickListener(null);
    viewNotifyCenter = null;
    viewApplyProject.setOnClickListener(null);
    viewApplyProject = null;
    viewUploadWeekly.setOnClickListener(null);
    viewUploadWeekly = null;
    viewTeachingProgress.setOnClickListener(null);
    viewTeachingProgress = null;
    viewSupportTel.setOnClickListener(null);
    viewSupportTel = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewSupportWx.setOnClickListener(null);
    viewSupportWx = null;
  }
}
