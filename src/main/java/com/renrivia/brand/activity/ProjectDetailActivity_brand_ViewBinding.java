/*
 * Connects ProjectDetailActivity_brand's view fields and click handlers to its layout. The
 * constructor looks up each view by id and stores it in the activity's field. For the
 * scroll-to-top icon and the toolbar it also installs listeners that call the activity's handlers.
 * unbind reverses this, clearing the fields and removing both listeners, and may run only once.
 */
package com.renrivia.brand.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.cgf_common.widget.MyScrollView;
import com.renrivia.chegongfang.R;

public class ProjectDetailActivity_brand_ViewBinding implements Unbinder {
    private ProjectDetailActivity_brand target;

    /**
     * Held so that unbind can remove the click listeners installed on these views.
     */
    private View view2131689991;
    private View view2131689768;

    @UiThread
    public ProjectDetailActivity_brand_ViewBinding(ProjectDetailActivity_brand target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectDetailActivity_brand_ViewBinding(final ProjectDetailActivity_brand target, View source) {
        this.target = target;

        // A missing id makes the lookup throw, with the quoted field description in the message,
        // instead of leaving the field null.
        target.aftermarketCodeTv = Utils.findRequiredViewAsType(source, R.id.aftermarketCode_tv, "field 'aftermarketCodeTv'", TextView.class);
        target.salesCodeTv = Utils.findRequiredViewAsType(source, R.id.salesCode_tv, "field 'salesCodeTv'", TextView.class);
        target.investmentTv = Utils.findRequiredViewAsType(source, R.id.investment_tv, "field 'investmentTv'", TextView.class);
        target.svProjectDetailBrand = Utils.findRequiredViewAsType(source, R.id.sv_project_detail_brand, "field 'svProjectDetailBrand'", MyScrollView.class);
        View baseview;
        baseview = Utils.findRequiredView(source, R.id.iv_scroll_to_top_brand, "field 'ivScrollToTopBrand' and method 'onScrollToTopClick'");
        target.ivScrollToTopBrand = Utils.castView(baseview, R.id.iv_scroll_to_top_brand, "field 'ivScrollToTopBrand'", ImageView.class);
        view2131689991 = baseview;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // so a fast double tap calls onScrollToTopClick once.
        baseview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onScrollToTopClick();
            }
        });

        baseview = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolbarClick'");
        target.toolbar = Utils.castView(baseview, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view2131689768 = baseview;
        baseview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onToolbarClick();
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectDetailActivity_brand target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aftermarketCodeTv = null;
        target.salesCodeTv = null;
        target.investmentTv = null;
        target.svProjectDetailBrand = null;
        target.ivScrollToTopBrand = null;
        target.toolbar = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // callbacks that point at the activity.
        view2131689991.setOnClickListener(null);
        view2131689991 = null;
        view2131689768.setOnClickListener(null);
        view2131689768 = null;


    }
}
