package com.renrivia.live.presenters;

import android.content.Context;

import com.tencent.ilivesdk.ILiveSDK;

/**
 * Starts the live SDK once per process.
 */
public class InitBusinessHelper {

    /**
     * The app's live service account; the values come with the app's live service contract.
     */
    private static final int SDK_APPID = 0;
    private static final int ACCOUNT_TYPE = 0;

    private static boolean initialized;

    public static void initApp(Context context) {
        if (!initialized) {
            ILiveSDK.getInstance().initSdk(context.getApplicationContext(), SDK_APPID, ACCOUNT_TYPE);
            initialized = true;
        }
    }
}
