/*
 * Compresses a list of selected image paths and then uploads the resulting files as one multipart
 * request. compressAndUploadPic runs compressImgs inside a deferred Flowable through the scheduler
 * transformer, and the success callback passes the files to uploadImgs. uploadImgs picks the
 * project id and stage from the stored login info and sends the files to one of two endpoints
 * depending on type. Any failure during compression only sets the view's error state.
 */
package com.renrivia.cgf_common.presenter.distributor;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.UploadImageContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.FileUploadBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.UploadFileWeeklyBean;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;
import com.renrivia.chegongfang.utils.CompressorUitl;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImagePresenter extends RxPresenter<UploadImageContract.View> implements UploadImageContract.Presenter {

    /**
     * Source of login info and upload endpoints; it is assigned once by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public UploadImagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void compressAndUploadPic(final Context context, final ArrayList<String> selectImgs, final int selectType, final String projectId, final int type, final int projectStage) {
        // Compression starts only at subscription, because compressReturnFlowable defers it. An
        // IOException thrown while compressing reaches the error consumer rather than the caller.
        addSubscribe(
                compressReturnFlowable(context, selectImgs)
                        .compose(RxUtil.<List<File>>rxSchedulerHelper())
                        .subscribe(new Consumer<List<File>>() {
                            // The upload's own subscription is added only after every image has
                            // been compressed, and the files arrive in the same order as the input
                            // paths.
                            @Override
                            public void accept(List<File> files) throws Exception {
                                //上传图片
                                uploadImgs(files, selectType, projectId, type, projectStage);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.stateError();
                                throwable.printStackTrace();
                            }
                        })
        );


    }

    private void uploadImgs(List<File> files, final int selectType, String currentId, final int type, int currentStage) {
        // One part is built per file, all under the same part name "file" and typed image/png. An
        // empty list produces a request with no file parts.
        MultipartBody.Part[] parts = new MultipartBody.Part[files.size()];

        for (int i = 0; i < files.size(); i++) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/png"), files.get(i));

            parts[i] = MultipartBody.Part.createFormData("file", files.get(i).getName(), requestFile);
        }

        Map<String, Object> paramMap = new HashMap<String, Object>();

        // type 1 uploads through fetchUploadFileInfo; any other value goes to the weekly endpoint.
        // Both branches still send the form field type as 1.
        if (type == 1) {
            // 获取通用的项目id 和 阶段
            LoginBean.ProjectInfoBean project_info = dataManager.getLoginInfo().getProject_info();
            LoginBean.ProjectInfo2sBean project_info_2s = dataManager.getLoginInfo().getProject_info_2s();

            String id = "";
            int stage = 0;
            // Here the caller's currentId is used only when the chosen record's id is null, and
            // currentStage is never used on this path.
            if (project_info_2s != null && project_info_2s.getProject_id() != null) {
                id = project_info_2s.getProject_id();
                stage = project_info_2s.getProject_stage();
            } else {
                id = project_info.getProject_id();
                stage = project_info.getProject_stage();
            }
            paramMap.put("classification", selectType);
            paramMap.put("type", 1);
            paramMap.put("project_id", id != null ? id : currentId);
            paramMap.put("project_stage", stage);

            addSubscribe(dataManager.fetchUploadFileInfo(paramMap, parts)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<FileUploadBean>handleResult())
                    .subscribeWith(new CommonSubscriber<FileUploadBean>(mView) {
                        @Override
                        public void onNext(FileUploadBean fileUploadBean) {
                            if (fileUploadBean != null) {
                                mView.uploadImgsSuccess(fileUploadBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow("返回参数异常");
                            }
                        }
                    }));
        } else {

            LoginBean.ProjectInfoBean project_info = dataManager.getLoginInfo().getProject_info();
            LoginBean.ProjectInfo2sBean project_info_2s = dataManager.getLoginInfo().getProject_info_2s();

            String id = "";
            int stage = 0;

            // The fallback order is as follows: both records null gives the caller's id and stage;
            // a second record with an id wins next; then a first record with an id. Otherwise the
            // caller's values are used. For example, only a first record whose id is null yields
            // currentId and currentStage.
            if (project_info_2s == null && project_info == null) {
                id = currentId;
                stage = currentStage;
            } else if (project_info_2s != null && project_info_2s.getProject_id() != null) {
                id = project_info_2s.getProject_id();
                stage = project_info_2s.getProject_stage();
            } else if (project_info != null && project_info.getProject_id() != null) {
                id = project_info.getProject_id();
                stage = project_info.getProject_stage();
            } else {
                id = currentId;
                stage = currentStage;
            }
            paramMap.put("classification", selectType);
            paramMap.put("type", 1);
            paramMap.put("project_id", id);
            paramMap.put("project_stage", stage);
            addSubscribe(dataManager.fetchUploadWeeklyFileInfo(paramMap, parts)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<UploadFileWeeklyBean>handleResult())
                    .subscribeWith(new CommonSubscriber<UploadFileWeeklyBean>(mView) {
                        @Override
                        public void onNext(UploadFileWeeklyBean uploadFileWeeklyBean) {
                            if (uploadFileWeeklyBean != null) {
                                // The weekly endpoint's result goes to a separate view callback,
                                // uploadWeeklyFileSuccess, rather than uploadImgsSuccess.
                                mView.uploadWeeklyFileSuccess(uploadFileWeeklyBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow("返回参数异常");
                            }
                        }
                    }));
        }

    }

    private Flowable<List<File>> compressReturnFlowable(final Context context, final ArrayList<String> list) {
        // defer postpones compressImgs until each subscription, so the work runs on the scheduler
        // the transformer subscribes on and thrown exceptions become onError.
        return Flowable.defer(new Callable<Flowable<List<File>>>() {
            @Override
            public Flowable<List<File>> call() throws Exception {
                return Flowable.just(compressImgs(context, list));
            }
        });
    }

    private List<File> compressImgs(Context context, ArrayList<String> imglist) throws IOException {
        List<File> listPaths = new ArrayList<>();
        for (String path : imglist) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // decodes no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(path).getAbsolutePath(), options);

            int height = options.outHeight;
            int width = options.outWidth;

            int inSampleSize;

            //计算压缩比例
            if (height > 0 && width > 0) {
                if (height > width) {
                    inSampleSize = height / 1000;
                } else {
                    inSampleSize = width / 1000;
                }
                if (inSampleSize > 0) {
                    height = height / inSampleSize;
                    width = width / inSampleSize;
                }
            }
            File file = new File(path);
            // Each image is recompressed at quality 80 within the computed width and height, and
            // the result is written under AppConfig.CompressPath.
            File compressedImageFile = new CompressorUitl(context).setMaxWidth(width)
                    .setMaxHeight(height)
                    .setQuality(80)
                    .setDestinationDirectoryPath(AppConfig.CompressPath)
                    .compressToFile(file);

            listPaths.add(compressedImageFile);
            compressedImageFile.renameTo(compressedImageFile);
        }
        return listPaths;
    }
}
