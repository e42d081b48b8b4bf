/*
 * Wires three clickable layouts in a fragment's root view to the fragment's viewOnClick handler,
 * and undoes that wiring on unbind. The constructor looks up each view by id and keeps it in a
 * field so that unbind can reach it again. It gives each view a debounced listener that forwards
 * the clicked view, so the handler must tell the three apart by view id. unbind has to follow the
 * constructor and can run once only.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class ReportFormsFragment_cg_ViewBinding implements Unbinder {
    private ReportFormsFragment_cg target;

    private View viewLinearJieduan;
    private View viewLinearWenti;
    private View viewLinearManyidu;

    @UiThread
    public ReportFormsFragment_cg_ViewBinding(final ReportFormsFragment_cg target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and names the handler in its
        // message. A layout without this view therefore fails when it is bound, not when it is
        // clicked.
        view = Utils.findRequiredView(source, R.id.linear_jieduan, "method 'viewOnClick'");
        viewLinearJieduan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_wenti, "method 'viewOnClick'");
        viewLinearWenti = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_manyidu, "method 'viewOnClick'");
        viewLinearManyidu = view;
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
        ReportFormsFragment_cg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the listeners are removed is what makes a repeated unbind fail at
        // the check above.
        this.target = null;

        viewLinearJieduan.setOnClickListener(null);
        viewLinearJieduan = null;
        viewLinearWenti.setOnClickListener(null);
        viewLinearWenti = null;
        viewLinearManyidu.setOnClickListener(null);
        viewLinearManyidu = null;
    }
}
