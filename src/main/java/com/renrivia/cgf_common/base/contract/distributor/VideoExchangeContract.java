package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;

/**
 * Empty view–presenter pair; users get only the BaseView methods and attach/detach.
 */
public interface VideoExchangeContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<View>{

    }
}
