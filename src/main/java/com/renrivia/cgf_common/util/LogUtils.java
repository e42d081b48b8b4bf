/*
 * Writes debug lines under one tag, logging a null message as the text null.
 */
package com.renrivia.cgf_common.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "cgf";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
