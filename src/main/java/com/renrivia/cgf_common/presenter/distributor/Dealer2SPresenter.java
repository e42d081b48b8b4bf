/*
 * Presenter for the dealer 2S home screen. It loads process status, training info and opening
 * info, and requests the phone-call permission. The three data loads follow the same path: a
 * DataManager fetch, RxUtil's scheduler helper, handleResult unwrapping, then a null check in a
 * CommonSubscriber bound to the view. getProcessStatus takes its ids from the caller. getTrainInfo
 * and getOpenInfo instead read the stored login bean through the app component's preferences
 * helper, preferring project_info_2s's project id over project_info's. Each disposable, including
 * the permission request, is registered with the base presenter.
 */
package com.renrivia.cgf_common.presenter.distributor;

import android.Manifest;

import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.Dealer2SContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.DealerProcessBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.OpenInfoBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class Dealer2SPresenter extends RxPresenter<Dealer2SContract.View>
        implements Dealer2SContract.Presenter {

    /**
     * Used for the network calls only; the login bean below is read through App's component
     * instead.
     */
    private DataManager dataManager;

    @Inject
    public Dealer2SPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProcessStatus(String memberId, String projectId) {
        // The member and project ids are passed straight through; a null payload after unwrapping
        // shows stateError and a toast.
        Disposable disposable = dataManager.fetchHomeProcessInfo(memberId, projectId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<DealerProcessBean>handleResult())
                .subscribeWith(new CommonSubscriber<DealerProcessBean>(mView) {
                    @Override
                    public void onNext(DealerProcessBean dealerProcessBean) {
                        if (dealerProcessBean != null) {
                            mView.getProcessStatusSuccess(dealerProcessBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getTrainInfo(int type) {
        // The login bean is read from preferences on each call, so it reflects the latest
        // setLoginInfo; a null bean or a missing 2s object makes the next lines fail.
        LoginBean loginBean = App.getAppComponent().preferencesHelper().getLoginInfo();
        String projectId;
        if (loginBean.getProject_info_2s().getProject_id() != null) {
            projectId = loginBean.getProject_info_2s().getProject_id();
        } else {
            projectId = loginBean.getProject_info().getProject_id();
        }
        // The type argument is passed unchanged to the train-info request together with the chosen
        // project id.
        Disposable disposable = dataManager.fetchTrainInfo(projectId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<TrainInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<TrainInfoBean>(mView) {
                    @Override
                    public void onNext(TrainInfoBean trainInfoBean) {
                        if (trainInfoBean != null) {
                            mView.getTrainInfoSuccess(trainInfoBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                });
        addSubscribe(disposable);

    }

    @Override
    public void getOpenInfo() {
        LoginBean loginBean = App.getAppComponent().preferencesHelper().getLoginInfo();
        String projectId;
        if (loginBean.getProject_info_2s().getProject_id() != null) {
            projectId = loginBean.getProject_info_2s().getProject_id();
        } else {
            projectId = loginBean.getProject_info().getProject_id();
        }
        // Opening info needs both the chosen project id and the logged-in member's id from
        // member_info.
        Disposable disposable = dataManager.fetchOpenInfo(projectId, loginBean.getMember_info().getId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<OpenInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<OpenInfoBean>(mView) {
                    @Override
                    public void onNext(OpenInfoBean openInfoBean) {
                        if (openInfoBean != null) {
                            mView.getOpenInfoSuccess(openInfoBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void checkPermission(RxPermissions rxPermissions) {
        // The caller supplies the RxPermissions instance; a result of true calls
        // checkPermissionSuccess, and false sends the view an error message asking for the call
        // permission.
        Disposable disposable = rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mView.checkPermissionSuccess();
                        } else {
                            mView.showErrorMsg("需要拨打电话权限哦~");
                        }
                    }
                });
        // Registering the permission subscription lets the base presenter drop it, so the callback
        // cannot reach a view that is gone.
        addSubscribe(disposable);
    }
}
