/*
 * Connects VideoExchangeLiveActivity's annotated fields and click handlers to its views. The
 * constructor looks up each view by id under the given root, casts it to the field's type, stores
 * it in the activity, and gives the three rows and three buttons a debouncing click listener that
 * forwards to onSelectFrameClick or onOperateClick. The six clickable views are also kept here so
 * that unbind, which may run only once, can remove their listeners and null every bound field.
 */
package com.renrivia.live.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class VideoExchangeLiveActivity_ViewBinding implements Unbinder {
  private VideoExchangeLiveActivity target;

  /**
   * The six clickable views, kept so unbind can detach their listeners.
   */
  private View view2131690257;

  private View view2131690259;

  private View view2131690262;

  private View view2131690265;

  private View view2131690268;

  private View view2131690269;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups below throw.
   */
  @UiThread
  public VideoExchangeLiveActivity_ViewBinding(VideoExchangeLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoExchangeLiveActivity_ViewBinding(final VideoExchangeLiveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method names if the id is absent from the
    // layout, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_video_exchange_close, "field 'ivVideoExchangeClose' and method 'onOperateClick'");
    target.ivVideoExchangeClose = Utils.castView(view, R.id.iv_video_exchange_close, "field 'ivVideoExchangeClose'", ImageView.class);
    view2131690257 = view;
    // DebouncingOnClickListener ignores further clicks until the current click's main-loop pass
    // ends, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOperateClick(p0);
      }
    });
    // Views that only display content are bound without listeners.
    target.tvVideoExchangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_exchange_title, "field 'tvVideoExchangeTitle'", TextView.class);
    target.ivVideoExchange1 = Utils.findRequiredViewAsType(source, R.id.iv_video_exchange_1, "field 'ivVideoExchange1'", ImageView.class);
    target.cbVideoExchange1 = Utils.findRequiredViewAsType(source, R.id.cb_video_exchange_1, "field 'cbVideoExchange1'", CheckBox.class);
    // The row, not its check box, takes the click; onSelectFrameClick then toggles the box in
    // code.
    view = Utils.findRequiredView(source, R.id.rl_video_exchange_1, "field 'rlVideoExchange1' and method 'onSelectFrameClick'");
    target.rlVideoExchange1 = Utils.castView(view, R.id.rl_video_exchange_1, "field 'rlVideoExchange1'", RelativeLayout.class);
    view2131690259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectFrameClick(p0);
      }
    });
    target.ivVideoExchange2 = Utils.findRequiredViewAsType(source, R.id.iv_video_exchange_2, "field 'ivVideoExchange2'", ImageView.class);
    target.cbVideoExchange2 = Utils.findRequiredViewAsType(source, R.id.cb_video_exchange_2, "field 'cbVideoExchange2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_video_exchange_2, "field 'rlVideoExchange2' and method 'onSelectFrameClick'");
    target.rlVideoExchange2 = Utils.castView(view, R.id.rl_video_exchange_2, "field 'rlVideoExchange2'", RelativeLayout.class);
    view2131690262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectFrameClick(p0);
      }
    });
    target.ivVideoExchange3 = Utils.findRequiredViewAsType(source, R.id.iv_video_exchange_3, "field 'ivVideoExchange3'", ImageView.class);
    target.cbVideoExchange3 = Utils.findRequiredViewAsType(source, R.id.cb_video_exchange_3, "field 'cbVideoExchange3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_video_exchange_3, "field 'rlVideoExchange3' and method 'onSelectFrameClick'");
    target.rlVideoExchange3 = Utils.castView(view, R.id.rl_video_exchange_3, "field 'rlVideoExchange3'", RelativeLayout.class);
    view2131690265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectFrameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_exchange_cancel, "field 'tvVideoExchangeCancel' and method 'onOperateClick'");
    target.tvVideoExchangeCancel = Utils.castView(view, R.id.tv_video_exchange_cancel, "field 'tvVideoExchangeCancel'", TextView.class);
    view2131690268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOperateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_exchange_change, "field 'tvVideoExchangeChange' and method 'onOperateClick'");
    target.tvVideoExchangeChange = Utils.castView(view, R.id.tv_video_exchange_change, "field 'tvVideoExchangeChange'", TextView.class);
    view2131690269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOperateClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second unbind fail with IllegalStateException.
    VideoExchangeLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are unbound.
    target.ivVideoExchangeClose = null;
    target.tvVideoExchangeTitle = null;
    target.ivVideoExchange1 = null;
    target.cbVideoExchange1 = null;
    target.rlVideoExchange1 = null;
    target.ivVideoExchange2 = null;
    target.cbVideoExchange2 = null;
    target.rlVideoExchange2 = null;
    target.ivVideoExchange3 = null;
    target.cbVideoExchange3 = null;
    target.rlVideoExchange3 = null;
    target.tvVideoExchangeCancel = null;
    target.tvVideoExchangeChange = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view2131690257.setOnClickListener(null);
    view2131690257 = null;
    view2131690259.setOnClickListener(null);
    view2131690259 = null;
    view2131690262.setOnClickListener(null);
    view2131690262 = null;
    view2131690265.setOnClickListener(null);
    view2131690265 = null;
    view2131690268.setOnClickListener(null);
    view2131690268 = null;
    view2131690269.setOnClickListener(null);
    view2131690269 = null;
  }
}
