package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.DealerHelpBean;

/**
 * The presenter loads help info with no arguments, and the view receives it as a DealerHelpBean.
 */
public interface DealerHelpContract {
    interface View extends BaseView{
        void getHelpInfoSuccess(DealerHelpBean dealerHelpBean);
    }

    interface Presenter extends BasePresenter<View>{
        void getHelpInfo();
    }
}
