/*
 * Mutable holder for one history entry: year, month and text as strings, plus an ArrayList of
 * WeeklyDetailEntity files. Unlike the reply beans, every field has a setter, so calling code
 * builds it by hand. Nothing here checks or converts values, and setWeeklys keeps the caller's
 * list itself rather than a copy.
 */
package com.renrivia.cgf_common.model.entity;

import java.util.ArrayList;

/**
 * One past weekly as the history list shows it.
 */
public class WeeklyEntity {

    private String year;
    private String month;
    private String weeklyContent;
    /**
     * Typed as ArrayList, not List, so setWeeklys accepts only an ArrayList. It stays null until
     * set.
     */
    private ArrayList<WeeklyDetailEntity> weeklys;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getWeeklyContent() {
        return weeklyContent;
    }

    public void setWeeklyContent(String weeklyContent) {
        this.weeklyContent = weeklyContent;
    }

    public ArrayList<WeeklyDetailEntity> getWeeklys() {
        return weeklys;
    }

    public void setWeeklys(ArrayList<WeeklyDetailEntity> weeklys) {
        this.weeklys = weeklys;
    }

    /**
     * One file of a weekly: type is its classification, type1 1 a file (image or PDF), 2 a video.
     */
    public static class WeeklyDetailEntity {

        private String url;
        private int type;
        /**
         * type and type1 are separate primitive ints. A detail built without setting them reads 0
         * for both.
         */
        private int type1;
        private String thumbnailAddress;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType1() {
            return type1;
        }

        public void setType1(int type1) {
            this.type1 = type1;
        }

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }

        public void setThumbnailAddress(String thumbnailAddress) {
            this.thumbnailAddress = thumbnailAddress;
        }
    }
}
