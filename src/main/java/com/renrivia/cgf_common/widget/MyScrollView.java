/*
 * Forwards each scroll change, after ScrollView's own handling, to a single optional listener.
 */
package com.renrivia.cgf_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical offset and whether it reached the bottom.
 */
public class MyScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);

        void onBottom(boolean onBottom);
    }

    private OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
            // This counts as bottom when the offset plus the visible height reaches the first
            // child's height. With a 2000 px child in an 800 px view, it is true from offset 1200.
            // With no child it is false. It is reported on every change, not only when it flips.
            onScrollListener.onBottom(getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight());
        }
    }
}
