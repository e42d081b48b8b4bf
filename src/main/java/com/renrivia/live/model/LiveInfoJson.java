package com.renrivia.live.model;

/**
 * The room as it was when it was left: its number, host and how many watched.
 */
public class LiveInfoJson {

    private int roomNum;
    private String hostId;
    private int members;

    public LiveInfoJson(int roomNum, String hostId, int members) {
        this.roomNum = roomNum;
        this.hostId = hostId;
        this.members = members;
    }
}
