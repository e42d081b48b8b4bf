/*
 * Assigns Login2Activity's user and password fields, and routes clicks on the register, login,
 * forgot-password and guide views to its single onClick method with the tapped view. The four
 * clickable views are held by the binding so unbind can remove their listeners after clearing the
 * target. A second unbind throws.
 */
package com.renrivia.cgf_common.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class Login2Activity_ViewBinding implements Unbinder {
    private Login2Activity target;

    /**
     * Kept only so unbind can detach the listeners; these views are not assigned to activity
     * fields.
     */
    private View viewBtnRegister;
    private View viewBtnLogin;
    private View viewPwdForgetTv;
    private View viewTvLoginGuide;

    @UiThread
    public Login2Activity_ViewBinding(Login2Activity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Login2Activity_ViewBinding(final Login2Activity target, View source) {
        this.target = target;

        View view;
        // Both fields are required and must be EditText instances, otherwise construction throws.
        target.loginUserEt = Utils.findRequiredViewAsType(source, R.id.login_user_et, "field 'loginUserEt'", EditText.class);
        target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
        viewBtnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four handlers pass p0, the clicked view, so onClick must branch on it.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pwd_forget_tv, "method 'onClick'");
        viewPwdForgetTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_guide, "method 'onClick'");
        viewTvLoginGuide = view;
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
        Login2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginUserEt = null;
        target.loginPwdEt = null;

        // Detaching each listener releases the handler's reference to the activity.
        viewBtnRegister.setOnClickListener(null);
        viewBtnRegister = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewPwdForgetTv.setOnClickListener(null);
        viewPwdForgetTv = null;
        viewTvLoginGuide.setOnClickListener(null);
        viewTvLoginGuide = null;
    }
}
