/*
 * Drives the review of a project's weekly report. It loads the report's four photo groups as
 * address lists, submits a pass or fail decision, and builds a combined image list for a photo
 * browser. getWeeklyVerifyInfo fills the list fields and the weekly id through operateBean, then
 * passes those fields to the view, so they always reflect the most recent successful load.
 * passAndFailCommit and operatePicture do not read these fields; they work only from their
 * arguments.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.WeeklyVerifyContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.WeeklyVerifyBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WeeklyVerifyPresenter extends RxPresenter<WeeklyVerifyContract.View> implements WeeklyVerifyContract.Presenter {
    private DataManager dataManager;
    /**
     * Each of the four lists is replaced with a new list on every successful load, so a reload
     * drops the previous report's addresses rather than adding to them.
     */
    private List<String> outdoorList;
    private List<String> showroomList;
    private List<String> afterServiceList;
    private List<String> workshopList;
    /**
     * Taken from the loaded report's weekly record and handed to the view alongside the lists.
     */
    private String weeklyId;

    @Inject
    public WeeklyVerifyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * A null bean is ignored with no view callback; errors fall back to CommonSubscriber's default
     * handling.
     */
    @Override
    public void getWeeklyVerifyInfo(String projectId) {
        addSubscribe(dataManager.fetchWeeklyVerifyInfo(projectId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WeeklyVerifyBean>(mView) {
                    @Override
                    public void onNext(WeeklyVerifyBean weeklyVerifyBean) {
                        if (weeklyVerifyBean != null){
                            // operateBean must run first, because getWeeklyVerifySuccess is given
                            // the fields it assigns.
                            operateBean(weeklyVerifyBean);
                            mView.getWeeklyVerifySuccess(outdoorList,showroomList,afterServiceList,workshopList,weeklyId);
                        }
                    }
                }));
    }

    /**
     * Maps file_list1 through file_list4 onto the outdoor, showroom, after-service and workshop
     * lists in that order, keeping only each file's address.
     */
    private void operateBean(WeeklyVerifyBean weeklyVerifyBean) {
        List<WeeklyVerifyBean.FileList1Bean> file_list1 = weeklyVerifyBean.getFile_list1();
        List<WeeklyVerifyBean.FileList2Bean> file_list2 = weeklyVerifyBean.getFile_list2();
        List<WeeklyVerifyBean.FileList3Bean> file_list3 = weeklyVerifyBean.getFile_list3();
        List<WeeklyVerifyBean.FileList4Bean> file_list4 = weeklyVerifyBean.getFile_list4();

        // The lists are created before the checks below, so a null or empty source list leaves its
        // target empty rather than null. The view therefore always gets four lists.
        outdoorList = new ArrayList<>();
        showroomList = new ArrayList<>();
        afterServiceList = new ArrayList<>();
        workshopList = new ArrayList<>();

        if (file_list1!=null && file_list1.size() > 0){
            for (WeeklyVerifyBean.FileList1Bean fileList1Bean : file_list1) {
                outdoorList.add(fileList1Bean.getAddress());
            }
        }

        if (file_list2!=null && file_list2.size() > 0){
            for (WeeklyVerifyBean.FileList2Bean fileList2Bean : file_list2) {
                showroomList.add(fileList2Bean.getAddress());
            }
        }

        if (file_list3!=null && file_list3.size() > 0){
            for (WeeklyVerifyBean.FileList3Bean fileList3Bean : file_list3) {
                afterServiceList.add(fileList3Bean.getAddress());
            }
        }

        if (file_list4!=null && file_list4.size() > 0){
            for (WeeklyVerifyBean.FileList4Bean fileList4Bean : file_list4) {
                workshopList.add(fileList4Bean.getAddress());
            }
        }

        // getWeekly() is dereferenced without a check, so a report with no weekly record throws
        // here after the lists are already rebuilt.
        weeklyId = weeklyVerifyBean.getWeekly().getId();

    }



    /**
     * The same reasonAndDes text is sent under both remark and checkReason, and checkStatus is
     * sent exactly as given. Success requires response code 200; any other code shows the server's
     * message, and a null body shows a fixed toast.
     */
    @Override
    public void passAndFailCommit(String projectId,String weeklyId, int checkStatus, String reasonAndDes) {
        LoginBean loginInfo = dataManager.getLoginInfo();
        Map<String,Object> map = new HashMap<>();
        map.put("project_id",projectId);
        map.put("remark",reasonAndDes);
        map.put("weeklyId",weeklyId);
        map.put("checkStatus",checkStatus);
        map.put("checkReason",reasonAndDes);
        map.put("member_id",loginInfo.getMember_info().getId());
        addSubscribe(dataManager.fetchVerifyCommitInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null){
                            if (responseEmptyBody.getCode() == 200){
                                mView.passAndFailCommitSuccess();
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));
    }

    /**
     * Concatenates the four selections in the fixed order outdoor, showroom, after-service,
     * workshop, tagging each entry with its group's label. Each list must be non-null, or its loop
     * throws. The position is forwarded unchanged and refers to this combined list. For example,
     * with 3 outdoor and 2 showroom images, the first showroom image sits at index 3.
     */
    @Override
    public void operatePicture(ArrayList<String> outdoorSelects, ArrayList<String> showroomSelects, ArrayList<String> afterServiceSelects, ArrayList<String> workshopSelects, int position) {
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
        mView.operatePictureSuccess(imgList,position);
    }
}
