/*
 * Read-only model of one weekly under review: a weekly record holding only its id, and four lists
 * of image addresses. Fields are filled only by reflection; anything unset stays null, and getters
 * return the stored objects uncopied.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * A weekly waiting for review: its id and the outdoor, showroom, after-service and workshop
 * images (lists 1 to 4).
 */
public class WeeklyVerifyBean {

    private WeeklyBean weekly;
    private List<FileList1Bean> file_list1;
    private List<FileList2Bean> file_list2;
    private List<FileList3Bean> file_list3;
    private List<FileList4Bean> file_list4;

    public WeeklyBean getWeekly() {
        return weekly;
    }

    public List<FileList1Bean> getFile_list1() {
        return file_list1;
    }

    public List<FileList2Bean> getFile_list2() {
        return file_list2;
    }

    public List<FileList3Bean> getFile_list3() {
        return file_list3;
    }

    public List<FileList4Bean> getFile_list4() {
        return file_list4;
    }

    /**
     * This WeeklyBean carries only id, unlike the same-named classes in WeeklyUploadBean and
     * WeeklyHistoryBean.
     */
    public static class WeeklyBean {

        private String id;

        public String getId() {
            return id;
        }
    }

    public static class FileList1Bean {

        private String address;

        public String getAddress() {
            return address;
        }
    }

    public static class FileList2Bean {

        private String address;

        public String getAddress() {
            return address;
        }
    }

    public static class FileList3Bean {

        private String address;

        public String getAddress() {
            return address;
        }
    }

    public static class FileList4Bean {

        private String address;

        public String getAddress() {
            return address;
        }
    }
}
