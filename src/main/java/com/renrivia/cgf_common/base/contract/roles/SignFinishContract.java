/*
 * Sign-in-and-finish step: the presenter submits a remark for a project along with its isCodeCheck
 * string, and the View gets a single success callback with no data.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;

/**
 * 签到并完成相关契约
 */

public interface SignFinishContract {
    interface Presenter extends BasePresenter<View> {
        //提交签到完成
        void onSignFinish(String isCodeCheck, String projectId, String remark);
    }

    interface View extends BaseView {
        //提交签到完成成功
        void onSignFinishSuccess();
    }
}
