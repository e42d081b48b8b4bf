// Stand-in for the Tencent iLive SDK's ILiveRoomManager (the room service and camera, not rebuilt
// here): it follows whether the room's media is paused, and a recording started with an option
// stops with that option's file name as the recorded file; callbacks succeed on the main thread.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;

import java.util.ArrayList;
import java.util.List;

public class ILiveRoomManager {

    private static final ILiveRoomManager instance = new ILiveRoomManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean paused;
    private ILiveRecordOption recording;

    public static ILiveRoomManager getInstance() {
        return instance;
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    public void startRecordVideo(ILiveRecordOption option, ILiveCallBack callBack) {
        recording = option;
        succeed(callBack, null);
    }

    public void stopRecordVideo(ILiveCallBack<List<String>> callBack) {
        List<String> files = new ArrayList<>();
        if (recording != null && recording.getParam().filename() != null) {
            files.add(recording.getParam().filename());
        }
        recording = null;
        succeed(callBack, files);
    }

    @SuppressWarnings("unchecked")
    private void succeed(final ILiveCallBack callBack, final Object data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onSuccess(data);
                }
            }
        });
    }
}
