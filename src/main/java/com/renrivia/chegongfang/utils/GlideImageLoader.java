/*
 * Adapts the image picker's loader interface to Glide, loading local picture paths into its image
 * views with the default image as placeholder and error.
 */
package com.renrivia.chegongfang.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;
import com.renrivia.chegongfang.R;

import java.io.File;

/**
 * Draws the image picker's thumbnails with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is treated as a local file. The requested width and height are not passed on,
        // so Glide sizes the image to the view.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .placeholder(R.drawable.icon_default_img)
                .error(R.drawable.icon_default_img)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
