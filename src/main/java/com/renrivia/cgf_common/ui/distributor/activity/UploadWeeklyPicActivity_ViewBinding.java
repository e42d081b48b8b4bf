/*
 * Connects the views of the UploadWeeklyPicActivity layout to the activity's fields and routes
 * clicks on the four category labels to the activity's onClick. The constructor looks up each view
 * by resource id under a source view and stores it on the activity. For each clickable view it
 * also keeps a private reference so that unbind can later detach the listener. The binding is
 * single use: one construction, then one unbind, which nulls every bound field and clears the four
 * listeners.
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

public class UploadWeeklyPicActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private UploadWeeklyPicActivity target;

    /**
     * Keep the four clickable label views so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View view2131690249;
    private View view2131690251;
    private View view2131690253;
    private View view2131690255;

    @UiThread
    public UploadWeeklyPicActivity_ViewBinding(UploadWeeklyPicActivity target) {
        // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadWeeklyPicActivity_ViewBinding(final UploadWeeklyPicActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvUploadWeeklyVerify = Utils.findRequiredViewAsType(source, R.id.tv_upload_weekly_verify, "field 'tvUploadWeeklyVerify'", TextView.class);
        target.rvUploadWeeklyOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_upload_weekly_outdoor, "field 'rvUploadWeeklyOutdoor'", RecyclerView.class);
        target.rvUploadWeeklyShowroom = Utils.findRequiredViewAsType(source, R.id.rv_upload_weekly_showroom, "field 'rvUploadWeeklyShowroom'", RecyclerView.class);
        target.rvUploadWeeklyAfterService = Utils.findRequiredViewAsType(source, R.id.rv_upload_weekly_afterService, "field 'rvUploadWeeklyAfterService'", RecyclerView.class);
        target.rvUploadWeeklyWorkshop = Utils.findRequiredViewAsType(source, R.id.rv_upload_weekly_workshop, "field 'rvUploadWeeklyWorkshop'", RecyclerView.class);
        // Clickable views are found first as a plain View and then cast, so the same reference can
        // both fill the field and receive the listener.
        View view = Utils.findRequiredView(source, R.id.tv_upload_weekly_outdoor, "field 'tvUploadWeeklyOutdoor' and method 'onClick'");
        target.tvUploadWeeklyOutdoor = Utils.castView(view, R.id.tv_upload_weekly_outdoor, "field 'tvUploadWeeklyOutdoor'", TextView.class);
        view2131690249 = view;
        // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so
        // a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_weekly_showroom, "field 'tvUploadWeeklyShowroom' and method 'onClick'");
        target.tvUploadWeeklyShowroom = Utils.castView(view, R.id.tv_upload_weekly_showroom, "field 'tvUploadWeeklyShowroom'", TextView.class);
        view2131690251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_weekly_afterService, "field 'tvUploadWeeklyAfterService' and method 'onClick'");
        target.tvUploadWeeklyAfterService = Utils.castView(view, R.id.tv_upload_weekly_afterService, "field 'tvUploadWeeklyAfterService'", TextView.class);
        view2131690253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_weekly_workshop, "field 'tvUploadWeeklyWorkshop' and method 'onClick'");
        target.tvUploadWeeklyWorkshop = Utils.castView(view, R.id.tv_upload_weekly_workshop, "field 'tvUploadWeeklyWorkshop'", TextView.class);
        view2131690255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The commit button gets a field only; this binding attaches no listener to it.
        target.btnUploadWeeklyCommit = Utils.findRequiredViewAsType(source, R.id.btn_upload_weekly_commit, "field 'btnUploadWeeklyCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadWeeklyPicActivity target = this.target;
        // A second unbind fails fast instead of nulling an already cleared activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields makes the activity drop its view references once it is unbound.
        target.toolbarTitleTv = null;
        target.toolbar = null;
        target.tvUploadWeeklyVerify = null;
        target.rvUploadWeeklyOutdoor = null;
        target.rvUploadWeeklyShowroom = null;
        target.rvUploadWeeklyAfterService = null;
        target.rvUploadWeeklyWorkshop = null;
        target.tvUploadWeeklyOutdoor = null;
        target.tvUploadWeeklyShowroom = null;
        target.tvUploadWeeklyAfterService = null;
        target.tvUploadWeeklyWorkshop = null;
        target.btnUploadWeeklyCommit = null;

        // Removing each listener breaks the link from the view back to the activity captured by
        // the anonymous listener; the stored view is then dropped too.
        view2131690249.setOnClickListener(null);
        view2131690249 = null;
        view2131690251.setOnClickListener(null);
        view2131690251 = null;
        view2131690253.setOnClickListener(null);
        view2131690253 = null;
        view2131690255.setOnClickListener(null);
        view2131690255 = null;
    }
}
