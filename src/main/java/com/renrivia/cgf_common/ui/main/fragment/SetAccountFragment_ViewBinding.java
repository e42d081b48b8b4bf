/*
 * Butter Knife view binding for SetAccountFragment. It finds the toolbar, its title and the
 * account and password EditTexts in the fragment's view tree and writes them into the fragment's
 * fields. It also wires the next button to onNextClick(). Unbind reverses this and throws if
 * called a second time.
 */
package com.renrivia.cgf_common.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class SetAccountFragment_ViewBinding implements Unbinder {
    private SetAccountFragment target;

    private View viewBtnSetAccountNext;

    @UiThread
    public SetAccountFragment_ViewBinding(final SetAccountFragment target, View source) {
        this.target = target;

        View view;
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etSetAccountAccount = Utils.findRequiredViewAsType(source, R.id.et_set_account_account, "field 'etSetAccountAccount'", EditText.class);
        target.etSetAccountPwd = Utils.findRequiredViewAsType(source, R.id.et_set_account_pwd, "field 'etSetAccountPwd'", EditText.class);
        // The next button is not stored on the fragment. onNextClick takes no arguments, so the
        // clicked view is dropped and any input has to come from the fields bound above.
        view = Utils.findRequiredView(source, R.id.btn_set_account_next, "method 'onNextClick'");
        viewBtnSetAccountNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleTv = null;
        target.toolbar = null;
        target.etSetAccountAccount = null;
        target.etSetAccountPwd = null;

        // Listener removal goes through the private reference, since the fragment has no field for
        // this button.
        viewBtnSetAccountNext.setOnClickListener(null);
        viewBtnSetAccountNext = null;
    }
}
