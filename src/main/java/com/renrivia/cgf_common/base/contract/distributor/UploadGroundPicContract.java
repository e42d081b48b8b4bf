package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter loads already uploaded images and builds browser entities from three url lists
 * plus a position.
 */
public interface UploadGroundPicContract {

    interface View extends BaseView {
        /**
         * Delivers three url lists: preview, original and upload urls.
         */
        void getImageUploadedSuccess(List<String> previewUrls, List<String> originalUrls, List<String> uploadUrls);

        void operatePictureSuccess(ArrayList<ImgBrowserEntity> imgBrowserEntities, int position);
    }

    interface Presenter extends BasePresenter<View> {
        void getImagesUploaded();

        void operatePicture(ArrayList<String> previewUrls, ArrayList<String> originalUrls, ArrayList<String> uploadUrls, int position);
    }
}
