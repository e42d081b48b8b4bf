/*
 * Startup screen that decides where the app goes. initEventAndData sets the server type and reads
 * the saved login info and login flag from preferences. When logged in with a non-empty member id,
 * it initialises JPush and sets that id as the push alias, then asks SplashPresenter to check
 * state and copy the database. In the SplashContract.View callback loadingCompleted, it starts the
 * screen that matches the stored role and brand type, or the login screen, and then finishes
 * itself.
 */
package com.renrivia.cgf_common.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.main.SplashContract;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.presenter.main.SplashPresenter;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;
import com.renrivia.cgf_common.ui.roles.activity.RolesManActivity;
import com.renrivia.cgf_common.util.StringUtils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.MainActivity;

/**
 * describe:启动页面
 */

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {


    private boolean loginState;
    private LoginBean loginInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initEventAndData() {
        AppConfig.initServerType(1);
        // Both values are read once here and reused by loadingCompleted, so routing uses the state
        // as read at startup.
        loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        loginState = App.getAppComponent().preferencesHelper().getLoginState();
        if (loginInfo != null && loginInfo.getMember_info() != null) {
            if (loginInfo.getMember_info() != null) {
                String id = loginInfo.getMember_info().getId();
                if (loginState && !TextUtils.isEmpty(id)) { // 已登录时设置推送别名
                    // JPush is initialised before the alias call. The alias is the member id and
                    // the tags argument is null.
                    JPushInterface.init(getApplicationContext());
                    JPushInterface.setAliasAndTags(getApplicationContext(), id, null, null);
                }
            }
        }
        // 判断状态并复制数据库
        mPresenter.judgeStateAndCopyDB(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void loadingCompleted() {
        if (loginState) {
            // If loginInfo or its member info is null while loginState is true, no screen is started before finish().
            if (loginInfo != null && loginInfo.getMember_info() != null) {
                String roleId = loginInfo.getMember_info().getRoleId();
                // Role 6 goes on to brand-type routing, and any other role opens RolesManActivity.
                if (checkRoles(roleId)) {
                    int brand_type = loginInfo.getMember_info().getBrand_type();
                    // brand_type 1 opens MainActivity, while 2 and 3 both open DealerHomeActivity.
                    // Any other value starts nothing before finish().
                    if (brand_type == 1) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    } else if (brand_type == 2) {
                        startActivity(new Intent(SplashActivity.this, DealerHomeActivity.class));
                    } else if (brand_type == 3) {
                        startActivity(new Intent(SplashActivity.this, DealerHomeActivity.class));
                    }
                } else {
                    startActivity(new Intent(SplashActivity.this, RolesManActivity.class));
                }
            }
        } else {
            // The extra "previous_flag" set to "loading" marks this launch as coming from the
            // splash screen.
            Intent intent = new Intent(SplashActivity.this, Login2Activity.class);
            intent.putExtra("previous_flag", "loading");
            startActivity(intent);
        }
        // finish() runs on every branch, so the splash screen is removed from the back stack.
        finish();
    }

    private boolean checkRoles(String roleId) {
        boolean success = false;
        // StringUtils.getIntValue turns roleId into an int. Only 6 yields true, and every other
        // result yields false.
        switch (StringUtils.getIntValue(roleId)) {
            case 6:
                success = true;
                break;
        }
        return success;
    }
}
