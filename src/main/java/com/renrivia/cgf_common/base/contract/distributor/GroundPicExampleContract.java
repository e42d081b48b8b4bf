package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.GroundDataExampleBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;

import java.util.ArrayList;

/**
 * The presenter loads a GroundDataExampleBean and turns picture lists into browser entities; the
 * view receives both results.
 */
public interface GroundPicExampleContract {
    interface Presenter extends BasePresenter<View>{
        void getGroundDataExample();
        /**
         * Takes paths, upload urls and remarks as three lists plus a position;
         * operatePictureSuccess receives ImgBrowserEntity items along with a position.
         */
        void operatePicture(ArrayList<String> paths, ArrayList<String>uploadUrls,ArrayList<String>remarks,int position);
    }
    interface View extends BaseView{
        void getGroundDataExampleSuccess(GroundDataExampleBean groundDataExampleBean);
        void operatePictureSuccess(ArrayList<ImgBrowserEntity> beans, int position);
    }
}
