/*
 * Presenter for the roles main view; it only receives a DataManager through its injected
 * constructor and declares no methods of its own beyond what RxPresenter gives it.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.RolesMainContract;
import com.renrivia.cgf_common.model.DataManager;

import javax.inject.Inject;

public class RolesMainPresenter extends RxPresenter<RolesMainContract.View> implements RolesMainContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RolesMainPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
