/*
 * Shows a Snackbar with the given text anchored to a view, for a long or a short duration.
 */
package com.renrivia.cgf_common.util;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtil {
    public static void show(View view,String msg){
        Snackbar.make(view,msg,Snackbar.LENGTH_LONG).show();
    }

    public static void showShort(View view,String msg){
        Snackbar.make(view,msg,Snackbar.LENGTH_SHORT).show();
    }
}
