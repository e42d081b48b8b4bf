/*
 * Guide screen opened from the login page; it supplies the welcome layout, whose ViewPager Butter
 * Knife binds, and sets up no data or events in initEventAndData.
 */
package com.renrivia.cgf_common.ui.main.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends SimpleActivity {
    @BindView(R.id.viewpayger_welcom)
    ViewPager viewPagerWelcome;
    /**
     * viewpager的数据源
     */
    private List<View> mViewList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_welcom;
    }

    @Override
    protected void initEventAndData() {

    }


}
