// Stand-in for lzy imagepicker's ImageLoader: how the picker draws a thumbnail of a local image
// (the app supplies one, e.g. on Glide).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
