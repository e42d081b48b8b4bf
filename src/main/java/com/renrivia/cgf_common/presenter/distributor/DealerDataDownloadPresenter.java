/*
 * Presenter for the dealer data-download screen that only keeps an injected DataManager. It
 * declares no methods of its own, so any behaviour comes from RxPresenter.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.DealerDataDownloadContract;
import com.renrivia.cgf_common.model.DataManager;

import javax.inject.Inject;

public class DealerDataDownloadPresenter extends RxPresenter<DealerDataDownloadContract.View> implements DealerDataDownloadContract.Presenter {
    /**
     * Stored by the constructor and not read anywhere in this class.
     */
    private DataManager dataManager;

    @Inject
    public DealerDataDownloadPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
