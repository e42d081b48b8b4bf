/*
 * Asks the backend whether an account value passes its same-account check and reports the outcome
 * to the view. checkIfSame sends the request through the DataManager, composes
 * RxUtil.rxSchedulerHelper() onto it and registers the subscription with addSubscribe. The
 * response handler then calls either the view's checkSuccess or its stateError callback.
 */
package com.renrivia.cgf_common.presenter.main;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.main.SetAccountContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import javax.inject.Inject;

public class SetAccountPresenter extends RxPresenter<SetAccountContract.View> implements SetAccountContract.Presenter {

    /**
     * Injected data source; the only way this presenter reaches the backend.
     */
    private DataManager dataManager;

    @Inject
    public SetAccountPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void checkIfSame(String account) {
        addSubscribe(dataManager.fetchCheckIfSameInfo(account)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView){
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        // Only code 200 counts as success. Any other code calls stateError and
                        // toasts the server's message, and a null body calls stateError and toasts
                        // a fixed message.
                        if(null!= responseEmptyBody) {
                            if(responseEmptyBody.getCode() == 200) {
                                mView.checkSuccess();
                            }else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        }else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })
        );
    }
}
