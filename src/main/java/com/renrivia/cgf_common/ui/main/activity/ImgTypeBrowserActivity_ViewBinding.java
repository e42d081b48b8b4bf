/*
 * Butter Knife binding for ImgTypeBrowserActivity: it looks up the title text, toolbar, pager and
 * counter views in a root view and assigns them to the activity's fields, and unbind nulls them
 * again. The one-argument constructor uses the window's decor view as the root, so the content
 * view must already be set. Unbind works once; a second call throws.
 */
package com.renrivia.cgf_common.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class ImgTypeBrowserActivity_ViewBinding implements Unbinder {
  private ImgTypeBrowserActivity target;

  @UiThread
  public ImgTypeBrowserActivity_ViewBinding(ImgTypeBrowserActivity target) {
    // The decor view covers the whole window, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgTypeBrowserActivity_ViewBinding(ImgTypeBrowserActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view has a different
    // type.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vpImgTypeBrowser = Utils.findRequiredViewAsType(source, R.id.vp_img_type_browser, "field 'vpImgTypeBrowser'", ViewPager.class);
    target.tvImgTypeCount = Utils.findRequiredViewAsType(source, R.id.tv_img_type_count, "field 'tvImgTypeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgTypeBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later unbind.
    this.target = null;

    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.vpImgTypeBrowser = null;
    target.tvImgTypeCount = null;
  }
}
