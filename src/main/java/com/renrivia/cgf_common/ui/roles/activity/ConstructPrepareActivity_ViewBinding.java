/*
 * Butter Knife view binding for ConstructPrepareActivity. The one-argument constructor binds
 * against the activity's window decor view. The two-argument one finds an EditText, a Button, the
 * toolbar with its title and a time TextView, writes them into the activity, and routes clicks on
 * the time TextView to the activity's no-argument onClick(). Unbind nulls the activity fields and
 * removes that listener; it may run only once.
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

public class ConstructPrepareActivity_ViewBinding implements Unbinder {
    private ConstructPrepareActivity target;

    private View viewTvOperateTime;

    @UiThread
    public ConstructPrepareActivity_ViewBinding(ConstructPrepareActivity target) {
        // Uses the decor view, so this must run after the activity's content view is set;
        // otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructPrepareActivity_ViewBinding(final ConstructPrepareActivity target, View source) {
        this.target = target;

        View view;
        target.etConstructPrepare = Utils.findRequiredViewAsType(source, R.id.et_construct_prepare, "field 'etConstructPrepare'", EditText.class);
        target.btnConstructPrepare = Utils.findRequiredViewAsType(source, R.id.btn_construct_prepare, "field 'btnConstructPrepare'", Button.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_operate_time, "field 'tvOperateTime' and method 'onClick'");
        target.tvOperateTime = Utils.castView(view, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
        viewTvOperateTime = view;
        // The debouncing listener filters rapid repeated taps. The clicked view is dropped because
        // the target method takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructPrepareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etConstructPrepare = null;
        target.btnConstructPrepare = null;
        target.toolbarTitleTv = null;
        target.toolbar = null;
        target.tvOperateTime = null;

        // Detaching the listener means the view no longer holds the anonymous class that captures
        // the activity.
        viewTvOperateTime.setOnClickListener(null);
        viewTvOperateTime = null;
    }
}
