/*
 * View–presenter pair for completion videos: the presenter uploads a video from a local path,
 * deletes one by id and commits completion data with a video id, and the view has a success
 * callback for each.
 */
package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;

public interface CompletionVideoContract {
    interface Presenter extends BasePresenter<View>{
        void uploadVideo(String path,String fileName,int type);
        void completionDataCommit(String videoId);
        void deleteVideo(String videoId);
    }
    interface View extends BaseView{
        void completionDataCommitSuccess();
        void uploadVideoSuccess(String url,int type);
        void deleteVideoSuccess();
    }
}
