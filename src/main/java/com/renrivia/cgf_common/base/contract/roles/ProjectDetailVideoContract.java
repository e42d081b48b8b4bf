/*
 * Fetches project videos by a type string and an id, and hands them to the View split into four
 * ArrayLists of CompletionEntity, one for each video group named in the callback's parameters.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.entity.CompletionEntity;

import java.util.ArrayList;

/**
 * 详情视频信息相关契约类
 */

public interface ProjectDetailVideoContract {
    interface Presenter extends BasePresenter<View> {
        //请求项目视频
        void getProjectVideo(String type,String id);
    }

    /**
     * The video entries reuse CompletionEntity, the same entity the completion acceptance contract
     * uses for its lists.
     */
    interface View extends BaseView {
        //请求项目视频成功
        void getProjectVideoSuccess(ArrayList<CompletionEntity> sbCloudVideo,ArrayList<CompletionEntity> electricAnsBuildVideo,ArrayList<CompletionEntity> accessoriesVideo,ArrayList<CompletionEntity> airBreakerVideo);
    }
}
