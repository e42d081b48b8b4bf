/*
 * Serves one pager page per tab title, so the page count is the size of tabs. Each page is a
 * CompleteItemFrament built from the same data string and the page's position. getPageTitle
 * returns the tab title at that position, so tabs and the pages stay in the same order.
 */
package com.renrivia.chegongfang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renrivia.chegongfang.fragment.CompleteItemFrament;

import java.util.List;

/**
 * One completion page per tab title; page i shows area i of the same completion data.
 */
public class CompleteViewPaperAdapter_WF extends FragmentPagerAdapter {
    private List<String> tabs;
    private String data;

    public CompleteViewPaperAdapter_WF(FragmentManager fm, List<String> tabs, String data) {
        super(fm);
        this.tabs = tabs;
        this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made only when the pager asks for a position. The same data string
        // goes to every page, and the position alone tells them apart.
        return CompleteItemFrament.newInstance(data, position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }
}
