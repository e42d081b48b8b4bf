/*
 * Home screen data for roles: two token-keyed presenter requests, a first load and a refresh, each
 * answered by its own View callback carrying a RolesHomeBean.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.RolesHomeBean;

/**
 * 首页相关基本契约
 */

public interface RolesHomeFragmentContract {
    interface Presenter extends BasePresenter<View> {
        //获取角色首页数据
        void getRolesHomeData(String token);

        //在已经有数据的情况下刷新数据
        void getRolesHomeRef(String token);
    }

    /**
     * Because the first load and the refresh have separate callbacks, the View can tell them apart
     * even though both carry the same bean type.
     */
    interface View extends BaseView {
        //获取角色首页数据成功
        void getRolesHomeDataSuccess(RolesHomeBean response);
        //刷新数据
        void setRolesHomeDataRef(RolesHomeBean response);
    }
}
