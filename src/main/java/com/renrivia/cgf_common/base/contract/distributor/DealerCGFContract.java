/*
 * View–presenter pair for a CGF dealer screen: the presenter updates project state, loads opening
 * info and training registration without arguments, and checks permissions; each result arrives as
 * a typed bean through its own view callback.
 */
package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.CGFHomeBean;
import com.renrivia.cgf_common.model.bean.CGFTrainDataBean;
import com.renrivia.cgf_common.model.bean.CGfOpenInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface DealerCGFContract {
    interface View extends BaseView {
        void cgfUpdateStateSuccess(CGFHomeBean bean);

        void cgfGetOpenInfoSucess(CGfOpenInfo bean);

        void cgfTrainRegisterSuccess(CGFTrainDataBean bean);

        void checkPermissionSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void cgfUpdateProjectState();

        void cgfProjectOpenInfo();

        void cgfTrainRegister();

        /**
         * The caller supplies RxPermissions, which that library builds from an Activity or
         * Fragment.
         */
        void checkPermission(RxPermissions rxPermissions);
    }
}
