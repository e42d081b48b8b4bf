// Stand-in for lzy imagepicker's generated R: the one library resource the app reads, the colour
// black, here the platform's own black (stubs ship no res/).
package com.lzy.imagepicker;

public final class R {

    public static final class color {
        public static final int black = android.R.color.black;
    }
}
