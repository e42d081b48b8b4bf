/*
 * Binds DealerMyFragment's account text and connects six views to its single onClick method, which
 * receives the tapped view. Each clickable view is also kept in a field of the binding so unbind
 * can detach its listener after the target reference is cleared. unbind may be called at most
 * once.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class DealerMyFragment_ViewBinding implements Unbinder {
    private DealerMyFragment target;

    /**
     * Held here rather than on the fragment; these fields are unbind's only handles to the
     * clickable views.
     */
    private View viewRlDealerMyData;
    private View viewRlDealerMyReset;
    private View viewRlDealerMyFeedback;
    private View viewRlDealerMyLink;
    private View viewTvDealerMyExit;
    private View viewRelGradeFeedback;

    /**
     * No constructor takes only the target, so the caller must supply the root view to search.
     */
    @UiThread
    public DealerMyFragment_ViewBinding(final DealerMyFragment target, View source) {
        this.target = target;

        View view;
        target.tvDealerMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_dealer_my_account, "field 'tvDealerMyAccount'", TextView.class);
        // Only a method binding is requested, so the view is found but not stored on the fragment;
        // a missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.rl_dealer_my_data, "method 'onClick'");
        viewRlDealerMyData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler forwards in the same way, so the fragment must tell the six views
                // apart by p0.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dealer_my_reset, "method 'onClick'");
        viewRlDealerMyReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dealer_my_feedback, "method 'onClick'");
        viewRlDealerMyFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dealer_my_link, "method 'onClick'");
        viewRlDealerMyLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dealer_my_exit, "method 'onClick'");
        viewTvDealerMyExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_grade_feedback, "method 'onClick'");
        viewRelGradeFeedback = view;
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
        DealerMyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before clearing, so a repeated unbind throws above instead of reaching the
        // already-nulled view fields and failing with a NullPointerException.
        this.target = null;

        target.tvDealerMyAccount = null;

        // Listeners are removed so the views no longer hold the anonymous handlers, which
        // reference the fragment.
        viewRlDealerMyData.setOnClickListener(null);
        viewRlDealerMyData = null;
        viewRlDealerMyReset.setOnClickListener(null);
        viewRlDealerMyReset = null;
        viewRlDealerMyFeedback.setOnClickListener(null);
        viewRlDealerMyFeedback = null;
        viewRlDealerMyLink.setOnClickListener(null);
        viewRlDealerMyLink = null;
        viewTvDealerMyExit.setOnClickListener(null);
        viewTvDealerMyExit = null;
        viewRelGradeFeedback.setOnClickListener(null);
        viewRelGradeFeedback = null;
    }
}
