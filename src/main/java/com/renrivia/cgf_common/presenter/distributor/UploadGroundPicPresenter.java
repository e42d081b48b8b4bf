/*
 * Loads a project's already uploaded ground photos, splits them into three URL lists by category,
 * and turns selected URLs into labelled entries for an image browser. getImagesUploaded takes the
 * project id and stage from the cached login info and requests the uploaded files.
 * operateUploadBean then rebuilds the three list fields, and the lists are passed to the view.
 * Those fields are presenter state, replaced on each successful load. operatePicture makes no
 * request; it only labels the lists the view passes in and returns them as one list.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.UploadGroundPicContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.UploadedBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UploadGroundPicPresenter extends RxPresenter<UploadGroundPicContract.View>
        implements UploadGroundPicContract.Presenter {

    private DataManager dataManager;
    /**
     * URLs taken from file_list_1. Together with the next two fields, they are null until the
     * first successful load and then replaced by new lists on each load.
     */
    private List<String> outdoorList;
    private List<String> showroomList;
    private List<String> workshopList;

    @Inject
    public UploadGroundPicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void getImagesUploaded() {
         LoginBean loginInfo = dataManager.getLoginInfo();
        // If there is no cached login info, the method returns without a request or any callback
        // to the view.
        if (loginInfo !=null){
            LoginBean.ProjectInfoBean project_info = loginInfo.getProject_info();
            LoginBean.ProjectInfo2sBean project_info_2s = loginInfo.getProject_info_2s();
            String projectId;
            int project_stage;

            // The id and the stage come from the same record as a pair, so the second record's id
            // is never combined with the first record's stage.
            if (project_info_2s.getProject_id()!=null){
                projectId = project_info_2s.getProject_id();
                project_stage = project_info_2s.getProject_stage();
            }else{
                projectId = project_info.getProject_id();
                project_stage = project_info.getProject_stage();
            }
            // The stage is sent as a decimal string; for example, stage 2 is sent as "2".
            addSubscribe(
                    dataManager.fetchGetUploadedInfo(projectId,String.valueOf(project_stage)).
                            compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<UploadedBean>(mView) {
                                @Override
                                public void onNext(UploadedBean uploaded) {
                                    if (uploaded !=null){
                                        // This must run before the view call, because it fills the
                                        // three list fields that are passed next.
                                        operateUploadBean(uploaded);
                                        mView.getImageUploadedSuccess(outdoorList,showroomList,workshopList);
                                    }else{
                                        mView.stateError();
                                        ToastUtil.shortShow("返回参数异常");
                                    }
                                }
                            }));
        }

    }

    private void operateUploadBean(UploadedBean uploaded) {
        List<UploadedBean.FileList1Bean> fileList1 = uploaded.getFile_list_1();
        List<UploadedBean.FileList2Bean> fileList2 = uploaded.getFile_list_2();
        List<UploadedBean.FileList3Bean> fileList3 = uploaded.getFile_list_3();
        // New lists are created on every call. A missing or empty file list leaves its category as
        // an empty list, never null.
        outdoorList = new ArrayList<>();
        showroomList = new ArrayList<>();
        workshopList = new ArrayList<>();

        if (fileList1!=null && fileList1.size()>0){
            // Only each entry's address is kept, in the order the server listed the entries.
            for (UploadedBean.FileList1Bean temp : fileList1) {
                outdoorList.add(temp.getAddress());
            }
        }

        if (fileList2!=null && fileList2.size()>0){
            for (UploadedBean.FileList2Bean temp : fileList2) {
                showroomList.add(temp.getAddress());
            }
        }

        if (fileList3!=null && fileList3.size()>0){
            for (UploadedBean.FileList3Bean temp : fileList3) {
                workshopList.add(temp.getAddress());
            }
        }
    }

    @Override
    public void operatePicture(ArrayList<String> outdoorSelects, ArrayList<String> showroomSelects,
                               ArrayList<String> workshopSelects, int position) {
        // Entries are added outdoor first, then showroom, then workshop, and position is passed
        // through unchanged. For example, with 2 outdoor and 3 showroom URLs, the first showroom
        // image is at index 2.
        ArrayList<ImgBrowserEntity> imgList = new ArrayList<>();
        for (String url : outdoorSelects) {
            ImgBrowserEntity entity = new ImgBrowserEntity();
            entity.url = url;
            // Each entry carries the category label for its source list: outdoor, showroom or
            // workshop.
            entity.typeName = "室外";
            imgList.add(entity);
        }

        for (String url : showroomSelects) {
            ImgBrowserEntity entity = new ImgBrowserEntity();
            entity.url = url;
            entity.typeName = "展厅";
            imgList.add(entity);
        }

        for (String url : workshopSelects) {
            ImgBrowserEntity entity = new ImgBrowserEntity();
            entity.url = url;
            entity.typeName = "车间";
            imgList.add(entity);
        }
        mView.operatePictureSuccess(imgList,position);
    }
}
