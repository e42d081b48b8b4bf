/*
 * Keeps the current room in static fields, so every caller in the process shares one room at a
 * time. LiveHelper reads the host id and room number to enter and leave, and writes the member
 * count from the server's list. A value stays until it is set again, so data from an earlier room
 * remains until overwritten.
 */
package com.renrivia.live.model;

/**
 * The room being watched or hosted now, shared by the live screens and helpers.
 */
public class CurLiveInfo {

    /**
     * Strings start empty and numbers at 0, so a read before any set returns these defaults.
     */
    private static String title = "";
    private static int brand_type;
    private static String hostID = "";
    private static String hostName = "";
    /**
     * Used by LiveHelper both as the room id for creating or joining and, as text, as the group id
     * for room messages.
     */
    private static int roomNum;
    private static String projectId = "";
    /**
     * Written on the main thread by LiveHelper.pullMemberList from the size of the server's list,
     * and read when leaving to fill LiveInfoJson.
     */
    private static int members;
    private static int admires;
    private static int currentRequestCount;

    public static void setTitle(String title) {
        CurLiveInfo.title = title;
    }

    public static int getBrand_type() {
        return brand_type;
    }

    public static void setBrand_type(int brand_type) {
        CurLiveInfo.brand_type = brand_type;
    }

    public static String getHostID() {
        return hostID;
    }

    public static void setHostID(String hostID) {
        CurLiveInfo.hostID = hostID;
    }

    public static String getHostName() {
        return hostName;
    }

    public static void setHostName(String hostName) {
        CurLiveInfo.hostName = hostName;
    }

    public static int getRoomNum() {
        return roomNum;
    }

    public static void setRoomNum(int roomNum) {
        CurLiveInfo.roomNum = roomNum;
    }

    public static String getProjectId() {
        return projectId;
    }

    public static void setProjectId(String projectId) {
        CurLiveInfo.projectId = projectId;
    }

    public static int getMembers() {
        return members;
    }

    public static void setMembers(int members) {
        CurLiveInfo.members = members;
    }

    public static void setAdmires(int admires) {
        CurLiveInfo.admires = admires;
    }

    public static void setCurrentRequestCount(int currentRequestCount) {
        CurLiveInfo.currentRequestCount = currentRequestCount;
    }
}
