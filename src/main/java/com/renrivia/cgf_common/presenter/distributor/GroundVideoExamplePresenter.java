/*
 * Fetches the same ground-data example bean as the picture presenter, but for the video screen.
 * The request goes through the scheduler helper and handleResult, and the subscriber bound to the
 * view either delivers the bean or reports stateError with a toast when the item is null.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.GroundVideoExampleContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.GroundDataExampleBean;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import javax.inject.Inject;

public class GroundVideoExamplePresenter extends RxPresenter<GroundVideoExampleContract.View> implements GroundVideoExampleContract.Presenter {
    /**
     * Set once by the injected constructor and used only for the example-data request.
     */
    private DataManager dataManager;

    @Inject
    public GroundVideoExamplePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Uses the same fetchGroundDataExampleReq call as the picture presenter, so both screens
     * depend on the same response shape.
     */
    @Override
    public void getGroundDataExample() {
        addSubscribe(dataManager.fetchGroundDataExampleReq()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<GroundDataExampleBean>handleResult())
                .subscribeWith(new CommonSubscriber<GroundDataExampleBean>(mView) {
                    @Override
                    public void onNext(GroundDataExampleBean groundDataExampleBean) {
                        // After handleResult, only a null check remains; a null item leads to
                        // stateError and a fixed toast instead of the success callback.
                        if (groundDataExampleBean != null){
                            mView.getGroundDataExampleSuccess(groundDataExampleBean);
                        }else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }
}
