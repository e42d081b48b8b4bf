/*
 * Read-only holder for seven file lists from one reply. The first three element types carry an
 * address only, the last four also an id and a thumbnail address. There is no setter or
 * constructor, so the fields can be filled only by reflection. A list that was never set stays
 * null, so readers must check before iterating. Each getter returns the stored list itself, not a
 * copy, so a caller's changes show in the bean.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * Files already uploaded for a project stage: lists 1 to 3 are the outdoor, showroom and workshop
 * images, lists 4 to 7 the drive, outdoor, showroom and workshop videos.
 */
public class UploadedBean {

    /**
     * Each field has its own element type, so the seven lists cannot be assigned to one another
     * even where their elements look alike.
     */
    private List<FileList1Bean> file_list_1;
    private List<FileList2Bean> file_list_2;
    private List<FileList3Bean> file_list_3;
    private List<FileList4Bean> file_list_4;
    private List<FileList5Bean> file_list_5;
    private List<FileList6Bean> file_list_6;
    private List<FileList7Bean> file_list_7;

    public List<FileList1Bean> getFile_list_1() {
        return file_list_1;
    }

    public List<FileList2Bean> getFile_list_2() {
        return file_list_2;
    }

    public List<FileList3Bean> getFile_list_3() {
        return file_list_3;
    }

    public List<FileList4Bean> getFile_list_4() {
        return file_list_4;
    }

    public List<FileList5Bean> getFile_list_5() {
        return file_list_5;
    }

    public List<FileList6Bean> getFile_list_6() {
        return file_list_6;
    }

    public List<FileList7Bean> getFile_list_7() {
        return file_list_7;
    }

    /**
     * FileList1Bean, FileList2Bean and FileList3Bean have the same single field but are distinct
     * types; code that handles all three must treat each one separately.
     */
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

    /**
     * FileList4Bean to FileList7Bean share these three fields. id and thumbnailAddress are the
     * fields the first three types lack.
     */
    public static class FileList4Bean {

        /**
         * The three strings are independent, and any one left unset reads as null.
         */
        private String id;
        private String address;
        private String thumbnailAddress;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }
    }

    public static class FileList5Bean {

        private String id;
        private String address;
        private String thumbnailAddress;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }
    }

    public static class FileList6Bean {

        private String id;
        private String address;
        private String thumbnailAddress;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }
    }

    public static class FileList7Bean {

        private String id;
        private String address;
        private String thumbnailAddress;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }
    }
}
