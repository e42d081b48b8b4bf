/*
 * Finds the tag text view and four cancel buttons in a root view, stores them in the activity's
 * fields, and routes clicks on the tag view to the activity's onClicked. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls the fields and removes the
 * click listener, and throws IllegalStateException on a second call.
 */
package com.renrivia.chegongfang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class UploadPlacesVideosActivity_ViewBinding implements Unbinder {
  private UploadPlacesVideosActivity target;

  /**
   * Kept here because unbind must remove the listener after the activity's field has been nulled.
   */
  private View viewTvTagSimple;

  @UiThread
  public UploadPlacesVideosActivity_ViewBinding(UploadPlacesVideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPlacesVideosActivity_ViewBinding(final UploadPlacesVideosActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws with this description if the id is not found in the root view.
    view = Utils.findRequiredView(source, R.id.tv_tag_simple, "field 'tvTagSimple' and method 'onClicked'");
    target.tvTagSimple = Utils.castView(view, R.id.tv_tag_simple, "field 'tvTagSimple'", TextView.class);
    viewTvTagSimple = view;
    // ButterKnife's debouncing listener ignores further clicks until a posted reset runs, so a
    // quick double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.btnCancel01 = Utils.findRequiredViewAsType(source, R.id.btn_cancel01, "field 'btnCancel01'", Button.class);
    target.btnCancel02 = Utils.findRequiredViewAsType(source, R.id.btn_cancel02, "field 'btnCancel02'", Button.class);
    target.btnCancel03 = Utils.findRequiredViewAsType(source, R.id.btn_cancel03, "field 'btnCancel03'", Button.class);
    target.btnCancel04 = Utils.findRequiredViewAsType(source, R.id.btn_cancel04, "field 'btnCancel04'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPlacesVideosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagSimple = null;
    target.btnCancel01 = null;
    target.btnCancel02 = null;
    target.btnCancel03 = null;
    target.btnCancel04 = null;

    // Removing the listener drops the view's reference back to the activity.
    viewTvTagSimple.setOnClickListener(null);
    viewTvTagSimple = null;
  }
}
