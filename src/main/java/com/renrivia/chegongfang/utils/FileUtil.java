/*
 * Holds the file helpers used by the upload and preview screens. These check whether a name is a
 * video, turn a picked uri into a file path, show a video frame in an image view, delete trees and
 * save a bitmap to the shared pictures folder. Only setThumbnail needs an instance: it uses the
 * stored context's main-thread handler to hand the frame decoded on a worker thread back to the
 * view.
 */
package com.renrivia.chegongfang.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

/**
 * File helpers of the upload and preview screens.
 */
public class FileUtil {

    /**
     * The extensions are lower case, and judgeFileType lowercases the name before it compares.
     */
    private static final String[] VIDEO_TYPES = {"mp4", "3gp", "avi", "mov", "mkv", "rmvb", "wmv", "flv", "m4v", "mpg", "mpeg"};

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileUtil(Context context) {
        this.context = context;
    }

    /**
     * Shows a frame of the video at path (a local file or an http address) in imageView. The
     * frame is read off the main thread.
     */
    public void setThumbnail(final ImageView imageView, final String path) {
        // Each call starts its own thread, and the frame is read there. Only setImageBitmap runs
        // on the main thread.
        new Thread() {
            @Override
            public void run() {
                final Bitmap frame = getVideoFrame(path);
                // When no frame can be read, the image view is left unchanged.
                if (frame != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(frame);
                        }
                    });
                }
            }
        }.start();
    }

    private static Bitmap getVideoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A remote address goes through the overload that takes request headers, here an empty
            // map. A local path uses the plain overload.
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // The retriever is released on every path, and an error while releasing is only
                // logged.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The file path behind a picked uri: the path of a file uri, or the media store's data column
     * of a content uri.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already carries the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // If the DATA column is absent, getColumnIndexOrThrow throws. The catch then falls
                // through to the uri's own path.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                if (path != null) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // This is the fallback when the query gives no row, a null value or an error. It returns
        // the uri's path segment.
        return uri.getPath();
    }

    /**
     * True when the file name ends in a video extension.
     */
    public static boolean judgeFileType(String path) {
        // A name with no dot is never a video.
        if (path == null || path.lastIndexOf('.') < 0) {
            return false;
        }
        // The extension is the text after the last dot, lowercased. "clip.MP4" gives "mp4" and
        // matches. "a.b/file" gives "b/file", which matches nothing.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (String type : VIDEO_TYPES) {
            if (type.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes file, or a folder with everything in it.
     */
    public static void RecursionDeleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the folder cannot be read. Its children are then
            // skipped, and the folder itself is still attempted.
            if (children != null) {
                for (File child : children) {
                    RecursionDeleteFile(child);
                }
            }
        }
        // Children are deleted first, because a folder must be empty before it can be deleted. The
        // result of delete is not checked.
        file.delete();
    }

    /**
     * Saves bitmap as a JPEG in the pictures folder and tells the media scanner about it.
     */
    public static File saveImage(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "chegongfang");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 makes the largest JPEG. The name is used as given, so an existing file
            // with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The broadcast asks the media scanner to index the new file so that galleries can list
        // it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
