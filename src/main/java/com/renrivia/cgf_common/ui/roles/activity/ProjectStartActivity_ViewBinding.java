/*
 * Butter Knife view binding for ProjectStartActivity. It looks up the toolbar and title, an
 * EditText, a commit Button and three TextViews, either in the activity's window or in a given
 * view tree, and stores them on the activity. Only the three TextViews get click listeners, and
 * all three call the same onClick(View). The commit button is bound as a field only, so any click
 * handling for it lies outside this class. Unbind nulls the seven fields, then removes the three
 * listeners, and may run only once.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class ProjectStartActivity_ViewBinding implements Unbinder {
    private ProjectStartActivity target;

    /**
     * Private copies of the three clickable views. Unbind uses them to detach the listeners after
     * the activity's fields are already null.
     */
    private View viewTvProjectStartManagerCompany;
    private View viewTvProjectStartManager;
    private View viewTvProjectStartDesign;

    @UiThread
    public ProjectStartActivity_ViewBinding(ProjectStartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectStartActivity_ViewBinding(final ProjectStartActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.etProjectStart = Utils.findRequiredViewAsType(source, R.id.et_project_start, "field 'etProjectStart'", EditText.class);
        target.btnProjectStartCommit = Utils.findRequiredViewAsType(source, R.id.btn_project_start_commit, "field 'btnProjectStartCommit'", Button.class);
        // Each clickable view is fetched once as a View, cast for the activity field and reused
        // for the listener, so the field and the listener refer to the same object.
        view = Utils.findRequiredView(source, R.id.tv_project_start_manager_company, "field 'tvProjectStartManagerCompany' and method 'onClick'");
        target.tvProjectStartManagerCompany = Utils.castView(view, R.id.tv_project_start_manager_company, "field 'tvProjectStartManagerCompany'", TextView.class);
        viewTvProjectStartManagerCompany = view;
        // All three listeners forward the tapped view, which lets the shared onClick tell the
        // three apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_project_start_manager, "field 'tvProjectStartManager' and method 'onClick'");
        target.tvProjectStartManager = Utils.castView(view, R.id.tv_project_start_manager, "field 'tvProjectStartManager'", TextView.class);
        viewTvProjectStartManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_project_start_design, "field 'tvProjectStartDesign' and method 'onClick'");
        target.tvProjectStartDesign = Utils.castView(view, R.id.tv_project_start_design, "field 'tvProjectStartDesign'", TextView.class);
        viewTvProjectStartDesign = view;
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
        ProjectStartActivity target = this.target;
        // Throwing on a second call stops the nulling below from running on views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.etProjectStart = null;
        target.btnProjectStartCommit = null;
        target.tvProjectStartManagerCompany = null;
        target.tvProjectStartManager = null;
        target.tvProjectStartDesign = null;

        viewTvProjectStartManagerCompany.setOnClickListener(null);
        viewTvProjectStartManagerCompany = null;
        viewTvProjectStartManager.setOnClickListener(null);
        viewTvProjectStartManager = null;
        viewTvProjectStartDesign.setOnClickListener(null);
        viewTvProjectStartDesign = null;
    }
}
