/*
 * Connects the live screen, through LiveView, with the live SDK and the app server. The
 * constructor registers this object as the SDK's room message listener, so incoming text and
 * custom commands arrive in onNewTextMsg and onNewCustomMsg. The role is read from
 * MySelfInfo.idStatus and the room from CurLiveInfo at the moment of each call. Server calls run
 * on worker threads and post their results to the main thread through mainHandler; onDestory
 * clears the view so later callbacks do nothing.
 */
package com.renrivia.live.presenters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.renrivia.live.model.CurLiveInfo;
import com.renrivia.live.model.FileRecorded;
import com.renrivia.live.model.LiveInfoJson;
import com.renrivia.live.model.MemberID;
import com.renrivia.live.model.MySelfInfo;
import com.renrivia.live.presenters.viewinface.LiveView;
import com.renrivia.live.utils.SxbLog;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveRecordOption;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveConfig;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVLiveRoomOption;
import com.tencent.livesdk.ILVText;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the live room for LiveActivity: entering and leaving it (the host creates it, a viewer
 * joins), the room's text messages and commands, recording, and the member list kept on the app
 * server. Custom command 1 announces a viewer, 2 closes the room.
 */
public class LiveHelper implements ILVLiveConfig.ILVLiveMsgListener {

    private static final String TAG = "LiveHelper";
    /**
     * Receivers act only on these two codes in onNewCustomMsg; any other code is ignored.
     */
    private static final int CMD_MEMBER_ENTER = 1;
    private static final int CMD_HOST_LEAVE = 2;

    private Context mContext;
    private LiveView mLiveView;
    /**
     * Bound to the main looper, so server results fetched on worker threads reach the view on the
     * UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LiveHelper(Context context, LiveView liveView) {
        mContext = context;
        mLiveView = liveView;
        // After this, room messages for this process are delivered to the three on... methods
        // below.
        ILVLiveManager.getInstance().init(new ILVLiveConfig().setLiveMsgListener(this));
    }

    private boolean isHost() {
        // Only idStatus 1 counts as host; any other value, including the default 0, is treated as
        // viewer.
        return MySelfInfo.getInstance().getIdStatus() == 1;
    }

    public void startEnterRoom() {
        // Captured once so both callbacks report the role as it was when entry began, even if
        // idStatus changes before the SDK answers.
        final int idStatus = MySelfInfo.getInstance().getIdStatus();
        // The option is keyed by the host id; a host takes the LiveMaster role with the camera on,
        // a viewer takes guestRole with the camera off, and both open the mic.
        ILVLiveRoomOption option = new ILVLiveRoomOption(CurLiveInfo.getHostID())
                .controlRole(isHost() ? "LiveMaster" : MySelfInfo.getInstance().getGuestRole())
                .autoCamera(isHost())
                .autoMic(true);
        ILiveCallBack callBack = new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                SxbLog.i(TAG, "enter room " + CurLiveInfo.getRoomNum() + " succeed");
                // Reports to the app server only after a successful entry, with operate 0.
                reportToServer(idStatus, 0);
                if (mLiveView != null) {
                    mLiveView.enterRoomComplete(idStatus, true);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                SxbLog.e(TAG, "enter room failed " + module + " " + errCode + " " + errMsg);
                if (mLiveView != null) {
                    mLiveView.enterRoomComplete(idStatus, false);
                    mLiveView.toastMessage("进入直播间失败：" + errMsg);
                }
            }
        };
        // A host creates the room under CurLiveInfo's room number and a viewer joins that number,
        // so it must be set before this call.
        if (isHost()) {
            ILVLiveManager.getInstance().createRoom(CurLiveInfo.getRoomNum(), option, callBack);
        } else {
            ILVLiveManager.getInstance().joinRoom(CurLiveInfo.getRoomNum(), option, callBack);
        }
    }

    private void reportToServer(final int role, final int operate) {
        // A fresh thread per report; nothing about its result comes back to the caller.
        new Thread() {
            @Override
            public void run() {
                UserServerHelper.getInstance().reportMe(role, operate);
            }
        }.start();
    }

    public void startExitRoom() {
        final int idStatus = MySelfInfo.getInstance().getIdStatus();
        ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (mLiveView != null) {
                    // The snapshot is taken when the quit succeeds, so the member count is the
                    // last one set by pullMemberList; on failure the view gets null.
                    mLiveView.quiteRoomComplete(idStatus, true,
                            new LiveInfoJson(CurLiveInfo.getRoomNum(), CurLiveInfo.getHostID(), CurLiveInfo.getMembers()));
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                SxbLog.e(TAG, "quit room failed " + module + " " + errCode + " " + errMsg);
                if (mLiveView != null) {
                    mLiveView.quiteRoomComplete(idStatus, false, null);
                }
            }
        });
    }

    /**
     * Sends a custom command to everyone in the room.
     */
    public void sendGroupCmd(int cmd, String param) {
        ILVCustomCmd customCmd = new ILVCustomCmd();
        customCmd.setCmd(cmd);
        customCmd.setParam(param);
        customCmd.setType(ILVText.ILVTextType.eGroupMsg);
        // Success is ignored and failure is only logged, so the caller never learns whether the
        // command arrived.
        ILVLiveManager.getInstance().sendCustomCmd(customCmd, new ILiveCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                SxbLog.e(TAG, "send cmd failed " + module + " " + errCode + " " + errMsg);
            }
        });
    }

    /**
     * Sends text to everyone in the room.
     */
    public void sendText(String text) {
        // The group id is the room number as text, so room 12345 sends to group "12345".
        ILVText ilvText = new ILVText(ILVText.ILVTextType.eGroupMsg, String.valueOf(CurLiveInfo.getRoomNum()), text);
        ILVLiveManager.getInstance().sendText(ilvText, new ILiveCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage data) {
                if (mLiveView == null) {
                    return;
                }
                // Hands each text element of the sent message back to the view, so the sender's
                // own line appears only once the send succeeds; other element types are skipped.
                for (int i = 0; i < data.getElementCount(); i++) {
                    TIMElem elem = data.getElement(i);
                    if (elem instanceof TIMTextElem) {
                        mLiveView.sendGroupMessageSuccess((TIMTextElem) elem);
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mLiveView != null) {
                    mLiveView.toastMessage("消息发送失败：" + errMsg);
                }
            }
        });
    }

    @Override
    public void onNewTextMsg(ILVText text, String SenderId, TIMUserProfile userProfile) {
        if (mLiveView != null) {
            // Shows the sender's nick name when a profile came with the message, otherwise the
            // sender id.
            mLiveView.refreshText(text.getText(), userProfile != null ? userProfile.getNickName() : SenderId);
        }
    }

    @Override
    public void onNewCustomMsg(ILVCustomCmd cmd, String id, TIMUserProfile userProfile) {
        if (mLiveView == null) {
            return;
        }
        // Command 1 adds the sender to the screen, by nick name when a profile is present; command
        // 2 makes a viewer leave only when the sender is the current host, so the host itself and
        // commands from anyone else are ignored.
        switch (cmd.getCmd()) {
            case CMD_MEMBER_ENTER:
                mLiveView.memberJoin(id, userProfile != null ? userProfile.getNickName() : id);
                break;
            case CMD_HOST_LEAVE:
                if (!isHost() && id.equals(CurLiveInfo.getHostID())) {
                    mLiveView.forceQuitRoom("主播已结束直播");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewOtherMsg(TIMMessage message) {
    }

    /**
     * Keeps this member listed on the server and refreshes the member list on screen. Blocks, so
     * it is called from a timer thread.
     */
    public void pullMemberList() {
        // The heartbeat goes out before the list is fetched; both calls block the thread this runs
        // on.
        UserServerHelper.getInstance().heartBeat(MySelfInfo.getInstance().getIdStatus());
        final ArrayList<MemberID> members = UserServerHelper.getInstance().getRoomMemberList();
        // A null list means the fetch gave nothing, and the count and screen keep their previous
        // values.
        if (members != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Set here on the main thread, where the exit callback also reads it.
                    CurLiveInfo.setMembers(members.size());
                    if (mLiveView != null) {
                        mLiveView.refreshMember(members);
                    }
                }
            });
        }
    }

    /**
     * Links this room with roomid, using the signature the server gave for account id.
     */
    public void linkRoom(String id, String roomid, String sign) {
        // roomid must be decimal digits; parseInt throws NumberFormatException for anything else
        // before the SDK is called.
        ILVLiveManager.getInstance().linkRoom(Integer.parseInt(roomid), id, sign, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (mLiveView != null) {
                    mLiveView.toastMessage("连线成功");
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mLiveView != null) {
                    mLiveView.toastMessage("连线失败：" + errMsg);
                }
            }
        });
    }

    public void startRecord(ILiveRecordOption option) {
        ILiveRoomManager.getInstance().startRecordVideo(option, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (mLiveView != null) {
                    mLiveView.startRecordCallback(true);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mLiveView != null) {
                    // A failed start reaches the view twice: as a false start result and as a
                    // recording failure.
                    mLiveView.startRecordCallback(false);
                    mLiveView.recordFailed();
                }
            }
        });
    }

    public void stopRecord() {
        ILiveRoomManager.getInstance().stopRecordVideo(new ILiveCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> files) {
                if (mLiveView != null) {
                    // The SDK's list of file names goes to the view as is; on failure it gets
                    // false and null.
                    mLiveView.stopRecordCallback(true, files);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mLiveView != null) {
                    mLiveView.stopRecordCallback(false, null);
                }
            }
        });
    }

    /**
     * Asks the server for the finished recording fileName, to be kept under the area
     * classification, and hands it to the screen.
     */
    public void recordVideoDone(final String fileName, final int classification) {
        new Thread() {
            @Override
            public void run() {
                // Blocking server call on the worker thread; a null answer is treated as a failed
                // recording.
                final FileRecorded fileRecorded = UserServerHelper.getInstance().getVideoInfo(fileName, classification);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the main thread, since onDestory may have cleared the view
                        // while the request was running.
                        if (mLiveView == null) {
                            return;
                        }
                        if (fileRecorded != null) {
                            mLiveView.recordVideoDone(fileRecorded);
                        } else {
                            mLiveView.recordFailed();
                        }
                    }
                });
            }
        }.start();
    }

    public void onDestory() {
        // After the view and context are cleared, every callback below finds no view and returns
        // without effect.
        ILVLiveManager.getInstance().onDestory();
        mLiveView = null;
        mContext = null;
    }
}
