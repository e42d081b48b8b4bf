// Stand-in for the Tencent live SDK's ILVLiveManager (the live room service, not rebuilt here): it
// keeps its config, the video root view and the room it is in; entering, leaving and linking rooms
// succeed, and a text or custom command is sent at once as a message carrying it as a text element.
// Callbacks come on the main thread. No other member's messages ever arrive.
package com.tencent.livesdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.view.AVRootView;

public class ILVLiveManager {

    private static final ILVLiveManager instance = new ILVLiveManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ILVLiveConfig config;
    private AVRootView avRootView;
    private int roomId;

    public static ILVLiveManager getInstance() {
        return instance;
    }

    public void init(ILVLiveConfig config) {
        this.config = config;
    }

    public void setAvVideoView(AVRootView view) {
        avRootView = view;
    }

    public int createRoom(int roomId, ILVLiveRoomOption option, ILiveCallBack callBack) {
        this.roomId = roomId;
        succeed(callBack, null);
        return 0;
    }

    public int joinRoom(int roomId, ILVLiveRoomOption option, ILiveCallBack callBack) {
        this.roomId = roomId;
        succeed(callBack, null);
        return 0;
    }

    public int quitRoom(ILiveCallBack callBack) {
        roomId = 0;
        succeed(callBack, null);
        return 0;
    }

    public int linkRoom(int roomId, String accountId, String sign, ILiveCallBack callBack) {
        succeed(callBack, null);
        return 0;
    }

    public int sendText(ILVText text, ILiveCallBack<TIMMessage> callBack) {
        succeed(callBack, message(text.getText()));
        return 0;
    }

    public int sendCustomCmd(ILVCustomCmd cmd, ILiveCallBack<TIMMessage> callBack) {
        succeed(callBack, message(cmd.getCmd() + ":" + cmd.getParam()));
        return 0;
    }

    public void onDestory() {
        roomId = 0;
        avRootView = null;
        config = null;
    }

    private static TIMMessage message(String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        return message;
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
