/*
 * Loads a project's uploaded videos for one stage and gives them to the view as four groups of url
 * and thumbnail entries. getProjectVideo fetches through DataManager. On a non-null result,
 * operateData rebuilds the four list fields from file_list_4 through file_list_7, and then those
 * same list instances go to getProjectVideoSuccess. The fields persist across calls, so each
 * successful fetch clears and refills the lists the view already holds. There is no combined list
 * or type label: an entry's group is known only from which list holds it. A null result calls
 * stateError and shows a toast.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.ProjectDetailVideoContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.UploadedBean;
import com.renrivia.cgf_common.model.entity.CompletionEntity;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProjectDetailVideoPresenter extends RxPresenter<ProjectDetailVideoContract.View>
        implements ProjectDetailVideoContract.Presenter {
    private DataManager dataManager;

    /**
     * Filled from file_list_4, file_list_5, file_list_6 and file_list_7 in that order, and
     * getProjectVideoSuccess receives them in the same order, so the two orders must stay in step.
     */
    private ArrayList<CompletionEntity> driveEntities = new ArrayList<>();
    private ArrayList<CompletionEntity> outdoorEntities = new ArrayList<>();
    private ArrayList<CompletionEntity> showroomEntities = new ArrayList<>();
    private ArrayList<CompletionEntity> workshopEntities = new ArrayList<>();

    @Inject
    public ProjectDetailVideoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectVideo(String mProjectId, String projectStage) {
        addSubscribe(dataManager.fetchGetUploadedInfo(mProjectId, projectStage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UploadedBean>(mView) {
                    @Override
                    public void onNext(UploadedBean uploadedBean) {
                        if (uploadedBean != null) {
                            // operateData has to run before the view call, or the view would get
                            // the previous response's entries.
                            operateData(uploadedBean);
                            mView.getProjectVideoSuccess(driveEntities, outdoorEntities, showroomEntities, workshopEntities);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                })
        );
    }

    /**
     * A null or empty list is skipped, leaving its group empty. Each entry keeps the address
     * as returned and stores the thumbnail only after Utils.checkIfNull. Entries keep the server's
     * order within each group.
     */
    private void operateData(UploadedBean uploadedBean) {
        // Clearing all four lists first means a group missing from this response ends up empty
        // rather than keeping old entries. For example, if only file_list_5 has 2 items,
        // outdoorEntities holds 2 and the other three lists hold 0.
        driveEntities.clear();
        outdoorEntities.clear();
        showroomEntities.clear();
        workshopEntities.clear();
        List<UploadedBean.FileList4Bean> file_list_4 = uploadedBean.getFile_list_4();
        List<UploadedBean.FileList5Bean> file_list_5 = uploadedBean.getFile_list_5();
        List<UploadedBean.FileList6Bean> file_list_6 = uploadedBean.getFile_list_6();
        List<UploadedBean.FileList7Bean> file_list_7 = uploadedBean.getFile_list_7();

        // Each group has its own bean type, so the four loops cannot share one body even though
        // they do the same work.
        if (file_list_4 != null && file_list_4.size() > 0) {
            for (UploadedBean.FileList4Bean fileList4Bean : file_list_4) {

                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList4Bean.getAddress());
                completionEntity.setThumbnailAddress(Utils.checkIfNull(fileList4Bean.getThumbnailAddress()));

                driveEntities.add(completionEntity);
            }
        }

        if (file_list_5 != null && file_list_5.size() > 0) {
            for (UploadedBean.FileList5Bean fileList5Bean : file_list_5) {
                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList5Bean.getAddress());
                completionEntity.setThumbnailAddress(Utils.checkIfNull(fileList5Bean.getThumbnailAddress()));

                outdoorEntities.add(completionEntity);
            }
        }

        if (file_list_6 != null && file_list_6.size() > 0) {
            for (UploadedBean.FileList6Bean fileList6Bean : file_list_6) {
                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList6Bean.getAddress());
                completionEntity.setThumbnailAddress(Utils.checkIfNull(fileList6Bean.getThumbnailAddress()));

                showroomEntities.add(completionEntity);
            }
        }

        // Adding another group would need a new field, a clear() above, a loop like this one and a
        // new argument to the view call.
        if (file_list_7 != null && file_list_7.size() > 0) {
            for (UploadedBean.FileList7Bean fileList7Bean : file_list_7) {

                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList7Bean.getAddress());
                completionEntity.setThumbnailAddress(Utils.checkIfNull(fileList7Bean.getThumbnailAddress()));

                workshopEntities.add(completionEntity);
            }
        }
    }
}
