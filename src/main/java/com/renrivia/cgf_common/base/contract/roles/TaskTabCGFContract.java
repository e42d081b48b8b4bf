/*
 * CGF tab of the task screen. The presenter pages and refreshes task info and carries out order
 * actions: change, cancel, region change, continue, decline, complete, resubmit, refuse, return,
 * suspend, grey list, level change and acceptance. The View has matching success callbacks and a
 * refresh failure callback.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.CGFChangeBean;
import com.renrivia.cgf_common.model.bean.CGFCompleteVerify;
import com.renrivia.cgf_common.model.bean.CGFReturnBean;
import com.renrivia.cgf_common.model.bean.CGfOpenInfo;
import com.renrivia.cgf_common.model.bean.MyTaskInfoCGFBean;

import java.util.List;

/**
 * 我的任务中CGF tab页(CGF界面)相关基本契约
 */

public interface TaskTabCGFContract {
    /**
     * Most actions are keyed by an orderId string; getChangeInfo takes an id, while cgfChange and
     * cgfCompleteVerify take a projectId. Here cgfChange takes a list of CGFChangeBean.BodyBean
     * instead of the brand tab's CheckBox array, and cgfSuspend takes a day count as an int.
     */
    interface Presenter extends BasePresenter<View> {
        //请求tab页的任务信息
        void getTaskCGFInfo(int groupId, int page);

        //请求更换品经和技术员信息
        void getChangeInfo(String id, int type);

        //更换
        void cgfChange(String projectId, Integer[] ids, List<CGFChangeBean.BodyBean> bodys, int oneMove);

        //取消
        void cgfCancel(String orderId);

        //换地区
        void cgfExchangeLand(String orderId);

        //继续施工
        void cgfContinue(String orderId);

        //拒绝施工
        void cgfDeclined(String orderId);

        //项目完成
        void cgfProjectComplete(String orderId);

        //重新提交
        void cgfNextStep(String orderIds);

        //打开审批信息
        void openExamine(String orderIds);

        //拒绝领证
        void cgfRefuse(String orderId, String cause);

        //退回
        void cgfReturn(String orderId, String cause);

        //暂停
        void cgfSuspend(String orderId, int day);

        //灰名单
        void cgfGreyList(String orderId);

        //级别变更
        void cgfLevelChange(String orderId);

        //下拉刷新
        void refreshCGFData(int groupId);

        //验收
        void cgfCompleteVerify(String projectId,String type,int isPass);
    }

    /**
     * Among the action results, only three carry data: cgfGetOpenInfoSuccess passes a CGfOpenInfo,
     * cgfReturnSuccess a CGFReturnBean, and completeVerifySuccess a CGFCompleteVerify with the
     * codeCheck, type and isPass values. The remaining action callbacks and refreshCGFFail take no
     * arguments.
     */
    interface View extends BaseView {
        //请求tab页的任务信息成功
        void getTaskCGFSuccess(MyTaskInfoCGFBean cgfTaskInfo);


        //更换成功
        void cgfChangeSuccess();

        //请求更换品经和技术员信息
        void cgfGetChangeSuccess(CGFChangeBean cgfChangeBean, String projectId);

        //取消成功
        void cgfCancelSuccess();

        //换地区成功
        void cgfExchangeLandSuccess();

        //继续施工成功
        void cgfContinueSuccess();

        // 拒绝施工成功
        void cgfDeclinedSuccess();

        //项目完成成功
        void cgfProjectCompleteSuccess();

        //重新提交成功
        void cgfNextStepSuccess();

        //打开审批信息成功
        void cgfGetOpenInfoSuccess(CGfOpenInfo cgfOpenInfo);

        //拒绝提交成功
        void cgfRefuseSuccess();

        //退回成功
        void cgfReturnSuccess(CGFReturnBean cgfReturnBean);

        //暂停成功
        void cgfSuspendSuccess();

        //灰名单成功
        void cgfGreyListSuccess();

        //级别变更成功
        void cgfLevelChangeSuccess();

        //完成签单成功
        void cgfSignCompleteSuccess();


        //下拉刷新成功
        void refreshCGFSuccess(MyTaskInfoCGFBean cgfBean);

        //下拉刷新失败
        void refreshCGFFail();
        //完成验收
        void completeVerifySuccess(CGFCompleteVerify item, String codeCheck, String type, int isPass);
    }
}
