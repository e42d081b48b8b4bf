/*
 * Uploads a recorded video with its thumbnail frame and turns a video thumbnail Bitmap into a PNG
 * file. saveBitmap2File writes the frame and hands its path to the view through saveBitmapSuccess.
 * uploadVideo then sends the video and a frame file as multipart parts to a regular or a weekly
 * endpoint, chosen by uploadType. The project id and stage come from the stored login info, with
 * the second project record preferred when it has an id.
 */
package com.renrivia.cgf_common.presenter.distributor;

import android.graphics.Bitmap;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.UploadVideoContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.FileUploadBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadVideoPresenter extends RxPresenter<UploadVideoContract.View> implements UploadVideoContract.Presenter {

    private DataManager dataManager;

    @Inject
    public UploadVideoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void uploadVideo(final String filePath, final String framePath, final int classification, final int uploadType, final String exchangeId) {
        LoginBean.ProjectInfoBean project_info = dataManager.getLoginInfo().getProject_info();
        LoginBean.ProjectInfo2sBean project_info_2s = dataManager.getLoginInfo().getProject_info_2s();

        String id = "";
        int stage = 0;
        // The second record is used only when it is non-null with a non-null id; otherwise the
        // first record supplies both id and stage.
        if (project_info_2s != null && project_info_2s.getProject_id() != null) {
            id = project_info_2s.getProject_id();
            stage = project_info_2s.getProject_stage();
        } else {
            id = project_info.getProject_id();
            stage = project_info.getProject_stage();
        }

        // The form carries type 2, the classification, and the project id and stage. replaceFileId
        // is added only for a non-null exchangeId.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("classification", classification);
        dataMap.put("type", 2);
        dataMap.put("project_id", id);
        dataMap.put("project_stage", stage);
        if(exchangeId != null) {
            dataMap.put("replaceFileId", exchangeId);
        }

        // The video goes under "file" and the frame under "file1" as image/png; both are read from
        // disk when the request body is written.
        File fileVideo = new File(filePath);
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("file", fileVideo.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), fileVideo));
        File fileVideoFrame = new File(framePath);
        MultipartBody.Part filePart1 =
                MultipartBody.Part.createFormData("file1", fileVideoFrame.getName(), RequestBody.create(MediaType.parse("image/png"), fileVideoFrame));

        // uploadType 1 uses fetchUploadVideoInfo and any other value uses
        // fetchUploadVideoWeeklyInfo. Both report only the id of the first returned file.
        if (uploadType == 1) {
            addSubscribe(dataManager.fetchUploadVideoInfo(dataMap, filePart, filePart1)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<FileUploadBean>handleResult())
                    .subscribeWith(new CommonSubscriber<FileUploadBean>(mView) {
                        @Override
                        public void onNext(FileUploadBean fileUploadBean) {
                            if (fileUploadBean != null) {
                                mView.uploadVideoSuccess(fileUploadBean.getFile_list().get(0).getId());
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow("返回参数异常");
                            }
                        }
                    })
            );
        } else {
            addSubscribe(dataManager.fetchUploadVideoWeeklyInfo(dataMap, filePart, filePart1)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<FileUploadBean>handleResult())
                    .subscribeWith(new CommonSubscriber<FileUploadBean>(mView) {
                        @Override
                        public void onNext(FileUploadBean fileUploadBean) {
                            if (fileUploadBean != null) {
                                mView.uploadVideoSuccess(fileUploadBean.getFile_list().get(0).getId());
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow("返回参数异常");
                            }
                        }
                    })
            );
        }
    }

    @Override
    public void saveBitmap2File(Bitmap localVideoThumbnail, String videoFilePath) {
        if (localVideoThumbnail != null) {
            // The file name is the text between the last '/' and the last '.', so "/x/clip.mp4"
            // gives "clip" and a frame path of FILE_FRAME_PATH/clip.png. The path must have an
            // extension after its last slash.
            String videoFileName = videoFilePath.substring(videoFilePath.lastIndexOf("/") + 1, videoFilePath.lastIndexOf("."));
            String framePath = AppConfig.FILE_FRAME_PATH + File.separator + videoFileName + ".png";
            boolean isSuccess = Utils.save(localVideoThumbnail, framePath, Bitmap.CompressFormat.PNG);
            // A null bitmap or a failed save produces no view callback.
            if (isSuccess) {
                mView.saveBitmapSuccess(framePath);
            }
        }
    }

}
