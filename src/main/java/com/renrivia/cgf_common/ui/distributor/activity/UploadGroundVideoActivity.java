/*
 * Lets a user collect site videos in four categories (drive, outdoor, showroom, workshop), each
 * held as three parallel lists of thumbnail paths, video paths and server ids behind a
 * three-column grid. Loading goes through the presenter, which calls getUploadVideoSuccess to fill
 * the lists. Adding starts at a pick-or-record dialog: a picked file goes to a preview activity,
 * while a recording gets a local thumbnail and is sent through the presenter. Once a category
 * holds three videos, tapping its header starts a replacement flow that stores exchangeId and
 * position before the dialog opens, and the replacement handlers read those two fields. Results
 * come back through onActivityResult, routed first by result code and then by request code.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.UploadGroundVideoContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.UploadedBean;
import com.renrivia.cgf_common.model.event.ApplyProjectBackEvent;
import com.renrivia.cgf_common.presenter.distributor.UploadGroundVideoPresenter;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.cgf_common.util.LogUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.VideoPlayerActity;
import com.renrivia.chegongfang.utils.FileUtil;
import com.renrivia.live.model.MySelfInfo;
import com.renrivia.live.presenters.viewinface.LiveLoginView;
import com.renrivia.live.views.LiveVideoHostActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements the contract view so the presenter can report loads, uploads, replacements and
 * errors; the two LiveLoginView callbacks at the end are empty.
 */
public class UploadGroundVideoActivity extends BaseActivity<UploadGroundVideoPresenter> implements UploadGroundVideoContract.View , LiveLoginView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.tv_upload_ground_video_drive)
    TextView tvUploadGroundVideoDrive;
    @BindView(R.id.rv_video_drive)
    RecyclerView rvVideoDrive;
    @BindView(R.id.tv_upload_ground_video_outdoor)
    TextView tvUploadGroundVideoOutdoor;
    @BindView(R.id.rv_video_outdoor)
    RecyclerView rvVideoOutdoor;
    @BindView(R.id.tv_upload_ground_video_showroom)
    TextView tvUploadGroundVideoShowroom;
    @BindView(R.id.rv_video_showroom)
    RecyclerView rvVideoShowroom;
    @BindView(R.id.tv_upload_ground_video_workshop)
    TextView tvUploadGroundVideoWorkshop;
    @BindView(R.id.rv_video_workshop)
    RecyclerView rvVideoWorkshop;
    @BindView(R.id.btn_upload_ground_video_commit)
    Button btnUploadGroundVideoCommit;

    /**
     * These are result codes, not request codes. onActivityResult compares them with resultCode,
     * so they stay distinct from RESULT_OK (-1) and SELECT_OK (888). That keeps at most one of its
     * four branches running per result.
     */
    private final static int VIDEO_UPLOAD_OK = 201;//上传视频成功或失败
    private final static int EXCHANGE_UPLOAD_OK = 202;//重新上传视频

    /**
     * Tens digit picks the category and the ones digit the action (1 pick, 2 record). Each pick
     * code also serves as that category's key for UploadVideoActivity, the delete dialog and
     * notifyChangeByType. None of 11 to 42 collides with the classification values 1, 3, 4 and 27
     * that VideoExchangeActivity is started with.
     */
    private static final int DRIVE_SELECT_REQ = 11;//选取行车视频
    private static final int DRIVE_TAKE_CAMERA_REQ = 12;//拍摄行车视频
    private static final int OUTDOOR_SELECT_REQ = 21;//选取室外视频
    private static final int OUTDOOR_TAKE_CAMERA_REQ = 22;//拍摄室外视频
    private static final int SHOWROOM_SELECT_REQ = 31;//选取展厅视频
    private static final int SHOWROOM_TAKE_CAMERA_REQ = 32;//拍摄展厅视频
    private static final int WORKSHOP_SELECT_REQ = 41;//选取车间视频
    private static final int WORKSHOP_TAKE_CAMERA_REQ = 42;//拍摄车间视频

    /**
     * Result code whose intent carries exchangeId and position; the request code returned with it
     * is the category's classification value, not one of the codes above.
     */
    public static final int SELECT_OK = 888;//视频列表中选定需更换的视频后返回

    /**
     * Within a category the three lists are parallel by index: entry i of each describes one
     * video. The id list can be one shorter while a recording is uploading, because frame and path
     * are added first and the id only on success; dropUnsentVideo and the delete dialog rely on
     * this.
     */
    public ArrayList<String> driveFrameList = new ArrayList<>();
    public ArrayList<String> drivePathList = new ArrayList<>();
    public ArrayList<String> driveIdList = new ArrayList<>();//相应视频的id记录，用作更换视频的判断
    public ArrayList<String> outdoorFrameList = new ArrayList<>();
    public ArrayList<String> outdoorPathList = new ArrayList<>();
    public ArrayList<String> outdoorIdList = new ArrayList<>();
    public ArrayList<String> showroomFrameList = new ArrayList<>();
    public ArrayList<String> showroomPathList = new ArrayList<>();
    public ArrayList<String> showroomIdList = new ArrayList<>();
    public ArrayList<String> workshopFrameList = new ArrayList<>();
    public ArrayList<String> workshopPathList = new ArrayList<>();
    public ArrayList<String> workshopIdList = new ArrayList<>();

    /**
     * Assigned by getOutputMediaFile just before the camera is launched and read by
     * saveFrameAndUpload when the recording returns. It is written to the instance state so it
     * survives the activity being recreated while the camera app is in front.
     */
    public String savePath;//本地保存的拍摄视频的本地路径

    /**
     * Built over the matching frame lists in initRecyclerView; they must exist before any
     * presenter callback calls notify on them.
     */
    public UploadPicShownAdapter driveShownAdapter;
    public UploadPicShownAdapter outdoorShownAdapter;
    public UploadPicShownAdapter showroomShownAdapter;
    public UploadPicShownAdapter workshopShownAdapter;

    /**
     * exchangeId is non-null only during a replacement. A SELECT_OK result sets it, and a
     * replacement success, an EXCHANGE_UPLOAD_OK result or a cancelled dialog clears it. While it
     * is null, saveFrameAndUpload appends instead of overwriting the entry at position.
     */
    private String exchangeId;//需要更换的视频的id
    private int position;//需要更换的视频的所在位置
    /**
     * Derived from stage_status >= 3 in initEventAndData; when true, showDeleteMaterialDialog
     * returns without showing anything.
     */
    private boolean editLocked;//阶段锁定时不可删除视频

    /**
     * With fewer than three videos a header opens the pick-or-record dialog for that category. At
     * three it opens VideoExchangeActivity with all three lists and uses the classification value
     * both as the extra and as the request code, so operateRequestFromExchange can map the
     * SELECT_OK result back. Example: three drive videos send request 27, and the returned
     * SELECT_OK reopens the dialog with codes 11 and 12.
     */
    @OnClick({R.id.tv_upload_ground_video_drive, R.id.tv_upload_ground_video_outdoor,
            R.id.tv_upload_ground_video_showroom, R.id.tv_upload_ground_video_workshop,
            R.id.tv_upload_ground_video_example})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_ground_video_drive://行车摄像视频
                if (driveFrameList.size() == 3) {
                    Intent intent = new Intent(UploadGroundVideoActivity.this, VideoExchangeActivity.class);
                    intent.putExtra("frameList", driveFrameList);
                    intent.putExtra("idList", driveIdList);
                    intent.putExtra("pathList", drivePathList);
                    intent.putExtra("classification", 27);
                    startActivityForResult(intent, 27);
                } else {
                    showMaterialDialog(UploadGroundVideoActivity.this, DRIVE_SELECT_REQ, DRIVE_TAKE_CAMERA_REQ);
                }
                break;
            case R.id.tv_upload_ground_video_outdoor://室外摄像视频
                if (outdoorFrameList.size() == 3) {
                    Intent intent = new Intent(UploadGroundVideoActivity.this, VideoExchangeActivity.class);
                    intent.putExtra("frameList", outdoorFrameList);
                    intent.putExtra("idList", outdoorIdList);
                    intent.putExtra("pathList", outdoorPathList);
                    intent.putExtra("classification", 1);
                    startActivityForResult(intent, 1);
                } else {
                    showMaterialDialog(UploadGroundVideoActivity.this, OUTDOOR_SELECT_REQ, OUTDOOR_TAKE_CAMERA_REQ);
                }
                break;
            case R.id.tv_upload_ground_video_showroom://展厅摄像视频
                if (showroomFrameList.size() == 3) {
                    Intent intent = new Intent(UploadGroundVideoActivity.this, VideoExchangeActivity.class);
                    intent.putExtra("frameList", showroomFrameList);
                    intent.putExtra("idList", showroomIdList);
                    intent.putExtra("pathList", showroomPathList);
                    intent.putExtra("classification", 4);
                    startActivityForResult(intent, 4);
                } else {
                    showMaterialDialog(UploadGroundVideoActivity.this, SHOWROOM_SELECT_REQ, SHOWROOM_TAKE_CAMERA_REQ);
                }
                break;
            case R.id.tv_upload_ground_video_workshop://车间摄像视频
                if (workshopFrameList.size() == 3) {
                    Intent intent = new Intent(UploadGroundVideoActivity.this, VideoExchangeActivity.class);
                    intent.putExtra("frameList", workshopFrameList);
                    intent.putExtra("idList", workshopIdList);
                    intent.putExtra("pathList", workshopPathList);
                    intent.putExtra("classification", 3);
                    startActivityForResult(intent, 3);
                } else {
                    showMaterialDialog(UploadGroundVideoActivity.this, WORKSHOP_SELECT_REQ, WORKSHOP_TAKE_CAMERA_REQ);
                }
                break;
            case R.id.tv_upload_ground_video_example://点击示例，查看相关示例
                startActivity(new Intent(UploadGroundVideoActivity.this, GroundVideoExampleActivity.class));
                break;
            default:
                break;

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_ground_video;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the live-request item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_askfor_live, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The live item sets the join-room flag before the host activity starts, and passes the
        // project's brand type read from the stored login info. Every item, this one included,
        // still reaches the superclass handler.
        switch (item.getItemId()) {
            case R.id.asklive:
                MySelfInfo.getInstance().setJoinRoomWay(true);
                Intent intent = new Intent(mContext, LiveVideoHostActivity.class);
                intent.putExtra("brandType", App.getAppComponent().getDataManager()
                        .getLoginInfo().getProject_info().getBrand_type());
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);

    }
    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("上传场地视频");
        // Navigation posts ApplyProjectBackEvent before finishing, as the commit button does, so
        // subscribers hear about the exit whichever way the screen closes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getDefault().post(new ApplyProjectBackEvent());
                UploadGroundVideoActivity.this.finish();
            }
        });

        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.shortShow("获取参数失败，请重试");
            finish();
            return;
        }
        // -1 marks a missing extra. In that case the visibilities keep their layout values and
        // editLocked stays false. Example: a stage of 3 or more hides the commit button and all
        // four headers, and also blocks deletion.
        int stage_status = intent.getIntExtra("stage_status", -1);
        editLocked = stage_status >= 3;
        //非商家状态隐藏上传和删除按钮
        if (stage_status != -1) {
            btnUploadGroundVideoCommit.setVisibility(stage_status >= 3 ? View.GONE : View.VISIBLE);
            tvUploadGroundVideoDrive.setVisibility(stage_status >= 3 ? View.GONE : View.VISIBLE);
            tvUploadGroundVideoOutdoor.setVisibility(stage_status >= 3 ? View.GONE : View.VISIBLE);
            tvUploadGroundVideoShowroom.setVisibility(stage_status >= 3 ? View.GONE : View.VISIBLE);
            tvUploadGroundVideoWorkshop.setVisibility(stage_status >= 3 ? View.GONE : View.VISIBLE);
        }
        //获取权限
        mPresenter.checkPermission(new RxPermissions(this));

        // The adapters are created before listeners are attached and before the load request,
        // because getUploadVideoSuccess notifies them.
        initRecyclerView();
        initRecyclerViewListener();

        // The loading state stays until getUploadVideoSuccess calls stateMain or the presenter
        // reports an error.
        stateLoading();
        //接口加载已上传的视频
        mPresenter.getUploadedVideo();


        // throttleFirst lets the first tap through and drops further taps within 1000 ms, so the
        // event is not posted twice. This handler sends nothing to the server; each video was
        // already uploaded when it was added.
        baseCompositeDisposable.add(RxView.clicks(btnUploadGroundVideoCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtil.shortShow("数据已提交");
                        RxBus.getDefault().post(new ApplyProjectBackEvent());
                        finish();
                    }
                }));
    }

    /**
     * 获取之前已上传的视频列表
     *
     * @param uploadedBean
     */
    @Override
    public void getUploadVideoSuccess(UploadedBean uploadedBean) {
        // File lists 4, 5, 6 and 7 fill drive, outdoor, showroom and workshop. Entries are
        // appended to whatever the lists already hold. A null thumbnail becomes "" so the frame
        // list stays the same length as the path and id lists. A null or empty list is skipped
        // without notifying its adapter.
        stateMain();
        List<UploadedBean.FileList4Bean> fileList4Beans = uploadedBean.getFile_list_4();
        List<UploadedBean.FileList5Bean> fileList5Beans = uploadedBean.getFile_list_5();
        List<UploadedBean.FileList6Bean> fileList6Beans = uploadedBean.getFile_list_6();
        List<UploadedBean.FileList7Bean> fileList7Beans = uploadedBean.getFile_list_7();
        if (fileList4Beans != null && fileList4Beans.size() > 0) {
            for (UploadedBean.FileList4Bean fileList4Bean : fileList4Beans) {
                driveFrameList.add(fileList4Bean.getThumbnailAddress() == null ? "" : fileList4Bean.getThumbnailAddress());
                drivePathList.add(fileList4Bean.getAddress());
                driveIdList.add(fileList4Bean.getId());
            }
            driveShownAdapter.notifyDataSetChanged();
        }
        if (fileList5Beans != null && fileList5Beans.size() > 0) {
            for (UploadedBean.FileList5Bean fileList5Bean : fileList5Beans) {

                outdoorFrameList.add(fileList5Bean.getThumbnailAddress() == null ? "" : fileList5Bean.getThumbnailAddress());
                outdoorPathList.add(fileList5Bean.getAddress());
                outdoorIdList.add(fileList5Bean.getId());

            }
            outdoorShownAdapter.notifyDataSetChanged();
        }

        if (fileList6Beans != null && fileList6Beans.size() > 0) {
            for (UploadedBean.FileList6Bean fileList6Bean : fileList6Beans) {
                showroomFrameList.add(fileList6Bean.getThumbnailAddress() == null ? "" : fileList6Bean.getThumbnailAddress());
                showroomPathList.add(fileList6Bean.getAddress());
                showroomIdList.add(fileList6Bean.getId());
            }
            showroomShownAdapter.notifyDataSetChanged();
        }
        if (fileList7Beans != null && fileList7Beans.size() > 0) {
            for (UploadedBean.FileList7Bean fileList7Bean : fileList7Beans) {
                workshopFrameList.add(fileList7Bean.getThumbnailAddress() == null ? "" : fileList7Bean.getThumbnailAddress());
                workshopPathList.add(fileList7Bean.getAddress());
                workshopIdList.add(fileList7Bean.getId());
            }
            workshopShownAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 上传视频成功
     *
     * @param id
     * @param classification
     */
    @Override
    public void uploadVideoSuccess(String id, int classification) {
        // Only the id is appended: saveFrameAndUpload already added the frame and path before
        // uploading, so this closes the one-entry gap and the three lists match again. The
        // classification values are the ones saveFrameAndUpload passes (27 drive, 1 outdoor, 4
        // showroom, 3 workshop); any other value changes nothing.
        stateMain();
        switch (classification) {
            case 1:
                outdoorIdList.add(id);
                outdoorShownAdapter.notifyDataSetChanged();
                break;
            case 4:
                showroomIdList.add(id);
                showroomShownAdapter.notifyDataSetChanged();
                break;
            case 3:
                workshopIdList.add(id);
                workshopShownAdapter.notifyDataSetChanged();
                break;
            case 27:
                driveIdList.add(id);
                driveShownAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    /**
     * A recorded video is shown before its upload returns. When the upload fails it gets no id,
     * so its frame and path are taken back and the three lists of its category stay in step.
     */
    @Override
    public void stateError() {
        super.stateError();
        dropUnsentVideo(driveFrameList, drivePathList, driveIdList, driveShownAdapter);
        dropUnsentVideo(outdoorFrameList, outdoorPathList, outdoorIdList, outdoorShownAdapter);
        dropUnsentVideo(showroomFrameList, showroomPathList, showroomIdList, showroomShownAdapter);
        dropUnsentVideo(workshopFrameList, workshopPathList, workshopIdList, workshopShownAdapter);
    }

    /**
     * Trims one unsent entry per category. A path list longer than its id list means the newest
     * recording never got an id. Example: 3 paths and 2 ids drop the last frame and path, leaving
     * 2 of each. A failed replacement leaves the sizes equal, so nothing is removed.
     */
    private void dropUnsentVideo(ArrayList<String> frameList, ArrayList<String> pathList,
                                 ArrayList<String> idList, UploadPicShownAdapter shownAdapter) {
        if (pathList.size() > idList.size()) {
            frameList.remove(frameList.size() - 1);
            pathList.remove(pathList.size() - 1);
            shownAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更换视频成功
     *
     * @param id
     * @param path
     * @param thub
     * @param classification
     */
    @Override
    public void exchangeVideoSuccess(String id, String path, String thub, int classification) {
        // Writes at the position field set by the earlier SELECT_OK result, not at an index passed
        // in. exchangeId is cleared first so the next recording appends.
        stateMain();
        exchangeId = null;
        switch (classification) {
            case 1:
                outdoorIdList.set(position, id);
                outdoorFrameList.set(position, thub);
                outdoorPathList.set(position, path);
                outdoorShownAdapter.notifyDataSetChanged();
                break;
            case 4:
                showroomIdList.set(position, id);
                showroomFrameList.set(position, thub);
                showroomPathList.set(position, path);
                showroomShownAdapter.notifyDataSetChanged();
                break;
            case 3:
                workshopIdList.set(position, id);
                workshopFrameList.set(position, thub);
                workshopPathList.set(position, path);
                workshopShownAdapter.notifyDataSetChanged();
                break;
            case 27:
                driveIdList.set(position, id);
                driveFrameList.set(position, thub);
                drivePathList.set(position, path);
                driveShownAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Record requests are accepted with null data, since the camera writes to the file behind
        // savePath rather than returning it in the intent. Pick requests need data for its Uri. A
        // RESULT_OK from VideoExchangeActivity (codes 1, 3, 4, 27) passes this test but hits the
        // default case in operateRequestCode.
        if (resultCode == RESULT_OK && (data != null || requestCode == DRIVE_TAKE_CAMERA_REQ
                || requestCode == OUTDOOR_TAKE_CAMERA_REQ || requestCode == SHOWROOM_TAKE_CAMERA_REQ
                || requestCode == WORKSHOP_TAKE_CAMERA_REQ)) {
            // The current field values are passed as arguments, so the handler works on what they
            // held when the result arrived.
            operateRequestCode(data, requestCode, exchangeId, position);
        }

        // A new video uploaded by UploadVideoActivity; it returns path, thumbnail and id together.
        if (resultCode == VIDEO_UPLOAD_OK && data != null) {
            operateRequestFromUpload(data, requestCode);
        }

        // Stores the entry chosen in VideoExchangeActivity. position falls back to 0 when the
        // extra is absent. The dialog then reopens for the category named by requestCode.
        if (resultCode == SELECT_OK && data != null) {
            exchangeId = data.getStringExtra("exchangeId");
            position = data.getIntExtra("position", 0);
            operateRequestFromExchange(requestCode);
        }

        // A replacement finished by UploadVideoActivity; the entry at the stored position is
        // overwritten.
        if (resultCode == EXCHANGE_UPLOAD_OK && data != null) {
            operateRequestFromUploadExchange(data, requestCode);
        }
    }


    /**
     * 视频预览列表更改返回，处理相应返回结果
     *
     * @param data
     * @param requestCode
     */
    private void operateRequestFromUploadExchange(Intent data, int requestCode) {
        // requestCode here is the pick code the preview was started with. The three lists are
        // overwritten at the stored position and only that item is refreshed, so list sizes do not
        // change.
        exchangeId = null;
        String filePath = data.getStringExtra("filePath");
        String framePath = data.getStringExtra("framePath");
        String id = data.getStringExtra("id");
        switch (requestCode) {
            case DRIVE_SELECT_REQ:
                drivePathList.set(position, filePath);
                driveFrameList.set(position, framePath);
                driveIdList.set(position, id);
                driveShownAdapter.notifyItemChanged(position);
                break;
            case OUTDOOR_SELECT_REQ:
                outdoorPathList.set(position, filePath);
                outdoorFrameList.set(position, framePath);
                outdoorIdList.set(position, id);
                outdoorShownAdapter.notifyItemChanged(position);
                break;
            case SHOWROOM_SELECT_REQ:
                showroomPathList.set(position, filePath);
                showroomFrameList.set(position, framePath);
                showroomIdList.set(position, id);
                showroomShownAdapter.notifyItemChanged(position);

                break;
            case WORKSHOP_SELECT_REQ:
                workshopPathList.set(position, filePath);
                workshopFrameList.set(position, framePath);
                workshopIdList.set(position, id);
                workshopShownAdapter.notifyItemChanged(position);
                break;
            default:
                break;
        }

    }

    /**
     * 视频列表中选定需更换的视频后返回，弹出选择或拍摄视频对话框
     *
     * @param requestCode 视频类别
     */
    private void operateRequestFromExchange(int requestCode) {
        // Maps a classification value back to its category's pick and record codes; an unknown
        // value shows nothing.
        switch (requestCode) {
            case 1:
                showMaterialDialog(UploadGroundVideoActivity.this, OUTDOOR_SELECT_REQ, OUTDOOR_TAKE_CAMERA_REQ);
                break;
            case 3:
                showMaterialDialog(UploadGroundVideoActivity.this, WORKSHOP_SELECT_REQ, WORKSHOP_TAKE_CAMERA_REQ);
                break;
            case 4:
                showMaterialDialog(UploadGroundVideoActivity.this, SHOWROOM_SELECT_REQ, SHOWROOM_TAKE_CAMERA_REQ);
                break;
            case 27:
                showMaterialDialog(UploadGroundVideoActivity.this, DRIVE_SELECT_REQ, DRIVE_TAKE_CAMERA_REQ);
                break;
            default:
                break;
        }

    }

    /**
     * 选择摄像或拍摄视频成功返回，处理相应返回结果
     *
     * @param data
     * @param requestCode
     */
    private void operateRequestCode(Intent data, int requestCode, String exchangeId, int position) {
        // Pick codes forward the chosen Uri to the preview activity. Record codes hand the
        // recording to saveFrameAndUpload with the category's classification value and never read
        // data, which may be null for them.
        switch (requestCode) {
            case DRIVE_SELECT_REQ:
                startPreviewActivity(data, DRIVE_SELECT_REQ, exchangeId);
                break;
            case DRIVE_TAKE_CAMERA_REQ:
                saveFrameAndUpload(driveFrameList, drivePathList, driveShownAdapter, 27,
                        exchangeId, position);
                break;
            case OUTDOOR_SELECT_REQ:
                startPreviewActivity(data, OUTDOOR_SELECT_REQ, exchangeId);
                break;
            case OUTDOOR_TAKE_CAMERA_REQ:
                saveFrameAndUpload(outdoorFrameList, outdoorPathList, outdoorShownAdapter, 1,
                        exchangeId, position);

                break;
            case SHOWROOM_SELECT_REQ:
                startPreviewActivity(data, SHOWROOM_SELECT_REQ, exchangeId);

                break;
            case SHOWROOM_TAKE_CAMERA_REQ:
                saveFrameAndUpload(showroomFrameList, showroomPathList, showroomShownAdapter, 4,
                        exchangeId, position);

                break;
            case WORKSHOP_SELECT_REQ:
                startPreviewActivity(data, WORKSHOP_SELECT_REQ, exchangeId);

                break;
            case WORKSHOP_TAKE_CAMERA_REQ:
                saveFrameAndUpload(workshopFrameList, workshopPathList, workshopShownAdapter, 3,
                        exchangeId, position);
                break;
            default:
                break;
        }
    }

    /**
     * 视频上传列表返回，处理相应返回结果
     *
     * @param data
     * @param requestCode
     */
    private void operateRequestFromUpload(Intent data, int requestCode) {
        // All three lists grow together because the returned intent already holds the id, so no
        // gap is left for dropUnsentVideo.
        String filePath = data.getStringExtra("filePath");
        String framePath = data.getStringExtra("framePath");
        String id = data.getStringExtra("id");
        switch (requestCode) {
            case DRIVE_SELECT_REQ:
                drivePathList.add(filePath);
                driveFrameList.add(framePath);
                driveIdList.add(id);
                driveShownAdapter.notifyDataSetChanged();
                break;
            case OUTDOOR_SELECT_REQ:
                outdoorPathList.add(filePath);
                outdoorFrameList.add(framePath);
                outdoorIdList.add(id);
                outdoorShownAdapter.notifyDataSetChanged();
                break;
            case SHOWROOM_SELECT_REQ:
                showroomPathList.add(filePath);
                showroomFrameList.add(framePath);
                showroomIdList.add(id);
                showroomShownAdapter.notifyDataSetChanged();
                break;
            case WORKSHOP_SELECT_REQ:
                workshopPathList.add(filePath);
                workshopFrameList.add(framePath);
                workshopIdList.add(id);
                workshopShownAdapter.notifyDataSetChanged();
                break;
            default:
                break;

        }
    }

    /**
     * 视频选择成功返回，跳转上传界面
     *
     * @param data        视频选择结果
     * @param selectReq   选择视频标识
     * @param exchangeId
     */
    private void startPreviewActivity(Intent data, int selectReq, String exchangeId) {
        // The content Uri is resolved to a file path through FileUtil. The pick code goes out both
        // as "type" and as the request code, so the result comes back to the same category.
        // exchangeId is forwarded as it stands, null for a new video, and the result code that
        // returns decides between append and replace.
        try {
            Uri selectedImageUri = data.getData();
            String filePath = FileUtil.getPath(this, selectedImageUri);
            Intent intent = new Intent(UploadGroundVideoActivity.this, UploadVideoActivity.class);
            intent.putExtra("videoPath", filePath);
            intent.putExtra("type", selectReq);
            intent.putExtra("uploadType", 1);
            intent.putExtra("exchangeId", exchangeId);
            startActivityForResult(intent, selectReq);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频拍摄完成，保存视频并上传
     *
     * @param frameList
     * @param pathList
     * @param shownAdapter
     * @param classification
     * @param exchangeId
     * @param position
     */
    private void saveFrameAndUpload(ArrayList<String> frameList, ArrayList<String> pathList,
                                    UploadPicShownAdapter shownAdapter, int classification, String exchangeId, int position) {
        // If the camera left no file at savePath, only a toast is shown and no list changes.
        // Otherwise the path is stored first, then the thumbnail, then the grid is refreshed
        // before the upload starts.
        if (new File(savePath).exists()) {
            if (exchangeId == null) {
                pathList.add(savePath);

            } else {
                pathList.set(position, savePath);
            }

            // The video's base name is taken between the last "/" and the last ".". Example:
            // ".../MyCameraVideo/VID_a.mp4" gives "VID_a", and the thumbnail goes to
            // AppConfig.FILE_FRAME_PATH + "/VID_a.png".
            String name = savePath.substring(savePath.lastIndexOf("/") + 1,
                    savePath.lastIndexOf("."));//视频名称
            String path = AppConfig.FILE_FRAME_PATH + File.separator + name + ".png";//预览图片路径
            LogUtils.d("path ================== " + path);
            // A frame is taken from the local video and written as PNG. When saving fails, "" is
            // stored in its place so the frame list keeps its index alignment with the path list.
            boolean isSaved = Utils.save(Utils.getLocalVideoThumbnail(savePath), path, Bitmap.CompressFormat.PNG);//保存预览图片
            if (isSaved) {
                if (exchangeId == null) {
                    frameList.add(path);
                } else {
                    frameList.set(position, path);
                }
            } else {
                if (exchangeId == null) {
                    frameList.add("");
                } else {
                    frameList.set(position, "");
                }

            }
            shownAdapter.notifyDataSetChanged();

            //加载进度框，上传视频
            stateLoading();
            // path is passed even when the thumbnail save failed. The id list is not touched here;
            // uploadVideoSuccess or exchangeVideoSuccess fills it when the upload returns, and
            // stateError takes back a new video whose upload failed.
            mPresenter.uploadVideo(path, savePath, classification, exchangeId);
        } else {
            Toast.makeText(UploadGroundVideoActivity.this, "重新选择视频", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 选择上传视频部位
     *
     * @param context
     * @param requestCode1 选择视频标识
     * @param requestCode2 拍摄视频标识
     */

    private void showMaterialDialog(final Context context, final int requestCode1, final int requestCode2) {

        // The dialog cannot be dismissed by back or by an outside tap, so it ends only through an
        // item or the negative button. Item 0 picks an existing video, and any other item records
        // one. The two request codes come back through onActivityResult. Cancel and the negative
        // button both clear the replacement state, so a later add appends instead of overwriting
        // position.
        new MaterialDialog.Builder(context)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title(R.string.video_list_title)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Resets the replacement state the same way as the negative button below.
                        if (exchangeId != null) {
                            exchangeId = null;
                            position = 0;
                        }

                    }
                })
                .dividerColor(Color.parseColor("#efeeee"))
                .items(R.array.preference_values)
                .itemsCallback(new MaterialDialog.ListCallback() { // 回调
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (which == 0) {
                            // The action set at construction is replaced by ACTION_GET_CONTENT
                            // with a video MIME type, so this launches a content picker wrapped in
                            // a chooser.
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            intent.setType("video/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(Intent.createChooser(intent, "选择视频"), requestCode1);
                        } else {
                            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            // Building the Uri also assigns savePath, which has to happen before
                            // the camera starts, because the recording result is read back from
                            // that path.
                            Uri fileUri = getOutputMediaFileUri();
                            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            // A Bundle keeps one value per key, so the later EXTRA_DURATION_LIMIT
                            // put of 30 replaces this one.
                            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, fileUri);
                            takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0); // 0:表示低质量，省空间
                            takeVideoIntent.putExtra(android.provider.MediaStore.EXTRA_DURATION_LIMIT, 30); // 这行是限制录像时间30 s
                            startActivityForResult(takeVideoIntent, requestCode2);
                        }
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (exchangeId != null) {
                            exchangeId = null;
                            position = 0;
                        }

                    }
                })
                .show();

    }

    /**
     * 删除视频对话框
     *
     * @param context
     * @param frameList 预览图
     * @param pathList  视频链接
     * @param idList    视频id
     * @param position  视频所在列表位置
     * @param type      视频类别
     */
    private void showDeleteMaterialDialog(Context context, final ArrayList<String> frameList,
                                          final ArrayList<String> pathList, final ArrayList<String> idList,
                                          final int position, final int type) {
        // In a locked stage a long press does nothing at all, with no dialog and no message.
        if (editLocked) {
            return;
        }
        new MaterialDialog.Builder(context)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("舍弃视频")
                .content("确定删除该视频？")
                .negativeText("取消")
                .positiveText("确认")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // deleteVideo reads the id before the entries are removed, since removal
                        // shifts later indexes down. The lists change at once, without waiting
                        // for the delete to finish; an entry without an id is only removed locally.
                        boolean hasId = position < idList.size();
                        // Example: 3 paths and 2 ids while the newest recording is still
                        // uploading; long-pressing index 2 gives hasId false and only removes the
                        // local frame and path.
                        if (hasId) {
                            stateLoading();
                            mPresenter.deleteVideo(idList.get(position));
                            idList.remove(position);
                        }
                        frameList.remove(position);
                        pathList.remove(position);
                        notifyChangeByType(type);
                    }
                }).show();
    }

    /**
     * 删除视频，更新列表
     *
     * @param type 视频类别
     */
    private void notifyChangeByType(int type) {
        // Keys on the pick codes, which are what the long-press listeners pass as the type; other
        // values refresh nothing.
        switch (type) {
            case DRIVE_SELECT_REQ:
                driveShownAdapter.notifyDataSetChanged();
                break;
            case OUTDOOR_SELECT_REQ:
                outdoorShownAdapter.notifyDataSetChanged();
                break;
            case SHOWROOM_SELECT_REQ:
                showroomShownAdapter.notifyDataSetChanged();
                break;
            case WORKSHOP_SELECT_REQ:
                workshopShownAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    private Uri getOutputMediaFileUri() {
        // The camera app receives a content Uri from FileProvider rather than a raw file path. The
        // authority is the package name plus ".provider", which has to match the provider
        // registered for the app.
        return FileProvider.getUriForFile(mContext,
                mContext.getApplicationContext().getPackageName() + ".provider", getOutputMediaFile());
    }

    private File getOutputMediaFile() {
        // Recordings go to a "MyCameraVideo" folder under the public Pictures directory, created
        // on first use.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MyCameraVideo");

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // Create a media file name
        Date date = new Date();
        // 视频的命名，目标文件夹下，以"VID_ + 时间戳命名"
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date.getTime());
        // The timestamp has one-second resolution, so two files made within the same second get
        // the same name. savePath holds the same string as the returned file.
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        savePath = mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4";
        return mediaFile;
    }

    /**
     * 获取相机系统录入视频权限
     */
    @Override
    public void grantedSuccess() {
        // Presenter callback after the permission request made in initEventAndData succeeds; it
        // only shows a toast.
        Toast.makeText(this, "已获取录入视频权限~", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the pending recording path for onRestoreInstanceState.
        outState.putString("savePath", savePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the path so a recording that returns after the activity was recreated can still
        // be found by saveFrameAndUpload.
        savePath = savedInstanceState.getString("savePath");
    }

    @Override
    protected void initInject() {
        // Injects the presenter used as mPresenter throughout.
        getActivityComponent().inject(this);
    }

    /**
     * 初始化已上传视频列表
     */
    private void initRecyclerView() {
        // Three columns match the three-video limit per category, so a full category fills one
        // row.
        rvVideoDrive.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideoOutdoor.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideoShowroom.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideoWorkshop.setLayoutManager(new GridLayoutManager(this, 3));
        // All four adapters use the same item layout and show only the frame list of their
        // category.
        driveShownAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, driveFrameList);
        outdoorShownAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, outdoorFrameList);
        showroomShownAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, showroomFrameList);
        workshopShownAdapter = new UploadPicShownAdapter(this, R.layout.item_upload_pic, workshopFrameList);
        rvVideoDrive.setAdapter(driveShownAdapter);
        rvVideoOutdoor.setAdapter(outdoorShownAdapter);
        rvVideoShowroom.setAdapter(showroomShownAdapter);
        rvVideoWorkshop.setAdapter(workshopShownAdapter);
    }

    /**
     * 添加视频列表监听事件
     */
    private void initRecyclerViewListener() {
        // A tap plays the path entry at the tapped index with a category title. A long press opens
        // the delete dialog with that category's three lists and pick code, and returns true to
        // mark the long press as handled.
        driveShownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                VideoPlayerActity.startActivity(UploadGroundVideoActivity.this,
                        drivePathList.get(i), VideoPlayerActity.class, "行车视频");
            }
        });
        driveShownAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                showDeleteMaterialDialog(UploadGroundVideoActivity.this, driveFrameList, drivePathList, driveIdList, i, DRIVE_SELECT_REQ);
                return true;
            }
        });
        outdoorShownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                VideoPlayerActity.startActivity(UploadGroundVideoActivity.this,
                        outdoorPathList.get(i), VideoPlayerActity.class, "室外视频");
            }
        });
        outdoorShownAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                showDeleteMaterialDialog(UploadGroundVideoActivity.this, outdoorFrameList, outdoorPathList, outdoorIdList, i, OUTDOOR_SELECT_REQ);
                return true;
            }
        });
        showroomShownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                VideoPlayerActity.startActivity(UploadGroundVideoActivity.this,
                        showroomPathList.get(i), VideoPlayerActity.class, "展厅视频");
            }
        });
        showroomShownAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                showDeleteMaterialDialog(UploadGroundVideoActivity.this, showroomFrameList, showroomPathList, showroomIdList, i, SHOWROOM_SELECT_REQ);
                return true;
            }
        });
        workshopShownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                VideoPlayerActity.startActivity(UploadGroundVideoActivity.this,
                        workshopPathList.get(i), VideoPlayerActity.class, "车间视频");
            }
        });
        workshopShownAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                showDeleteMaterialDialog(UploadGroundVideoActivity.this, workshopFrameList, workshopPathList, workshopIdList, i, WORKSHOP_SELECT_REQ);
                return true;
            }
        });
    }

    /**
     * Both LiveLoginView callbacks are empty, so login results from the live module change nothing
     * on this screen.
     */
    @Override
    public void loginSucc() {

    }

    @Override
    public void loginFail(String module, int errCode, String errMsg) {

    }
}
