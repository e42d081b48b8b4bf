/*
 * Wires a TaskTabFragment to its layout by looking up the SwipeRefreshLayout and RecyclerView by
 * id into its fields; unbind clears both fields and the stored target.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class TaskTabFragment_ViewBinding implements Unbinder {
    private TaskTabFragment target;

    @UiThread
    public TaskTabFragment_ViewBinding(TaskTabFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, so the layout must define both.
        target.srlTaskInfo = Utils.findRequiredViewAsType(source, R.id.srl_task_info, "field 'srlTaskInfo'", SwipeRefreshLayout.class);
        target.rvTaskInfo = Utils.findRequiredViewAsType(source, R.id.rv_task_info, "field 'rvTaskInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.srlTaskInfo = null;
        target.rvTaskInfo = null;
    }
}
