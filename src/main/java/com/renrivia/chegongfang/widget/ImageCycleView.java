/*
 * Stacks a ViewPager of images under a bottom-centred row of dot views. setImageResources installs
 * the url list, builds one dot per url and a fresh CyclePagerAdapter, whose pages are ImageViews
 * filled by the caller's displayImage and reporting taps with their position. Every page change,
 * swiped or automatic, repaints the dots and notifies the PageSelectedListener. Auto-paging runs
 * on a main-looper Handler: startImageCycle posts cycleTask, which moves one page forward and
 * reposts itself every CYCLE_DELAY ms while cycling is on and there is more than one image;
 * pushImageCycle and detaching remove the pending post.
 */
package com.renrivia.chegongfang.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of images that pages by itself every few seconds, with a row of dots for the current
 * page. The caller loads each image through ImageCycleViewListener.
 */
public class ImageCycleView extends FrameLayout {

    /**
     * Milliseconds between automatic page moves, also the delay before the first move.
     */
    private static final long CYCLE_DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorGroup;
    private final List<View> indicators = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> imageUrls = new ArrayList<>();
    private ImageCycleViewListener imageCycleViewListener;
    private PageSelectedListener pageSelectedListener;
    /**
     * Checked inside cycleTask, so a stopped cycle never reposts even if a run is already under
     * way.
     */
    private boolean cycling;

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            int count = imageUrls.size();
            if (cycling && count > 1) {
                // Wraps past the last page, e.g. with 3 images page 2 goes to (2 + 1) % 3 = 0,
                // scrolling back to the first.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorGroup = new LinearLayout(context);
        indicatorGroup.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicatorGroup, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
                if (pageSelectedListener != null) {
                    pageSelectedListener.pageSelected(position);
                }
            }
        });
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. dp(3) at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows one page per url, starting at the first.
     */
    public void setImageResources(ArrayList<String> urls, ImageCycleViewListener listener) {
        // The caller's list is kept as the same object and read by the adapter; null becomes an
        // empty list so the size checks elsewhere work.
        imageUrls = urls == null ? new ArrayList<String>() : urls;
        imageCycleViewListener = listener;
        indicatorGroup.removeAllViews();
        indicators.clear();
        for (int i = 0; i < imageUrls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorGroup.addView(dot, params);
            indicators.add(dot);
        }
        // A new adapter puts the pager back at the first page, and the dots are painted for page 0
        // directly.
        viewPager.setAdapter(new CyclePagerAdapter());
        showIndicator(0);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            // A fresh oval per dot on each call: white for the selected page, translucent grey for
            // the rest; a position out of range leaves all grey.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80808080"));
            indicators.get(i).setBackground(dot);
        }
    }

    public void setCurrentPage(int position) {
        // Out-of-range positions are ignored; valid ones jump without animation.
        if (position >= 0 && position < imageUrls.size()) {
            viewPager.setCurrentItem(position, false);
        }
    }

    public void setIndicatorInvisible(boolean invisible) {
        // GONE rather than INVISIBLE, so the dot row takes no space.
        indicatorGroup.setVisibility(invisible ? View.GONE : View.VISIBLE);
    }

    public void setOnPageSelectedListener(PageSelectedListener listener) {
        pageSelectedListener = listener;
    }

    /**
     * Starts paging by itself.
     */
    public void startImageCycle() {
        cycling = true;
        // Removing first keeps repeated starts from queuing two tasks, which would page twice per
        // delay.
        handler.removeCallbacks(cycleTask);
        handler.postDelayed(cycleTask, CYCLE_DELAY);
    }

    /**
     * Stops paging by itself.
     */
    public void pushImageCycle() {
        cycling = false;
        handler.removeCallbacks(cycleTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending move; cycling stays set, but nothing reposts the task until
        // startImageCycle is called again.
        handler.removeCallbacks(cycleTask);
        super.onDetachedFromWindow();
    }

    private class CyclePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The click reports the position the page was created for.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageCycleViewListener != null) {
                        imageCycleViewListener.onImageClick(position, v);
                    }
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Without a listener the page stays blank.
            if (imageCycleViewListener != null) {
                imageCycleViewListener.displayImage(imageUrls.get(position), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {

        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }

    public interface PageSelectedListener {

        void pageSelected(int position);
    }
}
