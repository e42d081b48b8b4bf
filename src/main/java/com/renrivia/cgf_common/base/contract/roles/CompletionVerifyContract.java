/*
 * Contract for the build-completion acceptance step. The presenter loads acceptance info for a
 * project and submits a verdict, and the View gets the loaded lists or one of two submit-success
 * callbacks.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.entity.CompletionEntity;

import java.util.List;

/**
 * 建站阶段验证相关契约
 */

public interface CompletionVerifyContract {
    /**
     * Both methods pass isCodeCheck and projectId as strings; completionVerify adds isPass as an
     * int, plus free-text type and content strings.
     */
    interface Presenter extends BasePresenter<View> {
        //请求建站验收信息
        void getCompletionVerifyInfo(String isCodeCheck, String projectId);

        //提交建站验收信息
        void completionVerify(String isCodeCheck, String projectId, int isPass,String type,String content);

    }

    /**
     * getCompletionInfoSuccess hands over four separate CompletionEntity lists, together with a
     * grade string, an int tips value, and the isCodeCheck and id strings.
     */
    interface View extends BaseView {
        //请求建站验收信息
        void getCompletionInfoSuccess(List<CompletionEntity> list, List<CompletionEntity> list1, List<CompletionEntity> list2, List<CompletionEntity> list3, String grade,int tips, String isCodeCheck, String id);

        //验收确认和不执行建站成功
        void completionVerifyDealerSuccess();

        //验收通过和不通过成功
        void completionVerifyFEDSuccess();
    }
}
