/*
 * Assigns UploadGroundPicActivity's views to its fields and sends clicks on the three add labels
 * and the example label to the activity's onClick. The constructor looks up every view under the
 * given root and keeps the clickable views in fields of its own. unbind nulls the activity's
 * fields, removes those listeners and drops its own references. After that, any further unbind
 * throws.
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

public class UploadGroundPicActivity_ViewBinding implements Unbinder {
    /**
     * This is set in the constructor and nulled by the first unbind. A null value marks the
     * binding as already cleared.
     */
    private UploadGroundPicActivity target;

    /**
     * unbind needs these references to remove the listeners. The example view has no field on the
     * activity, so this is the only reference to it.
     */
    private View viewTvUploadGroundPicOutdoor;
    private View viewTvUploadGroundPicShowroom;
    private View viewTvUploadGroundPicWorkshop;
    private View viewTvUploadGroundPicExample;

    @UiThread
    public UploadGroundPicActivity_ViewBinding(UploadGroundPicActivity target) {
        // The decor view is used as the root, so views anywhere in the window are found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadGroundPicActivity_ViewBinding(final UploadGroundPicActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws at once if the id is missing or the view has another type,
        // so a field is never left null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.rvPicOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_pic_outdoor, "field 'rvPicOutdoor'", RecyclerView.class);
        target.rvPicShowroom = Utils.findRequiredViewAsType(source, R.id.rv_pic_showroom, "field 'rvPicShowroom'", RecyclerView.class);
        target.rvPicWorkshop = Utils.findRequiredViewAsType(source, R.id.rv_pic_workshop, "field 'rvPicWorkshop'", RecyclerView.class);
        target.btnUploadGroundPicCommit = Utils.findRequiredViewAsType(source, R.id.btn_upload_ground_pic_commit, "field 'btnUploadGroundPicCommit'", Button.class);
        // A clickable view is found first and then cast. The same object is then stored on the
        // activity, kept here and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_upload_ground_pic_outdoor, "field 'tvUploadGroundPicOutdoor' and method 'onClick'");
        target.tvUploadGroundPicOutdoor = Utils.castView(view, R.id.tv_upload_ground_pic_outdoor, "field 'tvUploadGroundPicOutdoor'", TextView.class);
        viewTvUploadGroundPicOutdoor = view;
        // ButterKnife's debouncing listener passes the click to onClick, which dispatches on the
        // view id. The listener captures the activity through the final target parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_ground_pic_showroom, "field 'tvUploadGroundPicShowroom' and method 'onClick'");
        target.tvUploadGroundPicShowroom = Utils.castView(view, R.id.tv_upload_ground_pic_showroom, "field 'tvUploadGroundPicShowroom'", TextView.class);
        viewTvUploadGroundPicShowroom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_ground_pic_workshop, "field 'tvUploadGroundPicWorkshop' and method 'onClick'");
        target.tvUploadGroundPicWorkshop = Utils.castView(view, R.id.tv_upload_ground_pic_workshop, "field 'tvUploadGroundPicWorkshop'", TextView.class);
        viewTvUploadGroundPicWorkshop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The example label is only a click target. No activity field is assigned for it.
        view = Utils.findRequiredView(source, R.id.tv_upload_ground_pic_example, "method 'onClick'");
        viewTvUploadGroundPicExample = view;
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
        UploadGroundPicActivity target = this.target;
        // The target is read and nulled first, so a second unbind throws instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.rvPicOutdoor = null;
        target.rvPicShowroom = null;
        target.rvPicWorkshop = null;
        target.btnUploadGroundPicCommit = null;
        target.tvUploadGroundPicOutdoor = null;
        target.tvUploadGroundPicShowroom = null;
        target.tvUploadGroundPicWorkshop = null;

        // The listeners are removed from the views so the views no longer hold the anonymous
        // listeners, which capture the activity.
        viewTvUploadGroundPicOutdoor.setOnClickListener(null);
        viewTvUploadGroundPicOutdoor = null;
        viewTvUploadGroundPicShowroom.setOnClickListener(null);
        viewTvUploadGroundPicShowroom = null;
        viewTvUploadGroundPicWorkshop.setOnClickListener(null);
        viewTvUploadGroundPicWorkshop = null;
        viewTvUploadGroundPicExample.setOnClickListener(null);
        viewTvUploadGroundPicExample = null;
    }
}
