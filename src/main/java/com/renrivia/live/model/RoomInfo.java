/*
 * Describes a room in the room list and the project it shows. Fields are package-private with
 * getters only, so the Parcel wrappers assign them directly, and the @Parcel marks let the
 * wrappers handle both the room and its nested project bean.
 */
package com.renrivia.live.model;

import org.parceler.Parcel;

/**
 * A live room of the room list: its host, number, how many are in it and the project it shows.
 * RoomInfo$$Parcelable reads and writes the fields directly.
 */
@Parcel
public class RoomInfo {

    /**
     * Objects start null and numbers 0 until something assigns them.
     */
    String uid;
    int roomnum;
    int memsize;
    /**
     * Travels through RoomInfo$ProjectInfoBean$$Parcelable within the same parcel, sharing the
     * room's identity map.
     */
    ProjectInfoBean projectInfo;

    public String getUid() {
        return uid;
    }

    public int getRoomnum() {
        return roomnum;
    }

    public int getMemsize() {
        return memsize;
    }

    public ProjectInfoBean getProjectInfo() {
        return projectInfo;
    }

    /**
     * Marked on its own so it has a wrapper of its own; that wrapper writes the six strings before
     * the three ints.
     */
    @Parcel
    public static class ProjectInfoBean {

        String projectId;
        String name;
        String address;
        String build;
        String nameCategory;
        String fileId;
        int count;
        int brand_type;
        int projectStage;

        public String getProjectId() {
            return projectId;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getBuild() {
            return build;
        }

        public String getNameCategory() {
            return nameCategory;
        }

        public String getFileId() {
            return fileId;
        }

        public int getCount() {
            return count;
        }

        public int getBrand_type() {
            return brand_type;
        }

        public int getProjectStage() {
            return projectStage;
        }
    }
}
