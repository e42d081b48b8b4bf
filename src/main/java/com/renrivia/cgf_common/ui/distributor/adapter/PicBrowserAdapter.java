/*
 * Pages through a fixed list of ready-made PhotoViews. instantiateItem attaches the view at a
 * position to the pager container and returns it as the page key, and destroyItem detaches it
 * again.
 */
package com.renrivia.cgf_common.ui.distributor.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/** 图片浏览的适配器，每页一个PhotoView */
public class PicBrowserAdapter extends PagerAdapter {

    /**
     * Held by reference; if the list's size changes, the pager must be told through
     * notifyDataSetChanged.
     */
    private List<PhotoView> mImgList;

    public PicBrowserAdapter(List<PhotoView> imgList) {
        mImgList = imgList;
    }

    @Override
    public int getCount() {
        return mImgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = mImgList.get(position);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal is required because the same PhotoView is added again when its page returns, and
        // a view can have only one parent.
        container.removeView((View) object);
    }
}
