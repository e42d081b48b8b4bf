/*
 * Lets a user view, pick or record, upload, delete and submit up to four site videos for one
 * project, keeping each slot's state in four parallel lists of pick buttons, cancel buttons, frame
 * images and play icons indexed 0 to 3. Startup reads the caller name and project id from the
 * intent, then getVideosData fetches the stored videos and setVideoData paints each slot from its
 * file_list entry. Picking goes through startVideo and onActivityResult, which mark a slot
 * pending; pic_video then uploads the pending file with a thumbnail, and mainHandler marks the
 * slot done and fetches again. A slot's state is carried by its frame image alpha (240 empty, 255
 * filled or pending, 250 just uploaded) together with its pick button text, which the other
 * methods read back to decide what to do. commit returns RESULT_OK only once the first three slots
 * hold videos and nothing is left pending.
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
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.callback.JsonCallback;
import com.renrivia.chegongfang.utils.FileUtil;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.renrivia.chegongfang.utils.SerializableMap;
import com.renrivia.live.model.MySelfInfo;
import com.renrivia.live.views.LiveVideoHostActivity;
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
 * Serves as the click and long-click listener of the four frame images, registered in initData, so
 * onClick and onLongClick must read the slot index from the view tag.
 */
public class UploadPlacesVideosActivity extends SimpleActivity implements View.OnLongClickListener, View.OnClickListener {
    private final static String TAG = "UploadVideosActivity";
    /**
     * Request code passed to startActivityForResult for the file chooser and matched again in
     * onActivityResult.
     */
    public static final int VIDEO_SELECT_LIBRARY = 200;
    public static final int VIDEO_TAKE_CAMERA = 300;
    /**
     * Permission request codes matched in onRequestPermissionsResult to pick which denial message
     * to show.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 1;
    public static final int REQUEST_PERMISSION_CAMERA = 2;
    private LinearLayout linear_bottom, linear_parent;
    private String project_id = "";
    private String classification = "";
    private String type = "";
    private String status = "";
    /**
     * Path of the most recently picked or recorded local video. It is one value shared by all
     * slots, read by pic_video for upload and by onClick for preview, and empty until a video is
     * chosen.
     */
    private String selectedImagePath = "";
    private List<Button> video_picBtns;
    private List<Button> cancel_Btns;
    private List<ImageView> frame_imgs;
    private List<ImageView> play_imgs;
    public static List<String> filelist;
    private String firstFramePath;
    /**
     * Slot (0 to 3) that the current pick, upload or cancel applies to. setClassification and
     * mainHandler read it, so it must still name the uploading slot when the upload response
     * arrives.
     */
    private int btn_index = 0;
    /**
     * Slot last tapped or long-pressed; the deleteVideo response resets this slot, so it must not
     * change while a delete is in flight.
     */
    private int frame_index = 0;
    public App myApp;
    public DisplayImageOptions options1 = null;
    public String from;
    /**
     * Map carried in the SerializableMap extra when opened from ProgectApplyActivity; only its
     * project_id is read here.
     */
    private Map<String, Object> progectData;
    /**
     * The four raw file_list strings from the server, index i for slot i; null until the first
     * successful fetch, which onClick checks before reading it.
     */
    private List<String> pathArray = null;
    private FileUtil fileUtil;
    /**
     * Target path of the latest camera recording, set by getOutputMediaFile and read in
     * onActivityResult once the camera returns.
     */
    public static String savePath = "";
    private Context mContext;
    /**
     * False while some slot holds a picked video that is not yet uploaded; pic_video refuses to
     * open a new pick until it is true again.
     */
    boolean isDone = true;
    private String[] choose_array;
    /**
     * Loaded from pop_isnull; entry i is the player title for slot i and also the slot name in
     * commit's missing-video message.
     */
    private String[] title_array;
    @BindView(R.id.tv_tag_simple)
    TextView tvTagSimple;
    @BindView(R.id.btn_cancel01)
    Button btnCancel01;
    @BindView(R.id.btn_cancel02)
    Button btnCancel02;
    @BindView(R.id.btn_cancel03)
    Button btnCancel03;
    @BindView(R.id.btn_cancel04)
    Button btnCancel04;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_places_videos;
    }

    @Override
    protected void initEventAndData() {
        // Used by setFramImg to build a thumbnail from the video itself when the server sends no
        // img_address.
        fileUtil = new FileUtil(this);
        myApp=(App) getApplication();
        mContext=this;
        initView();
    }

    /**
     * 控件事件实现
     */
    public void initView() {
        linear_bottom = (LinearLayout) findViewById(R.id.linear_bottom);
        video_picBtns = new ArrayList<>();
        cancel_Btns=new ArrayList<>();
        frame_imgs = new ArrayList<>();
        play_imgs = new ArrayList<>();
        options1= ImageOptionsUtil.getOption(0);
        linear_parent = (LinearLayout) findViewById(R.id.box_linear);
        // Makes the video box square at screen width, e.g. a 1080-pixel-wide screen gives a 1080
        // by 1080 box.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(myApp.getScreenWidth(), myApp.getScreenWidth());
        linear_parent.setLayoutParams(params);


        video_picBtns.add((Button) findViewById(R.id.pick_video01));
        video_picBtns.add((Button) findViewById(R.id.pick_video02));
        video_picBtns.add((Button) findViewById(R.id.pick_video03));
        video_picBtns.add((Button) findViewById(R.id.pick_video04));

        cancel_Btns.add(btnCancel01);
        cancel_Btns.add(btnCancel02);
        cancel_Btns.add(btnCancel03);
        cancel_Btns.add(btnCancel04);

        frame_imgs.add((ImageView) findViewById(R.id.iv_01));
        frame_imgs.add((ImageView) findViewById(R.id.iv_02));
        frame_imgs.add((ImageView) findViewById(R.id.iv_03));
        frame_imgs.add((ImageView) findViewById(R.id.iv_04));

        play_imgs.add((ImageView) findViewById(R.id.iv_play01));
        play_imgs.add((ImageView) findViewById(R.id.iv_play02));
        play_imgs.add((ImageView) findViewById(R.id.iv_play03));
        play_imgs.add((ImageView) findViewById(R.id.iv_play04));

        choose_array=getResources().getStringArray(R.array.open_choose);
        title_array=getResources().getStringArray(R.array.pop_isnull);
        // initData must run before getVideosData, because it sets project_id, which the fetch
        // posts.
        initData();
        getVideosData();
        // Asks for camera and storage up front; startVideo asks for the same pair again before
        // each pick.
        check_Permission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 控件数据实现
     */
    public void initData() {
        // Every slot starts empty at alpha 240; setVideoData later raises the ones the server
        // holds to 255.
        for (int i = 0; i < 4; i++) {
            frame_imgs.get(i).setImageAlpha(240);
            frame_imgs.get(i).setOnLongClickListener(this);
            frame_imgs.get(i).setOnClickListener(this);
        }

        // The caller name picks the mode. A missing extra leaves from null, so equals throws
        // inside the try and the catch skips every branch and setClassification.
        from = getIntent().getStringExtra("from");
        try {
            // Audit mode: project_id comes straight from the intent, and onLongClick refuses
            // deletes in this mode.
            if (from.equals("PrimaryAuditActivity")) {
                initToolBar("场地视频", true);
                project_id = getIntent().getStringExtra("project_id");
            } else if (from.equals("ProgectApplyActivity")) {
                initToolBar("上传场地视频", true);
                SerializableMap myMap = (SerializableMap) getIntent().getExtras().get("myMap");
                progectData = myMap.getMap();
                project_id = progectData.get("project_id").toString();
                setIsComplted();
            }else if(from.equals("VisaStartUpActivity")){
                initToolBar("场地视频", true);
                project_id = getIntent().getStringExtra("project_id");
                linear_bottom.setVisibility(View.GONE);
                for (int i = 0; i < video_picBtns.size(); i++) {
                    video_picBtns.get(i).setVisibility(View.GONE);
                }
            }
            // At startup btn_index is 0, so classification becomes "1".
            setClassification();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.tv_tag_simple})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_tag_simple:
                // Opens the reference screen reached from the sample tag.
                Intent showSimple=new Intent(UploadPlacesVideosActivity.this,ReferenceVideoSimple.class);
                startActivity(showSimple);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag holds the slot index as text, e.g. "2" for the third frame image.
            frame_index = Integer.parseInt(v.getTag().toString());
            // Alpha 255 plays the server address stored for this slot, unless a picked video is
            // pending there. Local files are played only if they still exist.
            if(((ImageView) v).getImageAlpha() == 255&&pathArray!=null&&!video_picBtns.get(frame_index).getText().equals("上传")){
                String path=new JSONObject(pathArray.get(frame_index)).getString("address");
                // Server addresses are told apart by an http: or https: substring; any other value
                // is treated as a local file path.
                if (path.contains("http:") || path.contains("https:") || new File(path).exists()) {
                    VideoPlayerActity.startActivity(this, path, VideoPlayerActity.class, title_array[frame_index]);
                }
            }else if ((((ImageView) v).getImageAlpha() == 250 || video_picBtns.get(frame_index).getText().equals("上传")) && selectedImagePath.length() > 0) {
                if (new File(selectedImagePath).exists())
                    VideoPlayerActity.startActivity(this, selectedImagePath, VideoPlayerActity.class, title_array[frame_index]);
                else
                    Toast.makeText(this, "文件路径异常，请重新选择", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The live-request menu appears only in apply mode.
        if(from.equals("ProgectApplyActivity")){
            getMenuInflater().inflate(R.menu.menu_askfor_live, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.asklive:
                // Sets the join-room flag on the shared MySelfInfo instance before the host screen
                // starts, and passes the brand type from the logged-in user's project info.
                MySelfInfo.getInstance().setJoinRoomWay(true);
                Intent intent = new Intent(mContext, LiveVideoHostActivity.class);
                intent.putExtra("brandType",App.getAppComponent().getDataManager().getLoginInfo().getProject_info().getBrand_type());
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onLongClick(View v) {

        // Deleting is allowed only outside the two view-only modes.
        if (!from.equals("PrimaryAuditActivity")&&!from.equals("VisaStartUpActivity")) {
            int alpha = ((ImageView) v).getImageAlpha();
            // Only filled (255) or just-uploaded (250) slots can be deleted; an empty slot at 240
            // falls through.
            if (alpha == 255 || alpha == 250) {
                frame_index = Integer.parseInt(v.getTag().toString());
                // classification is the 1-based slot number the server expects, e.g. slot index 1
                // sends "2".
                classification = (frame_index + 1) + "";
                showAlertDialog();
                return true;
            }
        }
        // Otherwise returning false leaves the press unconsumed, so onClick also runs when the finger lifts.
        return false;
    }

    public void showAlertDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage("确定删除此视频吗？");
        // Confirm sits on the neutral button and cancel on the positive one; only the neutral
        // button calls deleteVideo.
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        UploadPlacesVideosActivity.this.deleteVideo();

                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * 删除视频
     */
    public void deleteVideo() {
        // The progress bar stays up until one of the two callbacks dismisses it.
        createProgressBar();
        // Sends the project, the slot number in classification, and the same type "2" and stage
        // "1" that pic_video uploads with.
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP__DELETE_FILE)
                .addParams("project_id", project_id)
                .addParams("classification", classification)
                .addParams("type", "2")
                .addParams("project_stage", "1")
                .addHeader("token", memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UploadPlacesVideosActivity.this.dismissProgressbar();
                        Toast.makeText(UploadPlacesVideosActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            // parseJson pulls the result code from the reply; any code other than
                            // 200 is reported as a failed delete.
                            if (parseJson(response) == 200) {
                                UploadPlacesVideosActivity.this.dismissProgressbar();
                                // Returns the slot to the empty state. pathArray keeps the old
                                // entry, but alpha 240 keeps onClick from playing it and makes
                                // commit count the slot as missing.
                                frame_imgs.get(frame_index).setImageDrawable(getResources().getDrawable(R.drawable.icon_default_video));
                                frame_imgs.get(frame_index).setImageAlpha(240);
                                frame_imgs.get(frame_index).setBackgroundColor(getResources().getColor(R.color.transparent));
                                play_imgs.get(frame_index).setVisibility(View.GONE);
                            } else {
                                UploadPlacesVideosActivity.this.dismissProgressbar();
                                Toast.makeText(UploadPlacesVideosActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * 获取数据
     */
    public void getVideosData() {
        // Called once at startup and again after each successful upload to repaint every slot from
        // the server's data.
        OkHttpUtils.post()
                .url(AppConfig.APP_HTTP__FILE_GETDATA)
                .addParams("project_id", project_id)
                .addParams("project_stage", "1")
                .addHeader("token",memberInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UploadPlacesVideosActivity.this.dismissProgressbar();
                        Toast.makeText(UploadPlacesVideosActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response!=null)  {
                            UploadPlacesVideosActivity.this.dismissProgressbar();
                            // setVideoData moves its own work onto the UI thread, so it can be
                            // called straight from this callback.
                            setVideoData(response);
                        }else{
                            Toast.makeText(UploadPlacesVideosActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

    /**
     * 设置视频
     *
     * @param response
     */
    public void setVideoData(final String response) {
        // Views may only be touched on the UI thread, so the parsing and painting run in this
        // Runnable.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject resjson = new JSONObject(response);
                    int res_code = resjson.getInt("code");
                    String message = resjson.getString("message");
                    // A code other than 200 leaves pathArray and all slots as they were.
                    if (res_code == 200) {
                        pathArray = new ArrayList<>();
                        // Server fields file_list5 to file_list8 map to slots 0 to 3; each holds a
                        // JSON object as a string, or an empty string when the slot has no video.
                        pathArray.add(resjson.getString("file_list5"));
                        pathArray.add(resjson.getString("file_list6"));
                        pathArray.add(resjson.getString("file_list7"));
                        pathArray.add(resjson.getString("file_list8"));
                        for (int i = 0; i < 4; i++) {
                            // Every button returns to the pick state before the slots with videos
                            // are painted.
                            video_picBtns.get(i).setText("选择");
                            video_picBtns.get(i).setBackground(getResources().getDrawable(R.drawable.round_button01));
                            if (pathArray.get(i).length() > 0) {
                                // Each slot is parsed in its own try, so a malformed entry leaves
                                // only that slot unpainted.
                                try {
                                    JSONObject itm = new JSONObject(pathArray.get(i));
                                    String address = itm.getString("address");
                                    String thumbnail=itm.optString("img_address");
                                    // An entry with an empty address leaves the slot at its
                                    // current alpha.
                                    if (!address.isEmpty()){
                                        setFramImg(i, address,thumbnail);
                                    }

                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * 显示视频缩略图，无缩略图时截取视频第一帧
     *
     * @param fram_i
     * @param video_path
     */
    public void setFramImg(int fram_i, String video_path,String thumbnail) {
        try {
            if (video_path.length() > 0) {
                play_imgs.get(fram_i).setVisibility(View.VISIBLE);
                // Alpha 255 with a "选择" button is the state in which onClick plays the address
                // stored in pathArray.
                frame_imgs.get(fram_i).setImageAlpha(255);
                if (!thumbnail.isEmpty()){
                    // Glide shows the server thumbnail, first loading a copy at one tenth of its
                    // size and falling back to the default image on error.
                    Glide.with(this).load(thumbnail).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img).thumbnail(0.1f).into(frame_imgs.get(fram_i));
                }else {
                    fileUtil.setThumbnail(frame_imgs.get(fram_i), video_path);
                }

            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 设置第几个视频
     */
    public void setClassification() {
        // Maps slot index 0 to 3 onto "1" to "4", i.e. btn_index + 1; any other value leaves
        // classification unchanged.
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

    /**
     * 提交按钮
     *
     * @param view
     */
    public void commit(View view) {
        // defaultTag turns true if any slot still shows "上传", meaning a picked video was never
        // uploaded.
        boolean defaultTag = false;
        String[] pap_array = getResources().getStringArray(R.array.pop_isnull);
        String pString = "";
        for (int i = 0; i < video_picBtns.size(); i++) {
            if (video_picBtns.get(i).getText().equals("上传")) {
                defaultTag = true;
            }
            // Only the first three slots are required; the fourth may stay empty.
            if (i < 3) {
                // Below 250 means the empty alpha 240, so both 255 and 250 count as filled.
                if (frame_imgs.get(i).getImageAlpha() < 250) {
                    pString = pString + pap_array[i] + "、";
                }
            }
        }

        if (pString.length() > 0) {
            // The substring drops the trailing separator: with slots 0 and 2 empty, pString is
            // "a、c、" for pap_array entries a and c, and the toast reads "请上传a、c视频".
            Toast.makeText(this, "请上传" + pString.substring(0, pString.length() - 1) + "视频", Toast.LENGTH_LONG).show();
        } else {
            // Pending uploads block submitting even when every required slot is filled.
            if (defaultTag) {
                Toast.makeText(this, "有未上传的视频", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
                // 直接返回到申请界面
                Intent returnIntent = new Intent();
                // The caller receives RESULT_OK with a true "result" extra only on this path.
                returnIntent.putExtra("result", true);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    /**
     * 取消按钮
     * @param view
     */
    public void cancel(View view){
        // The cancel button's tag holds the slot index as text.
        btn_index= Integer.parseInt(view.getTag().toString());
        frame_index=btn_index;
        video_picBtns.get(btn_index).setText("选择");
        video_picBtns.get(btn_index).setBackground(getResources().getDrawable(R.drawable.round_button01));
        frame_imgs.get(btn_index).setImageDrawable(getResources().getDrawable(R.drawable.icon_default_video));
        // Back to alpha 240, so commit treats the slot as empty and onClick ignores it.
        frame_imgs.get(btn_index).setImageAlpha(240);
        frame_imgs.get(frame_index).setBackground(getResources().getDrawable(R.drawable.icon_default_video));
        play_imgs.get(btn_index).setVisibility(View.GONE);
        // Clears the pending flag so a new pick is allowed.
        isDone=true;
       // Hides the cancel button that was pressed; onActivityResult shows it again on the next
       // pick.
       view.setVisibility(View.GONE);
    }


    public void pic_video(View view) {
        // One pass finds the slot whose pick button was pressed and clears isDone if any slot is
        // still pending.
        for (int i = 0; i < 4; i++) {
            Button btn_click = video_picBtns.get(i);
            if (view.getId() == btn_click.getId()) {
                btn_index = i;
            }
            if (btn_click.getText().equals("上传")) {
                isDone = false;
            }
        }
        setClassification();
        // The button text chooses the action: "上传" uploads the picked video and "选择" opens a new
        // pick.
        if (video_picBtns.get(btn_index).getText().equals("上传")) {
            File video_file = new File(selectedImagePath);
            // If the picked file has vanished, nothing is sent and no message is shown.
            if (video_file.exists()) {

                createProgressBar();
                POSTDELAY_TIME = 60000;

                // A frame taken from the local video is saved as a PNG and sent with it; the
                // upload goes ahead only when the frame is extracted and saved.
                Bitmap localVideoThumbnail = Utils.getLocalVideoThumbnail(selectedImagePath);
                if (localVideoThumbnail != null) {
                    // Strips folder and extension, e.g. "/x/VID_a.mp4" gives "VID_a", saved as
                    // FILE_FRAME_PATH/VID_a.png.
                    String name = selectedImagePath.substring(selectedImagePath.lastIndexOf("/") + 1, selectedImagePath.lastIndexOf("."));
                    String path = AppConfig.FILE_FRAME_PATH + File.separator + name + ".png";
                    boolean save = Utils.save(localVideoThumbnail, path, Bitmap.CompressFormat.PNG);
                    if (save) {
                        // Multipart upload with the video as "file" and its thumbnail as "file1";
                        // ProgressUpCallBack reports success through mainHandler.
                        com.lzy.okhttputils.OkHttpUtils.post(AppConfig.APP_HTTP__FILE_UPLOAD)
                                .tag(this)
                                .params("project_id", project_id)
                                .params("classification", classification)
                                .params("type", "2")
                                .params("project_stage", "1")
                                .params("file", new File(selectedImagePath))
                                .params("file1", new File(path))
                                .execute(new ProgressUpCallBack<String>(this, String.class));
                    }
                }
            }
        } else if (video_picBtns.get(btn_index).getText().equals("选择")) {
            // A new pick starts only when no other slot is still waiting for upload.
            if (isDone) {
                startVideo();
            } else {
                Toast.makeText(this, "请先上传已选视频", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 启动视频
     */
    public void startVideo() {
        // Item 0 picks an existing file and item 1 records with the camera; the switch below
        // follows that order.
        CharSequence[] items = {"文件", "拍摄"};
        AlertDialog choice_dialog=new AlertDialog.Builder(this).setTitle("选择相关文件类型").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    // 选择文件
                    case 0:
                        try {
                            check_Permission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            intent.setType("video/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(Intent.createChooser(intent, "选择视频"), VIDEO_SELECT_LIBRARY);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // 打开相机录像
                    case 1:
                        try {
                            check_Permission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                            Intent takevideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);  // 调用捕捉视频的Action
                            // Building the URI also sets savePath, which onActivityResult uses to
                            // find the recording.
                            Uri fileUri = getOutputMediaFileUri(); // 创建java.io.File来保存视频
                            takevideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            takevideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, fileUri);
                            takevideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);//设置视频质量
                            // Extras are keyed, so this later EXTRA_DURATION_LIMIT put of 30 is
                            // the value the camera app receives.
                            takevideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);//设置拍摄时间
                            startActivityForResult(takevideoIntent, VIDEO_TAKE_CAMERA);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
        ).create();
        choice_dialog.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // Only the first permission result is checked for each request code.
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
        // Since EXTRA_OUTPUT names the file, the recording is located through savePath rather than
        // the returned data.
        if (requestCode == VIDEO_TAKE_CAMERA) {
            if (resultCode == RESULT_OK) {
                try {
                    if (data != null) {
                        // Both branches accept the recording only if the file exists; only this
                        // one also shows the slot's cancel button.
                        if (new File(savePath).exists()){
                            setVideoFram(savePath);
                            selectedImagePath = savePath;//让选择的视频地址为拍摄的地址
                            cancel_Btns.get(btn_index).setVisibility(View.VISIBLE);
                        }else{
                            Toast.makeText(this, "重新选择视频", Toast.LENGTH_LONG).show();
                        }


                    } else {
                        if (new File(savePath).exists()){
                            setVideoFram(savePath);
                            selectedImagePath = savePath;//让选择的视频地址为拍摄的地址

                        }else{
                            Toast.makeText(this, "重新选择视频", Toast.LENGTH_LONG).show();
                        }

                    }

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            } else if (resultCode != RESULT_CANCELED) {

                Toast.makeText(this, "找不到视频文件.", Toast.LENGTH_LONG).show();
            }
        }

        if (resultCode == RESULT_OK && requestCode == VIDEO_SELECT_LIBRARY) {
            try {
                // The chooser returns a content URI, which FileUtil.getPath turns into a file path
                // before the slot is marked pending.
                Uri selectedImageUri = data.getData();
                selectedImagePath = FileUtil.getPath(this, selectedImageUri);
                setVideoFram(selectedImagePath);
                cancel_Btns.get(btn_index).setVisibility(View.VISIBLE);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置视频界面  截取第一帧
     *
     * @param path
     */
    public void setVideoFram(String path) {
        try {
            // judgeFileType decides whether the path is an accepted video; otherwise the slot is
            // left unchanged and a toast is shown.
            if (FileUtil.judgeFileType(path)) {
                play_imgs.get(btn_index).setVisibility(View.VISIBLE);
                // Alpha 255 with the "上传" text marks the slot pending, so onClick previews
                // selectedImagePath and pic_video will upload it.
                frame_imgs.get(btn_index).setImageAlpha(255);
                frame_imgs.get(btn_index).setImageBitmap(Utils.getLocalVideoThumbnail(path));
                video_picBtns.get(btn_index).setText("上传");
                video_picBtns.get(btn_index).setBackground(getResources().getDrawable(R.drawable.round_button02));
            } else {
                Toast.makeText(UploadPlacesVideosActivity.this, "请选择正确视频文件!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIsComplted() {
        // Reads a static flag on ProgectApplyActivity; once that flag is set, this screen hides
        // its editing controls.
        if (ProgectApplyActivity.is_commit_complited) {
            linear_bottom.setVisibility(View.GONE);
            for (int i = 0; i < video_picBtns.size(); i++) {
                video_picBtns.get(i).setVisibility(View.GONE);
            }
        }
    }



    /**
     * 视频上传回调
     *
     * @param <T>
     */
    private class ProgressUpCallBack<T> extends JsonCallback<T> {

        public ProgressUpCallBack(Activity activity, Class<T> clazz) {
            super(clazz);

        }

        @Override
        public void onBefore(BaseRequest request) {
            super.onBefore(request);
        }

        /**
         * Reads the reply body and, on code 200, posts message 100 so the UI update runs on the
         * main thread. It always returns null, which is what onResponse then receives.
         */
        @Override
        public T parseNetworkResponse(Response response) throws Exception {
            try {
                String resp = response.body().string();
                Log.i(TAG, "parseNetworkResponse: " + resp);
                JSONObject jsonObject = new JSONObject(resp);
                if (jsonObject.getInt("code") == 200) {
                    // what 100 is the only case mainHandler acts on.
                    Message msg = new Message();
                    msg.what = 100;
                    mainHandler.sendMessage(msg);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {


        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            super.onError(isFromCache, call, response, e);
        }

        @Override
        public void onResponse(boolean isFromCache, T s, Request request, @Nullable Response response) {

        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it; activity fields
     * are set up on the main thread, so handleMessage runs there.
     */
    private Handler mainHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    UploadPlacesVideosActivity.this.dismissProgressbar();
                    Toast.makeText(UploadPlacesVideosActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    video_picBtns.get(btn_index).setText("选择");
                    video_picBtns.get(btn_index).setBackground(getResources().getDrawable(R.drawable.round_button01));
                    play_imgs.get(btn_index).setVisibility(View.VISIBLE);
                    // Alpha 250 marks the slot uploaded this session: commit counts it as filled
                    // and onClick previews the local file.
                    frame_imgs.get(btn_index).setImageAlpha(250);
                    frame_imgs.get(btn_index).setBackgroundColor(getResources().getColor(R.color.black));
                    cancel_Btns.get(btn_index).setVisibility(View.GONE);
                    isDone = true;
                    // Fetching again lets setVideoData repaint the slot from the server, which
                    // raises its alpha back to 255 when the server lists it.
                    UploadPlacesVideosActivity.this.getVideosData();
                    break;
                default:
                    break;
            }
        }
    };



    private Uri getOutputMediaFileUri() {
        // FileProvider throws IllegalArgumentException unless a provider with this
        // package-name-plus-".provider" authority covers the target file.
        return FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", getOutputMediaFile());
    }

    /**
     * 创建一个名为MyCameraVideo的文件保存视频
     *
     * @return
     */
    private static File getOutputMediaFile() {
        // Recordings go to a MyCameraVideo folder under the shared Pictures directory, created on
        // first use.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCameraVideo");
        // 如果该Environment.DIRECTORY_PICTURES文件夹下MyCameraVideo目录不存在的话则创建该文件夹
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        Date date = new Date();
        // The name has one-second precision, so two recordings started in the same second would
        // get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date.getTime());
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        // Stored in the static field so onActivityResult can find the file once the camera app
        // returns.
        savePath = mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4";
        return mediaFile;
    }
}
