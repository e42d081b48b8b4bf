/*
 * Brand tab of the task screen. The presenter pages task info by group, refreshes it, loads change
 * candidates and submits a change. The View gets success callbacks plus a refresh failure
 * callback.
 */
package com.renrivia.cgf_common.base.contract.roles;

import android.widget.CheckBox;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.CGFChangeBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBrandBean;

/**
 * 我的任务中品牌tab页(品牌界面)相关契约
 */

public interface TaskTabBrandContract {
    /**
     * cgfChange takes Android CheckBox views alongside an Integer array, which ties this presenter
     * method to the widget layer; getTaskBrandInfo pages by an int page number.
     */
    interface Presenter extends BasePresenter<View> {
        //请求tab页的任务信息
        void getTaskBrandInfo(int groupId, int page);

        //下拉刷新
        void refreshBrandData(int id);

        //请求更换品经和技术员信息
        void getChangeInfo(String id, int type);

        //更换
        void cgfChange(String projectId, CheckBox[] typeIds, Integer[] ids, String codeTag, int oneMove);
    }

    /**
     * refreshBrandFail is the only failure callback in this contract. getChangeInfoSuccess carries
     * an isCodeCheck string next to the CGFChangeBean.
     */
    interface View extends BaseView {
        //请求tab页的任务信息成功
        void getTaskBrandSuccess(MyTaskInfoBrandBean bean);

        //品牌任务下拉刷新成功
        void refreshBrandSuccess(MyTaskInfoBrandBean brandBean);

        //品牌任务下拉刷新失败
        void refreshBrandFail();

        //请求更换品经和技术员信息
        void getChangeInfoSuccess(CGFChangeBean brandBean, String isCodeCheck);

        //更换成功
        void cgfChangeSuccess();
    }
}
