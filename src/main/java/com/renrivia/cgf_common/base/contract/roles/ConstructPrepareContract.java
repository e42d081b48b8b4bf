/*
 * A single submit path for the build-preparation stage: the presenter sends content for a project,
 * and the View hears back through one callback with no data.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;

/**
 * 建站准备阶段相关契约
 */

public interface ConstructPrepareContract {
    interface Presenter extends BasePresenter<View> {
        //建站准备提交
        void constructPrepareCommit(String isCodeCheck, String projectId, String content);
    }
    interface View extends BaseView {
        //建站准备提交成功
        void constructPrepareCommitSuccess();
    }
}
