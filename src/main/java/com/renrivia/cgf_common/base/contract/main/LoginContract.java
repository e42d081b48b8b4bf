/*
 * Declares the login screen's presenter and the View it drives. The presenter checks runtime
 * permissions through an RxPermissions instance, checks the installed version and logs in.
 */
package com.renrivia.cgf_common.base.contract.main;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.VersionBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 登录相关契约接口
 */

public interface LoginContract {
    /**
     * checkPermissions receives its RxPermissions object from the caller, checkVersion takes an
     * int version code, and login takes the code and password as plain strings.
     */
    interface Presenter extends BasePresenter<View>{
        //检查权限
        void checkPermissions(RxPermissions rxPermisssions);
        //检查版本更新（升级）
        void checkVersion(int versionCode);
        //登录
        void login(String code,String password);
    }

    /**
     * None of these callbacks carries a login result object; only checkNewVersion passes data, a
     * VersionBean.
     */
    interface View extends BaseView{
        //开启更新服务
        void startUpdateService();
        //版本检查
        void checkNewVersion(VersionBean bean);
        //登录成功
        void loginSuccess();
    }
}
