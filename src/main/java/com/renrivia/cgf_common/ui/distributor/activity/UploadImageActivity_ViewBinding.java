/*
 * Binds UploadImageActivity's toolbar, title text, image list and commit button to views found by
 * id, and clears those fields again on unbind. The constructor must run after the activity's
 * layout is set, because every lookup is required.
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
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class UploadImageActivity_ViewBinding implements Unbinder {
    private UploadImageActivity target;

    @UiThread
    public UploadImageActivity_ViewBinding(UploadImageActivity target) {
        // Uses the window's decor view as the search root, so all four ids must be present
        // somewhere in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadImageActivity_ViewBinding(UploadImageActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.rvUploadImage = Utils.findRequiredViewAsType(source, R.id.rv_upload_image, "field 'rvUploadImage'", RecyclerView.class);
        target.btnUploadImageCommit = Utils.findRequiredViewAsType(source, R.id.btn_upload_image_commit, "field 'btnUploadImageCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadImageActivity target = this.target;
        // unbind works only once: target is nulled first, so a second call throws instead of
        // repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.rvUploadImage = null;
        target.btnUploadImageCommit = null;
    }
}
