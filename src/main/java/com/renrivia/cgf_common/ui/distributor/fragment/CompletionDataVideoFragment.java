/*
 * Manages completion-material videos in four categories (outdoor, showroom, after-service and
 * workshop). Each category keeps three parallel lists (thumbnail path, video path and server id),
 * and a three-column grid adapter shows its thumbnail list. Saved entries are prefilled from the
 * "completion_data" argument. An add label opens a pick-or-record dialog: picked files go through
 * UploadVideoActivity and come back with result 201, while camera recordings are saved to
 * savePath, thumbnailed here and uploaded through the presenter, whose callback fills in the id.
 * Tapping an item plays it, long-clicking deletes it, and the throttled submit button commits
 * everything before finishing the host activity.
 */
package com.renrivia.cgf_common.ui.distributor.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.distributor.CompletionVideoContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.CompletionDataBean;
import com.renrivia.cgf_common.model.event.BackEvent;
import com.renrivia.cgf_common.presenter.distributor.CompletionVideoPresenter;
import com.renrivia.cgf_common.ui.distributor.activity.UploadCompletionDataActivity;
import com.renrivia.cgf_common.ui.distributor.activity.UploadVideoActivity;
import com.renrivia.cgf_common.ui.distributor.adapter.UploadPicShownAdapter;
import com.renrivia.cgf_common.util.LogUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.VideoPlayerActity;
import com.renrivia.chegongfang.utils.FileUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

/**
 * Acts as the View of CompletionVideoContract. The injected presenter uploads, deletes and
 * commits, and each success callback here first calls stateMain to end the loading state set
 * before the request.
 */
public class CompletionDataVideoFragment extends BaseFragment<CompletionVideoPresenter> implements CompletionVideoContract.View {

    @BindView(R.id.tv_upload_completion_verify_video)
    TextView tvUploadCompletionVerifyVideo;
    @BindView(R.id.tv_upload_completion_outdoor_video)
    TextView tvUploadCompletionOutdoorVideo;
    @BindView(R.id.rv_upload_completion_outdoor_video)
    RecyclerView rvUploadCompletionOutdoorVideo;
    @BindView(R.id.tv_upload_completion_showroom_video)
    TextView tvUploadCompletionShowroomVideo;
    @BindView(R.id.rv_upload_completion_showroom_video)
    RecyclerView rvUploadCompletionShowroomVideo;
    @BindView(R.id.tv_upload_completion_afterService_video)
    TextView tvUploadCompletionAfterServiceVideo;
    @BindView(R.id.rv_upload_completion_afterService_video)
    RecyclerView rvUploadCompletionAfterServiceVideo;
    @BindView(R.id.tv_upload_completion_workshop_video)
    TextView tvUploadCompletionWorkshopVideo;
    @BindView(R.id.rv_upload_completion_workshop_video)
    RecyclerView rvUploadCompletionWorkshopVideo;
    @BindView(R.id.btn_upload_completion_next_video)
    Button btnUploadCompletionNextVideo;
    /**
     * Each adapter is built over its category's frame list in initRecyclerView, so the grids are
     * updated by changing those lists in place and calling notifyDataSetChanged, never by
     * replacing the list objects.
     */
    UploadPicShownAdapter outdoorAdapter;
    UploadPicShownAdapter showroomAdapter;
    UploadPicShownAdapter afterServiceAdapter;
    UploadPicShownAdapter workshopAdapter;
    /**
     * Each category has a picker code and a camera code. The picker code is also the request code
     * for UploadVideoActivity and the type key in notifyChangeByType. All codes must stay
     * distinct, because onActivityResult tells categories apart only by them.
     */
    private static final int OUTDOOR_SELECT_REQ = 21;
    private static final int OUTDOOR_TAKE_CAMERA_REQ = 22;
    private static final int SHOWROOM_SELECT_REQ = 31;
    private static final int SHOWROOM_TAKE_CAMERA_REQ = 32;
    private static final int AFTERSERVICE_SELECT_REQ = 51;
    private static final int AFTERSERVICE_TAKE_CAMERA_REQ = 52;
    private static final int WORKSHOP_SELECT_REQ = 41;
    private static final int WORKSHOP_TAKE_CAMERA_REQ = 42;
    /**
     * Result code that onActivityResult treats as a finished upload from the preview screen; it is
     * distinct from Activity.RESULT_OK, which is -1.
     */
    private static final int VIDEO_UPLOAD_OK = 201;
    /**
     * Per category, entry i of the frame, path and id lists describes the same video. The id list
     * can be shorter while a camera upload is pending, because its id is only filled in by
     * uploadVideoSuccess.
     */
    public ArrayList<String> outdoorFrameList = new ArrayList<>();
    public ArrayList<String> outdoorPathList = new ArrayList<>();
    public ArrayList<String> outdoorIdList = new ArrayList<>();
    public ArrayList<String> showroomFrameList = new ArrayList<>();
    public ArrayList<String> showroomPathList = new ArrayList<>();
    public ArrayList<String> showroomIdList = new ArrayList<>();
    public ArrayList<String> afterServiceFrameList = new ArrayList<>();
    public ArrayList<String> afterServicePathList = new ArrayList<>();
    public ArrayList<String> afterServiceIdList = new ArrayList<>();
    public ArrayList<String> workshopFrameList = new ArrayList<>();
    public ArrayList<String> workshopPathList = new ArrayList<>();
    public ArrayList<String> workshopIdList = new ArrayList<>();


    /**
     * Each add label opens the source dialog with its own category's picker and camera codes.
     * Those codes later route the result back to that category's lists.
     */
    @OnClick({R.id.tv_upload_completion_outdoor_video, R.id.tv_upload_completion_showroom_video, R.id.tv_upload_completion_afterService_video, R.id.tv_upload_completion_workshop_video})
    public void onAddClick(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_completion_outdoor_video:
                showMaterialDialog(getContext(), OUTDOOR_SELECT_REQ, OUTDOOR_TAKE_CAMERA_REQ);
                break;
            case R.id.tv_upload_completion_showroom_video:
                showMaterialDialog(getContext(), SHOWROOM_SELECT_REQ, SHOWROOM_TAKE_CAMERA_REQ);
                break;
            case R.id.tv_upload_completion_afterService_video:
                showMaterialDialog(getContext(), AFTERSERVICE_SELECT_REQ, AFTERSERVICE_TAKE_CAMERA_REQ);
                break;
            case R.id.tv_upload_completion_workshop_video:
                showMaterialDialog(getContext(), WORKSHOP_SELECT_REQ, WORKSHOP_TAKE_CAMERA_REQ);
                break;
        }
    }


    /**
     * Sets no arguments. Unless the caller adds a "completion_data" bundle, initEventAndData skips
     * both the prefill and the visibility rules, and the views keep their layout defaults.
     */
    public static CompletionDataVideoFragment newInstance() {
        return new CompletionDataVideoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_completion_data_video;
    }

    @Override
    protected void initEventAndData() {
        initRecyclerView();
        initListener();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // file_list5 to file_list8 feed outdoor, showroom, after-service and workshop, in that
            // order. Each entry adds one element to each of the three lists, so they stay aligned.
            // A null or empty list leaves that category untouched.
            CompletionDataBean completionDataBean = Parcels.unwrap(bundle.getParcelable("completion_data"));
            List<CompletionDataBean.FileList5Bean> file_list5 = completionDataBean.getFile_list5();
            if (file_list5 != null && file_list5.size() > 0) {
                for (CompletionDataBean.FileList5Bean fileList5Bean : file_list5) {
                    outdoorFrameList.add(Utils.checkIfNull(fileList5Bean.getThumbnailAddress()));
                    outdoorPathList.add(Utils.checkIfNull(fileList5Bean.getAddress()));
                    outdoorIdList.add(Utils.checkIfNull(fileList5Bean.getId()));
                }
                outdoorAdapter.notifyDataSetChanged();
            }
            List<CompletionDataBean.FileList6Bean> file_list6 = completionDataBean.getFile_list6();
            if (file_list6 != null && file_list6.size() > 0) {
                for (CompletionDataBean.FileList6Bean fileList6Bean : file_list6) {
                    showroomFrameList.add(Utils.checkIfNull(fileList6Bean.getThumbnailAddress()));
                    showroomPathList.add(Utils.checkIfNull(fileList6Bean.getAddress()));
                    showroomIdList.add(Utils.checkIfNull(fileList6Bean.getId()));
                }
                showroomAdapter.notifyDataSetChanged();
            }
            List<CompletionDataBean.FileList7Bean> file_list7 = completionDataBean.getFile_list7();
            if (file_list7 != null && file_list7.size() > 0) {
                for (CompletionDataBean.FileList7Bean fileList7Bean : file_list7) {
                    afterServiceFrameList.add(Utils.checkIfNull(fileList7Bean.getThumbnailAddress()));
                    afterServicePathList.add(Utils.checkIfNull(fileList7Bean.getAddress()));
                    afterServiceIdList.add(Utils.checkIfNull(fileList7Bean.getId()));
                }
                afterServiceAdapter.notifyDataSetChanged();
            }
            List<CompletionDataBean.FileList8Bean> file_list8 = completionDataBean.getFile_list8();
            if (file_list8 != null && file_list8.size() > 0) {
                for (CompletionDataBean.FileList8Bean fileList8Bean : file_list8) {
                    workshopFrameList.add(Utils.checkIfNull(fileList8Bean.getThumbnailAddress()));
                    workshopPathList.add(Utils.checkIfNull(fileList8Bean.getAddress()));
                    workshopIdList.add(Utils.checkIfNull(fileList8Bean.getId()));
                }
                workshopAdapter.notifyDataSetChanged();
            }

            CompletionDataBean.WeeklyBean weeklyBean = completionDataBean.getWeekly();
            // A non-empty remark is shown in the verify label, after a prefix giving the reason
            // the review failed; otherwise the label keeps its layout visibility.
            if (!TextUtils.isEmpty(weeklyBean.getRemark())) {
                tvUploadCompletionVerifyVideo.setVisibility(View.VISIBLE);
                tvUploadCompletionVerifyVideo.setText(String.format("不通过原因：%s", weeklyBean.getRemark()));
            }

            // A submitStatus of 0 hides the submit button and all four add labels, so nothing can
            // be added or committed. Any other value shows them.
            int submitStatus = completionDataBean.getSubmitStatus();
            btnUploadCompletionNextVideo.setVisibility(submitStatus == 0 ? View.GONE : View.VISIBLE);

            tvUploadCompletionOutdoorVideo.setVisibility(submitStatus == 0 ? View.GONE : View.VISIBLE);
            tvUploadCompletionShowroomVideo.setVisibility(submitStatus == 0 ? View.GONE : View.VISIBLE);
            tvUploadCompletionAfterServiceVideo.setVisibility(submitStatus == 0 ? View.GONE : View.VISIBLE);
            tvUploadCompletionWorkshopVideo.setVisibility(submitStatus == 0 ? View.GONE : View.VISIBLE);
        }

        // Clicks within 1000 ms of an accepted one are dropped, so a double tap opens only one
        // confirmation dialog. The subscription is kept in baseCompositeDisposable.
        baseCompositeDisposable.add(RxView.clicks(btnUploadCompletionNextVideo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        new MaterialDialog.Builder(getContext())
                                .backgroundColorRes(R.color.white)
                                .titleColorRes(R.color.material_dialog_title)
                                .contentColorRes(R.color.material_dialog)
                                .title("提示")
                                .content("确认提交竣工材料，将由项目管理进行审核，请实时关注审核结果")
                                .negativeText("取消")
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // The description lives on the host activity, so this cast
                                        // requires the fragment to be hosted by
                                        // UploadCompletionDataActivity. Loading is shown before
                                        // the commit, and completionDataCommitSuccess ends it.
                                        UploadCompletionDataActivity activity = (UploadCompletionDataActivity) getActivity();
                                        String completionDataDes = activity.getCompletionDataDes();
                                        stateLoading();
                                        mPresenter.completionDataCommit(completionDataDes);
                                    }
                                })
                                .show();
                    }
                }));
    }

    @Override
    public void uploadVideoSuccess(String id, int classification) {
        stateMain();
        switch (classification) {
            case 1:
                setFirstId(outdoorIdList, id);
                break;
            case 4:
                setFirstId(showroomIdList, id);
                break;
            case 20:
                setFirstId(afterServiceIdList, id);
                break;
            case 3:
                setFirstId(workshopIdList, id);
                break;
        }
    }

    // The id list may still be empty when the first camera video is uploaded
    private void setFirstId(ArrayList<String> idList, String id) {
        // Mirrors the slot-0 replacement in saveFrameAndUpload, so a new camera upload overwrites
        // the id of whatever entry was first, including a prefilled one.
        if (idList.size() != 0) {
            idList.set(0, id);
        } else {
            idList.add(id);
        }
    }

    @Override
    public void deleteVideoSuccess() {
        stateMain();
        ToastUtil.shortShow("删除成功");
    }

    @Override
    public void completionDataCommitSuccess() {
        stateMain();
        ToastUtil.shortShow("提交成功");

        RxBus.getDefault().post(new BackEvent());
        getActivity().finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (data != null || requestCode == OUTDOOR_TAKE_CAMERA_REQ
                || requestCode == SHOWROOM_TAKE_CAMERA_REQ || requestCode == AFTERSERVICE_TAKE_CAMERA_REQ
                || requestCode == WORKSHOP_TAKE_CAMERA_REQ)) {
            operateRequestCode(data, requestCode);
        }
        if (resultCode == VIDEO_UPLOAD_OK && data != null) {
            operateRequestFromUpload(data, requestCode);
        }

    }

    /**
     * Picker codes open the preview screen with the returned Uri. Camera codes work on savePath
     * directly, using classification 1, 4, 20 or 3. No other code does anything.
     */
    private void operateRequestCode(Intent data, int requestCode) {

        switch (requestCode) {
            case OUTDOOR_SELECT_REQ:
                startPreviewActivity(data, OUTDOOR_SELECT_REQ);
                break;
            case OUTDOOR_TAKE_CAMERA_REQ:
                saveFrameAndUpload(outdoorFrameList, outdoorPathList, outdoorAdapter, 1);
                break;
            case SHOWROOM_SELECT_REQ:
                startPreviewActivity(data, SHOWROOM_SELECT_REQ);
                break;
            case SHOWROOM_TAKE_CAMERA_REQ:
                saveFrameAndUpload(showroomFrameList, showroomPathList, showroomAdapter, 4);
                break;
            case AFTERSERVICE_SELECT_REQ:
                startPreviewActivity(data, AFTERSERVICE_SELECT_REQ);
                break;
            case AFTERSERVICE_TAKE_CAMERA_REQ:
                saveFrameAndUpload(afterServiceFrameList, afterServicePathList, afterServiceAdapter, 20);
                break;
            case WORKSHOP_SELECT_REQ:
                startPreviewActivity(data, WORKSHOP_SELECT_REQ);
                break;
            case WORKSHOP_TAKE_CAMERA_REQ:
                saveFrameAndUpload(workshopFrameList, workshopPathList, workshopAdapter, 3);
                break;
        }
    }

    /**
     * Resolves the picked Uri to a file path with FileUtil.getPath and passes that path, with the
     * picker code as "type", to UploadVideoActivity. The same code is used as the request code, so
     * the 201 reply is routed back to the right category.
     */
    private void startPreviewActivity(Intent data, int selectReq) {
        String filePath;
        Uri selectedImageUri = null;
        try {
            selectedImageUri = data.getData();
            filePath = FileUtil.getPath(getContext(), selectedImageUri);
            Intent intent = new Intent(getActivity(), UploadVideoActivity.class);
            intent.putExtra("videoPath", filePath);
            intent.putExtra("type", selectReq);
            startActivityForResult(intent, selectReq);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a finished camera recording. The video at savePath takes slot 0 of the path list, or
     * is appended if the list is empty; a PNG thumbnail is written under AppConfig.FILE_FRAME_PATH
     * and takes slot 0 of the frame list; then the presenter uploads both. A missing file means
     * nothing was recorded, so only a toast appears.
     */
    private void saveFrameAndUpload(ArrayList<String> frameList, ArrayList<String> pathList, UploadPicShownAdapter shownAdapter, int classification) {
        //使用从摄像头获取的视频
        File file = new File(savePath);
        if (file.exists()) {
            if (pathList.size() != 0) {
                pathList.set(0, savePath);
            } else {
                pathList.add(savePath);
            }
            // The name is the text between the last slash and the last dot. Example: a savePath
            // ending in /MyCameraVideo/VID_a.mp4 gives the name VID_a and the thumbnail path
            // FILE_FRAME_PATH/VID_a.png.
            String name = savePath.substring(savePath.lastIndexOf("/") + 1, savePath.lastIndexOf("."));
            String path = AppConfig.FILE_FRAME_PATH + File.separator + name + ".png";
            LogUtils.d("path ================== " + path);
            boolean isSave = Utils.save(Utils.getLocalVideoThumbnail(savePath), path, Bitmap.CompressFormat.PNG);
            if (isSave) {
                if (frameList.size() != 0) {
                    frameList.set(0, path);
                } else {
                    frameList.add(path);
                }
            } else {
                // If the thumbnail cannot be saved, the frame slot gets an empty string so the
                // frame list keeps the same length as the path list. The upload below still
                // receives the computed thumbnail path.
                String path1 = "";
                if (frameList.size() != 0) {
                    frameList.set(0, path1);
                } else {
                    frameList.add(path1);
                }
            }
            shownAdapter.notifyDataSetChanged();
            stateLoading();
            //上传视频
            mPresenter.uploadVideo(path, savePath, classification);
        } else {
            Toast.makeText(getContext(), "重新选择视频", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads filePath, framePath and id from the preview screen's reply and makes them the
     * category's only entry. All three lists are cleared first, so a picked video replaces every
     * earlier entry, prefilled ones included. Request codes other than the four picker codes are
     * ignored.
     */
    private void operateRequestFromUpload(Intent data, int requestCode) {
        String filePath = data.getStringExtra("filePath");
        String framePath = data.getStringExtra("framePath");
        String id = data.getStringExtra("id");
        switch (requestCode) {
            case OUTDOOR_SELECT_REQ:
                clearList(outdoorPathList, outdoorFrameList, outdoorIdList);
                outdoorPathList.add(filePath);
                outdoorFrameList.add(framePath);
                outdoorIdList.add(id);
                outdoorAdapter.notifyDataSetChanged();
                break;
            case SHOWROOM_SELECT_REQ:
                clearList(showroomPathList, showroomFrameList, showroomIdList);
                showroomPathList.add(filePath);
                showroomFrameList.add(framePath);
                showroomIdList.add(id);
                showroomAdapter.notifyDataSetChanged();
                break;
            case AFTERSERVICE_SELECT_REQ:
                clearList(afterServicePathList, afterServiceFrameList, afterServiceIdList);
                afterServicePathList.add(filePath);
                afterServiceFrameList.add(framePath);
                afterServiceIdList.add(id);
                afterServiceAdapter.notifyDataSetChanged();
                break;
            case WORKSHOP_SELECT_REQ:
                clearList(workshopPathList, workshopFrameList, workshopIdList);
                workshopPathList.add(filePath);
                workshopFrameList.add(framePath);
                workshopIdList.add(id);
                workshopAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Three-column grids. Each adapter shows its frame list, so a grid position i also indexes the
     * matching path and id lists.
     */
    private void initRecyclerView() {
        rvUploadCompletionOutdoorVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvUploadCompletionShowroomVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvUploadCompletionAfterServiceVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvUploadCompletionWorkshopVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        outdoorAdapter = new UploadPicShownAdapter(getContext(), R.layout.item_upload_pic, outdoorFrameList);
        showroomAdapter = new UploadPicShownAdapter(getContext(), R.layout.item_upload_pic, showroomFrameList);
        afterServiceAdapter = new UploadPicShownAdapter(getContext(), R.layout.item_upload_pic, afterServiceFrameList);
        workshopAdapter = new UploadPicShownAdapter(getContext(), R.layout.item_upload_pic, workshopFrameList);
        rvUploadCompletionOutdoorVideo.setAdapter(outdoorAdapter);
        rvUploadCompletionShowroomVideo.setAdapter(showroomAdapter);
        rvUploadCompletionAfterServiceVideo.setAdapter(afterServiceAdapter);
        rvUploadCompletionWorkshopVideo.setAdapter(workshopAdapter);
    }

    private void initListener() {
        // A tap plays the video at the same position in the path list, titled with the category
        // name. A long press returns true to consume the event and opens the delete dialog,
        // passing the picker code so notifyChangeByType refreshes the right grid.
        outdoorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                VideoPlayerActity.startActivity(getActivity(), outdoorPathList.get(i), VideoPlayerActity.class, "室外视频");
            }
        });
        outdoorAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteMaterialDialog(getActivity(), outdoorFrameList, outdoorPathList, outdoorIdList, position, OUTDOOR_SELECT_REQ);
                return true;
            }
        });
        showroomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                VideoPlayerActity.startActivity(getActivity(), showroomPathList.get(i), VideoPlayerActity.class, "展厅视频");
            }
        });
        showroomAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteMaterialDialog(getActivity(), showroomFrameList, showroomPathList, showroomIdList, position, SHOWROOM_SELECT_REQ);
                return true;
            }
        });
        afterServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                VideoPlayerActity.startActivity(getActivity(), afterServicePathList.get(i), VideoPlayerActity.class, "售后视频");
            }
        });
        afterServiceAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteMaterialDialog(getActivity(), afterServiceFrameList, afterServicePathList, afterServiceIdList, position, AFTERSERVICE_SELECT_REQ);
                return true;
            }
        });
        workshopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                VideoPlayerActity.startActivity(getActivity(), workshopPathList.get(i), VideoPlayerActity.class, "车间视频");
            }
        });
        workshopAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteMaterialDialog(getActivity(), workshopFrameList, workshopPathList, workshopIdList, position, WORKSHOP_SELECT_REQ);
                return true;
            }
        });
    }

    private void showMaterialDialog(Context context, final int requestCode1, final int requestCode2) {
        new MaterialDialog.Builder(context)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title(R.string.video_list_title)
                .dividerColor(Color.parseColor("#efeeee"))
                .items(R.array.preference_values)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if (position == 0) {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            intent.setType("video/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(Intent.createChooser(intent, "选择视频"), requestCode1);
                        } else {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            Uri fileUri = getOutputMediaFileUri();
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            // EXTRA_DURATION_LIMIT is put twice; the later put replaces the
                            // earlier value, so the limit sent is 30 seconds. A video quality of 0
                            // requests low quality.
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, fileUri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
                            startActivityForResult(intent, requestCode2);
                        }
                    }
                }).show();
    }

    /**
     * The position is fixed when the dialog opens, and the lists passed in are the category's own
     * lists, changed in place when the user confirms.
     */
    private void showDeleteMaterialDialog(Context context, final ArrayList<String> frameList, final ArrayList<String> pathList
            , final ArrayList<String> idList, final int position, final int type) {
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
                        // The id is read before the removals, and the lists lose the same
                        // position so they stay aligned; an entry without an id is only removed
                        // locally. The grid is refreshed straight away, without waiting for
                        // deleteVideoSuccess.
                        boolean hasId = position < idList.size();
                        if (hasId) {
                            stateLoading();
                            mPresenter.deleteVideo(idList.get(position));
                            idList.remove(position);
                        }
                        frameList.remove(position);
                        pathList.remove(position);
                        notifyChangeByType(type);
                    }
                })
                .show();
    }

    /**
     * Matches only the picker codes, because those are what the long-click listeners pass as type;
     * a camera code would match no case and refresh nothing.
     */
    private void notifyChangeByType(int type) {
        switch (type) {
            case OUTDOOR_SELECT_REQ:
                outdoorAdapter.notifyDataSetChanged();
                break;
            case SHOWROOM_SELECT_REQ:
                showroomAdapter.notifyDataSetChanged();
                break;
            case AFTERSERVICE_SELECT_REQ:
                afterServiceAdapter.notifyDataSetChanged();
                break;
            case WORKSHOP_SELECT_REQ:
                workshopAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Set by getOutputMediaFile just before the camera starts and read by saveFrameAndUpload when
     * it returns. It is kept in the instance state so the path survives if the fragment is
     * recreated while the camera app is in front.
     */
    public String savePath;//调用相机的保存地址

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only on recreation; on a first start savePath stays null until a recording is
        // requested.
        if (savedInstanceState != null) {
            savePath = savedInstanceState.getString("save_path");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("save_path", savePath);
    }

    private Uri getOutputMediaFileUri() {
        // The authority is the application package name plus ".provider", so a FileProvider with
        // that authority must be declared for this Uri to be built.
        return FileProvider.getUriForFile(mContext, mContext.getApplicationContext()
                .getPackageName() + ".provider", getOutputMediaFile());
    }

    /**
     * Create a File for saving a video
     */
    private File getOutputMediaFile() {

        // The folder is MyCameraVideo inside the public Pictures directory, created if missing.
        // The file name is VID_ plus a timestamp to the second, so two recordings started in the
        // same second share one path.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "MyCameraVideo");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = dateFormat.format(date.getTime());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        // savePath is set to the same path as the returned File; this side effect is how
        // saveFrameAndUpload later finds the recording.
        savePath = mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4";
        return mediaFile;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The argument order is path, frame, id. All three lists are cleared together so they stay
     * equal in length.
     */
    private void clearList(ArrayList<String> pathList, ArrayList<String> frameList, ArrayList<String> idList) {
        pathList.clear();
        frameList.clear();
        idList.clear();
    }

}
