/*
 * Drives the login screen. checkVersion asks the server for the latest version number,
 * checkPermissions requests storage access before the view starts its update service, and login
 * authenticates and saves the session. The view learns each outcome through mView, and each
 * subscription is registered with addSubscribe. On success, login writes the login state, the
 * returned login info and the entered credentials into DataManager, then initialises member info
 * and push messaging, and finally calls loginSuccess.
 */
package com.renrivia.cgf_common.presenter.main;

import cn.jpush.android.api.JPushInterface;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.main.LoginContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.AccountBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.VersionBean;
import com.renrivia.cgf_common.util.LogUtils;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.StringUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void checkVersion(final int versionCode) {

        // Unlike the other requests, this one skips RxUtil.handleResult, so the raw VersionBean
        // with its code and msg reaches onNext.
        addSubscribe(dataManager.fetchVersionInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<VersionBean>(mView) {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        LogUtils.d("检查更新 success");
                        if (versionBean != null) {
                            // The latest version number is carried in msg. With code 200, msg "15"
                            // and versionCode 14, the view gets checkNewVersion. With versionCode
                            // 15, or any code other than 200, it gets stateError without a toast.
                            int newVersion = StringUtils.getIntValue(versionBean.getMsg());
                            if (versionBean.getCode() == 200 && newVersion > versionCode) {
                                LogUtils.d("检查新版本");
                                mView.checkNewVersion(versionBean);
                            }else {
                                mView.stateError();
                            }

                        }else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }

                    }
                }));
    }

    @Override
    public void checkPermissions(RxPermissions rxPermission) {
        // RxPermissions emits true here only when both storage permissions are granted; a single
        // denial shows the error message instead of starting the update service.
        addSubscribe(rxPermission
                .request("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            mView.startUpdateService();
                        } else {
                            mView.showErrorMsg("下载应用需要文件写入权限哦~");
                        }
                    }
                }));
    }

    @Override
    public void login(final String account, final String password) {
        addSubscribe(dataManager.fetchLoginInfo(account, password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {

                        if (loginBean != null) {
                            AccountBean accountBean = new AccountBean();
                            accountBean.account = account;
                            accountBean.password = password;

                            // Login state, login info and account are all saved before the
                            // member-info and push calls below run.
                            dataManager.setLoginState(true);
                            dataManager.setLoginInfo(loginBean);
                            dataManager.setAccountInfo(accountBean);

                            App.getAppComponent().getContext().initMemberInfo();

                            JPushInterface.init(App.getAppComponent().getContext());
                            // The push alias is the member id from the login response; no tags are
                            // set.
                            JPushInterface.setAliasAndTags(App.getAppComponent().getContext(), loginBean.getMember_info().getId(), null,null);

                            mView.loginSuccess();
                        }else {
                            mView.stateError();
                            ToastUtil.shortShow("登陆数据有误");
                        }
                    }
                }));
    }
}
