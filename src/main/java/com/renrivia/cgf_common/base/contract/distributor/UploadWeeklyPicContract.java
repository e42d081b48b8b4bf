package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Weekly picture contract: the presenter loads weekly verify info, commits the weekly upload, and
 * builds browser entities from four string lists plus a position.
 */
public interface UploadWeeklyPicContract {
    interface Presenter extends BasePresenter<View>{
        void getWeeklyVerifyInfo();
        void uploadWeeklyCommit();
        void operatePicture(ArrayList<String> paths,ArrayList<String> pathsOld,ArrayList<String>names, ArrayList<String>uploadedUrls, int position);
    }
    interface View extends BaseView{
        /**
         * Delivers four lists together with an int apply id and an apply name.
         */
        void getWeeklyVerifySuccess(List<String> paths,List<String> pathsOld,List<String>remarks,List<String>uploadedUrls,int applyId,String applyName);
        void uploadWeeklyCommitSuccess();
        void operatePictureSuccess(ArrayList<ImgBrowserEntity> entities, int position);
    }
}
