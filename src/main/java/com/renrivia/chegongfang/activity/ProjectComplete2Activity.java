/*
 * Drives the completion-stage screen, which has four video slots that the user fills, uploads,
 * plays, deletes and finally commits. On start it fetches the project's existing videos. The image
 * alpha of each slot's frame view marks its state: 240 empty, 255 a video from the server, 250 a
 * video picked locally or uploaded in this session. A tap in pic_video either opens a file or
 * camera chooser, or uploads the pending file with a PNG cover; picked files come back through
 * onActivityResult and upload outcomes through mainHandler. btn_index names the slot for picking
 * and uploading, frame_index the slot for playing and deleting, and classification sends the slot
 * number plus one to the server.
 */
package com.renrivia.chegongfang.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.callback.JsonCallback;
import com.renrivia.chegongfang.utils.FileUtil;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.lzy.okhttputils.request.BaseRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click and long-click listener for the four frame views; the toolbar and the dialogs
 * use their own anonymous listeners.
 */
public class ProjectComplete2Activity extends SimpleActivity implements View.OnLongClickListener, View.OnClickListener {
    private static final String TAG = "UploadVideosActivity";
    /**
     * Request code matched in onActivityResult for a video chosen through the content picker.
     */
    public static final int VIDEO_SELECT_LIBRARY = 200;//识别标记(相册)
    /**
     * Request code matched in onActivityResult for a video recorded by the camera.
     */
    public static final int VIDEO_TAKE_CAMERA = 300;//识别标记(摄像头)

    /**
     * Static so getOutputMediaFile can set it; it holds the camera target file, which
     * onActivityResult checks for after recording.
     */
    public static String savePath = "";//保存地址
    public Context mContext;
    /**
     * Slot (0 to 3) of the last tapped pick/upload button; setVideoFram and mainHandler update the
     * views at this index.
     */
    private int btn_index = 0;//控件角标
    /**
     * Slot (0 to 3) of the last clicked or long-clicked frame view, used for playback and
     * deletion.
     */
    private int frame_index = 0;
    /**
     * title_array comes from R.array.pop_isnull and is indexed by slot to give the player its
     * title.
     */
    private String[] title_array, choose_array;

    /**
     * Index i in video_picBtns, frame_imgs and play_imgs always refers to the same slot; the order
     * is fixed by the add calls in initView.
     */
    private List<Button> video_picBtns;//按钮集合
    private List<ImageView> frame_imgs, play_imgs;//封面图片集合
    public DisplayImageOptions options1 = null;
    private String project_id = "";
    private Map<String, Object> progectData;
    /**
     * Slot number as text, "1" to "4", sent with upload and delete requests.
     */
    private String classification = "";
    private String type = "";
    private String project_stage = "";
    private String status = "";
    private String remark;
    public static final int COMMIT_ACCOUNTS = 201;//提交结算表

    /**
     * One path shared by all slots: the latest locally picked or recorded video, which the next
     * upload sends.
     */
    private String selectedImagePath = "";//视频文件路径
    private App myApp;
    /**
     * Four JSON strings from the server in slot order; stays null until a load with code 200,
     * which onClick checks before playing.
     */
    private List<String> pathArray = null;//视频地址
    private FileUtil fileUtil;

    @Override
    protected int getLayout() {
        return R.layout.activity_project_complete2;
    }

    @Override
    protected void initEventAndData() {
        // Kept for setFramImg, which falls back to it when the server gives no cover image.
        fileUtil = new FileUtil(this);
        Bundle bundle = getIntent().getExtras();//获取从上一个Activity传递过来的数据
        // Expects the launching intent to carry extras with project_id and remark.
        project_id = bundle.getString("project_id");
        remark = bundle.getString("remark");
        myApp = (App) getApplication();
        mContext = this;
        initView();
        // Asks for camera and storage access up front through the base class helper.
        check_Permission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Finds the slot views, loads the string arrays, then calls initData before getVideosData so
     * every slot has its empty look and listeners before the server reply restyles it.
     */
    public void initView() {
        video_picBtns = new ArrayList<Button>();
        frame_imgs = new ArrayList<ImageView>();
        play_imgs = new ArrayList<ImageView>();
        options1 = ImageOptionsUtil.getOption(0);
        initToolBar("竣工", true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Plays the back-navigation animation after finishing.
                overridePendingTransition(R.anim.level_back_in, R.anim.level_back_out);
            }
        });
        video_picBtns.add((Button) findViewById(R.id.pick_video01));
        video_picBtns.add((Button) findViewById(R.id.pick_video02));
        video_picBtns.add((Button) findViewById(R.id.pick_video03));
        video_picBtns.add((Button) findViewById(R.id.pick_video04));
        play_imgs.add((ImageView) findViewById(R.id.iv_play01));
        play_imgs.add((ImageView) findViewById(R.id.iv_play02));
        play_imgs.add((ImageView) findViewById(R.id.iv_play03));
        play_imgs.add((ImageView) findViewById(R.id.iv_play04));
        frame_imgs.add((ImageView) findViewById(R.id.iv_01));
        frame_imgs.add((ImageView) findViewById(R.id.iv_02));
        frame_imgs.add((ImageView) findViewById(R.id.iv_03));
        frame_imgs.add((ImageView) findViewById(R.id.iv_04));
        choose_array = getResources().getStringArray(R.array.open_choose);
        title_array = getResources().getStringArray(R.array.pop_isnull);
        initData();
        getVideosData();
    }

    public void initData() {
        for (int i = 0; i < 4; i++) {
            // Alpha 240 marks an empty slot; onClick and onLongClick ignore frames at this value.
            frame_imgs.get(i).setImageAlpha(240);
            frame_imgs.get(i).setOnLongClickListener(this);
            frame_imgs.get(i).setOnClickListener(this);
        }
        // btn_index is still 0 here, so classification starts as "1".
        setClassification();
    }

    /**
     * Finds the clicked slot by view id, then lets the frame's alpha choose the source: 255 plays
     * the server address, 250 plays selectedImagePath.
     */
    @Override
    public void onClick(View v) {
        try {
            for (int i = 0; i < 4; i++) {
                if (v.getId() == frame_imgs.get(i).getId()) {
                    frame_index = i;
                }
            }

            // The slot's JSON is parsed for its address; a parse error lands in the catch below
            // and nothing plays.
            if (((ImageView) v).getImageAlpha() == 255 && pathArray != null) {//已有视频文件
                String path = new JSONObject(pathArray.get(frame_index)).getString("address");
                // Plays remote http or https addresses directly, and local paths only when the
                // file still exists.
                if (path.contains("http:") || path.contains("https:") || new File(path).exists()) {
                    VideoPlayerActity.startActivity(this, path, VideoPlayerActity.class, title_array[frame_index]);
                }
            } else if (((ImageView) v).getImageAlpha() == 250 && selectedImagePath.length() > 0) {
                if (new File(selectedImagePath).exists()) {
                    VideoPlayerActity.startActivity(this, selectedImagePath, VideoPlayerActity.class, title_array[frame_index]);
                } else {
                    Toast.makeText(this, "文件路径异常，请重新选择", Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Only filled slots (255 or 250) can be deleted; returning true consumes the long press so
        // the click does not also fire.
        int alpha = ((ImageView) v).getImageAlpha();
        if (alpha == 255 || alpha == 250) {
            for (int i = 0; i < 4; i++) {
                if (v.getId() == frame_imgs.get(i).getId()) {
                    frame_index = i;
                }
            }
            // Same slot-to-number mapping as setClassification, but taken from frame_index; for
            // example, frame_index 2 gives "3".
            switch (frame_index) {
                case 0:
                    classification = "1";
                    break;
                case 1:
                    classification = "2";
                    break;
                case 2:
                    classification = "3";
                    break;
                case 3:
                    classification = "4";
                    break;
            }
            showAlertDialog();
            return true;
        }

        return false;
    }

    public void showAlertDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage("确定删除此视频吗？");
        // The neutral button carries the confirm label and runs the delete; the positive button
        // carries the cancel label and only closes the dialog.
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteVideo();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Deletes the video of slot classification for this project, with type "2" and stage "7", the
     * same values the upload and list requests use.
     */
    public void deleteVideo() {
        // The spinner is closed in onResponse when a body arrives, or by toast on a network error.
        createProgressBar();
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP__DELETE_FILE)
                .addParams("project_id", project_id)
                .addParams("classification", classification)
                .addParams("type", "2")
                .addParams("project_stage", "7")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // toast also dismisses the progress bar, so the spinner closes on network
                        // errors.
                        toast("删除失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A body with code 200 resets the slot to its empty look: alpha 240, white
                        // background, play icon hidden.
                        if (response != null) {
                            dismissProgressbar();
                            // Stays 0 if the body is not valid JSON, which falls through to the
                            // failure toast.
                            int code = 0;
                            try {
                                code = new JSONObject(response).getInt("code");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (code == 200) {
                                frame_imgs.get(frame_index).setImageDrawable(getResources().getDrawable(R.drawable.icon_default_video));
                                frame_imgs.get(frame_index).setImageAlpha(240);
                                frame_imgs.get(frame_index).setBackgroundColor(getResources().getColor(R.color.white));
                                play_imgs.get(frame_index).setVisibility(View.GONE);
                            } else {
                                Toast.makeText(ProjectComplete2Activity.this, "删除失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //获得视频列表
    public void getVideosData() {
        // Fetches the stage "7" file list for this project; the reply goes to setVideoData.
        OkHttpUtils
                .post()
                .url(AppConfig.APP_HTTP__FILE_GETDATA)
                .addParams("project_id", project_id)
                .addParams("project_stage", "7")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("数据加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response == null) {
                            Toast.makeText(ProjectComplete2Activity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                        } else {
                            setVideoData(response);
                        }
                    }
                });
    }

    int video_empty_number = 0;//视频未选择数

    /**
     * Runs on the UI thread because it restyles the slot views.
     */
    public void setVideoData(final String response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject resjson = new JSONObject(response);
                    int res_code = resjson.getInt("code");
                    // Reads message, a missing key throws here and skips the whole update.
                    String message = resjson.getString("message");
                    if (res_code == 200) {
                        dismissProgressbar();
                        video_empty_number = 0;
                        // Rebuilt on each successful load: slot 0 maps to file_list5 and slot 3 to
                        // file_list8. A missing key throws and stops the rest of the load.
                        pathArray = new ArrayList<>();
                        pathArray.add(resjson.getString("file_list5"));
                        pathArray.add(resjson.getString("file_list6"));
                        pathArray.add(resjson.getString("file_list7"));
                        pathArray.add(resjson.getString("file_list8"));
                        for (int i = 0; i < 4; i++) {
                            // Every button is reset to the pick label, whatever state it was in
                            // before.
                            video_picBtns.get(i).setText("选择");
                            video_picBtns.get(i).setBackground(getResources().getDrawable(R.drawable.round_button01));
                            // An empty string means the slot has no video, so it keeps its current
                            // image.
                            if (pathArray.get(i).length() > 0) {
                                try {
                                    JSONObject itm = new JSONObject(pathArray.get(i));
                                    String address = itm.getString("address");
                                    // optString yields an empty string when img_address is absent,
                                    // which makes setFramImg build the cover from the video.
                                    String thumbnail = itm.optString("img_address");
                                    if (!address.isEmpty()) {
                                        setFramImg(i, address, thumbnail);
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        dismissProgressbar();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载封面图片
     *
     * @param fram_i
     * @param video_path
     */
    public void setFramImg(int fram_i, String video_path, String thumbnail) {
        try {
            if (video_path.length() > 0) {
                play_imgs.get(fram_i).setVisibility(View.VISIBLE);
                frame_imgs.get(fram_i).setImageAlpha(255);
                if (!thumbnail.isEmpty()) {
                    Glide.with(this)
                            .load(thumbnail)
                            .placeholder(R.drawable.icon_default_img)//默认图片
                            .error(R.drawable.icon_default_img)//错误也是同样的图片，一般默认图片和错误是同一个图片
                            .thumbnail(0.1f)
                            .into(frame_imgs.get(fram_i));
                } else {
                    fileUtil.setThumbnail(frame_imgs.get(fram_i), video_path);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //设置当前标记
    public void setClassification() {
        // Maps btn_index 0 to 3 onto "1" to "4"; any other value leaves classification unchanged.
        switch (btn_index) {
            case 0:
                classification = "1";
                break;
            case 1:
                classification = "2";
                break;
            case 2:
                classification = "3";
                break;
            case 3:
                classification = "4";
                break;
        }
    }

    //提交结算表
    public void commit(View v) {
        boolean returnBol = false;
        String[] pap_array = getResources().getStringArray(R.array.pop_isnull);
        String pString = "";
        for (int i = 0; i < video_picBtns.size(); i++) {
            if (video_picBtns.get(i).getText().equals("上传")) {
                returnBol = true;
            }
            if (i < 3) {
                // Alpha below 250 means empty (240); 250 and 255 both count as filled.
                if (frame_imgs.get(i).getImageAlpha() < 250) {
                    pString += pap_array[i] + "、";
                }
            }
        }
        // For example, with slots 0 and 2 empty, pString is "A、C、" (A and C standing for the slot
        // names), and substring drops the final separator, giving "请上传A、C视频". Missing slots are
        // reported before pending uploads.
        if (pString.length() > 0) {
            Toast.makeText(this, "请上传" + pString.substring(0, pString.length() - 1) + "视频", Toast.LENGTH_LONG).show();
        } else if (returnBol) {
            Toast.makeText(this, "有未上传的视频", Toast.LENGTH_LONG).show();
        } else {
            Intent complete = new Intent(ProjectComplete2Activity.this, AccountsCompleteActivity.class);
            complete.putExtra("remark", remark);
            complete.putExtra("project_id", project_id);
            // The accounts screen returns through COMMIT_ACCOUNTS; a RESULT_OK there closes this
            // screen too.
            startActivityForResult(complete, COMMIT_ACCOUNTS);
        }
    }

    //视频点击
    boolean isDone = true;

    /**
     * Finds the tapped slot by id and clears isDone if any button shows the upload label. That
     * label then uploads selectedImagePath; the pick label opens the chooser only if nothing is
     * pending.
     */
    public void pic_video(View view) {
        for (int i = 0; i < 4; i++) {
            if (view.getId() == video_picBtns.get(i).getId()) {
                btn_index = i;
            }
            if (video_picBtns.get(i).getText().equals("上传")) {
                isDone = false;
            }
        }
        setClassification();
        if (video_picBtns.get(btn_index).getText().equals("上传")) {
            createProgressBar();
            // Raises the inherited POSTDELAY_TIME to 60 * 1000 = 60000 before the upload starts.
            POSTDELAY_TIME = 60 * 1000;
            // The cover comes from the local video; a null bitmap stops the upload.
            Bitmap bitmap = Utils.getLocalVideoThumbnail(selectedImagePath);
            if (bitmap != null) {
                // Takes the file name without its extension, so /a/clip.mp4 becomes clip and the
                // cover goes to FILE_FRAME_PATH/clip.png. The path is expected to have a dot after
                // the last slash.
                String name = selectedImagePath.substring(selectedImagePath.lastIndexOf("/") + 1, selectedImagePath.lastIndexOf("."));
                String path = AppConfig.FILE_FRAME_PATH + File.separator + name + ".png";
                boolean flag = Utils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                if(flag){
                    // Multipart upload of the video as file and the cover as file1;
                    // ProgressUpCallBack turns the outcome into mainHandler message 100 or 101.
                    com.lzy.okhttputils.OkHttpUtils.post(AppConfig.APP_HTTP__FILE_UPLOAD)
                            .tag(this)
                            .params("project_id", project_id)
                            .params("classification", classification)
                            .params("type", "2")
                            .params("project_stage", "7")
                            .params("file", new File(selectedImagePath))
                            .params("file1", new File(path))
                            .execute(new ProgressUpCallBack(this, String.class));
                } else {
                    // toast also closes the progress bar opened above.
                    toast("封面生成失败");
                }
            } else {
                toast("封面生成失败");
            }
        } else if (video_picBtns.get(btn_index).getText().equals("选择")) {
            if (isDone) {
                // Permissions are checked again before each chooser opens.
                check_Permission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                startVideo();
            } else {
                Toast.makeText(this, "请先上传已选视频", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 识别相关文件
     */
    public void startVideo() {
        // Item 0 opens a content picker and item 1 records with the camera.
        CharSequence[] items = {"文件", "拍摄"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择相关文件类型").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        check_Permission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);//设置内容类别
                        intent.setType("video/*"); //设置源数据类型
                        intent.setAction(Intent.ACTION_GET_CONTENT); //设置动作
                        startActivityForResult(Intent.createChooser(intent, "选择视频"), VIDEO_SELECT_LIBRARY);
                        break;
                    case 1:
                        check_Permission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        Intent takevideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // Building this URI also sets savePath, which onActivityResult later
                        // checks.
                        Uri mImageUri = getOutputMediaFileUri();
                        takevideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        // Quality 0 asks the camera for low quality, and the duration limit caps
                        // the recording at 30 seconds.
                        takevideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                        takevideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30); //限制视频时长
                        startActivityForResult(takevideoIntent, VIDEO_TAKE_CAMERA);
                        break;
                }

            }
        });
        //创建弹出框
        builder.create().show();
    }

    /**
     * Request codes compared in onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // Only the first permission result is read.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "权限被禁止，无法选择本地图片", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "权限被禁止，无法打开相机", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result is accepted only if the file at savePath exists, with or without
        // returned data. setVideoFram is given the path directly, so assigning selectedImagePath
        // after it is enough.
        if (requestCode == VIDEO_TAKE_CAMERA) {
            //来自相机录像
            if (resultCode == RESULT_OK) {
                try {
                    if (data != null) {
                        if (new File(savePath).exists()) {
                            setVideoFram(savePath);
                            selectedImagePath = savePath;
                        } else {
                            Toast.makeText(this, "重新选择视频", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (new File(savePath).exists()) {
                            setVideoFram(savePath);
                            selectedImagePath = savePath;
                        } else {
                            Toast.makeText(this, "重新选择视频", Toast.LENGTH_LONG).show();
                        }
                    }

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            } else {

                Toast.makeText(this, "找不到视频文件.", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == VIDEO_SELECT_LIBRARY) {//来自相册视频
            if (resultCode == RESULT_OK) {
                try {
                    // The content URI is turned into a file path, which setVideoFram then checks
                    // with judgeFileType.
                    Uri selectedImageUri = data.getData();
                    selectedImagePath = FileUtil.getPath(this, selectedImageUri);
                    setVideoFram(selectedImagePath);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == COMMIT_ACCOUNTS) {
            // Passes the accounts screen's success back to this screen's caller and closes.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * 设置封面
     *
     * @param path
     */
    public void setVideoFram(String path) {
        // When judgeFileType accepts the path, the btn_index slot becomes pending: thumbnail
        // shown, upload label, and alpha 250 (the 255 set first is overwritten).
        try {
            if (FileUtil.judgeFileType(path)) {
                play_imgs.get(btn_index).setVisibility(View.VISIBLE);
                frame_imgs.get(btn_index).setImageAlpha(255);
                frame_imgs.get(btn_index).setImageBitmap(Utils.getLocalVideoThumbnail(path));
                video_picBtns.get(btn_index).setText("上传");
                video_picBtns.get(btn_index).setBackground(getResources().getDrawable(R.drawable.round_button02));
                frame_imgs.get(btn_index).setImageAlpha(250);
            } else {
                Toast.makeText(this, "请选择正确视频文件!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获得用来存储媒体文件的URI
    private Uri getOutputMediaFileUri() {
        // The authority is packageName + ".provider", which must match a FileProvider declared for
        // the app, or getUriForFile throws.
        return FileProvider.getUriForFile(
                mContext,
                mContext.getApplicationContext()
                        .getPackageName() + ".provider", getOutputMediaFile());
    }

    //获取一个安全的文件后缀为.mp4的文件路径
    private static File getOutputMediaFile() {
        // Builds a file in the public Pictures/MyCameraVideo folder named VID_ plus a
        // yyyyMMdd_HHmmss timestamp and .mp4, and stores the same path in savePath. Two calls in
        // the same second give the same name.
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "MyCameraVideo");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        Date date = new Date();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date
                .getTime());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "VID_" + timeStamp + ".mp4");
        savePath = mediaStorageDir.getPath() + File.separator + "VID_"
                + timeStamp + ".mp4";
        return mediaFile;
    }

    /**
     * OkHttp上传
     *
     * @param <T>
     */
    private class ProgressUpCallBack<T> extends JsonCallback<T> {

        /**
         * Only the class is passed to the parent; the activity argument is not kept.
         */
        public ProgressUpCallBack(Activity activity, Class<T> clazz) {
            super(clazz);
        }

        @Override
        public void onBefore(BaseRequest request) {
            super.onBefore(request);
        }

        /**
         * Reads the upload reply: code 200 sends message 100, and any other code or parse failure
         * sends 101. It returns null, so onResponse gets no value.
         */
        @Override
        public T parseNetworkResponse(Response response) throws Exception {
            boolean ok = false;
            try {
                String resp = response.body().string();
                JSONObject json = new JSONObject(resp);
                int code = json.getInt("code");
                if (code == 200) {
                    ok = true;
                    Message msg = new Message();
                    msg.what = 100;
                    mainHandler.sendMessage(msg);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!ok) {
                Message msg = new Message();
                msg.what = 101;
                mainHandler.sendMessage(msg);
            }
            return null;
        }

        @Override
        public void onResponse(boolean isFromCache, T s, Request request, Response response) {

        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            super.onError(isFromCache, call, response, e);
            // A transport failure is shown as a failed upload.
            mainHandler.sendEmptyMessage(101);
        }

        @Override
        public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            // Sends 100 as soon as all bytes are sent, so the handler can get 100 twice, or 100
            // then 101 when the server rejects; the last message sets the final state.
            if (currentSize == totalSize) {
                Message msg = new Message();
                msg.what = 100;
                mainHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Posts to the UI thread, so it can be called from network callbacks, and closes any progress
     * bar first.
     */
    private void toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressbar();
                Toast.makeText(ProjectComplete2Activity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Created with the activity, so it handles messages on the main thread. 100 marks the
     * btn_index slot uploaded (pick label, black background, alpha 250, isDone true); 101 puts it
     * back to pending with the upload label and isDone false.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    dismissProgressbar();
                    //已上传
                    video_picBtns.get(btn_index).setText("选择");
                    play_imgs.get(btn_index).setVisibility(View.VISIBLE);
                    video_picBtns.get(btn_index).setBackground(getResources().getDrawable(R.drawable.round_button01));
                    frame_imgs.get(btn_index).setBackgroundColor(getResources().getColor(R.color.black));
                    frame_imgs.get(btn_index).setImageAlpha(250);
                    isDone = true;
                    break;
                case 101:
                    dismissProgressbar();
                    video_picBtns.get(btn_index).setText("上传");
                    video_picBtns.get(btn_index).setBackground(getResources().getDrawable(R.drawable.round_button02));
                    isDone = false;
                    Toast.makeText(ProjectComplete2Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
