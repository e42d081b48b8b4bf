/*
 * Search and filter contract for the second-level page. Besides two kinds of search, the presenter
 * offers training info and project state changes keyed by id, and the View has a success callback
 * for each action.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.SearchProjectListCgBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;

/**
 * 搜索与筛选 二级页面的契约类
 */
public interface SearchProjectContract_cg {
    /**
     * searchProject takes a page size and page index plus an isLoadmore flag, which
     * searchProjectSuccess also takes; keysSearchProject has no such flag. getTrainInfo takes
     * projectId as an int, while the state-change methods take their id as a String.
     */
    interface Presenter extends BasePresenter<View> {
        //Search项目
        void searchProject(int groupId, String tag, int pageSize, int pageIndex, int PMStatus, int projectType,boolean isLoadmore);
        //Cg顾问获取预计上线时间
        void getTrainInfo(String isCodeCheck, int projectId);

        //搜索
        void keysSearchProject(String tag, int pageSize, int pageIndex,int projectType);

        //项目开始施工
        void onStartConstruct(String id);

        //建站完成
        void onConstructFinish(String id);

        //确认停工
        void onStopProject(String id);

        //拒绝建站
        void onRefuseProject(String id, String cause);

        //重新提交
        void onResubmitProject(String id, String cause);

        //更换设计界面
        void onChangeProject(String projectId,int type);


    }

    /**
     * Only searchProjectSuccess and getTrainInfoSuccess carry data; the six action callbacks take
     * no arguments.
     */
    interface View extends BaseView {
        //Search项目
        void searchProjectSuccess(SearchProjectListCgBean searchProject,boolean isLoadmore);
        //Cg顾问获取预计上线时间
        void getTrainInfoSuccess(TrainInfoBean trainInfo);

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
