/*
 * Weekly report acceptance. operatePicture takes four String lists and a position, and
 * operatePictureSuccess answers with an ImgBrowserEntity list and a position. The presenter also
 * loads acceptance info by id and submits a pass or fail.
 */
package com.renrivia.cgf_common.base.contract.roles;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 周报验收相关契约（查看照片、验收通过和验收失败）
 */

public interface WeeklyVerifyContract {
    /**
     * passAndFailCommit sends the verdict as the int isPass, together with isCodeCheck, content
     * and a licenceMessage string.
     */
    interface Presenter extends BasePresenter<View> {
        //查看大图
        void operatePicture(ArrayList<String> picIds, ArrayList<String> picUrls, ArrayList<String> picTitles, ArrayList<String> tag1s, int position);

        //请求周报验收信息
        void getWeeklyVerifyInfo(String id);

        //验收通过和验收失败提交
        void passAndFailCommit(String isCodeCheck, String content, int isPass, String licenceMessage);
    }

    /**
     * getWeeklyVerifySuccess passes four string lists and an order string as separate arguments
     * rather than one bean.
     */
    interface View extends BaseView {
        //查看大图
        void operatePictureSuccess(ArrayList<ImgBrowserEntity> imgBrowser, int position);

        //请求周报验收信息
        void getWeeklyVerifySuccess(List<String> pics, List<String> tags, List<String> pics1, List<String> pics2, String order);

        //验收通过和验收失败提交成功
        void passAndFailCommitSuccess();
    }
}
