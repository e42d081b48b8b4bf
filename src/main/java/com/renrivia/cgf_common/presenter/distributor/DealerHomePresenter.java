/*
 * Presenter for the dealer home screen that stores an injected DataManager and declares no methods
 * of its own beyond the constructor.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.DealerHomeContract;
import com.renrivia.cgf_common.model.DataManager;

import javax.inject.Inject;

public class DealerHomePresenter extends RxPresenter<DealerHomeContract.View> implements DealerHomeContract.Presenter {
    /**
     * Assigned by the constructor and not read in this class.
     */
    private DataManager dataManager;

    @Inject
    public DealerHomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
