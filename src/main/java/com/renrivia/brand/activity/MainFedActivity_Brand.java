/*
 * Four-slot brand home screen: a RadioGroup picks a slot, changeTab shows that slot's fragment and
 * hides the previous one, and exiting needs a double back press. initEventAndData reads brandType,
 * exposed through getBrandType, registers with the Otto bus and then builds the fragments.
 * otherAction listens on that bus and, after a project is created, moves the selection to the
 * project list button, which runs through onCheckedChanged and changeTab. onDestroy unregisters so
 * the bus stops calling a finished activity.
 */
package com.renrivia.brand.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.renrivia.brand.fragment.MyHomeTabFrgment_Brand;
import com.renrivia.brand.fragment.MyTabFrgment_Brand;
import com.renrivia.brand.fragment.MyTaskTabFrgment_Brand;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.AppManager;
import com.renrivia.chegongfang.utils.BusProvider;
import com.squareup.otto.Subscribe;

public class MainFedActivity_Brand extends SimpleActivity implements RadioGroup.OnCheckedChangeListener {
    private long system_time_flag;
    private FragmentManager fragmentManager;
    private Fragment[] fragments;
    private Fragment fragment0;
    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    private RadioButton rdobtn;
    private int index;
    private int currentTabIndex = 0;
    private FragmentTransaction transaction;
    private RadioGroup radio_group;
    /**
     * 0 when the intent has no "brandType"; set only in initEventAndData.
     */
    private int brandType;


    @Override
    protected int getLayout() {
        return R.layout.activity_main_fed_brand;
    }

    @Override
    protected void initEventAndData() {
        // Read before initView, so it is already set before any fragment is added.
        brandType = getIntent().getIntExtra("brandType", 0);
        BusProvider.getInstance().register(this);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    public int getBrandType() {
        return brandType;
    }

    private void initView() {
        rdobtn = (RadioButton) findViewById(R.id.create_project_btn);
        fragment0 = new MyTaskTabFrgment_Brand();
        fragment1 = new MyHomeTabFrgment_Brand();
        fragment3 = new MyTabFrgment_Brand();
        // Array position is the slot index used in onCheckedChanged: my_progect_btn is 0,
        // projectlist_btn 1, create_project_btn 2 and my_btn 3.
        fragments = new Fragment[]{fragment0, fragment1, fragment2, fragment3};
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.layout_content, fragments[0]);
        transaction.commit();
        radio_group = (RadioGroup) findViewById(R.id.radio_group);
        radio_group.setOnCheckedChangeListener(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press records the time and shows a hint; a second press within 1000 ms
            // closes every activity tracked by AppManager.
            if ((SystemClock.uptimeMillis() - system_time_flag) > 1000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                system_time_flag = SystemClock.uptimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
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
                // my_btn maps to slot 3 and create_project_btn to slot 2, so button order and
                // array order differ.
                index = 3;
                break;
            case R.id.create_project_btn:
                index = 2;
                break;
        }
        changeTab();
    }

    public void changeTab() {
        try {
            if (currentTabIndex != index) { //不是同一个index 有可能在onCheckedChanged中没有处理，所以点击tab时要多一次判断
                transaction = fragmentManager.beginTransaction();
                if (!fragments[index].isAdded()) {
                    transaction.add(R.id.layout_content, fragments[index]);
                } else {
                    transaction.show(fragments[index]);
                }
                transaction.hide(fragments[currentTabIndex]);
                transaction.commit();
                // Updated only after the commit, so if the transaction throws, currentTabIndex
                // still names the visible tab.
                currentTabIndex = index;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the Otto bus for each posted IntentAction while this activity is registered.
     */
    @Subscribe
    public void otherAction(IntentAction action) {
        String callfrom = action.getCallfrom();
        String callParameter = action.getCallParameter();
        switch (callfrom) {
            case "CreatProjectFrgment_Brand":
                // Only "create_success" from CreatProjectFrgment_Brand acts; checking
                // projectlist_btn fires onCheckedChanged, which switches to slot 1.
                if (!callParameter.isEmpty() && callParameter.equals("create_success")) {
                    radio_group.check(R.id.projectlist_btn);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData, so the bus holds no reference to this
        // activity once it is destroyed.
        BusProvider.getInstance().unregister(this);
    }
}
