/*
 * Binds a fragment's user name text and six clickable views from its root view, and clears them
 * again on unbind. Every click on any of the six goes through a debounced listener to the
 * fragment's single viewOnClick method with the clicked view, so that method must branch on view
 * id. The constructor writes straight into the fragment's fields. Those fields are null before it
 * runs and become null again after unbind, which may be called once only.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class RolesMyFragment_ViewBinding implements Unbinder {
    private RolesMyFragment target;

    private View viewPersonalInfoRl;
    private View viewFileDownRl;
    private View viewPasswordResetRl;
    private View viewRelProblem;
    private View viewExitSafeBtn;
    private View viewLinearLivingList;

    @UiThread
    public RolesMyFragment_ViewBinding(final RolesMyFragment target, View source) {
        this.target = target;

        View view;
        // This is the only view bound as a field with no click handler. findRequiredViewAsType
        // throws if the id is absent or the view is not a TextView.
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.personal_info_rl, "method 'viewOnClick'");
        viewPersonalInfoRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        // This view is both stored in a fragment field and clickable. castView checks that it is a
        // LinearLayout, so a different view type fails here with the field name in the message.
        view = Utils.findRequiredView(source, R.id.file_down_rl, "field 'fileDownRl' and method 'viewOnClick'");
        target.fileDownRl = Utils.castView(view, R.id.file_down_rl, "field 'fileDownRl'", LinearLayout.class);
        viewFileDownRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_reset_rl, "method 'viewOnClick'");
        viewPasswordResetRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_problem, "method 'viewOnClick'");
        viewRelProblem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_safe_btn, "method 'viewOnClick'");
        viewExitSafeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        // Same field-plus-click pattern as fileDownRl, here for linearLivingList.
        view = Utils.findRequiredView(source, R.id.linear_living_list, "field 'linearLivingList' and method 'viewOnClick'");
        target.linearLivingList = Utils.castView(view, R.id.linear_living_list, "field 'linearLivingList'", LinearLayout.class);
        viewLinearLivingList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RolesMyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are nulled first. The four click-only views are held only in this
        // class's private fields, which is why those fields are needed to remove their listeners.
        target.userNameTv = null;
        target.fileDownRl = null;
        target.linearLivingList = null;

        viewPersonalInfoRl.setOnClickListener(null);
        viewPersonalInfoRl = null;
        viewFileDownRl.setOnClickListener(null);
        viewFileDownRl = null;
        viewPasswordResetRl.setOnClickListener(null);
        viewPasswordResetRl = null;
        viewRelProblem.setOnClickListener(null);
        viewRelProblem = null;
        viewExitSafeBtn.setOnClickListener(null);
        viewExitSafeBtn = null;
        viewLinearLivingList.setOnClickListener(null);
        viewLinearLivingList = null;
    }
}
