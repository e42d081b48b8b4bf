/*
 * Independent helpers for text views, styled strings, video frames and bitmaps, with no state
 * shared between them. The video-frame and save helpers return null or false for unreadable media
 * or unwritable paths instead of throwing.
 */
package com.renrivia.cgf_common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static String checkIfNull(String value) {
        return value == null ? "" : value;
    }

    public static SpannableString addColor(String text, int color) {
        SpannableString spannable = new SpannableString(text);
        // The span covers the whole string. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at
        // either edge from taking the color.
        spannable.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString addSize(Context context, String text, int sp) {
        SpannableString spannable = new SpannableString(text);
        // The true flag makes AbsoluteSizeSpan read sp as device-independent pixels scaled by
        // screen density, not as raw pixels.
        spannable.setSpan(new AbsoluteSizeSpan(sp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * The first frame of a local video, or null when it cannot be read.
     */
    public static Bitmap getLocalVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // release sits in finally so that the retriever's native resources are freed on
                // every path. Any failure from release itself is ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 asks for the best quality, and lossless PNG ignores the value. compress
            // returns false when the bitmap could not be written.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The activity's window content as a bitmap.
     */
    public static Bitmap screenShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Captures at the decor view's current size. Before layout, the width or height is 0 and
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
