/*
 * Binds the VideoExchangeActivity layout to the activity's fields and wires two click groups. The
 * close, cancel and change controls call onOperateClick, and the three frame rows call
 * onSelectFrameClick. Each clickable view is looked up once, cast to its field type, stored on the
 * activity and kept in a private field so unbind can detach its listener. The binding is single
 * use: one construction, then at most one unbind, which nulls all thirteen activity fields and the
 * six kept views.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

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

public class VideoExchangeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to reject a repeated call.
     */
    private VideoExchangeActivity target;

    /**
     * Hold the six views that got listeners, in lookup order: close, the three frame rows, cancel
     * and change.
     */
    private View view2131690257;
    private View view2131690259;
    private View view2131690262;
    private View view2131690265;
    private View view2131690268;
    private View view2131690269;

    @UiThread
    public VideoExchangeActivity_ViewBinding(VideoExchangeActivity target) {
        // Looks views up from the decor view, so all ids must be present in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoExchangeActivity_ViewBinding(final VideoExchangeActivity target, View source) {
        this.target = target;

        // A single local is reused for each clickable view: it is found as a View, cast into the
        // field, then saved and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_video_exchange_close, "field 'ivVideoExchangeClose' and method 'onOperateClick'");
        target.ivVideoExchangeClose = Utils.castView(view, R.id.iv_video_exchange_close, "field 'ivVideoExchangeClose'", ImageView.class);
        view2131690257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOperateClick(p0);
            }
        });
        // The title, images and checkboxes get fields only; each checkbox changes state through
        // onSelectFrameClick on its row, not through a listener of its own.
        target.tvVideoExchangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_exchange_title, "field 'tvVideoExchangeTitle'", TextView.class);
        target.ivVideoExchange1 = Utils.findRequiredViewAsType(source, R.id.iv_video_exchange_1, "field 'ivVideoExchange1'", ImageView.class);
        target.cbVideoExchange1 = Utils.findRequiredViewAsType(source, R.id.cb_video_exchange_1, "field 'cbVideoExchange1'", CheckBox.class);
        // The whole row carries the listener, so a tap anywhere on frame 1's row toggles its
        // checkbox.
        view = Utils.findRequiredView(source, R.id.rl_video_exchange_1, "field 'rlVideoExchange1' and method 'onSelectFrameClick'");
        target.rlVideoExchange1 = Utils.castView(view, R.id.rl_video_exchange_1, "field 'rlVideoExchange1'", RelativeLayout.class);
        view2131690259 = view;
        // Debouncing drops a click that comes too soon after a previous one, so a fast double tap
        // on a row does not toggle it twice and undo the choice.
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
        // The change control reaches the same onOperateClick as close and cancel; the handler
        // tells them apart by view id.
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
        VideoExchangeActivity target = this.target;
        // Fails fast on a second unbind instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drop the activity's references to its views so they are no longer reachable through it
        // after unbind.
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

        // Detaching each listener removes the path from the view back to the activity held by the
        // anonymous class.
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
