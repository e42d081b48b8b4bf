/*
 * Shows short or long toasts through the application context, so a toast does not depend on any
 * activity still being alive.
 */
package com.renrivia.cgf_common.util;

import android.widget.Toast;

import com.renrivia.cgf_common.app.App;

public class ToastUtil {

    public static void shortShow(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
