package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.CompletionDataBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The presenter loads completion data by project id and checks permissions through a
 * caller-supplied RxPermissions; the view gets the data bean or a grantedSuccess callback.
 */
public interface UploadCompletionContract {

    interface View extends BaseView {
        void getCompletionDataSuccess(CompletionDataBean bean);
        void grantedSuccess();

    }
    interface Presenter extends BasePresenter<View>{
        void getCompletionData(String projectId);
        void checkPermission(RxPermissions rxPermissions);
    }
}
