/*
 * Assigns GuideActivity's welcome ViewPager from the activity's view tree and clears it on unbind.
 */
package com.renrivia.cgf_common.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Uses the decor view, so this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        // A required lookup: it throws, naming viewPagerWelcome, if the id is missing or the view
        // is not a ViewPager.
        target.viewPagerWelcome = Utils.findRequiredViewAsType(source, R.id.viewpayger_welcom, "field 'viewPagerWelcome'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        // Throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerWelcome = null;
    }
}
