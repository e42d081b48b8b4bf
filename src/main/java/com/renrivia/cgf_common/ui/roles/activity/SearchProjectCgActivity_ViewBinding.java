/*
 * Butter Knife view binding for SearchProjectCgActivity. It finds the project list, the
 * swipe-refresh layout, a DrawerLayout with two LinearLayout panels, the toolbar and title, two
 * ListViews with two label TextViews, and two RelativeLayouts, and stores all thirteen on the
 * activity. Only the two RelativeLayouts get click listeners, and both go to viewClick(View).
 * Unbind nulls every field and then detaches the two listeners through private references; it
 * throws on a second call.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class SearchProjectCgActivity_ViewBinding implements Unbinder {
    private SearchProjectCgActivity target;

    /**
     * The only views here that have listeners, kept so that unbind can clear them after the
     * activity fields are gone.
     */
    private View viewRelProvice;
    private View viewRelStage;

    @UiThread
    public SearchProjectCgActivity_ViewBinding(SearchProjectCgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchProjectCgActivity_ViewBinding(final SearchProjectCgActivity target, View source) {
        this.target = target;

        View view;
        target.rcyProjectlist = Utils.findRequiredViewAsType(source, R.id.rcy_projectlist, "field 'rcyProjectlist'", RecyclerView.class);
        // projectRightDrawerLayout is bound as a LinearLayout, not a DrawerLayout; the
        // DrawerLayout itself is the drawerlayout field below.
        target.projectRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.project_right_drawer_layout, "field 'projectRightDrawerLayout'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
        target.projectRight = Utils.findRequiredViewAsType(source, R.id.project_right, "field 'projectRight'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        // The two ListViews and the two TextViews after them are bound as plain fields; no item or
        // click listeners are attached to them here.
        target.lvProvice = Utils.findRequiredViewAsType(source, R.id.lv_provice, "field 'lvProvice'", ListView.class);
        target.lvStage = Utils.findRequiredViewAsType(source, R.id.lv_stage, "field 'lvStage'", ListView.class);
        target.tvProvice = Utils.findRequiredViewAsType(source, R.id.tv_provice, "field 'tvProvice'", TextView.class);
        target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
        // The description names both the field and the method, so a missing id reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.rel_provice, "field 'relProvice' and method 'viewClick'");
        target.relProvice = Utils.castView(view, R.id.rel_provice, "field 'relProvice'", RelativeLayout.class);
        viewRelProvice = view;
        // Both panels share viewClick, which receives the tapped RelativeLayout and can tell
        // rel_provice from rel_stage by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_stage, "field 'relStage' and method 'viewClick'");
        target.relStage = Utils.castView(view, R.id.rel_stage, "field 'relStage'", RelativeLayout.class);
        viewRelStage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchProjectCgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyProjectlist = null;
        target.projectRightDrawerLayout = null;
        target.swipeRefreshLayout = null;
        target.drawerlayout = null;
        target.projectRight = null;
        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.lvProvice = null;
        target.lvStage = null;
        target.tvProvice = null;
        target.tvStage = null;
        target.relProvice = null;
        target.relStage = null;

        // The listeners are removed through the private copies because the activity fields were
        // nulled just above.
        viewRelProvice.setOnClickListener(null);
        viewRelProvice = null;
        viewRelStage.setOnClickListener(null);
        viewRelStage = null;
    }
}
