/*
 * Connects a FillInfoFragment's fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up each required view by id in source, checks its type and assigns
 * it to the matching fragment field. The three selector rows also get click listeners that forward
 * to the fragment's onClick. unbind reverses this by nulling every field and removing those
 * listeners, and a binding can be unbound only once.
 */
package com.renrivia.cgf_common.ui.main.fragment;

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

public class FillInfoFragment_ViewBinding implements Unbinder {
    private FillInfoFragment target;

    /**
     * References to the three clickable selector views, kept so unbind can detach their listeners.
     */
    private View view2131690502;
    private View view2131690503;
    private View view2131690504;

    @UiThread
    public FillInfoFragment_ViewBinding(final FillInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain every id bound here.
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etApplyName = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'etApplyName'", EditText.class);
        target.etGroupBy = Utils.findRequiredViewAsType(source, R.id.et_group_by, "field 'etGroupBy'", EditText.class);
        target.etProjectInvestor = Utils.findRequiredViewAsType(source, R.id.et_project_investor, "field 'etProjectInvestor'", EditText.class);
        target.etProjectManager = Utils.findRequiredViewAsType(source, R.id.et_project_manager, "field 'etProjectManager'", EditText.class);
        target.etProjectManagerPhone = Utils.findRequiredViewAsType(source, R.id.et_project_manager_phone, "field 'etProjectManagerPhone'", EditText.class);
        target.etProjectManagerEmail = Utils.findRequiredViewAsType(source, R.id.et_project_manager_email, "field 'etProjectManagerEmail'", EditText.class);
        // Clickable rows are looked up first and cast afterwards, so the same reference both fills
        // the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_technician_manager, "field 'tvTechnicianManager' and method 'onClick'");
        target.tvTechnicianManager = Utils.castView(view, R.id.tv_technician_manager, "field 'tvTechnicianManager'", TextView.class);
        view2131690502 = view;
        // Forwards to the fragment's onClick, where the view id decides which list is requested.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fill_info_brand, "field 'tvFillInfoBrand' and method 'onClick'");
        target.tvFillInfoBrand = Utils.castView(view, R.id.tv_fill_info_brand, "field 'tvFillInfoBrand'", TextView.class);
        view2131690503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_branch_type, "field 'tvBranchType' and method 'onClick'");
        target.tvBranchType = Utils.castView(view, R.id.tv_branch_type, "field 'tvBranchType'", TextView.class);
        view2131690504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.btnFillInfoCommit = Utils.findRequiredViewAsType(source, R.id.btn_fill_info_commit, "field 'btnFillInfoCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FillInfoFragment target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleTv = null;
        target.toolbar = null;
        target.etApplyName = null;
        target.etGroupBy = null;
        target.etProjectInvestor = null;
        target.etProjectManager = null;
        target.etProjectManagerPhone = null;
        target.etProjectManagerEmail = null;
        target.tvTechnicianManager = null;
        target.tvFillInfoBrand = null;
        target.tvBranchType = null;
        target.btnFillInfoCommit = null;

        // Removing the listeners keeps the views from holding the fragment through the forwarding
        // callbacks.
        view2131690502.setOnClickListener(null);
        view2131690502 = null;
        view2131690503.setOnClickListener(null);
        view2131690503 = null;
        view2131690504.setOnClickListener(null);
        view2131690504 = null;
    }
}
