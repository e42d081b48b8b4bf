package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.UploadedBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Ground video contract: the presenter uploads a local video, with a flag and a video id, deletes
 * a video by id, loads uploaded videos and checks permissions.
 */
public interface UploadGroundVideoContract {
    interface View extends BaseView {
        void uploadVideoSuccess(String url, int duration);

        /**
         * Reports a video id, url, status and int code.
         */
        void exchangeVideoSuccess(String videoId, String url, String status, int code);

        void getUploadVideoSuccess(UploadedBean uploadedBean);

        void grantedSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void uploadVideo(String path, String fileName, int flag, String videoId);

        void deleteVideo(String videoId);

        void getUploadedVideo();

        void checkPermission(RxPermissions rxPermissions);
    }
}
