/*
 * Assigns WeeklyHistoryActivity's toolbar, title text and history RecyclerView from views found by
 * id, and nulls them again on unbind.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class WeeklyHistoryActivity_ViewBinding implements Unbinder {
    private WeeklyHistoryActivity target;

    @UiThread
    public WeeklyHistoryActivity_ViewBinding(WeeklyHistoryActivity target) {
        // The single-argument form searches from the activity's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeeklyHistoryActivity_ViewBinding(WeeklyHistoryActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view of another type, throws an exception
        // naming the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.rvWeeklyHistory = Utils.findRequiredViewAsType(source, R.id.rv_weekly_history, "field 'rvWeeklyHistory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeeklyHistoryActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.rvWeeklyHistory = null;
    }
}
