/*
 * View–presenter pair for a 2S dealer screen: the presenter fetches training info by int project
 * id, opening info, and process status by project and apply id, and checks permissions; the view
 * has one success callback per request.
 */
package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.DealerProcessBean;
import com.renrivia.cgf_common.model.bean.OpenInfoBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface Dealer2SContract {
    interface View extends BaseView {
        void getTrainInfoSuccess(TrainInfoBean trainInfoBean);
        void getOpenInfoSuccess(OpenInfoBean openInfoBean);
        void getProcessStatusSuccess(DealerProcessBean dealerProcessBean);
        void checkPermissionSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getTrainInfo(int projectId);
        void getOpenInfo();
        void getProcessStatus(String projectId,String applyId);
        /**
         * Takes an RxPermissions instance from the caller, since that library builds it from an
         * Activity or Fragment.
         */
        void checkPermission(RxPermissions rxPermissions);
    }
}
