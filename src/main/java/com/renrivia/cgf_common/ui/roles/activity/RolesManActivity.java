/*
 * Main screen for this role: a bottom bar of four tabs, each showing one of four fragments in a
 * shared container, with the toolbar title following the selected tab. Tab labels come from a
 * string array whose entries 0 to 3 line up with both the tabs and the fragment array. The
 * activity also listens on an Otto event bus for refresh events that toggle a badge on the task
 * tab. The back key only exits the app when pressed twice within a second.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.RolesMainContract;
import com.renrivia.cgf_common.model.bean.RolesHomeBean;
import com.renrivia.cgf_common.presenter.roles.RolesMainPresenter;
import com.renrivia.cgf_common.ui.roles.fragment.MyTaskFragment;
import com.renrivia.cgf_common.ui.roles.fragment.ReportFormsFragment_cg;
import com.renrivia.cgf_common.ui.roles.fragment.RolesHomeFragment;
import com.renrivia.cgf_common.ui.roles.fragment.RolesMyFragment;
import com.renrivia.cgf_common.util.LogUtils;
import com.renrivia.cgf_common.widget.BottomBar;
import com.renrivia.cgf_common.widget.BottomBarTab;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.AppManager;
import com.renrivia.chegongfang.utils.BusProvider;
import com.squareup.otto.Subscribe;

import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 角色管理者
 */
public class RolesManActivity extends BaseActivity<RolesMainPresenter> implements RolesMainContract.View {
    private static final String TAG = "RolesManActivity";
    @BindView(R.id.fl_roles_content)
    FrameLayout flRolesContent;
    @BindView(R.id.bb_roles_home)
    BottomBar bbRolesHome;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    /**
     * The index matches the bottom bar tab position, so onTabSelected can use the positions
     * directly.
     */
    private SupportFragment[] supportFragments = new SupportFragment[4];
    BottomBarTab bottomBarTabHome;
    BottomBarTab bottomBarTabMyTask;
    BottomBarTab bottomBarTabData;
    BottomBarTab bottomBarTabUser;
    /**
     * 系统反应时间点
     */
    private long system_time_flag;
    /**
     * Loaded from R.array.bottom_tag_cg; it must hold at least four entries, one per tab label and
     * toolbar title.
     */
    private String[] bottom_tagArray = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_reles_home;
    }

    @Override
    protected void initEventAndData() {
        Log.i(TAG, "initEventAndData: --");
        // Registered here and unregistered in onDestroy, so otherAction only gets events while the
        // activity is alive.
        BusProvider.getInstance().register(this);
        bottom_tagArray = getResources().getStringArray(R.array.bottom_tag_cg);
        setToolBar(toolbar, false, true);
        toolbarTitleTv.setText(bottom_tagArray[0]);
        bottomBarTabHome = new BottomBarTab(this, R.drawable.icon_home_press, bottom_tagArray[0]);
        bottomBarTabMyTask = new BottomBarTab(this, R.drawable.my_task, bottom_tagArray[1]);
        bottomBarTabData = new BottomBarTab(this, R.drawable.icon_data_upload_press, bottom_tagArray[2]);
        bottomBarTabUser = new BottomBarTab(this, R.drawable.icon_user_press, bottom_tagArray[3]);
        // The order of addItem sets the tab positions: home 0, task 1, data 2, user 3.
        bbRolesHome.addItem(bottomBarTabHome).addItem(bottomBarTabMyTask).addItem(bottomBarTabData).
                addItem(bottomBarTabUser);

        bbRolesHome.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                LogUtils.d("position = " + position + "\nprePosition = " + prePosition);
                // Shows the newly selected fragment and hides the previous one. For example,
                // moving from tab 0 to tab 2 shows supportFragments[2] and hides
                // supportFragments[0].
                showHideFragment(supportFragments[position], supportFragments[prePosition]);
                toolbarTitleTv.setText(bottom_tagArray[position]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

        supportFragments[0] = new RolesHomeFragment();
        supportFragments[1] = new MyTaskFragment();
        supportFragments[2] = new ReportFormsFragment_cg();
        supportFragments[3] = new RolesMyFragment();
        // Adds all four fragments to the container at once and shows index 0; the rest stay hidden
        // until their tab is picked. The array has to be filled before this call.
        loadMultipleRootFragment(R.id.fl_roles_content, 0, supportFragments);
    }

    /**
     * 刷新页面
     *
     * @param action
     */
    @Subscribe
    public void otherAction(IntentAction action) {
        String callfrom = action.getCallfrom();
        Map<String, Object> parms = action.getParams();
        // Both refresh events share one handler; any other callfrom value is ignored.
        switch (callfrom) {
            case "refRedTask":  // 刷新首页 redbar
            case "refData": // 刷新首页数据
                RolesHomeBean.BodyBean bean = (RolesHomeBean.BodyBean) parms.get("countData");
                if (bean != null) {
                    // The task tab shows its badge only when getRedDot() is 1, and any other value
                    // clears it. A missing countData leaves the badge unchanged.
                    bottomBarTabMyTask.setUnreadCount(bean.getRedDot() == 1 ? true : false);
                }
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press more than one second after the last recorded one shows the hint and records
            // the time, while a press within that second closes every activity. For example, with
            // the flag at 5000, a press at 5600 gives 600, which is not over 1000, so the app
            // exits.
            if (SystemClock.uptimeMillis() - system_time_flag > 1000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                system_time_flag = SystemClock.uptimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
