/*
 * Butter Knife view binding for Register2Activity. The constructors look up the required
 * FrameLayout in the given view tree and store it in the activity's flContent field, and unbind
 * clears that field again. Unbind may run only once, after construction.
 */
package com.renrivia.cgf_common.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class Register2Activity_ViewBinding implements Unbinder {
    private Register2Activity target;

    /**
     * Binds against the activity's window decor view, so the content view must already be set;
     * otherwise the required lookup throws.
     */
    @UiThread
    public Register2Activity_ViewBinding(Register2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Register2Activity_ViewBinding(Register2Activity target, View source) {
        this.target = target;

        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Register2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContent = null;
    }
}
