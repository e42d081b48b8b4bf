/*
 * Loads the tabs of the task screen: getTabInfo takes no arguments, and the View receives a List
 * of the nested MyTaskTabBean.OrderTypeListBean type rather than the whole bean.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.MyTaskTabBean;

import java.util.List;

/**
 * 我的任务相关契约
 */

public interface MyTaskContract {
    interface Presenter extends BasePresenter<View> {
        //获取我的任务的标签
        void getTabInfo();
    }

    interface View extends BaseView {
        //获取我的任务的标签成功
        void getTabInfoSuccess(List<MyTaskTabBean.OrderTypeListBean> list);
    }
}
