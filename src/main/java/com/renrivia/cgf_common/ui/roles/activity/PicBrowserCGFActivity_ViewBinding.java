/*
 * ButterKnife binding for the activity: it looks up the four view fields by id and clears them on
 * unbind. findRequiredViewAsType fails at once if a view is missing or has the wrong type, so the
 * layout must contain all four ids.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class PicBrowserCGFActivity_ViewBinding implements Unbinder {
  private PicBrowserCGFActivity target;

  @UiThread
  public PicBrowserCGFActivity_ViewBinding(PicBrowserCGFActivity target) {
    // With no explicit root, views are found under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicBrowserCGFActivity_ViewBinding(PicBrowserCGFActivity target, View source) {
    this.target = target;

    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vpPicBrowserCGF = Utils.findRequiredViewAsType(source, R.id.vp_pic_browser_cgf, "field 'vpPicBrowserCGF'", ViewPager.class);
    target.tvImgTypeCountCGF = Utils.findRequiredViewAsType(source, R.id.tv_img_type_count_cgf, "field 'tvImgTypeCountCGF'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicBrowserCGFActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the bindings as cleared before the fields are nulled.
    this.target = null;

    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.vpPicBrowserCGF = null;
    target.tvImgTypeCountCGF = null;
  }
}
