/*
 * Builds Universal Image Loader display options. getOption maps flag 0 to the default image
 * drawable and flag 1 to the default video drawable, and passes that one drawable to initLoadImage
 * as the stub, empty-URI and failure image.
 */
package com.renrivia.chegongfang.utils;

import android.graphics.Bitmap;

import com.renrivia.chegongfang.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class ImageOptionsUtil {


    /**
     * 获取全局加载图片参数
     */
    public static DisplayImageOptions getOption(int flag){
        DisplayImageOptions option;
        switch (flag){
            case 0://图片
                option = initLoadImage(R.drawable.icon_default_img,R.drawable.icon_default_img,R.drawable.icon_default_img,0);
                break;
            case 1://视频
                option = initLoadImage(R.drawable.icon_default_video,R.drawable.icon_default_video,R.drawable.icon_default_video,0);

                break;

            default:
                // Any flag other than 0 or 1 returns null, so callers must handle that case.
                option=null;
        }

        return option;
    }

    /**
     * 初始化图片加载参数。
     *
     */
    public static DisplayImageOptions initLoadImage(int imgPlay,int imgNoNull,int imgLoadFail,int longnum) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // RGB_565 uses two bytes per pixel instead of four and drops alpha, and EXACTLY scales the
        // image down to the target size. longnum is the fade-in duration in milliseconds, so the 0
        // passed from getOption gives no visible fade.
        builder.showStubImage(imgPlay).showImageForEmptyUri(imgNoNull).showImageOnFail(imgLoadFail).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(longnum))
                .imageScaleType(ImageScaleType.EXACTLY);
        return builder.build();
    }
}
