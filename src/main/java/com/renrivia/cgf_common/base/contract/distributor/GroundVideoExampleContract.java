package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.GroundDataExampleBean;

/**
 * The presenter loads ground example data with no arguments, and the view receives it as a
 * GroundDataExampleBean.
 */
public interface GroundVideoExampleContract {
    interface View extends BaseView {
        void getGroundDataExampleSuccess(GroundDataExampleBean bean);
    }
    interface  Presenter extends BasePresenter<View>{
        void getGroundDataExample();
    }
}
