/*
 * The presenter loads a project's process by id and commits an application; the view gets the
 * ProjectProcessBean and the commit result string.
 */
package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.ProjectProcessBean;

/**
 * 开业申请
 */

public interface ApplyProjectContract {
    interface View extends BaseView {
        void getProcessSuccess(ProjectProcessBean projectProcessBean);
        void applyCommitSuccess(String applyProject);
    }

    interface Presenter extends BasePresenter<View> {
        void getProjectProcess(String projectId);
        void applyCommit();
    }
}
