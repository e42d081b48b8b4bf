// Stand-in for the Tencent iLive SDK's ILiveSDK (the live service is not reached here): it keeps
// the app's service account it is started with.
package com.tencent.ilivesdk;

import android.content.Context;

public class ILiveSDK {

    private static final ILiveSDK instance = new ILiveSDK();

    private Context context;
    private int appId;
    private int accountType;

    public static ILiveSDK getInstance() {
        return instance;
    }

    public void initSdk(Context context, int appId, int accountType) {
        this.context = context;
        this.appId = appId;
        this.accountType = accountType;
    }
}
