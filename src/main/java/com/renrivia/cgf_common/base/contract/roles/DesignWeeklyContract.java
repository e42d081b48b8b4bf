/*
 * Weekly design report upload: the presenter commits content and a stage for a project, and the
 * View receives a single success callback with no data.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;

/**
 * 设计周报相关契约
 */

public interface DesignWeeklyContract {
    interface Presenter extends BasePresenter<View> {
        //提交设计周报图片
        void designWeeklyCommit(String content,String stage,String projectId);

    }

    interface View extends BaseView {
        //提交设计周报图片成功
        void designWeeklyCommitSuccess();
    }
}
