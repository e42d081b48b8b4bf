package com.renrivia.cgf_common.base.contract.distributor;

import android.graphics.Bitmap;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;

/**
 * The presenter saves a Bitmap to a named file and uploads a video for a project; the view gets
 * the saved path or the uploaded url.
 */
public interface UploadVideoContract {

    interface View extends BaseView {
        void  saveBitmapSuccess(String path);

        void  uploadVideoSuccess(String url);
    }

    interface Presenter extends BasePresenter<View> {
        void saveBitmap2File(Bitmap theBitmap, String fileName);

        void uploadVideo(String filePath, String projectId, int type, int size, String fileName);
    }

}
