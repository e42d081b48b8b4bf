/*
 * Read-only model of a history reply: a list of entries, each with one weekly record and nine file
 * lists. Lists 1 to 5 share one element shape (address plus classification) and lists 6 to 9
 * another that adds thumbnailAddress. With no setters or constructors, every field is filled by
 * reflection or keeps its Java default. A list is null and classification is 0 when unset. Getters
 * hand out the stored objects themselves, so a caller's changes show in the bean.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * Past weeklies of a project. Lists 1 to 5 of an entry hold files (images or PDFs), lists 6 to 9
 * videos with their own thumbnails.
 */
public class WeeklyHistoryBean {

    /**
     * Holds one ListBean per past weekly. getList returns this list itself, and it is null if the
     * reply never set it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The nested types here are WeeklyHistoryBean.ListBean.FileList1Bean and so on. They differ
     * from the same-named types in UploadedBean, WeeklyUploadBean and WeeklyVerifyBean, so imports
     * must name the right outer class.
     */
    public static class ListBean {

        /**
         * weekly stays null when unset, so a chain such as getWeekly().getRemark() needs a null
         * check first.
         */
        private WeeklyBean weekly;
        /**
         * These names have no underscore before the digit, unlike UploadedBean's file_list_1; the
         * two spellings must not be mixed when editing.
         */
        private List<FileList1Bean> file_list1;
        private List<FileList2Bean> file_list2;
        private List<FileList3Bean> file_list3;
        private List<FileList4Bean> file_list4;
        private List<FileList5Bean> file_list5;
        private List<FileList6Bean> file_list6;
        private List<FileList7Bean> file_list7;
        private List<FileList8Bean> file_list8;
        private List<FileList9Bean> file_list9;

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

        public List<FileList5Bean> getFile_list5() {
            return file_list5;
        }

        public List<FileList6Bean> getFile_list6() {
            return file_list6;
        }

        public List<FileList7Bean> getFile_list7() {
            return file_list7;
        }

        public List<FileList8Bean> getFile_list8() {
            return file_list8;
        }

        public List<FileList9Bean> getFile_list9() {
            return file_list9;
        }

        /**
         * createDate reads "yyyy-MM-dd ...".
         */
        public static class WeeklyBean {

            private String remark;
            /**
             * createDate is a plain String. Nothing here checks or parses it, so a reader that
             * cuts out date parts must handle short or odd values itself.
             */
            private String createDate;

            public String getRemark() {
                return remark;
            }

            public String getCreateDate() {
                return createDate;
            }
        }

        public static class FileList1Bean {

            private String address;
            /**
             * classification is a primitive int, so an unset value reads as 0 and cannot be told
             * apart from a real 0.
             */
            private int classification;

            public String getAddress() {
                return address;
            }

            public int getClassification() {
                return classification;
            }
        }

        public static class FileList2Bean {

            private String address;
            private int classification;

            public String getAddress() {
                return address;
            }

            public int getClassification() {
                return classification;
            }
        }

        public static class FileList3Bean {

            private String address;
            private int classification;

            public String getAddress() {
                return address;
            }

            public int getClassification() {
                return classification;
            }
        }

        public static class FileList4Bean {

            private String address;
            private int classification;

            public String getAddress() {
                return address;
            }

            public int getClassification() {
                return classification;
            }
        }

        public static class FileList5Bean {

            private String address;
            private int classification;

            public String getAddress() {
                return address;
            }

            public int getClassification() {
                return classification;
            }
        }

        public static class FileList6Bean {

            private String address;
            /**
             * Lists 6 to 9 add thumbnailAddress as an address separate from address. Either one
             * reads as null when it is unset.
             */
            private String thumbnailAddress;
            private int classification;

            public String getAddress() {
                return address;
            }

            public String getThumbnailAddress() {
                return thumbnailAddress;
            }

            public int getClassification() {
                return classification;
            }
        }

        public static class FileList7Bean {

            private String address;
            private String thumbnailAddress;
            private int classification;

            public String getAddress() {
                return address;
            }

            public String getThumbnailAddress() {
                return thumbnailAddress;
            }

            public int getClassification() {
                return classification;
            }
        }

        public static class FileList8Bean {

            private String address;
            private String thumbnailAddress;
            private int classification;

            public String getAddress() {
                return address;
            }

            public String getThumbnailAddress() {
                return thumbnailAddress;
            }

            public int getClassification() {
                return classification;
            }
        }

        public static class FileList9Bean {

            private String address;
            private String thumbnailAddress;
            private int classification;

            public String getAddress() {
                return address;
            }

            public String getThumbnailAddress() {
                return thumbnailAddress;
            }

            public int getClassification() {
                return classification;
            }
        }
    }
}
