/*
 * Brand home screen with three tabs driven by a RadioGroup, reusing the parent's back-key and
 * tab-switching pattern with its own layout and fragment array. initEventAndData registers the
 * screen with the event bus and builds the fragments. onCheckedChanged maps the checked button to
 * an index, and changeTab swaps the visible fragment. onDestroy unregisters from the bus.
 */
package com.renrivia.brand.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.renrivia.brand.fragment.MyHomeTabFrgment_Brand;
import com.renrivia.brand.fragment.MyTabFrgment_Brand;
import com.renrivia.brand.fragment.MyTaskTabFrgment_Brand;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.AppManager;
import com.renrivia.chegongfang.utils.BusProvider;

/**
 * Three-tab home screen. Each tab fragment is created once and then shown or hidden, never
 * replaced, so it keeps its state. The tabs read the brand type of their host as a
 * MainFedActivity_Brand; with no "brandType" it is 0, every brand.
 */
public class MainCompanyActivity_Brand extends MainFedActivity_Brand implements RadioGroup.OnCheckedChangeListener {
    /**
     * Uptime in ms of the last back press that showed the exit hint; 0 until the first press.
     */
    private long system_time_flag;
    private FragmentManager fragmentManager;
    private Fragment[] fragments;
    private Fragment fragment0;
    private Fragment fragment1;
    private Fragment fragment2;
    /**
     * Target tab chosen by onCheckedChanged; currentTabIndex is the tab on screen.
     */
    private int index;
    private int currentTabIndex = 0;
    private FragmentTransaction transaction;
    private int[] iconArray = new int[]{R.drawable.brand_bk, R.drawable.brand_xfl, R.drawable.brand_kdlk};

    @Override
    protected int getLayout() {
        return R.layout.activity_main_company_brand;
    }

    @Override
    protected void initEventAndData() {
        // Overrides the parent's setup without calling it, so the parent's own fields, brandType
        // among them, are never filled from the intent here.
        BusProvider.getInstance().register(this);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    private void initView() {
        fragment0 = new MyTaskTabFrgment_Brand();
        fragment1 = new MyHomeTabFrgment_Brand();
        fragment2 = new MyTabFrgment_Brand();
        fragments = new Fragment[]{fragment0, fragment1, fragment2};
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Only the first tab is added at start; the others are added on their first selection in
        // changeTab.
        transaction.add(R.id.layout_content, fragments[0]);
        transaction.commit();
        RadioGroup radio_group = (RadioGroup) findViewById(R.id.radio_group);
        radio_group.setOnCheckedChangeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 1000 ms exit. A press at 5000 ms shows the hint and stores
            // 5000; a press at 5600 ms (600 ≤ 1000) closes every activity through AppManager; a
            // press at 6200 ms would show the hint again.
            if ((SystemClock.uptimeMillis() - system_time_flag) > 1000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                system_time_flag = SystemClock.uptimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            // Back is consumed in both branches, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.my_progect_btn:
                index = 0;
                break;
            case R.id.projectlist_btn:
                index = 1;
                break;
            case R.id.my_btn:
                index = 2;
                // An unmatched id leaves index at its previous value, which changeTab then treats
                // as no change.
                break;
        }
        changeTab();
    }

    public void changeTab() {
        try {
            if (currentTabIndex != index) { //不是同一个index 有可能在onCheckedChanged中没有处理，所以点击tab时要多一次判断
                transaction = fragmentManager.beginTransaction();
                // The first visit adds the fragment and later visits show it, in the same
                // transaction that hides the current tab. Going from tab 0 to tab 1 the first time
                // adds 1, hides 0 and sets currentTabIndex to 1.
                if (!fragments[index].isAdded()) {
                    transaction.add(R.id.layout_content, fragments[index]);
                } else {
                    transaction.show(fragments[index]);
                }
                transaction.hide(fragments[currentTabIndex]);
                transaction.commit();
                currentTabIndex = index;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }
}
