/*
 * Holds one verification response: a code and message, four single file entries and four file
 * lists, all behind plain getters and setters with no logic. Each single entry carries a file
 * address and an image address. file_list1 holds typed entries with a classification, a stage and
 * a type, while file_list2 to file_list4 are wildcard lists with no stated element type. Unset
 * fields read back as 0 or null.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

public class CGFCompleteVerify {

    /**
     * The code is stored as received, and this class gives no meaning to any value of it.
     */
    private int code;
    private String message;
    /**
     * Each single entry stays null until its setter runs, so reading getFile_list5().getAddress()
     * on an unset bean throws a NullPointerException.
     */
    private FileList5Bean file_list5;
    private FileList6Bean file_list6;
    private FileList7Bean file_list7;
    private FileList8Bean file_list8;
    private List<FileList1Bean> file_list1;
    /**
     * Declared as List<?>, so elements read back only as Object and nothing but null can be added
     * through this reference; callers must cast each element to the type they expect.
     */
    private List<?> file_list2;
    private List<?> file_list3;
    private List<?> file_list4;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public FileList5Bean getFile_list5() {
        return file_list5;
    }

    public void setFile_list5(FileList5Bean file_list5) {
        this.file_list5 = file_list5;
    }

    public FileList6Bean getFile_list6() {
        return file_list6;
    }

    public void setFile_list6(FileList6Bean file_list6) {
        this.file_list6 = file_list6;
    }

    public FileList7Bean getFile_list7() {
        return file_list7;
    }

    public void setFile_list7(FileList7Bean file_list7) {
        this.file_list7 = file_list7;
    }

    public FileList8Bean getFile_list8() {
        return file_list8;
    }

    public void setFile_list8(FileList8Bean file_list8) {
        this.file_list8 = file_list8;
    }

    public List<FileList1Bean> getFile_list1() {
        return file_list1;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so edits made to that list afterwards
     * are visible through getFile_list1.
     */
    public void setFile_list1(List<FileList1Bean> file_list1) {
        this.file_list1 = file_list1;
    }

    public List<?> getFile_list2() {
        return file_list2;
    }

    public void setFile_list2(List<?> file_list2) {
        this.file_list2 = file_list2;
    }

    public List<?> getFile_list3() {
        return file_list3;
    }

    public void setFile_list3(List<?> file_list3) {
        this.file_list3 = file_list3;
    }

    public List<?> getFile_list4() {
        return file_list4;
    }

    public void setFile_list4(List<?> file_list4) {
        this.file_list4 = file_list4;
    }

    /**
     * FileList5Bean to FileList8Bean have identical fields but are separate types, so an instance
     * of one cannot be passed where another is expected. They are also distinct from the nested
     * types of the same names in CGFPictureBean.
     */
    public static class FileList5Bean {

        private String address;
        private String img_address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * address and img_address are independent strings, and neither is derived from or checked
         * against the other.
         */
        public String getImg_address() {
            return img_address;
        }

        public void setImg_address(String img_address) {
            this.img_address = img_address;
        }
    }

    public static class FileList6Bean {

        private String address;
        private String img_address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImg_address() {
            return img_address;
        }

        public void setImg_address(String img_address) {
            this.img_address = img_address;
        }
    }

    public static class FileList7Bean {

        private String address;
        private String img_address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImg_address() {
            return img_address;
        }

        public void setImg_address(String img_address) {
            this.img_address = img_address;
        }
    }

    public static class FileList8Bean {

        private String address;
        private String img_address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImg_address() {
            return img_address;
        }

        public void setImg_address(String img_address) {
            this.img_address = img_address;
        }
    }

    /**
     * An entry of file_list1; classification, projectStage and type are raw ints with no range
     * check that default to 0 when unset.
     */
    public static class FileList1Bean {

        private String address;
        private int classification;
        private int projectStage;
        private int type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getClassification() {
            return classification;
        }

        public void setClassification(int classification) {
            this.classification = classification;
        }

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
