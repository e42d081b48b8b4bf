/*
 * Presenter for a ground-video screen. It requests camera and storage permissions, loads the
 * already uploaded videos, uploads a video together with its frame image, and deletes an uploaded
 * file, then reports each outcome to the attached view. Every request is an Rx stream obtained
 * from DataManager and passed through RxUtil's scheduler transformer. Each one is handed to
 * addSubscribe, so the RxPresenter base holds the subscription. The project id and stage sent to
 * the server are read from the stored login info. The second project record wins whenever it
 * carries an id; otherwise the first record is used.
 */
package com.renrivia.cgf_common.presenter.distributor;

import android.Manifest;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.UploadGroundVideoContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.FileUploadBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.UploadedBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadGroundVideoPresenter extends RxPresenter<UploadGroundVideoContract.View> implements UploadGroundVideoContract.Presenter {

    /**
     * Source of login info and of every network call in this presenter; it is assigned once by the
     * injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public UploadGroundVideoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void checkPermission(RxPermissions rxPermissions) {
        // Both permissions are requested in one call, and RxPermissions emits a single Boolean
        // that is true only when all requested permissions are granted.
        addSubscribe(rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // A grant lets the view continue through grantedSuccess; a refusal shows a
                        // permission notice through showErrorMsg instead.
                        if (aBoolean) {
                            mView.grantedSuccess();
                        } else {
                            mView.showErrorMsg("录入视频需要权限哦~");
                        }
                    }
                }));
    }

    @Override
    public void getUploadedVideo() {
        // Without stored login info no request is made and the view receives no callback at all.
        LoginBean loginBean = dataManager.getLoginInfo();
        if (loginBean != null) {
            LoginBean.ProjectInfoBean project_info = loginBean.getProject_info();
            LoginBean.ProjectInfo2sBean project_info_2s = loginBean.getProject_info_2s();

            String projectId = "";
            int projectStage = 0;
            // The second record is used only when it is non-null and its id is non-null. For
            // example, a second record with id "A" and stage 3 yields ("A", 3), while a second
            // record with a null id falls through to the first record's id and stage.
            if (project_info_2s != null && project_info_2s.getProject_id() != null) {
                projectId = project_info_2s.getProject_id();
                projectStage = project_info_2s.getProject_stage();
            } else {
                projectId = project_info.getProject_id();
                projectStage = project_info.getProject_stage();
            }
            // The stage is sent as its decimal string, so stage 3 becomes "3". handleResult yields
            // the UploadedBean that arrives in onNext.
            addSubscribe(dataManager.fetchGetUploadedInfo(projectId, String.valueOf(projectStage))
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<UploadedBean>handleResult())
                    .subscribeWith(new CommonSubscriber<UploadedBean>(mView) {
                        @Override
                        public void onNext(UploadedBean uploadedBean) {
                            // A null result puts the view into its error state and shows a short
                            // toast instead of delivering data.
                            if (uploadedBean != null) {
                                mView.getUploadVideoSuccess(uploadedBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow("返回参数异常");
                            }
                        }
                    }));
        }
    }

    @Override
    public void uploadVideo(String framePath, final String filePath, final int classification, final String exchangeId) {
        LoginBean loginBean = dataManager.getLoginInfo();
        // A missing login ends the upload silently, before any file is read or any part is built.
        if (loginBean == null) {
            return;
        }
        LoginBean.ProjectInfoBean project_info = loginBean.getProject_info();
        LoginBean.ProjectInfo2sBean project_info_2s = loginBean.getProject_info_2s();

        String id = "";
        int stage = 0;
        if (project_info_2s != null && project_info_2s.getProject_id() != null) {
            id = project_info_2s.getProject_id();
            stage = project_info_2s.getProject_stage();
        } else {
            id = project_info.getProject_id();
            stage = project_info.getProject_stage();
        }
        // The form always sends type 2 with the classification and the chosen project id and
        // stage. replaceFileId is added only when exchangeId is non-null, which marks the upload
        // as a replacement of an existing file.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("classification", classification);
        dataMap.put("type", 2);
        dataMap.put("project_id", id);
        dataMap.put("project_stage", stage);
        if (exchangeId != null) {
            dataMap.put("replaceFileId", exchangeId);
        }

        // The video is sent under the part name "file" and the frame image under "file1" as
        // image/png. Both are read from the caller's paths when the request body is written.
        File fileVideo = new File(filePath);
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("file", fileVideo.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), fileVideo));
        File fileVideoFrame = new File(framePath);
        MultipartBody.Part filePart1 =
                MultipartBody.Part.createFormData("file1", fileVideoFrame.getName(),
                        RequestBody.create(MediaType.parse("image/png"), fileVideoFrame));

        addSubscribe(dataManager.fetchUploadVideoInfo(dataMap, filePart, filePart1)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<FileUploadBean>(mView) {
                    @Override
                    public void onNext(FileUploadBean fileUploadBean) {
                        if (fileUploadBean != null) {
                            // Only the first entry of file_list is read. A replacement passes its
                            // id, address, thumbnail address and classification to the view; a
                            // plain upload passes only its id and classification.
                            if (exchangeId != null) {
                                mView.exchangeVideoSuccess(fileUploadBean.getFile_list().get(0).getId(),
                                        fileUploadBean.getFile_list().get(0).getAddress(),
                                        fileUploadBean.getFile_list().get(0).getThumbnailAddress(),
                                        classification);
                            } else {
                                mView.uploadVideoSuccess(fileUploadBean.getFile_list().get(0).getId(), classification);
                            }

                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })
        );
    }


    @Override
    public void deleteVideo(String id) {
        // Unlike the other calls, deletion has no handleResult step, so the raw ResponseEmptyBody
        // is inspected here and its code and message decide the outcome.
        addSubscribe(dataManager.fetchDeleteInfo(id)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            // Code 200 returns the view to its main state; any other code sets the
                            // error state. Both cases toast the server's message.
                            if (responseEmptyBody.getCode() == 200) {
                                mView.stateMain();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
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
}
