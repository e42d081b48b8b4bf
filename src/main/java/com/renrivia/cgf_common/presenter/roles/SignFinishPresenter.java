/*
 * Reports that a project's signing is finished. onSignFinish reads the member id from the stored
 * login and sends it with the project id, signBatch and signTime through
 * DataManager.fetchSignFinishInfo. It then hands the outcome to the attached view.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.SignFinishContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import javax.inject.Inject;

public class SignFinishPresenter extends RxPresenter<SignFinishContract.View> implements SignFinishContract.Presenter{
    private DataManager dataManager;

    @Inject
    public SignFinishPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The ResponseEmptyBody code is checked here. 200 calls onSignFinishSuccess, and any other
     * code puts the view in its error state and shows the server's message. A null body shows a
     * fixed toast instead.
     */
    @Override
    public void onSignFinish(String projectId, String signBatch, String signTime) {
        LoginBean bean = dataManager.getLoginInfo();
        // Requires a stored login with member info, because these getters run before the request
        // is built.
        String memberId = bean.getMember_info().getId();
        addSubscribe(dataManager.fetchSignFinishInfo(projectId, memberId,signBatch,signTime)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            if (responseEmptyBody.getCode() == 200) {

                                mView.onSignFinishSuccess();
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })
        );
    }
}
