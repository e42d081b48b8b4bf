/*
 * Stores the app's login flag, the login and account beans, a database version number and a
 * version-state string in one private SharedPreferences file named "my_sp". The constructor opens
 * that file once through the application instance, and every getter and setter below works on the
 * same handle. The two bean types are saved as Gson JSON strings and read back the same way.
 * Setters use apply(), so a read that follows a write sees the new value at once, while the disk
 * write happens in the background.
 */
package com.renrivia.cgf_common.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.model.bean.AccountBean;
import com.renrivia.cgf_common.model.bean.LoginBean;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    private static final String SHAREDPREFERENCES_NAME = "my_sp";
    /**
     * Default for "login_state" when the key has never been written, so a fresh install reads as
     * logged out.
     */
    private static final boolean LOGIN_STATE = false;
    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        // MODE_PRIVATE keeps the file to this app; App.getInstance() must already be set, or
        // construction fails.
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getLoginState() {
        return mSPrefs.getBoolean("login_state", LOGIN_STATE);
    }

    @Override
    public void setLoginState(boolean isLogin) {
        mSPrefs.edit().putBoolean("login_state", isLogin).apply();
    }

    @Override
    public LoginBean getLoginInfo() {
        String account = mSPrefs.getString("account", null);
        LoginBean loginBean = null;
        // isEmpty covers both a missing key (null default) and an empty stored string, and in both
        // cases null is returned.
        if (!TextUtils.isEmpty(account)) {
            loginBean = new GsonBuilder().create().fromJson(account, LoginBean.class);
        }
        return loginBean;
    }

    @Override
    public void setLoginInfo(LoginBean loginBean) {
        // The whole bean is stored as JSON under "account", which is the same key getLoginInfo
        // parses back into a LoginBean.
        String account = new GsonBuilder().create().toJson(loginBean);
        mSPrefs.edit().putString("account", account).apply();
    }

    @Override
    public int getDBVersion() {
        // Returns 0 until setDBVersion has stored a value.
        return mSPrefs.getInt("dbversion", 0);
    }

    @Override
    public void setDBVersion(int dbVersion) {
        mSPrefs.edit().putInt("dbversion", dbVersion).apply();
    }

    @Override
    public String getVersionState() {
        // Unset state reads as "0"; the key name is shared with setVersionState below and must
        // stay the same in both places.
        return mSPrefs.getString("FIRST", "0");
    }

    @Override
    public void setVersionState(String versionState) {
        mSPrefs.edit().putString("FIRST", versionState).apply();
    }

    @Override
    public AccountBean getAccountInfo() {
        String accountPassword = mSPrefs.getString("account_password", null);
        AccountBean bean = null;
        if (!TextUtils.isEmpty(accountPassword)){
            // The account bean uses its own key, "account_password", which is separate from the
            // login bean's "account" key, so the two never overwrite each other.
            bean = new GsonBuilder().create().fromJson(accountPassword,AccountBean.class);
        }
        return bean;
    }

    @Override
    public void setAccountInfo(AccountBean accountBean) {
        String accountStr = new GsonBuilder().create().toJson(accountBean);
        mSPrefs.edit().putString("account_password",accountStr).apply();
    }
}
