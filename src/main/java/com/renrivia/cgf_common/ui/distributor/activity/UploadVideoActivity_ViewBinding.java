/*
 * Looks up UploadVideoActivity's toolbar, title, commit button and thumbnail image by id, assigns
 * them to its fields, and attaches a click listener on the thumbnail that calls onFrameClick.
 * unbind clears the fields and detaches that listener. The thumbnail view is kept in the binding's
 * own field so it can still be reached after the target's field is nulled.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
    private UploadVideoActivity target;

    /**
     * Kept separately because unbind nulls target.ivUploadVideoFrame before it removes the
     * listener.
     */
    private View viewIvUploadVideoFrame;

    @UiThread
    public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.btnUploadVideoCommit = Utils.findRequiredViewAsType(source, R.id.btn_upload_video_commit, "field 'btnUploadVideoCommit'", Button.class);
        // findRequiredView and castView split the lookup so one view can serve both the field and
        // the click handler; the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.iv_upload_video_frame, "field 'ivUploadVideoFrame' and method 'onFrameClick'");
        target.ivUploadVideoFrame = Utils.castView(view, R.id.iv_upload_video_frame, "field 'ivUploadVideoFrame'", ImageView.class);
        viewIvUploadVideoFrame = view;
        // Uses a debounced listener, so rapid repeat taps are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFrameClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.btnUploadVideoCommit = null;
        target.ivUploadVideoFrame = null;

        viewIvUploadVideoFrame.setOnClickListener(null);
        viewIvUploadVideoFrame = null;
    }
}
