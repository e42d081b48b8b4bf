/*
 * Builds a tab view entirely in code. A vertical stack of icon and title fills the frame, and a
 * small red oval is layered above it near the top. setSelected switches both icon and title
 * between two fixed colors, and BottomBar sets and reads the tab's position to route its clicks.
 */
package com.renrivia.cgf_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of BottomBar: an icon over a title, tinted when selected, with an optional red dot.
 */
public class BottomBarTab extends FrameLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#2E9E3F");
    private static final int COLOR_UNSELECTED = Color.parseColor("#8A8A8A");

    private ImageView mIcon;
    private TextView mTitle;
    private ImageView mDot;
    /**
     * Stays -1 until BottomBar.addItem assigns the tab's index.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, @DrawableRes int icon, String title) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        int iconSize = dp(24);
        // The icon is a fixed 24dp square, converted to pixels by dp().
        content.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        content.addView(mTitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        mDot = new ImageView(context);
        mDot.setImageDrawable(dot);
        mDot.setVisibility(GONE);
        // The dot starts at top center and is pushed by margins. Its left edge lands 10dp right of
        // center (−4 + 14), just inside the right edge of the centered 24dp icon at +12dp, and 4dp
        // below the top.
        LayoutParams dotParams = new LayoutParams(dp(8), dp(8), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        dotParams.leftMargin = dp(14);
        dotParams.topMargin = dp(4);
        addView(mDot, dotParams);
        // Applies the unselected colors at once, because the icon and title carry no tint until
        // setSelected runs.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // super records the selected state for drawables and state lists. setColorFilter then
        // paints the icon's opaque pixels in the single chosen color.
        super.setSelected(selected);
        int color = selected ? COLOR_SELECTED : COLOR_UNSELECTED;
        mIcon.setColorFilter(color);
        mTitle.setTextColor(color);
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Shows or hides the red dot.
     */
    public void setUnreadCount(boolean unread) {
        mDot.setVisibility(unread ? VISIBLE : GONE);
    }

    private int dp(int dp) {
        // applyDimension multiplies by screen density and the int cast truncates. For example,
        // 14dp at density 2.625 is 36.75, which becomes 36 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
