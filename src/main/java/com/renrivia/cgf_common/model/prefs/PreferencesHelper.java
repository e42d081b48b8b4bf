/*
 * Contract for the key-value settings the app keeps: login flag, login and account beans, database
 * version and version-state string, each with a matching getter and setter. ImplPreferencesHelper
 * implements it on SharedPreferences.
 */
package com.renrivia.cgf_common.model.prefs;

import com.renrivia.cgf_common.model.bean.AccountBean;
import com.renrivia.cgf_common.model.bean.LoginBean;

public interface PreferencesHelper {
    boolean getLoginState();

    void setLoginState(boolean isLogin);

    LoginBean getLoginInfo();

    void setLoginInfo(LoginBean loginBean);

    int getDBVersion();

    void setDBVersion(int dbVersion);

    String getVersionState();

    void setVersionState(String versionState);

    AccountBean getAccountInfo();

    void setAccountInfo(AccountBean accountBean);
}
