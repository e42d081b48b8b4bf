/*
 * Shows up to four videos described by the JSON string passed in the "videoData" intent extra.
 * setVideoData reads the four entries file_list5 to file_list8 into pathArray, one per slot.
 * setFramImg then shows that slot's play icon, raises its frame image to alpha 255 and loads a
 * thumbnail. Alpha 255 is the flag the tap handlers check: a tap opens the video player and a long
 * press opens a download dialog, both for that slot's "address". frame_imgs, play_imgs, pathArray
 * and title_array all share the slot index 0 to 3.
 */
package com.renrivia.chegongfang.activity;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.FileUtil;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.renrivia.chegongfang.widget.DialogDownload;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowPlacesVideosActivity_WF extends SimpleActivity implements View.OnClickListener, View.OnLongClickListener{
    private static final String TAG = "UploadVideosActivity";
    public static List<String> filelist;
    private List<ImageView> frame_imgs;
    private List<ImageView> play_imgs;
    /**
     * Slot that message 100 of mainHandler updates.
     */
    private int btn_index=0;
    /**
     * Slot of the last tapped frame, set by onClick and onLongClick and used to index both
     * pathArray and title_array.
     */
    private int frame_index=0;
    public DisplayImageOptions options1 = null;
    private String[] title_array;
    private String project_id="";
    private String classification="";
    /**
     * Stays null until a response with code 200 arrives, so until then the tap handlers do
     * nothing.
     */
    private List<String> pathArray = null;
    /**
     * Static, so the path written by getOutputMediaFile outlives this activity instance.
     */
    public static String savePath = "";
    public FileUtil fileUtil;
    int video_empty_number =0;
    private Map<String, Object> progectData;

    private LinearLayout linear_parent;
    private App myApp;
    /**
     * Message 100 ends a loading step for slot btn_index: it hides the progress bar, shows the
     * play icon, sets a black background and full alpha so the slot becomes tappable, and sets
     * isDone.
     */
    private Handler mainHandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100: {
                    dismissProgressbar();
                    play_imgs.get(btn_index).setVisibility(View.VISIBLE);
                    frame_imgs.get(btn_index).setBackgroundColor(getResources().getColor(R.color.black));
                    frame_imgs.get(btn_index).setImageAlpha(255);
                    isDone = true;
                    break;
                }
                default:
                    break;
            }
        }
    };

    boolean isDone =true;
    private String firstFramePath;
    @Override
    protected int getLayout() {
        return R.layout.activity_show_places_videos;
    }

    @Override
    protected void initEventAndData() {
        fileUtil =new FileUtil(this);
        myApp = (App) getApplication();
        initView();
    }
    public void initView(){
        frame_imgs =new ArrayList<>();
        play_imgs =new ArrayList<>();
        options1 = ImageOptionsUtil.getOption(0);
        initToolBar("场地视频",true);
        linear_parent=(LinearLayout)findViewById(R.id.box_linear);
        // Both sides use the screen width, so the box holding the four frames is a square as wide
        // as the screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(myApp.getScreenWidth(),myApp.getScreenWidth());
        linear_parent.setLayoutParams(params);
        // The order of these adds defines the slot index, and play_imgs and frame_imgs must stay
        // in the same order.
        play_imgs.add((ImageView) findViewById(R.id.iv101));
        play_imgs.add((ImageView) findViewById(R.id.iv102));
        play_imgs.add((ImageView) findViewById(R.id.iv103));
        play_imgs.add((ImageView) findViewById(R.id.iv104));
        frame_imgs.add((ImageView) findViewById(R.id.iv_01));
        frame_imgs.add((ImageView) findViewById(R.id.iv_02));
        frame_imgs.add((ImageView) findViewById(R.id.iv_03));
        frame_imgs.add((ImageView) findViewById(R.id.iv_04));
        title_array = getResources().getStringArray(R.array.pop_isnull);
        // initData must run before setVideoData, because it sets every slot to alpha 240 before
        // the slots that have a video are raised to 255.
        initData();
        setVideoData(getIntent().getStringExtra("videoData"));
    }
    public void initData(){
        for(int i=0;i<4;i++){
            // Alpha 240 marks a slot with no video, and both tap handlers ignore any alpha other
            // than 255.
            frame_imgs.get(i).setImageAlpha(240);
            frame_imgs.get(i).setOnClickListener(this);
            frame_imgs.get(i).setOnLongClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        try{
            // The outer catch absorbs a failed cast or an out-of-range get on pathArray.
            if(((ImageView)v).getImageAlpha()==255&&pathArray!=null) {
                try {
                    // If no frame id matches, frame_index keeps its previous value.
                    for (int i = 0; i < 4; i++) {
                        if (v.getId() == frame_imgs.get(i).getId()) {
                            frame_index = i;
                        }
                    }
                    // An empty entry makes this constructor throw JSONException, which the inner
                    // catch logs.
                    JSONObject datajs = new JSONObject(pathArray.get(frame_index));
                    String path = datajs.getString("address");
                    // A path containing "http:" or "https:" is passed on as is. Any other path is used only if
                    // the local file exists.
                    if(path.contains("http:")||path.contains("https:")||new File(path).exists()) {
                        VideoPlayerActity.startActivity(this, path, VideoPlayerActity.class, title_array[frame_index]);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        try{
            if(((ImageView)v).getImageAlpha()==255&&pathArray!=null) {
                try {
                    for (int i = 0; i < 4; i++) {
                        if (v.getId() == frame_imgs.get(i).getId()) {
                            frame_index = i;
                        }
                    }
                    JSONObject datajs = new JSONObject(pathArray.get(frame_index));
                    String path = datajs.getString("address");
                    // The long press uses the same address rules as onClick.
                    if(path.contains("http:")||path.contains("https:")||new File(path).exists()) {
                        DialogDownload selectBrand = new DialogDownload(this, path, "下载视频", 2);
                        selectBrand.showPopupWindow();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returning true consumes the long press.
        return true;
    }

    /**
     * Called from initView on the UI thread, so runOnUiThread runs the parsing at once rather than
     * posting it.
     */
    public void setVideoData(final String response){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject resjson = new JSONObject(response);
                    // A missing "code" or "message" key throws JSONException, which aborts the
                    // whole parse.
                    int res_code = resjson.getInt("code");
                    resjson.getString("message");
                    if(res_code==200){
                        video_empty_number=0;
                        pathArray = new ArrayList<>();
                        // file_list5 to file_list8 map to slots 0 to 3 in this order, and any
                        // missing key throws before the loop runs.
                        pathArray.add(resjson.getString("file_list5"));
                        pathArray.add(resjson.getString("file_list6"));
                        pathArray.add(resjson.getString("file_list7"));
                        pathArray.add(resjson.getString("file_list8"));
                        for(int i=0;i<4;i++){
                            // An empty entry means the slot has no video, so it stays at alpha
                            // 240.
                            if(pathArray.get(i).length()>0){
                                try {
                                    JSONObject itm = new JSONObject(pathArray.get(i));
                                    String address=itm.getString("address");
                                    // optString yields an empty string when "img_address" is
                                    // absent, which sends setFramImg to the local thumbnail
                                    // branch.
                                    String thumbnail = itm.optString("img_address"); // 缩略图地址
                                    if(!address.isEmpty()) {
                                        setFramImg(i, address,thumbnail);
                                    }
                                }catch (Throwable throwable){
                                    throwable.printStackTrace();
                                }
                            }
                        }
                    }else {
                        // On a non-200 code only the progress bar is dismissed, and pathArray
                        // keeps its earlier value.
                        dismissProgressbar();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
    public  void setFramImg(int fram_i,String video_path,String thumbnail){
        try {
            if(video_path.length()>0) {
                play_imgs.get(fram_i).setVisibility(View.VISIBLE);
                // Full alpha is what enables the tap handlers for this slot.
                frame_imgs.get(fram_i).setImageAlpha(255);
                if(!thumbnail.isEmpty()) { // 存在缩略图
                    // thumbnail(0.1f) first shows a copy at one tenth of the size while the full
                    // image loads.
                    Glide.with(this).load(thumbnail)
                            .placeholder(R.drawable.icon_default_img)
                            .error(R.drawable.icon_default_img)
                            .thumbnail(0.1f)
                            .into(frame_imgs.get(fram_i));
                }
                else {
                    // Without a server thumbnail, fileUtil builds one from the video path.
                    fileUtil.setThumbnail(frame_imgs.get(fram_i), video_path);
                }
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    private static Uri getOutputMediaFileUri() {
        return Uri.fromFile(getOutputMediaFile());
    }

    private static File getOutputMediaFile() {
        // Creates the folder MyCameraVideo in the public Pictures directory when it does not
        // exist.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCameraVideo");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        Date date = new Date();
        // The name is "VID_" plus the time down to the second, so two calls within the same second
        // produce the same file path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date.getTime());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        ShowPlacesVideosActivity_WF.savePath = mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4";
        return mediaFile;
    }
}
