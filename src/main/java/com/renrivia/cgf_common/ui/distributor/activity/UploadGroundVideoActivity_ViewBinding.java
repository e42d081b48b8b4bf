/*
 * Wires UploadGroundVideoActivity's toolbar, its four video grids, the commit button and its four
 * labels into the activity's fields. Clicks on the drive, outdoor, showroom, workshop and example
 * labels are sent to the activity's onClick. The constructor keeps its own references to those
 * five clickable views. unbind uses them to remove the listeners after it nulls the activity's
 * fields, and any later unbind throws.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class UploadGroundVideoActivity_ViewBinding implements Unbinder {
    /**
     * This holds the activity until the first unbind. A null value means the bindings are gone.
     */
    private UploadGroundVideoActivity target;

    /**
     * Five views are kept here so their listeners can still be removed in unbind. The example view
     * is not assigned to any activity field, so this is the only reference to it.
     */
    private View viewTvUploadGroundVideoDrive;
    private View viewTvUploadGroundVideoOutdoor;
    private View viewTvUploadGroundVideoShowroom;
    private View viewTvUploadGroundVideoWorkshop;
    private View viewTvUploadGroundVideoExample;

    @UiThread
    public UploadGroundVideoActivity_ViewBinding(UploadGroundVideoActivity target) {
        // The decor view is the root of every lookup, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadGroundVideoActivity_ViewBinding(final UploadGroundVideoActivity target, View source) {
        this.target = target;

        View view;
        // A lookup throws immediately if the id is absent or the view is of another type, instead
        // of storing null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.rvVideoDrive = Utils.findRequiredViewAsType(source, R.id.rv_video_drive, "field 'rvVideoDrive'", RecyclerView.class);
        target.rvVideoOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_video_outdoor, "field 'rvVideoOutdoor'", RecyclerView.class);
        target.rvVideoShowroom = Utils.findRequiredViewAsType(source, R.id.rv_video_showroom, "field 'rvVideoShowroom'", RecyclerView.class);
        target.rvVideoWorkshop = Utils.findRequiredViewAsType(source, R.id.rv_video_workshop, "field 'rvVideoWorkshop'", RecyclerView.class);
        target.btnUploadGroundVideoCommit = Utils.findRequiredViewAsType(source, R.id.btn_upload_ground_video_commit, "field 'btnUploadGroundVideoCommit'", Button.class);
        // Each clickable label is looked up once and cast. The activity's field, this binding's
        // field and the listener then all use that one view object.
        view = Utils.findRequiredView(source, R.id.tv_upload_ground_video_drive, "field 'tvUploadGroundVideoDrive' and method 'onClick'");
        target.tvUploadGroundVideoDrive = Utils.castView(view, R.id.tv_upload_ground_video_drive, "field 'tvUploadGroundVideoDrive'", TextView.class);
        viewTvUploadGroundVideoDrive = view;
        // Clicks pass through ButterKnife's debouncing listener to target.onClick. The anonymous
        // listener holds the activity through the final parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_ground_video_outdoor, "field 'tvUploadGroundVideoOutdoor' and method 'onClick'");
        target.tvUploadGroundVideoOutdoor = Utils.castView(view, R.id.tv_upload_ground_video_outdoor, "field 'tvUploadGroundVideoOutdoor'", TextView.class);
        viewTvUploadGroundVideoOutdoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_ground_video_showroom, "field 'tvUploadGroundVideoShowroom' and method 'onClick'");
        target.tvUploadGroundVideoShowroom = Utils.castView(view, R.id.tv_upload_ground_video_showroom, "field 'tvUploadGroundVideoShowroom'", TextView.class);
        viewTvUploadGroundVideoShowroom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_ground_video_workshop, "field 'tvUploadGroundVideoWorkshop' and method 'onClick'");
        target.tvUploadGroundVideoWorkshop = Utils.castView(view, R.id.tv_upload_ground_video_workshop, "field 'tvUploadGroundVideoWorkshop'", TextView.class);
        viewTvUploadGroundVideoWorkshop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The example label only gets a click listener. The activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_upload_ground_video_example, "method 'onClick'");
        viewTvUploadGroundVideoExample = view;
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
        UploadGroundVideoActivity target = this.target;
        // Reading and nulling the target first makes a repeated unbind throw instead of acting a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.rvVideoDrive = null;
        target.rvVideoOutdoor = null;
        target.rvVideoShowroom = null;
        target.rvVideoWorkshop = null;
        target.btnUploadGroundVideoCommit = null;
        target.tvUploadGroundVideoDrive = null;
        target.tvUploadGroundVideoOutdoor = null;
        target.tvUploadGroundVideoShowroom = null;
        target.tvUploadGroundVideoWorkshop = null;

        // Clearing the listeners stops the views from holding the anonymous listeners and, through
        // them, the activity.
        viewTvUploadGroundVideoDrive.setOnClickListener(null);
        viewTvUploadGroundVideoDrive = null;
        viewTvUploadGroundVideoOutdoor.setOnClickListener(null);
        viewTvUploadGroundVideoOutdoor = null;
        viewTvUploadGroundVideoShowroom.setOnClickListener(null);
        viewTvUploadGroundVideoShowroom = null;
        viewTvUploadGroundVideoWorkshop.setOnClickListener(null);
        viewTvUploadGroundVideoWorkshop = null;
        viewTvUploadGroundVideoExample.setOnClickListener(null);
        viewTvUploadGroundVideoExample = null;
    }
}
