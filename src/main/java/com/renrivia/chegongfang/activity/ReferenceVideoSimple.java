/*
 * Shows three video cover images and starts a player when one is tapped. initEventAndData binds
 * the three image views in order and sets the cover drawables through initData. onClick picks a
 * title and an AppConfig.videoFileUrl entry by the tapped view (iv01 uses index 0, iv02 index 1,
 * iv03 index 2). The player opens only when that URL is non-empty and contains "http:".
 */
package com.renrivia.chegongfang.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频参考样例
 */
public class ReferenceVideoSimple extends SimpleActivity implements View.OnClickListener {
    private ImageView iv01,iv02,iv03;
    private String   path;
    /**
     * Cover drawables, in the same order as img_list.
     */
    private  int[] imglist;
    public DisplayImageOptions options1 = null;
    private List<ImageView>  img_list;
    @Override
    protected int getLayout() {
        return R.layout.activity_reference_video_simple;
    }

    @Override
    protected void initEventAndData() {
        imglist=new int[]{R.drawable.shiwai,R.drawable.chejian,R.drawable.jiedai};

        iv01=(ImageView)findViewById(R.id.iv01);
        iv02=(ImageView)findViewById(R.id.iv02);
        iv03=(ImageView)findViewById(R.id.iv03);
        iv01.setOnClickListener(this);
        iv02.setOnClickListener(this);
        iv03.setOnClickListener(this);
        img_list=new ArrayList<>();
        img_list.add(iv01);
        img_list.add(iv02);
        img_list.add(iv03);
        options1=  ImageOptionsUtil.getOption(0);
        initToolBar("视频样例",true);
        initData();
    }

    /**
     * 设置视频封面图片
     */
    public  void initData(){
        try {
            // The fixed count of 3 matches both imglist and img_list; any exception is only
            // printed.
            for (int i = 0; i <3; i++) {
                img_list.get(i).setImageDrawable(ContextCompat.getDrawable(ReferenceVideoSimple.this,imglist[i]));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public void onClick(View v) {
        // The empty defaults stay for any other view id, so such a click starts nothing.
        String    title="";
        String    video_path="";
        switch (v.getId()){
            case  R.id.iv01:
                title="室外视频示范";
                video_path=AppConfig.videoFileUrl[0];
                break;
            case  R.id.iv02:
                title="车间视频示范";
                video_path=AppConfig.videoFileUrl[1];
                break;
            case  R.id.iv03:
                title="接待区视频示范";
                video_path=AppConfig.videoFileUrl[2];
                break;
        }
        try {
            // The check needs the literal "http:", so a URL that only contains "https:" does not
            // start the player.
            if (!video_path.isEmpty()&&video_path.contains("http:")){
                VideoPlayerActity.startActivity(this, video_path,VideoPlayerActity.class,title);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
