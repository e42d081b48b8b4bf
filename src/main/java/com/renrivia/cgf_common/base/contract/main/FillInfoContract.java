/*
 * Pairs a presenter that looks up managers, brands and branch types and submits a registration
 * with the View that receives the results. The Presenter's methods all return void, so results
 * reach the screen through the View callbacks rather than through return values.
 */
package com.renrivia.cgf_common.base.contract.main;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.BranchTypeBean;
import com.renrivia.cgf_common.model.bean.BrandBean;
import com.renrivia.cgf_common.model.bean.RegisterBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;
import com.renrivia.cgf_common.model.entity.RegisterEntity;

/**
 * 填写品牌信息相关契约接口
 */

public interface FillInfoContract {
    interface Presenter extends BasePresenter<View> {
        //获取网分经理
        void getWFManagers(int groupId);
        //获取品牌信息
        void getBrands(String branchType);
        //获取分公司类型
        void getBranchType(String areaCode);
        //注册提交
        void registerCommit(RegisterEntity registerEntity);
    }

    /**
     * Each of the four success callbacks takes one bean type. getWFManagerSuccess takes the same
     * WFManagerBean that ProjectDetailContract.View uses.
     */
    interface View extends BaseView {
        void getWFManagerSuccess(WFManagerBean bean);
        void getBrandSuccess(BrandBean bean);
        void getBranchTypeSuccess(BranchTypeBean bean);
        void registerSuccess(RegisterBean bean);
    }
}
