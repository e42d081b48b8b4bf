/*
 * Wires a TaskTabCGFFragment to its layout: the constructor looks up the RecyclerView and
 * SwipeRefreshLayout by id into the fragment's fields, and unbind clears them again.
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

public class TaskTabCGFFragment_ViewBinding implements Unbinder {
    private TaskTabCGFFragment target;

    @UiThread
    public TaskTabCGFFragment_ViewBinding(TaskTabCGFFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain both.
        target.rvTaskInfoCgf = Utils.findRequiredViewAsType(source, R.id.rv_task_info_cgf, "field 'rvTaskInfoCgf'", RecyclerView.class);
        target.srlTaskInfoCgf = Utils.findRequiredViewAsType(source, R.id.srl_task_info_cgf, "field 'srlTaskInfoCgf'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskTabCGFFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail at the check above.
        this.target = null;

        target.rvTaskInfoCgf = null;
        target.srlTaskInfoCgf = null;
    }
}
