// Stand-in for the Tencent iLive SDK's AVRootView: a plain FrameLayout holding ten AVVideoView
// slots, slot 0 full size and slots 1-9 small ones laid out from the sub-view settings; slots can be
// swapped and cleared. No video is drawn.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Slot 0 fills the view; slot i from 1 to 9 gets top margin subMarginY +
 * (i-1)*(subHeight+subPadding), so margin 10, height 100 and padding 5 put slot 3 at 220. Swapping
 * or clearing changes only the identifiers, never the views, and the sub-view listener runs once
 * from a post to the view's queue.
 */
public class AVRootView extends FrameLayout {

    public interface onSubViewCreatedListener {
        void onSubViewCreated();
    }

    private static final int MAX_VIEWS = 10;

    private final AVVideoView[] views = new AVVideoView[MAX_VIEWS];
    private int gravity;
    private int subMarginX;
    private int subMarginY;
    private int subPadding;
    private int subWidth;
    private int subHeight;

    public AVRootView(Context context) {
        this(context, null);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < MAX_VIEWS; i++) {
            views[i] = new AVVideoView(context);
            addView(views[i], new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        layoutSubViews();
    }

    public void setBackground(int resId) {
        setBackgroundResource(resId);
    }

    /** 2 puts the small views on the right, anything else on the left. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        layoutSubViews();
    }

    public void setSubMarginX(int marginX) {
        subMarginX = marginX;
        layoutSubViews();
    }

    public void setSubMarginY(int marginY) {
        subMarginY = marginY;
        layoutSubViews();
    }

    public void setSubPadding(int padding) {
        subPadding = padding;
        layoutSubViews();
    }

    public void setSubWidth(int width) {
        subWidth = width;
        layoutSubViews();
    }

    public void setSubHeight(int height) {
        subHeight = height;
        layoutSubViews();
    }

    private void layoutSubViews() {
        for (int i = 1; i < MAX_VIEWS; i++) {
            LayoutParams lp = new LayoutParams(subWidth, subHeight,
                    Gravity.TOP | (gravity == 2 ? Gravity.END : Gravity.START));
            lp.setMarginStart(subMarginX);
            lp.setMarginEnd(subMarginX);
            lp.topMargin = subMarginY + (i - 1) * (subHeight + subPadding);
            views[i].setLayoutParams(lp);
        }
    }

    public void setSubCreatedListener(final onSubViewCreatedListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSubViewCreated();
            }
        });
    }

    public AVVideoView getViewByIndex(int index) {
        return views[index];
    }

    public void swapVideoView(int a, int b) {
        String identifier = views[a].getIdentifier();
        views[a].setIdentifier(views[b].getIdentifier());
        views[b].setIdentifier(identifier);
    }

    public void clearUserView() {
        for (AVVideoView view : views) {
            view.setIdentifier(null);
        }
    }
}
