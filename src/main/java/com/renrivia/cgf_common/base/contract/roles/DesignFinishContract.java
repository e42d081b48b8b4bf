/*
 * Design-stage completion contract: the presenter fetches design pictures with a token and submits
 * completion for a user and project. It reports to the View with either a DesignFinishPicBean or a
 * success callback that takes no arguments.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.DesignFinishPicBean;

/**
 * 设计完成相关契约
 */

public interface DesignFinishContract {
    /**
     * getDesignPic is keyed only by a token, while designFinishCommit needs userId, projectId,
     * remark and type.
     */
    interface Presenter extends BasePresenter<View>{
        //获取设计阶段的图片
        void getDesignPic(String token);
        //设计阶段完成图片提交
        void designFinishCommit(String userId,String projectId,String remark,String type);
    }

    interface View extends BaseView{
        //获取设计阶段的图片成功
        void getDesignPicSuccess(DesignFinishPicBean bean);
        //设计阶段完成图片提交成功
        void designFinishSuccess();
    }
}
