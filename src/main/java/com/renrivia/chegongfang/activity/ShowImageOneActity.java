/*
 * Shows one zoomable image chosen by intent extras and closes with a fade on tap. With type 1, the
 * "selectedImagePath" text is loaded by Glide as a URL, a local file or a resource id. With type
 * 2, a "drawable" resource id is set directly on the view.
 */
package com.renrivia.chegongfang.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;

/**
 *  用途 显示一张图片页面
 */


public class ShowImageOneActity extends SimpleActivity implements OnViewTapListener{

    private String selectedImagePath;
    public DisplayImageOptions options1 = null;
    /**
     * Overwritten from the extras. Bundle.getInt yields 0 when "type" is missing, and 0 matches
     * neither branch, so no image is loaded.
     */
    private int type = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_showimage_one;
    }

    @Override
    protected void initEventAndData() {
        selectedImagePath = this.getIntent().getExtras().getString("selectedImagePath");
        type = this.getIntent().getExtras().getInt("type");
        options1 =  ImageOptionsUtil.getOption(0);
        showPhoto(selectedImagePath);
    }

    private void showPhoto(String selectedImagePath) {
        try {
            PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);

            if (type == 1) {
                if (selectedImagePath != null){
                    // Uses contains rather than a prefix test, so a scheme anywhere in the text
                    // selects the URL branch with a tenth-size thumbnail.
                    if (selectedImagePath.contains("http://") || selectedImagePath.contains("https://") || selectedImagePath.contains("file://")){
                        Glide.with(this)
                                .load(selectedImagePath)
                                .placeholder(R.drawable.icon_default_img)
                                .error(R.drawable.icon_default_img)    //加载错误之后的错误图
                                .thumbnail(0.1f)    //设置缩略图
                                .into(photoView);
                    }else if (selectedImagePath.contains(".") && selectedImagePath.contains("/")){
                        // Text with a dot and a slash but no scheme, such as "/storage/a.jpg", is
                        // loaded as a local File.
                        Glide.with(mContext)
                                .load(new File(selectedImagePath))
                                .error(R.drawable.icon_default_img)    //加载错误之后的错误图
                                .into(photoView);
                    }else {
                        // Remaining text must be numeric; it is used as a resource id for both the
                        // image and its placeholder.
                        Glide.with(this)
                                .load(Integer.parseInt(selectedImagePath))
                                .placeholder(Integer.parseInt(selectedImagePath))
                                .error(R.drawable.icon_default_img)    //加载错误之后的错误图
                                .thumbnail(0.1f)    //设置缩略图
                                .into(photoView);
                    }
                }
            }else if (type == 2){
                int drawalbe = this.getIntent().getExtras().getInt("drawable");
                photoView.setImageResource(drawalbe);
            }

            photoView.setOnViewTapListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
