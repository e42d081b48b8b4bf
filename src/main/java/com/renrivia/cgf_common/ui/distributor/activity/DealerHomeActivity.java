/*
 * Dealer home screen with a four-tab bottom bar whose first tab can hold one of two home
 * fragments. initEventAndData builds the tabs and installs the tab listener. It then reads
 * brand_type from the saved login info and creates and loads the fragment array into the content
 * frame. For brand type 3 the 2S/车管房 radio selector stays visible, and index 4 holds the second
 * home fragment, which the radio handlers swap in. Otherwise the selector is hidden and the title
 * text shows the tab name. The back key needs two presses within a second to close all activities.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.DealerHomeContract;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.presenter.distributor.DealerHomePresenter;
import com.renrivia.cgf_common.ui.distributor.fragment.Dealer2SFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerCGFFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerDataDownloadFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerHelpFragment;
import com.renrivia.cgf_common.ui.distributor.fragment.DealerMyFragment;
import com.renrivia.cgf_common.widget.BottomBar;
import com.renrivia.cgf_common.widget.BottomBarTab;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.AppManager;

import me.yokeyword.fragmentation.SupportFragment;

public class DealerHomeActivity extends BaseActivity<DealerHomePresenter> implements DealerHomeContract.View {

    @BindView(R.id.ll_dealer_select)
    LinearLayout llDealerSelect;
    @BindView(R.id.tv_dealer_title)
    TextView tvDealerTitle;
    @BindView(R.id.rb_dealer_2s)
    RadioButton rbDealer2s;
    @BindView(R.id.rb_dealer_cgf)
    RadioButton rbDealerCgf;
    @BindView(R.id.fl_dealer_content)
    FrameLayout flDealerContent;
    @BindView(R.id.bb_dealer_home)
    BottomBar bbDealerHome;

    /**
     * Indexed by tab position and written to the title text only when the selector is hidden.
     */
    private String[] titles = {"首页",  "帮助", "资料下载", "我的"};
    private BottomBarTab[] mBottomBarTabs = new BottomBarTab[4];
    /**
     * Indexes 0 to 3 match the tab positions; for brand type 3, index 4 holds the
     * DealerCGFFragment that can take tab 0's place.
     */
    private SupportFragment[] supportFragments;
    /**
     * Uptime of the last back press that showed the exit toast; it starts at 0, so the first press
     * shows the toast.
     */
    private long system_time_flag;
    /**
     * The radio handlers hide the fragment at this index when the other home fragment is not the
     * one showing.
     */
    private int lastPosition = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_dealer_home;
    }

    @Override
    protected void initEventAndData() {
        mBottomBarTabs[0] = new BottomBarTab(this, R.drawable.icon_home_press, getString(R.string.home_page));
        mBottomBarTabs[1] = new BottomBarTab(this, R.drawable.icon_help, getString(R.string.help));
        mBottomBarTabs[2] = new BottomBarTab(this, R.drawable.icon_data_upload_press, getString(R.string.download_data));
        mBottomBarTabs[3] = new BottomBarTab(this, R.drawable.icon_user_press, getString(R.string.my));

        bbDealerHome
                .addItem(mBottomBarTabs[0])
                .addItem(mBottomBarTabs[1])
                .addItem(mBottomBarTabs[2])
                .addItem(mBottomBarTabs[3]);
        bbDealerHome.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                if (position == prePosition) return;
                lastPosition = position;
                if (position == 0) {
                    // On tab 0 with the selector visible, the home fragment shown matches the
                    // checked radio button instead of always index 0. For example, with 车管房
                    // checked and coming from tab 2, index 4 is shown and index 2 is hidden.
                    if (llDealerSelect.getVisibility() == View.VISIBLE) {
                        showHideFragment(rbDealer2s.isChecked() ? supportFragments[0] : supportFragments[4], supportFragments[prePosition]);
                    } else {
                        showHideFragment(supportFragments[position], supportFragments[prePosition]);
                        tvDealerTitle.setText(titles[position]);
                    }
                } else {
                    if (prePosition == 0) {
                        if (llDealerSelect.getVisibility() == View.VISIBLE) {
                            // Leaving tab 0 while the selector is visible hides whichever home
                            // fragment is in use and also hides the title text.
                            showHideFragment(supportFragments[position], rbDealer2s.isChecked() ? supportFragments[0] : supportFragments[4]);
                            tvDealerTitle.setVisibility(View.GONE);
                        } else {
                            showHideFragment(supportFragments[position], supportFragments[prePosition]);
                            tvDealerTitle.setText(titles[position]);
                        }
                    } else {
                        showHideFragment(supportFragments[position], supportFragments[prePosition]);
                        tvDealerTitle.setText(titles[position]);
                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // 根据品牌类型初始化选项卡
        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        // When the login info or its member info is missing, no fragments are created.
        if (loginInfo != null && loginInfo.getMember_info() != null) {
            int brand_type = loginInfo.getMember_info().getBrand_type();//1：车管房，2：2S店，3：两者都有
            initHomeByBrandType(brand_type);
        }
    }

    private void initHomeByBrandType(int brand_type) {
        // Values other than 1, 2 and 3 match no case, so supportFragments stays unset.
        switch (brand_type) {
            case 3:
                supportFragments = new SupportFragment[5];
                supportFragments[0] = new Dealer2SFragment();
                supportFragments[1] = new DealerHelpFragment();
                supportFragments[2] = new DealerDataDownloadFragment();
                supportFragments[3] = new DealerMyFragment();
                supportFragments[4] = new DealerCGFFragment();
                // Index 0 is the fragment shown first; type 3 loads all five fragments so that
                // index 4 can be swapped in later.
                loadMultipleRootFragment(R.id.fl_dealer_content, 0, supportFragments);
                break;
            case 2:
                llDealerSelect.setVisibility(View.GONE);
                tvDealerTitle.setVisibility(View.VISIBLE);
                supportFragments = new SupportFragment[4];
                supportFragments[0] = new Dealer2SFragment();
                supportFragments[1] = new DealerHelpFragment();
                supportFragments[2] = new DealerDataDownloadFragment();
                supportFragments[3] = new DealerMyFragment();
                loadMultipleRootFragment(R.id.fl_dealer_content, 0, supportFragments);
                break;
            case 1:
                llDealerSelect.setVisibility(View.GONE);
                tvDealerTitle.setVisibility(View.VISIBLE);
                supportFragments = new SupportFragment[4];
                supportFragments[0] = new DealerCGFFragment();
                supportFragments[1] = new DealerHelpFragment();
                supportFragments[2] = new DealerDataDownloadFragment();
                supportFragments[3] = new DealerMyFragment();
                loadMultipleRootFragment(R.id.fl_dealer_content, 0, supportFragments);
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at uptime 5000 shows the toast and stores 5000. A second press
            // at 5600 is within 1000 ms and finishes all activities, while one at 6200 toasts
            // again and restarts the window.
            if (SystemClock.uptimeMillis() - system_time_flag > 1000) {
                Toast.makeText(mContext, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                system_time_flag = SystemClock.uptimeMillis();
            } else AppManager.getAppManager().finishAllActivity();
            // The back key is always consumed here, so the base class never handles it.
            handled = true;
        } else handled = super.onKeyDown(keyCode, event);
        return handled;
    }

    /**
     * Switches tab 0 to the 2S fragment. If the 车管房 fragment is showing it is swapped out
     * directly; otherwise the fragment at lastPosition is hidden. The bar then moves to tab 0 and
     * type becomes 0. Index 4 exists only for brand type 3, the one case that keeps this selector
     * visible.
     */
    @OnClick(R.id.rb_dealer_2s)
    public void on2SClick() {
        rbDealerCgf.setChecked(false);
        rbDealer2s.setChecked(true);
        if (supportFragments[4].isSupportVisible()) {
            showHideFragment(supportFragments[0], supportFragments[4]);
        } else {
            showHideFragment(supportFragments[0], supportFragments[lastPosition]);
        }
        bbDealerHome.setCurrentItem(0);

        setType(0);
    }

    /**
     * Mirror of on2SClick: it shows index 4, hides index 0 or the lastPosition fragment, moves to
     * tab 0 and sets type to 1.
     */
    @OnClick(R.id.rb_dealer_cgf)
    public void onCGFClick() {
        rbDealerCgf.setChecked(true);
        rbDealer2s.setChecked(false);
        if (supportFragments[0].isSupportVisible()) {
            showHideFragment(supportFragments[4], supportFragments[0]);
        } else {
            showHideFragment(supportFragments[4], supportFragments[lastPosition]);
        }
        bbDealerHome.setCurrentItem(0);
        setType(1);
    }

    /**
     * 首页类型：0 为2S，1 为车管房（默认 0）
     */
    public int type;

    /**
     * Only the radio handlers write type, so it stays 0 until 车管房 is picked.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
