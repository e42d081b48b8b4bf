/*
 * Shows a thumbnail of a local video, has the presenter save that thumbnail to a file, and on a
 * throttled commit click uploads the video and the thumbnail together, then returns the paths and
 * the server id to the caller. initEventAndData reads the intent and wires up the click. The
 * presenter reports back through saveBitmapSuccess, which sets framePath, and through
 * uploadVideoSuccess, which closes the screen. framePath is shared between those callbacks and the
 * click handler, which will not upload until it is set.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.UploadVideoContract;
import com.renrivia.cgf_common.presenter.distributor.UploadVideoPresenter;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.VideoPlayerActity;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 上传选中的本地视频。"type" 为调用方的选择请求码（十位表示视频类别），"uploadType" 为1时按选地视频上传，
 * 否则按周报视频上传；带 "exchangeId" 时替换该视频。成功后返回 filePath、framePath、id。
 */
public class UploadVideoActivity extends BaseActivity<UploadVideoPresenter> implements UploadVideoContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.iv_upload_video_frame)
    ImageView ivUploadVideoFrame;
    @BindView(R.id.btn_upload_video_commit)
    Button btnUploadVideoCommit;

    private final static int VIDEO_UPLOAD_OK = 201;//上传视频成功
    private final static int EXCHANGE_UPLOAD_OK = 202;//更换视频成功

    /**
     * videoPath and exchangeId come straight from the intent and may be null; only a null
     * videoPath aborts the screen.
     */
    private String videoPath;
    private String framePath;
    private int type;
    private int uploadType;
    private String exchangeId;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_video;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("上传视频");

        Intent intent = getIntent();
        videoPath = intent.getStringExtra("videoPath");
        type = intent.getIntExtra("type", 0);
        uploadType = intent.getIntExtra("uploadType", 0);
        exchangeId = intent.getStringExtra("exchangeId");
        if (videoPath == null) {
            ToastUtil.shortShow("获取视频失败，请重新选择");
            // The return is needed because finish only schedules the close; without it the code
            // would go on to build a thumbnail from a null path.
            finish();
            return;
        }

        Bitmap thumbnail = Utils.getLocalVideoThumbnail(videoPath);
        ivUploadVideoFrame.setImageBitmap(thumbnail);
        // The presenter writes the frame file and reports its path through saveBitmapSuccess;
        // until then framePath stays null.
        mPresenter.saveBitmap2File(thumbnail, videoPath);

        // throttleFirst passes the first tap and drops any further taps in the next 1000 ms, so a
        // quick double tap starts only one upload.
        baseCompositeDisposable.add(RxView.clicks(btnUploadVideoCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (framePath == null) {
                            ToastUtil.shortShow("获取视频预览图失败，请重新选择");
                            return;
                        }
                        // stateMain is called again in uploadVideoSuccess.
                        stateLoading();
                        mPresenter.uploadVideo(videoPath, framePath, getClassification(type), uploadType, exchangeId);
                    }
                }));
    }

    @OnClick(R.id.iv_upload_video_frame)
    public void onFrameClick() {
        // Previews the local file at videoPath; the view binding attaches this method to the
        // thumbnail click.
        VideoPlayerActity.startActivity(this, videoPath, VideoPlayerActity.class, "视频预览");
    }

    /**
     * 选择请求码的十位对应视频类别：1行车、2室外、3展厅、4车间、5售后
     */
    private int getClassification(int type) {
        // Integer division keeps only the tens digit. For example, type 23 gives 2 and category 1,
        // and type 35 gives 3 and category 4. Any type below 10, or 60 and above, falls through to
        // 0.
        switch (type / 10) {
            case 1:
                return 27;
            case 2:
                return 1;
            case 3:
                return 4;
            case 4:
                return 3;
            case 5:
                return 20;
            default:
                return 0;
        }
    }

    @Override
    public void saveBitmapSuccess(String path) {
        framePath = path;
    }

    @Override
    public void uploadVideoSuccess(String id) {
        stateMain();
        ToastUtil.shortShow("上传成功");
        Intent intent = new Intent();
        intent.putExtra("filePath", videoPath);
        intent.putExtra("framePath", framePath);
        intent.putExtra("id", id);
        // The caller tells a new upload from a replacement by the result code: 201 when no
        // exchangeId was given, 202 when one was.
        setResult(exchangeId == null ? VIDEO_UPLOAD_OK : EXCHANGE_UPLOAD_OK, intent);
        finish();
    }
}
