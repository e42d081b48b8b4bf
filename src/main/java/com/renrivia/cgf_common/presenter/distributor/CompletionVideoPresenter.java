/*
 * Presenter for uploading videos to the assembly completion record and then submitting it.
 * uploadVideo sends a cover image and a video as two multipart parts along with project fields,
 * and reports the returned file id together with the caller's classification. deleteVideo removes
 * an uploaded item by id, and completionDataCommit submits the record with the logged-in member id
 * and a description. The project id and stage come from the stored login info, preferring the
 * project_info_2s entry over project_info. Every request is registered with the base presenter
 * through addSubscribe.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.CompletionVideoContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.FileUploadBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @说明： 总装完整记录单上传视频
 */

public class CompletionVideoPresenter extends RxPresenter<CompletionVideoContract.View>
        implements CompletionVideoContract.Presenter {

    private DataManager dataManager;

    @Inject
    public CompletionVideoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void deleteVideo(String video_id) {
        // The video id goes to DataManager's delete call; a code of 200 means success, any other
        // code shows the server message, and a null body shows a fixed error toast.
        Disposable disposable = dataManager.fetchDeleteWeeklyVerifyInfo(video_id)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody val) {
                        if (val != null) {
                            if (val.getCode() == 200) {
                                mView.deleteVideoSuccess();
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(val.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void uploadVideo(String videoPath, String videoCoverPath, final int classification) {
        // Login info is read twice; without a second bean the first one is used.
        LoginBean.ProjectInfo2sBean projectInfo2sBean = dataManager.getLoginInfo().getProject_info_2s();
        LoginBean.ProjectInfoBean projectInfoBean = dataManager.getLoginInfo().getProject_info();
        String project_id;
        int project_stage;
        // Falls back to project_info when the 2s bean is missing or has no id, and in that case
        // project_info itself must be non-null.
        if (projectInfo2sBean != null && projectInfo2sBean.getProject_id() != null) {
            project_id = projectInfo2sBean.getProject_id();
            project_stage = projectInfo2sBean.getProject_stage();
        } else {
            project_id = projectInfoBean.getProject_id();
            project_stage = projectInfoBean.getProject_stage();
        }
        // Form fields sent next to the files: "type" is fixed at 2, and classification is passed
        // through from the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("classification", classification);
        map.put("type", 2);
        map.put("project_id", project_id);
        map.put("project_stage", project_stage);

        // The cover path becomes the part named "file" and the video becomes "file1", so the order
        // of the two arguments decides which file goes under which name.
        File file = new File(videoCoverPath);
        RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);

        File file1 = new File(videoPath);
        RequestBody reqFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("file1", file1.getName(), reqFile1);

        // Both parts go with the field map in one request, and handleResult unwraps the
        // FileUploadBean payload.
        Disposable disposable = dataManager.fetchUploadVideoWeeklyInfo(map, body, body1)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<FileUploadBean>handleResult())
                .subscribeWith(new CommonSubscriber<FileUploadBean>(mView) {
                    @Override
                    public void onNext(FileUploadBean val) {
                        if (val != null) {
                            // Uses the id of the first entry in file_list, so the response must
                            // contain at least one file. Classification is echoed back so the view
                            // knows which slot was filled; a null payload produces no callback at
                            // all.
                            mView.uploadVideoSuccess(val.getFile_list().get(0).getId(), classification);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void completionDataCommit(String description) {
        LoginBean loginBean = dataManager.getLoginInfo();
        // The checking member is the logged-in user, read from the stored member_info.
        String check_member_id = loginBean.getMember_info().getId();
        String projectId;
        LoginBean.ProjectInfo2sBean projectInfo2sBean = dataManager.getLoginInfo().getProject_info_2s();
        LoginBean.ProjectInfoBean projectInfoBean = dataManager.getLoginInfo().getProject_info();
        if (projectInfo2sBean != null && projectInfo2sBean.getProject_id() != null) {
            projectId = projectInfo2sBean.getProject_id();
        } else {
            projectId = projectInfoBean.getProject_id();
        }
        Disposable disposable = dataManager.fetchCompletionDataCommitInfo(projectId, check_member_id,description)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody val) {
                        // A null body and a non-200 code are handled alike, with stateError and a
                        // fixed failure toast; the server message is not shown.
                        if (val != null && val.getCode() == 200) {
                            mView.completionDataCommitSuccess();
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("提交失败");
                        }
                    }
                });
        addSubscribe(disposable);
    }
}
