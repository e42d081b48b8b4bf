/*
 * Loads a project's weekly photo submission, splits it into per-category address lists, and
 * commits it, reporting each result to the view. getWeeklyVerifyInfo fetches the weekly record and
 * runs operateWeeklyBean, which rebuilds the four list fields that are then handed to the view
 * together with the submit status and remark. uploadWeeklyCommit posts the commit and checks the
 * response code itself, since its result is not unwrapped first. operatePicture uses none of the
 * fetched state: it flattens four lists supplied by the caller into one browser list, tagging each
 * entry with its category label. Both network calls choose the project id the same way and
 * register their subscriptions through addSubscribe.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.UploadWeeklyPicContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.WeeklyUploadBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 每周图片上传
 */

public class UploadWeeklyPicPresenter extends RxPresenter<UploadWeeklyPicContract.View> implements UploadWeeklyPicContract.Presenter {

    /**
     * Injected source of the stored login info and of both network calls.
     */
    private DataManager dataManager;
    /**
     * Image addresses from the last fetched record, one list per category (outdoor, showroom,
     * after-sales, workshop); they stay null until the first non-null fetch result and are
     * replaced wholesale by operateWeeklyBean.
     */
    private List<String> outdoorList;
    private List<String> showroomList;
    private List<String> afterServiceList;
    private List<String> workshopList;

    @Inject
    public UploadWeeklyPicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getWeeklyVerifyInfo() {
        LoginBean loginInfo = dataManager.getLoginInfo();
        LoginBean.ProjectInfoBean project_info = loginInfo.getProject_info();
        LoginBean.ProjectInfo2sBean project_info_2s = loginInfo.getProject_info_2s();
        // The id from project_info_2s wins when it is non-null, otherwise project_info's id is
        // used; both branches assign, so the initial value is always overwritten.
        String project_id = "";
        if (project_info_2s.getProject_id() != null) {
            project_id = project_info_2s.getProject_id();
        } else {
            project_id = project_info.getProject_id();
        }
        // handleResult sits between the scheduler transformer and the subscriber here, so onNext
        // receives a WeeklyUploadBean rather than a response envelope.
        addSubscribe(dataManager.fetchWeeklyUploadInfo(project_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WeeklyUploadBean>(mView) {
                    @Override
                    public void onNext(WeeklyUploadBean weeklyUploadBean) {
                        if (weeklyUploadBean != null) {
                            // Has to run before the view callback below, because it rebuilds the
                            // four list fields that are passed on.
                            operateWeeklyBean(weeklyUploadBean);
                            WeeklyUploadBean.WeeklyBean weekly = weeklyUploadBean.getWeekly();
                            int submitStatus = weeklyUploadBean.getSubmitStatus();
                            String remark = weekly.getRemark();

                            mView.getWeeklyVerifySuccess(outdoorList, showroomList, afterServiceList, workshopList, submitStatus, remark);
                        } else {
                            // A null result gets the error state plus a toast instead of a success
                            // callback.
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })
        );
    }

    @Override
    public void uploadWeeklyCommit() {
        LoginBean loginInfo = dataManager.getLoginInfo();
        LoginBean.ProjectInfoBean project_info = loginInfo.getProject_info();
        LoginBean.ProjectInfo2sBean project_info_2s = loginInfo.getProject_info_2s();
        String project_id = "";
        if (project_info_2s.getProject_id() != null) {
            project_id = project_info_2s.getProject_id();
        } else {
            project_id = project_info.getProject_id();
        }
        // The member id is sent along with the project id so the commit is tied to the logged-in
        // member.
        String id = loginInfo.getMember_info().getId();

        // No handleResult step here, so onNext sees the whole response and success is decided by
        // code 200; any other code shows the server's own message.
        addSubscribe(dataManager.fetchUploadWeeklyCommitInfo(project_id, id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            if (responseEmptyBody.getCode() == 200) {
                                mView.uploadWeeklyCommitSuccess();
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })
        );
    }

    /**
     * Creates fresh lists on every call, so addresses from an earlier fetch are never carried
     * over, then copies each entry's address in source order. A null or empty source list leaves
     * its category empty: for example, file_list1 with two entries and file_list3 null give
     * outdoorList size 2 and afterServiceList size 0.
     */
    private void operateWeeklyBean(WeeklyUploadBean weeklyUploadBean) {
        List<WeeklyUploadBean.FileList1Bean> file_list1 = weeklyUploadBean.getFile_list1();
        List<WeeklyUploadBean.FileList2Bean> file_list2 = weeklyUploadBean.getFile_list2();
        List<WeeklyUploadBean.FileList3Bean> file_list3 = weeklyUploadBean.getFile_list3();
        List<WeeklyUploadBean.FileList4Bean> file_list4 = weeklyUploadBean.getFile_list4();

        outdoorList = new ArrayList<>();
        showroomList = new ArrayList<>();
        afterServiceList = new ArrayList<>();
        workshopList = new ArrayList<>();

        //解析图片
        if (file_list1 != null && file_list1.size() > 0) {
            for (WeeklyUploadBean.FileList1Bean fileList1Bean : file_list1) {
                outdoorList.add(fileList1Bean.getAddress());
            }
        }
        if (file_list2 != null && file_list2.size() > 0) {
            for (WeeklyUploadBean.FileList2Bean fileList2Bean : file_list2) {
                showroomList.add(fileList2Bean.getAddress());
            }
        }
        if (file_list3 != null && file_list3.size() > 0) {
            for (WeeklyUploadBean.FileList3Bean fileList3Bean : file_list3) {
                afterServiceList.add(fileList3Bean.getAddress());
            }
        }
        if (file_list4 != null && file_list4.size() > 0) {
            for (WeeklyUploadBean.FileList4Bean fileList4Bean : file_list4) {
                workshopList.add(fileList4Bean.getAddress());
            }
        }
    }

    /**
     * Builds the list in the fixed order outdoor, showroom, after-sales, workshop and passes
     * position through unchanged, so the caller's index must count in that combined order; with 2
     * outdoor and 3 showroom images, the first showroom image is at index 2.
     */
    @Override
    public void operatePicture(ArrayList<String> outdoorSelects, ArrayList<String> showroomSelects, ArrayList<String> afterServiceSelects, ArrayList<String> workshopSelects, int position) {
        //整合图片数据
        ArrayList<ImgBrowserEntity> imgList = new ArrayList<>();
        for (String outdoorSelect : outdoorSelects) {
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = outdoorSelect;
            imgBrowserEntity.typeName = "室外";
            imgList.add(imgBrowserEntity);
        }
        for (String showroomSelect : showroomSelects) {
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = showroomSelect;
            imgBrowserEntity.typeName = "展厅";
            imgList.add(imgBrowserEntity);
        }
        for (String afterServiceSelect : afterServiceSelects) {
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = afterServiceSelect;
            imgBrowserEntity.typeName = "售后";
            imgList.add(imgBrowserEntity);
        }
        for (String workshopSelect : workshopSelects) {
            ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
            imgBrowserEntity.url = workshopSelect;
            imgBrowserEntity.typeName = "车间";
            imgList.add(imgBrowserEntity);
        }

        mView.operatePictureSuccess(imgList, position);
    }
}
