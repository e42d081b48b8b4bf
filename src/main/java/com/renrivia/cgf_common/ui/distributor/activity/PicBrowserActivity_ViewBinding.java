/*
 * Looks up the toolbar, its title TextView and the picture ViewPager of PicBrowserActivity and
 * stores them in the activity's fields. unbind clears the fields again and throws if it is called
 * a second time.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class PicBrowserActivity_ViewBinding implements Unbinder {
    private PicBrowserActivity target;

    @UiThread
    public PicBrowserActivity_ViewBinding(PicBrowserActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicBrowserActivity_ViewBinding(PicBrowserActivity target, View source) {
        this.target = target;

        // Throws an IllegalStateException naming the field if the id is missing or the view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.vpPicBrowser = Utils.findRequiredViewAsType(source, R.id.vp_pic_browser, "field 'vpPicBrowser'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicBrowserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.vpPicBrowser = null;
    }
}
