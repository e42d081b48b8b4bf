/*
 * Design tab of the task screen. The presenter pages task info by group, refreshes it, runs
 * project state changes keyed by a projectId string and fetches training info. The View has a
 * success callback for each, plus a refresh failure callback.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;

/**
 * 我的任务中tab页(网分界面)基本契约类
 */

public interface TaskTabContract {
    /**
     * refreshCommonData takes an int type rather than a group id. getTrainInfo takes projectId as
     * an int, while the state-change methods take it as a String.
     */
    interface Presenter extends BasePresenter<View> {
        //请求tab页的任务信息
        void getTaskInfoByCode(int groupId, int page);
        //下拉刷新
        void refreshCommonData(int type);

        //更换设计界面
        void onChangeProject(String projectId,int type);

        //建站完成
        void onConstructFinish(String projectId);

        //确认停工
        void onStopProject(String projectId);

        //拒绝建站
        void onRefuseProject(String projectId, String cause);

        //重新提交
        void onResubmitProject(String projectId, String cause);
        //开始装饰界面
        void onStartConstruct(String projectId);

        //Cg顾问获取预计上线时间
        void getTrainInfo(String isCodeCheck, int projectId);

    }

    /**
     * The action callbacks have the same names and signatures as those in
     * SearchProjectContract_cg.View, but task data arrives as a MyTaskInfoBean, with separate
     * callbacks for the first load and for a refresh.
     */
    interface View extends BaseView {
        //请求tab页的任务信息成功
        void getTaskInfoSuccess(MyTaskInfoBean bean);
        //设计tab任务刷新成功
        void refreshCommonSuccess(MyTaskInfoBean bean);
        //设计tab任务刷新失败
        void refreshCommonFail();

        //Cg顾问获取预计上线时间
        void getTrainInfoSuccess(TrainInfoBean trainInfoBean);

        //开始施工
        void onStartConstructSuccess();

        //建站完成
        void onConstructFinishSuccess();

        //确认停工
        void onStopProjectSuccess();

        //拒绝建站
        void onRefuseProjectSuccess();

        //重新提交
        void onResubmitSuccess();

        //更换设计界面
        void onChangeProjectSuccess();
    }
}
