/*
 * Loads a project's uploaded pictures for one stage and gives them to the view in two forms: three
 * address lists, one per group, and one combined list of labelled browser entries. getProjectPic
 * fetches through DataManager. On a non-null result, operateData rebuilds the four list fields,
 * and then those same list instances are passed to getProjectPicSuccess. The fields are reused
 * across calls, so each successful fetch clears and refills the lists the view was already given.
 * A null result calls stateError and shows a toast instead.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.ProjectDetailPicContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.UploadedBean;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProjectDetailPicPresenter extends RxPresenter<ProjectDetailPicContract.View>
        implements ProjectDetailPicContract.Presenter {
    private DataManager dataManager;

    /**
     * Each of the three group lists holds addresses from one source: outdoors from file_list_1,
     * showrooms from file_list_2 and workshops from file_list_3. The view receives these lists by
     * reference, not as copies.
     */
    private ArrayList<String> outdoors = new ArrayList<>();
    private ArrayList<String> showrooms = new ArrayList<>();
    private ArrayList<String> workshops = new ArrayList<>();
    /**
     * Holds all three groups in one list, with outdoor entries first, then showroom, then
     * workshop, and tags each entry with its type label.
     */
    private ArrayList<ImgBrowserEntity> imgBrowserEntities = new ArrayList<>();

    @Inject
    public ProjectDetailPicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectPic(String mProjectId, String projectStage) {
        addSubscribe(dataManager.fetchGetUploadedInfo(mProjectId, projectStage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UploadedBean>(mView) {
                    @Override
                    public void onNext(UploadedBean uploadedBean) {
                        if (uploadedBean != null) {
                            // operateData has to run before the view call, or the lists would
                            // still hold the previous response.
                            operateData(uploadedBean);
                            mView.getProjectPicSuccess(outdoors, showrooms, workshops,imgBrowserEntities);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                })
        );
    }

    private void operateData(UploadedBean uploadedBean) {
        // Clearing first stops a second fetch from appending to the first, so two fetches of 3
        // pictures leave 3 entries, not 6.
        outdoors.clear();
        showrooms.clear();
        workshops.clear();
        imgBrowserEntities.clear();
        List<UploadedBean.FileList1Bean> file_list_1 = uploadedBean.getFile_list_1();
        List<UploadedBean.FileList2Bean> file_list_2 = uploadedBean.getFile_list_2();
        List<UploadedBean.FileList3Bean> file_list_3 = uploadedBean.getFile_list_3();

        // A null or empty list is skipped, which leaves that group empty without failing the whole
        // load.
        if (file_list_1 != null && file_list_1.size() > 0) {
            for (UploadedBean.FileList1Bean fileList1Bean : file_list_1) {
                String address = fileList1Bean.getAddress();
                // Each address goes into both its group list and the combined list. For example, 2
                // outdoor, 1 showroom and 0 workshop items give outdoors 2, showrooms 1, workshops
                // 0 and imgBrowserEntities 3.
                outdoors.add(address);

                ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
                imgBrowserEntity.url = address;
                // In the combined list, this label is the only record of which group an entry came
                // from.
                imgBrowserEntity.typeName = "室外";

                imgBrowserEntities.add(imgBrowserEntity);
            }
        }

        if (file_list_2 != null && file_list_2.size() > 0) {
            for (UploadedBean.FileList2Bean fileList2Bean : file_list_2) {
                String address = fileList2Bean.getAddress();
                showrooms.add(address);

                ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
                imgBrowserEntity.url = address;
                imgBrowserEntity.typeName = "展厅";

                imgBrowserEntities.add(imgBrowserEntity);
            }
        }

        if (file_list_3 != null && file_list_3.size() > 0) {
            for (UploadedBean.FileList3Bean fileList3Bean : file_list_3) {
                String address = fileList3Bean.getAddress();
                workshops.add(address);

                ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
                imgBrowserEntity.url = address;
                imgBrowserEntity.typeName = "车间";

                imgBrowserEntities.add(imgBrowserEntity);
            }
        }
    }
}
