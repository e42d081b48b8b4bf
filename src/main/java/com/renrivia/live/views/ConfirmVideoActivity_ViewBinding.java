/*
 * Connects the confirm screen's layout views to its fields and sends clicks on the back, pass and
 * close views to the activity's single onClick. Construction looks up every view by id under a
 * source view and fails if one is missing or has the wrong type. unbind reverses this by clearing
 * the fields and detaching the three click listeners, and may be called only once.
 */
package com.renrivia.live.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds the target activity and the three clickable views, so that their listeners can still be
 * removed after the fields are cleared.
 */
public class ConfirmVideoActivity_ViewBinding implements Unbinder {
  private ConfirmVideoActivity target;

  private View ivConfirmVideoBackView;
  private View ivConfirmVideoPassView;
  private View rlConfirmVideoCloseView;

  @UiThread
  public ConfirmVideoActivity_ViewBinding(ConfirmVideoActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmVideoActivity_ViewBinding(final ConfirmVideoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or of another
    // type.
    target.txvvConfirmVideo = Utils.findRequiredViewAsType(source, R.id.txvv_confirm_video, "field 'txvvConfirmVideo'", TXCloudVideoView.class);
    target.tvConfirmVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_video_title, "field 'tvConfirmVideoTitle'", TextView.class);
    // Clickable views are found first as plain views, then cast, so the same view can take both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_confirm_video_back, "field 'ivConfirmVideoBack' and method 'onClick'");
    target.ivConfirmVideoBack = Utils.castView(view, R.id.iv_confirm_video_back, "field 'ivConfirmVideoBack'", ImageView.class);
    ivConfirmVideoBackView = view;
    // A debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_video_pass, "field 'ivConfirmVideoPass' and method 'onClick'");
    target.ivConfirmVideoPass = Utils.castView(view, R.id.iv_confirm_video_pass, "field 'ivConfirmVideoPass'", ImageView.class);
    ivConfirmVideoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llConfirmVideoSelect = Utils.findRequiredViewAsType(source, R.id.ll_confirm_video_select, "field 'llConfirmVideoSelect'", LinearLayout.class);
    target.rlConfirmVideoProgress = Utils.findRequiredViewAsType(source, R.id.rl_confirm_video_progress, "field 'rlConfirmVideoProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_confirm_video_close, "field 'rlConfirmVideoClose' and method 'onClick'");
    target.rlConfirmVideoClose = Utils.castView(view, R.id.rl_confirm_video_close, "field 'rlConfirmVideoClose'", RelativeLayout.class);
    rlConfirmVideoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbConfirmVideo = Utils.findRequiredViewAsType(source, R.id.pb_confirm_video, "field 'pbConfirmVideo'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmVideoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvvConfirmVideo = null;
    target.tvConfirmVideoTitle = null;
    target.ivConfirmVideoBack = null;
    target.ivConfirmVideoPass = null;
    target.llConfirmVideoSelect = null;
    target.rlConfirmVideoProgress = null;
    target.rlConfirmVideoClose = null;
    target.pbConfirmVideo = null;

    // Listeners are cleared through the kept views because the activity fields are already null by
    // this point.
    ivConfirmVideoBackView.setOnClickListener(null);
    ivConfirmVideoBackView = null;
    ivConfirmVideoPassView.setOnClickListener(null);
    ivConfirmVideoPassView = null;
    rlConfirmVideoCloseView.setOnClickListener(null);
    rlConfirmVideoCloseView = null;
  }
}
