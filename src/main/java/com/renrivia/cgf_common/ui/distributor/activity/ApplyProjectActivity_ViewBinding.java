/*
 * Wires ApplyProjectActivity's views. It looks up eleven required views by id and stores them in
 * the activity's fields. It then attaches a debounced click listener to four more views, and all
 * four forward to the activity's single onClick(View). The four clicked views are kept in this
 * object's fields so unbind can detach their listeners. Build it once the activity's content view
 * is set, and call unbind once; a second call throws.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class ApplyProjectActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here is how unbind detects a repeated
     * call.
     */
    private ApplyProjectActivity target;

    /**
     * Kept only so unbind can remove the click listeners set below; the activity holds no field
     * for these four views.
     */
    private View viewCvPrefectBasicInfo;
    private View viewCvUploadGroundPic;
    private View viewCvUploadGroundVideo;
    private View viewCvGetGroundSite;

    @UiThread
    public ApplyProjectActivity_ViewBinding(ApplyProjectActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyProjectActivity_ViewBinding(final ApplyProjectActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws an IllegalStateException naming the quoted field if
        // the id is missing or the view is not of the given class, so a layout change fails here
        // rather than later with a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvProjectProcess = Utils.findRequiredViewAsType(source, R.id.tv_project_process, "field 'tvProjectProcess'", TextView.class);
        target.tvApplyReviewer = Utils.findRequiredViewAsType(source, R.id.tv_apply_reviewer, "field 'tvApplyReviewer'", TextView.class);
        target.tvApplyReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_read_status, "field 'tvApplyReadStatus'", TextView.class);
        target.tvPrefectBasicInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_prefect_basic_info_status, "field 'tvPrefectBasicInfoStatus'", TextView.class);
        target.tvUploadGroundPicStatus = Utils.findRequiredViewAsType(source, R.id.tv_upload_ground_pic_status, "field 'tvUploadGroundPicStatus'", TextView.class);
        target.tvUploadGroundVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_upload_ground_video_status, "field 'tvUploadGroundVideoStatus'", TextView.class);
        target.tvGetGroundSiteStatus = Utils.findRequiredViewAsType(source, R.id.tv_get_ground_site_status, "field 'tvGetGroundSiteStatus'", TextView.class);
        target.btnApplyProjectCommit = Utils.findRequiredViewAsType(source, R.id.btn_apply_project_commit, "field 'btnApplyProjectCommit'", Button.class);
        // Only existence and the plain View type are checked here, as this view is not stored in
        // the activity; the message names onClick as the binding that needs it.
        view = Utils.findRequiredView(source, R.id.cv_prefect_basic_info, "method 'onClick'");
        viewCvPrefectBasicInfo = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one's
        // handling has posted back, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners pass the clicked view, so onClick has to tell them apart by
                // its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_upload_ground_pic, "method 'onClick'");
        viewCvUploadGroundPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_upload_ground_video, "method 'onClick'");
        viewCvUploadGroundVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_get_ground_site, "method 'onClick'");
        viewCvGetGroundSite = view;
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
        ApplyProjectActivity target = this.target;
        // A second unbind throws instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.tvTag = null;
        target.tvProjectProcess = null;
        target.tvApplyReviewer = null;
        target.tvApplyReadStatus = null;
        target.tvPrefectBasicInfoStatus = null;
        target.tvUploadGroundPicStatus = null;
        target.tvUploadGroundVideoStatus = null;
        target.tvGetGroundSiteStatus = null;
        target.btnApplyProjectCommit = null;

        // Removing the listeners releases the anonymous classes, which capture target, so these
        // views stop holding a reference to the activity.
        viewCvPrefectBasicInfo.setOnClickListener(null);
        viewCvPrefectBasicInfo = null;
        viewCvUploadGroundPic.setOnClickListener(null);
        viewCvUploadGroundPic = null;
        viewCvUploadGroundVideo.setOnClickListener(null);
        viewCvUploadGroundVideo = null;
        viewCvGetGroundSite.setOnClickListener(null);
        viewCvGetGroundSite = null;
    }
}
