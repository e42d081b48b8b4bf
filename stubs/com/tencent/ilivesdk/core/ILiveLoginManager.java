// Stand-in for the Tencent iLive SDK's ILiveLoginManager (a sign-in service, not reached here): a
// login keeps the account and succeeds through the callback on the main thread.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveLoginManager {

    private static final ILiveLoginManager instance = new ILiveLoginManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String myUserId;

    public static ILiveLoginManager getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void iLiveLogin(String id, String sig, final ILiveCallBack callBack) {
        myUserId = id;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }
        });
    }
}
