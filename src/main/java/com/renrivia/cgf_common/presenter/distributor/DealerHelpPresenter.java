/*
 * Fetches the dealer help content and hands it to the view. The request passes through the
 * scheduler helper and then through handleResult, which turns the stream into DealerHelpBean
 * items. Because of that, onNext checks only for null and does no response-code comparison here.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.DealerHelpContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.DealerHelpBean;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import javax.inject.Inject;

/***经销商端-帮助
 */
public class DealerHelpPresenter extends RxPresenter<DealerHelpContract.View> implements DealerHelpContract.Presenter{
    /**
     * Source of the help request, set once by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public DealerHelpPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getHelpInfo() {
        // The scheduler helper is composed before handleResult and without a type argument; the
        // typed handleResult step is what fixes the item type to DealerHelpBean for the
        // subscriber.
        addSubscribe(dataManager.fetchDealerHelpInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<DealerHelpBean>handleResult())
                .subscribeWith(new CommonSubscriber<DealerHelpBean>(mView) {
                    @Override
                    public void onNext(DealerHelpBean dealerHelpBean) {
                        // A null item is treated as bad response data: the view gets stateError
                        // and a fixed toast instead of the success callback.
                        if (dealerHelpBean != null){
                            mView.getHelpInfoSuccess(dealerHelpBean);
                        }else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));
    }
}
