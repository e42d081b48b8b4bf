/*
 * Groups a name, an integer submit status, one WeeklyBean record and eight separate lists of file
 * entries, each list typed by its own nested class. All eight entry classes carry the same seven
 * properties: classification, address, type, id, projectStage, weeklyId and thumbnailAddress. They
 * are still distinct types, so a list of one cannot be passed to another list's setter without
 * copying the entries. No method does more than store or return a field, and nothing validates,
 * copies or links the lists, the weekly record or their ids.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int at 0 and every
 * reference, including all eight lists, null until a setter runs.
 */
public class CompletionVerifyBean {

    private String name;
    /**
     * A plain int, so 0 is both the default and a value that can be stored; a caller cannot tell
     * an unset status from one set to 0.
     */
    private int submitStatus;
    /**
     * A single record rather than a list; its projectId and projectStage are stored apart from
     * those on the file entries below and are never compared with them.
     */
    private WeeklyBean weekly;
    /**
     * Each of the eight list fields is null until its setter runs, and the setter keeps the
     * caller's list object itself, so later additions by the caller show up here too.
     */
    private List<FileList1Bean> file_list1;
    /**
     * Lists 2 to 8 follow the same rule as list 1. Since the entry types have identical
     * properties, the list an entry belongs to is decided only by which setter received it.
     */
    private List<FileList2Bean> file_list2;
    private List<FileList3Bean> file_list3;
    private List<FileList4Bean> file_list4;
    private List<FileList5Bean> file_list5;
    private List<FileList6Bean> file_list6;
    private List<FileList7Bean> file_list7;
    private List<FileList8Bean> file_list8;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
    }

    public WeeklyBean getWeekly() {
        return weekly;
    }

    public void setWeekly(WeeklyBean weekly) {
        this.weekly = weekly;
    }

    /**
     * Returns the stored reference, possibly null, with no empty list substituted, so callers that
     * iterate it must check for null first.
     */
    public List<FileList1Bean> getFile_list1() {
        return file_list1;
    }

    /**
     * Accepts null or an empty list alike and stores it as given, replacing any earlier list
     * rather than merging with it.
     */
    public void setFile_list1(List<FileList1Bean> file_list1) {
        this.file_list1 = file_list1;
    }

    public List<FileList2Bean> getFile_list2() {
        return file_list2;
    }

    public void setFile_list2(List<FileList2Bean> file_list2) {
        this.file_list2 = file_list2;
    }

    public List<FileList3Bean> getFile_list3() {
        return file_list3;
    }

    public void setFile_list3(List<FileList3Bean> file_list3) {
        this.file_list3 = file_list3;
    }

    public List<FileList4Bean> getFile_list4() {
        return file_list4;
    }

    public void setFile_list4(List<FileList4Bean> file_list4) {
        this.file_list4 = file_list4;
    }

    public List<FileList5Bean> getFile_list5() {
        return file_list5;
    }

    public void setFile_list5(List<FileList5Bean> file_list5) {
        this.file_list5 = file_list5;
    }

    public List<FileList6Bean> getFile_list6() {
        return file_list6;
    }

    public void setFile_list6(List<FileList6Bean> file_list6) {
        this.file_list6 = file_list6;
    }

    public List<FileList7Bean> getFile_list7() {
        return file_list7;
    }

    public void setFile_list7(List<FileList7Bean> file_list7) {
        this.file_list7 = file_list7;
    }

    public List<FileList8Bean> getFile_list8() {
        return file_list8;
    }

    public void setFile_list8(List<FileList8Bean> file_list8) {
        this.file_list8 = file_list8;
    }

    /**
     * Holds nine properties. Its three ints (checkStatus, projectStage, status) default to 0 and
     * its six Strings default to null, and no method derives one value from another.
     */
    public static class WeeklyBean {

        private String remark;
        /**
         * Kept as a String, so no date parsing or format check happens here; comparing two values
         * compares text, not time.
         */
        private String createDate;
        /**
         * Stored apart from checkStatus, so setting a status neither clears nor requires a reason.
         */
        private String checkReason;
        private int checkStatus;
        private int projectStage;
        /**
         * Separate from checkStatus; each has its own setter, and neither is updated when the
         * other changes.
         */
        private int status;
        /**
         * Text id. File entries carry a weeklyId of the same String type, but nothing in this bean
         * compares the two.
         */
        private String id;
        private String memberId;
        private String projectId;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCheckReason() {
            return checkReason;
        }

        public void setCheckReason(String checkReason) {
            this.checkReason = checkReason;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
    }

    /**
     * Holds one file entry: two String locations (address and thumbnailAddress), two String ids
     * (id and weeklyId) and three ints (classification, type, projectStage) that default to 0.
     */
    public static class FileList1Bean {

        /**
         * classification and type are independent ints; the bean gives no meaning to particular
         * values and accepts any int, including negatives.
         */
        private int classification;
        private String address;
        private int type;
        private String id;
        private int projectStage;
        private String weeklyId;

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }

        /**
         * Declared after the weeklyId accessors. Because there are no initializers, the field's
         * position in the source has no effect on behaviour.
         */
        private String thumbnailAddress;

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }

        public void setThumbnailAddress(String thumbnailAddress) {
            this.thumbnailAddress = thumbnailAddress;
        }

        public int getClassification() {
            return classification;
        }

        public void setClassification(int classification) {
            this.classification = classification;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Stores the string unchanged, with no trimming or format check, so both an empty string
         * and null pass straight through.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }
    }

    /**
     * Has the same seven properties as FileList1Bean but is a separate class, so its instances
     * cannot go into file_list1 without conversion.
     */
    public static class FileList2Bean {

        private int classification;
        private String address;
        private int type;
        private String id;
        private int projectStage;
        private String thumbnailAddress;

        private String weeklyId;

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }

        public void setThumbnailAddress(String thumbnailAddress) {
            this.thumbnailAddress = thumbnailAddress;
        }

        public int getClassification() {
            return classification;
        }

        public void setClassification(int classification) {
            this.classification = classification;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }
    }

    /**
     * Element type of file_list3. Its accessors store and return fields unchanged, the same as in
     * the other seven entry classes.
     */
    public static class FileList3Bean {

        private int classification;
        private String address;
        private int type;
        private String id;
        private int projectStage;
        private String weeklyId;

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }

        private String thumbnailAddress;

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }

        public void setThumbnailAddress(String thumbnailAddress) {
            this.thumbnailAddress = thumbnailAddress;
        }

        public int getClassification() {
            return classification;
        }

        public void setClassification(int classification) {
            this.classification = classification;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }
    }

    /**
     * Separate type for file_list4. A FileList3Bean holding equal values is still not assignable
     * here, so converting means copying each of the seven properties.
     */
    public static class FileList4Bean {

        private int classification;
        private String address;
        private int type;
        private String id;
        private int projectStage;
        private String weeklyId;

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }

        private String thumbnailAddress;

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }

        public void setThumbnailAddress(String thumbnailAddress) {
            this.thumbnailAddress = thumbnailAddress;
        }

        public int getClassification() {
            return classification;
        }

        public void setClassification(int classification) {
            this.classification = classification;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }
    }

    /**
     * Matches the shape of the other entry classes; only the source order of thumbnailAddress and
     * weeklyId differs, which changes nothing at runtime.
     */
    public static class FileList5Bean {

        private int classification;
        private String address;
        private int type;
        private String id;
        private int projectStage;

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }

        public void setThumbnailAddress(String thumbnailAddress) {
            this.thumbnailAddress = thumbnailAddress;
        }

        /**
         * Declared after the accessors that use it, which Java allows because a field is visible
         * throughout the class body.
         */
        private String thumbnailAddress;

        private String weeklyId;

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }

        public int getClassification() {
            return classification;
        }

        public void setClassification(int classification) {
            this.classification = classification;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }
    }

    /**
     * Declares all seven fields together before any accessor; as with the other entry classes, a
     * new instance has null strings and zero ints.
     */
    public static class FileList6Bean {

        private int classification;
        private String address;
        private int type;
        private String id;
        private int projectStage;
        private String thumbnailAddress;
        private String weeklyId;

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }

        public void setThumbnailAddress(String thumbnailAddress) {
            this.thumbnailAddress = thumbnailAddress;
        }

        public int getClassification() {
            return classification;
        }

        public void setClassification(int classification) {
            this.classification = classification;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }
    }

    /**
     * Element type of file_list7; nothing in it checks that weeklyId or projectStage agree with
     * the weekly record.
     */
    public static class FileList7Bean {

        private int classification;
        private String address;
        private int type;
        private String id;
        private int projectStage;
        private String thumbnailAddress;
        private String weeklyId;

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }

        public void setThumbnailAddress(String thumbnailAddress) {
            this.thumbnailAddress = thumbnailAddress;
        }

        public int getClassification() {
            return classification;
        }

        public void setClassification(int classification) {
            this.classification = classification;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }
    }

    /**
     * Last of the eight entry classes. Like the others it has only the implicit no-argument
     * constructor, so a new instance has null strings and zero ints.
     */
    public static class FileList8Bean {

        private int classification;
        private String address;
        private int type;
        private String id;
        private int projectStage;
        private String thumbnailAddress;
        private String weeklyId;

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }

        public void setThumbnailAddress(String thumbnailAddress) {
            this.thumbnailAddress = thumbnailAddress;
        }

        public int getClassification() {
            return classification;
        }

        public void setClassification(int classification) {
            this.classification = classification;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProjectStage() {
            return projectStage;
        }

        /**
         * Stores the stage as given; nothing compares it with the projectStage held in the weekly
         * record.
         */
        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }
    }
}
