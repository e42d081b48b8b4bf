/*
 * Feeds a view pager one page per fragment in the given list, with each page position used
 * directly as the list index.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** 首页各卡片中统计页的适配器 */
public class RolesHomeAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    /**
     * The list reference is kept, not copied, so later changes to it show up in the next getItem
     * and getCount calls.
     */
    public RolesHomeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
