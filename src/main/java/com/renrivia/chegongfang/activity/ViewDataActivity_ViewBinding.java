/*
 * Finds the photo view, the previous button, the title text, the toolbar, the file name text and a
 * parent layout in a root view, and stores them in the activity's fields. Clicks on the photo view
 * and the previous button both go to the activity's viewOnClick, which receives the clicked view.
 * The one-argument constructor uses the window's decor view as the root. unbind nulls every field,
 * detaches both listeners, and throws IllegalStateException if it is called twice.
 */
package com.renrivia.chegongfang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import com.renrivia.chegongfang.R;

public class ViewDataActivity_ViewBinding implements Unbinder {
  private ViewDataActivity target;

  /**
   * The two click-bound views are held here so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View viewPhotoView;

  private View viewTvPrevBtn;

  @UiThread
  public ViewDataActivity_ViewBinding(ViewDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewDataActivity_ViewBinding(final ViewDataActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws with this description if the view is missing, so the layout must contain
    // both click targets.
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'photoView' and method 'viewOnClick'");
    target.photoView = Utils.castView(view, R.id.photo_view, "field 'photoView'", PhotoView.class);
    viewPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prev_btn, "field 'tvPrevBtn' and method 'viewOnClick'");
    target.tvPrevBtn = Utils.castView(view, R.id.tv_prev_btn, "field 'tvPrevBtn'", TextView.class);
    viewTvPrevBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // These four are bound without click handlers.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.linParent = Utils.findRequiredViewAsType(source, R.id.lin_parent, "field 'linParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.toolbarTitleTv = null;
    target.toolbar = null;
    target.tvFileName = null;
    target.tvPrevBtn = null;
    target.linParent = null;

    // Detaching the listeners breaks the views' references back to the activity.
    viewPhotoView.setOnClickListener(null);
    viewPhotoView = null;
    viewTvPrevBtn.setOnClickListener(null);
    viewTvPrevBtn = null;
  }
}
