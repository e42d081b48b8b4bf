/*
 * Callbacks from the live room logic to its screen: entering and leaving a room, forced exits,
 * members, invitations, text messages, recording and toasts, each outcome passed as the arguments
 * of one method.
 */
package com.renrivia.live.presenters.viewinface;

import com.renrivia.live.model.FileRecorded;
import com.renrivia.live.model.LiveInfoJson;
import com.renrivia.live.model.MemberID;
import com.tencent.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

/**
 * What LiveHelper reports to the live room screen. id_status is 1 for the host, 2 for a viewer.
 */
public interface LiveView {

    void enterRoomComplete(int id_status, boolean isSucc);

    void quiteRoomComplete(int id_status, boolean isSucc, LiveInfoJson liveinfo);

    void forceQuitRoom(String strMessage);

    void memberJoin(String id, String name);

    /**
     * Takes the same list type that UserServerHelper.getRoomMemberList returns, and that method
     * returns null when the server cannot be asked.
     */
    void refreshMember(ArrayList<MemberID> memlist);

    void showInviteDialog();

    void hideInviteDialog();

    void refreshText(String text, String name);

    void startRecordCallback(boolean isSucc);

    void stopRecordCallback(boolean isSucc, List<String> files);

    void recordVideoDone(FileRecorded fileRecorded);

    void recordFailed();

    void toastMessage(String message);

    void sendGroupMessageSuccess(TIMTextElem data);
}
