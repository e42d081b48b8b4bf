package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.BasicInfoBean;
import com.renrivia.cgf_common.model.bean.BranchTypeBean;
import com.renrivia.cgf_common.model.bean.BrandBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;
import com.renrivia.cgf_common.model.entity.RegisterEntity;

/**
 * Basic-info form contract: the presenter loads brands and branch types by type string, WF
 * managers by role id, and existing info by project id, then saves a RegisterEntity.
 */
public interface PrefectBasicInfoContract {
    interface Presenter extends BasePresenter<View>{
        void getBrands(String type);
        void getWFManagers(int roleId);
        void getBasicInfo(String projectId);
        void getBranchType(String type);
        void updateBasicInfo(RegisterEntity entity);
    }
    interface View extends BaseView{
        void getBrandSuccess(BrandBean brandBean);
        void getWFManagerSuccess(WFManagerBean wfManagerBean);
        void getBasicInfoSuccess(BasicInfoBean basicInfoBean);
        void getBranchTypeSuccess(BranchTypeBean branchTypeBean);
        void updateBasicInfoSuccess();
        /**
         * Saving has explicit success and failure callbacks, so the view can react to either
         * outcome.
         */
        void updateBasicInfoFail();
    }

}
