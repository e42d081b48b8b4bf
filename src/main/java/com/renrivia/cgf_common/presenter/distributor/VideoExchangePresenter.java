/*
 * Holds an injected DataManager for the video exchange view; every other behaviour comes from
 * RxPresenter.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.VideoExchangeContract;
import com.renrivia.cgf_common.model.DataManager;

import javax.inject.Inject;

public class VideoExchangePresenter extends RxPresenter<VideoExchangeContract.View> implements VideoExchangeContract.Presenter {

    private DataManager dataManager;

    @Inject
    public VideoExchangePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
