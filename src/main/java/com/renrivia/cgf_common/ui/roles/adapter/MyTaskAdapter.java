/*
 * Supplies fragments and tab titles to a ViewPager from lists passed into the constructor. It also
 * builds a custom tab view for each page, which shows a red dot when that page's flag is 1. The
 * fragment, title and red-flag lists are all read at the same position, so the title and flag
 * lists must be at least as long as the fragment list.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;

public class MyTaskAdapter extends FragmentPagerAdapter {

    /**
     * Holds one flag per page. Only the value 1 shows the red dot; any other value hides it.
     */
    private List<Integer> mRedList;
    private List<String> mTitles;
    private ArrayList<Fragment> mFragments;
    private Context mContext;

    public MyTaskAdapter(FragmentManager fm, ArrayList<Fragment>
            fragments, List<String> titles, List<Integer> redList, Context context) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
        mContext = context;
        mRedList = redList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone; the title and flag lists do not
        // affect it.
        return mFragments.size();
    }

    public View getTabView(int position) {
        // The view is inflated without a parent, so the caller must attach it, for example as a
        // custom tab.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_test, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_tab_title);
        tv.setText(mTitles.get(position));
        ImageView iv = (ImageView) v.findViewById(R.id.iv_tab_red);
        // GONE is used rather than INVISIBLE, so a hidden dot takes up no space in the tab.
        iv.setVisibility(mRedList.get(position) == 1 ? View.VISIBLE : View.GONE);
        return v;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

}
