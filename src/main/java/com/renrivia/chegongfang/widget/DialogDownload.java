/*
 * Shows a popup with one text action that saves media locally. In type 1 it saves the drawing
 * cache of the given PhotoView as a timestamped .jpg through FileUtil. In type 2 it downloads the
 * video URL with OkHttpUtils into chegongfang/video on external storage and drives the host
 * SimpleActivity's progress bar and mask. For video the hosting Activity must be a SimpleActivity,
 * because downLoadFile casts the context to it. The title text is both the label and the click
 * target.
 */
package com.renrivia.chegongfang.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.FileUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;

public class DialogDownload extends BasePopupWindow implements View.OnClickListener{

    private static final String TAG = "DialogDownload";
    private Context mContext;
    private View popupView;
    private PhotoView photoview;
    private int type = 1; //需要保存的文件类型 默认为1.图片  2.video
    private String title = "";//pop标题 默认为空
    private String file_path;
    private String video_url = ""; //视频路径


    /**
     * Image form: video_url stays empty, so this must be paired with type 1.
     */
    public DialogDownload(Activity context, PhotoView pv,String pot_title,int pop_type) {
        super(context);
        mContext = context;
        photoview = pv;
        type = pop_type;
        title = pot_title;
        // Runs after the fields are set because it copies title into the view, and it does so only
        // if popupView has already been inflated.
        bindEvent();
    }

    /**
     * Video form: photoview stays null, so this must be paired with type 2.
     */
    public DialogDownload(Activity context,String videoUrl,String pot_title,int pop_type) {
        super(context);
        mContext = context;
        video_url = videoUrl;
        type = pop_type;
        title = pot_title;
        bindEvent();
    }


    @Override
    protected Animation initShowAnimation() {
        // Moves the animated view from an offset of 500 to 0 over 300 ms.
        return getTranslateAnimation(500,0,300);
    }

    @Override
    public View getClickToDismissView() {
        // Touches on this view dismiss the popup.
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView =  LayoutInflater.from(getContext()).inflate(R.layout.dialoag_download, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        // The animation from initShowAnimation runs on this view.
        return popupView.findViewById(R.id.popup_anima);
    }

    private void bindEvent() {
        if (popupView!=null){
            TextView tv_title = (TextView) popupView.findViewById(R.id.tv_download);
            tv_title.setText(title);
            tv_title.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_download://下载到本地
                // Types other than 1 and 2 match no case, so the click does nothing and the popup
                // stays open.
                switch (type){
                    case 1://图片的下载

                        // Millisecond timestamps in file names stop later saves from overwriting
                        // earlier ones.
                        String file_name = System.currentTimeMillis() + ".jpg";
                        // getDrawingCache returns null unless drawing cache is enabled on the
                        // view, so it is enabled first. The toast below is shown whatever the save
                        // outcome.
                        photoview.setDrawingCacheEnabled(true);
                        FileUtil.saveImage(mContext,photoview.getDrawingCache(),  file_name);
                        Toast.makeText(mContext,"已下载到相册",Toast.LENGTH_SHORT).show();
                        dismiss();
                        break;
                    case 2://视频的下载
                        // An empty URL skips the download but still dismisses the popup.
                        if (!video_url.isEmpty()){
                            String file_name01 = System.currentTimeMillis() + ".mp4";
                            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/chegongfang/video/";
                            File file = new File(path);
                            if(!file.exists()) {
                                // mkdirs also creates any missing parent folders.
                                file.mkdirs();
                            }
                            // execute is asynchronous, so the popup is dismissed at once while the
                            // download keeps reporting to the host activity.
                            downLoadFile(video_url,path,file_name01);
                        }
                        dismiss();
                        break;
                }
                break;
            default:

        }
    }


    /**
     *  文件下载到指定路径
     * @param file_url 下载文件路径
     * @param path 文件需要下载的地址
     * @param file_name 文件名称
     */
    private void downLoadFile(String file_url,final String path,final String file_name){

        ((SimpleActivity)mContext).setProgressIsShow(true);
        ((SimpleActivity)mContext).setMaskIsShow(true);
        ((SimpleActivity)mContext).createProgressBar();
        // The host's progress bar and mask are shown before the request starts. FileCallBack
        // writes the body to file_name inside path.
        OkHttpUtils.get().
                url(file_url).
                build().
                execute(new FileCallBack(path, file_name) {

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress is a 0 to 1 fraction, rounded to two decimals and then scaled
                        // to a whole percent; 0.4567 becomes 0.46, then 46.
                        float progressvalue = Math.round(progress*100.0F)/100.0F;
                        ((SimpleActivity)mContext).setDownProgress((int) (progressvalue*100));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: ---", e);
                        ((SimpleActivity)mContext).dismissProgressbar();
                        Toast.makeText(mContext,"文件下载失败",Toast.LENGTH_SHORT).show();
                    }

                    // This path and onError both dismiss the progress bar.
                    @Override
                    public void onResponse(File response, int id) {
                        // response is the file written on disk.
                        Log.i(TAG, "onResponse: ---"+response.getAbsolutePath());
                        ((SimpleActivity)mContext).dismissProgressbar();
                        Toast.makeText(mContext,"文件下载成功至SD卡",Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
