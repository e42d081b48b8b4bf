/*
 * Requests the roles-home data for a member and hands it to the view, with two entry points that
 * differ only in which view callback receives the result. Unlike ProjectStartPresenter, these
 * chains skip RxUtil.handleResult and check the response code themselves. A response counts as
 * success only when it is non-null and its code is 200. A non-200 response shows the server's own
 * message, and a null response shows a fixed toast; both put the view into stateError.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.RolesHomeFragmentContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.RolesHomeBean;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import javax.inject.Inject;

public class RolesHomeFragmentPresenter extends RxPresenter<RolesHomeFragmentContract.View> implements RolesHomeFragmentContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RolesHomeFragmentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getRolesHomeData(String mMemberId) {
        // Only the scheduler transformer is applied, so onNext receives the whole RolesHomeBean,
        // including its code and message.
        addSubscribe(dataManager.fetchRolesHomeInfo(mMemberId).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RolesHomeBean>(mView) {
                    @Override
                    public void onNext(RolesHomeBean rolesHomeBean) {
                        if (rolesHomeBean != null) {
                            // Only code 200 is accepted. For example, a response with code 500
                            // goes to stateError and toasts whatever getMessage returns.
                            if (rolesHomeBean.getCode() == 200) {
                                mView.getRolesHomeDataSuccess(rolesHomeBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(rolesHomeBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));
    }

    @Override
    public void getRolesHomeRef(String mMemberId) {
        // Sends the same request as getRolesHomeData; only the success callback differs,
        // setRolesHomeDataRef instead of getRolesHomeDataSuccess, so the view can treat a refresh
        // apart from the first load.
        addSubscribe(dataManager.fetchRolesHomeInfo(mMemberId).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<RolesHomeBean>(mView) {
                    @Override
                    public void onNext(RolesHomeBean rolesHomeBean) {
                        if (rolesHomeBean != null) {
                            if (rolesHomeBean.getCode() == 200) {
                                mView.setRolesHomeDataRef(rolesHomeBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(rolesHomeBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));

    }
}
