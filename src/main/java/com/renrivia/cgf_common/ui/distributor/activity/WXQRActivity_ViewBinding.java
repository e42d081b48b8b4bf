/*
 * Wires WXQRActivity's views and listeners from its layout: each annotated field is looked up by
 * id and cast, the close icon gets a debounced click that finishes the screen, and the QR image
 * gets a long-click that returns the activity's own result. unbind reverses this by nulling the
 * fields and detaching both listeners, and it may run only once.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class WXQRActivity_ViewBinding implements Unbinder {
  private WXQRActivity target;

  /**
   * The two views that carry listeners, kept so unbind can remove those listeners afterwards.
   */
  private View view2131690293;
  private View view2131690296;

  @UiThread
  public WXQRActivity_ViewBinding(WXQRActivity target) {
    // Binding against the window's decor view lets ids anywhere in the activity's content be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXQRActivity_ViewBinding(final WXQRActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails here, with the quoted field and method names in the
    // message, rather than later as a null view.
    view = Utils.findRequiredView(source, R.id.iv_wx_qr_close, "field 'ivWxQrClose' and method 'onQRCloseClick'");
    target.ivWxQrClose = Utils.castView(view, R.id.iv_wx_qr_close, "field 'ivWxQrClose'", ImageView.class);
    view2131690293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQRCloseClick();
      }
    });
    target.ivWxQrIcon = Utils.findRequiredViewAsType(source, R.id.iv_wx_qr_icon, "field 'ivWxQrIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wx_qr, "field 'ivWxQr' and method 'onQRImageClick'");
    target.ivWxQr = Utils.castView(view, R.id.iv_wx_qr, "field 'ivWxQr'", ImageView.class);
    view2131690296 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The activity's boolean is passed through, so an empty url leaves the long press
        // unconsumed.
        return target.onQRImageClick();
      }
    });
    target.tvWxQrTitle = Utils.findRequiredViewAsType(source, R.id.tv_wx_qr_title, "field 'tvWxQrTitle'", TextView.class);
    target.tvWxQrContent = Utils.findRequiredViewAsType(source, R.id.tv_wx_qr_content, "field 'tvWxQrContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXQRActivity target = this.target;
    // Clearing target before the cleanup makes a second unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.ivWxQrClose = null;
      target.ivWxQrIcon = null;
      target.ivWxQr = null;
      target.tvWxQrTitle = null;
      target.tvWxQrContent = null;

    view2131690293.setOnClickListener(null);
    view2131690293 = null;
    view2131690296.setOnLongClickListener(null);
    view2131690296 = null;
  }
}
