/*
 * Holds one process-wide instance with this user's live identity and room role. writeToCache saves
 * id, signature, token, nick name and own room number to private shared preferences, and getCache
 * loads them back. idStatus, joinRoomWay and guestRole are not part of the cache, so they must be
 * set again for each session. LoginHelper writes the cache once login finishes; LiveHelper reads
 * idStatus to act as host or viewer.
 */
package com.renrivia.live.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This user in the live service: account, signature, role in the current room and own room
 * number. The account part is cached between runs.
 */
public class MySelfInfo {

    private static final String PREFS = "live_myself";
    private static final MySelfInfo instance = new MySelfInfo();

    private String id = "";
    private String userSig = "";
    private String token = "";
    private String nickName = "";
    /**
     * -1 means no own room yet; LoginHelper sets a number from the server only when it is
     * positive.
     */
    private int myRoomNum = -1;
    /**
     * 1 hosts the room, 2 watches it.
     */
    private int idStatus;
    /**
     * True when this user creates (hosts) a room, false when joining one.
     */
    private boolean joinRoomWay;
    private String guestRole = "";

    public static MySelfInfo getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getMyRoomNum() {
        return myRoomNum;
    }

    public void setMyRoomNum(int myRoomNum) {
        this.myRoomNum = myRoomNum;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    /**
     * Returns joinRoomWay; when true, LoginHelper fetches a room number from the server before
     * treating login as done.
     */
    public boolean isCreateRoom() {
        return joinRoomWay;
    }

    public void setJoinRoomWay(boolean joinRoomWay) {
        this.joinRoomWay = joinRoomWay;
    }

    public String getGuestRole() {
        return guestRole;
    }

    public void setGuestRole(String guestRole) {
        this.guestRole = guestRole;
    }

    public void writeToCache(Context context) {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // with no failure reported to the caller.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("id", id)
                .putString("user_sig", userSig)
                .putString("token", token)
                .putString("nick_name", nickName)
                .putInt("my_room_num", myRoomNum)
                .apply();
    }

    public void getCache(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Each key falls back to the field's current value, so a missing key leaves that field
        // unchanged instead of clearing it.
        id = sp.getString("id", id);
        userSig = sp.getString("user_sig", userSig);
        token = sp.getString("token", token);
        nickName = sp.getString("nick_name", nickName);
        myRoomNum = sp.getInt("my_room_num", myRoomNum);
    }
}
