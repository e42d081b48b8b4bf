/*
 * Fetches project pictures by a type string and an id. The View receives three String ArrayLists
 * and one ImgBrowserEntity ArrayList in a single callback.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;

import java.util.ArrayList;

/**
 * 详情图片信息相关契约类
 */

public interface ProjectDetailPicContract {
    interface Presenter extends BasePresenter<View> {
        //请求项目图片
        void getProjectPic(String type,String id);
    }

    /**
     * The callback declares concrete ArrayList types rather than List, so any implementer must
     * build ArrayLists.
     */
    interface View extends BaseView {
        //请求项目图片成功
        void getProjectPicSuccess(ArrayList<String> idProgress, ArrayList<String> idProgressShort, ArrayList<String> idUrls, ArrayList<ImgBrowserEntity> already);
    }
}
