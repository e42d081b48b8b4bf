/*
 * Holds a name, an int submitStatus, one WeeklyBean and eight lists whose element types each carry
 * the same seven fields, and is the data that CompletionDataBean$$Parcelable moves through a
 * Parcel. The fields are package-private, so the wrapper classes in this package read and assign
 * them directly, while the getters and setters pass references through for other callers. Every
 * class here is marked with org.parceler's @Parcel and declares no constructor, so each keeps the
 * implicit no-argument constructor that the readers call before filling fields from a parcel.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

import org.parceler.Parcel;

/**
 * Top-level record; fields are left package-private so the wrapper in the same package can set
 * them without setters.
 */
@Parcel
public class CompletionDataBean {
    /**
     * Written with writeString, so a null name comes back as null.
     */
    String name;
    /**
     * Each of the eight lists may be null, empty or filled; the wrapper keeps the three cases
     * apart by writing -1, 0 or the size.
     */
    List<FileList1Bean> file_list1;
    List<FileList2Bean> file_list2;
    List<FileList3Bean> file_list3;
    List<FileList4Bean> file_list4;
    List<FileList5Bean> file_list5;
    List<FileList6Bean> file_list6;
    List<FileList7Bean> file_list7;
    /**
     * After a parcel round trip each non-null list is an ArrayList, whatever List type was set.
     */
    List<FileList8Bean> file_list8;
    /**
     * Plain int with no range check here; it defaults to 0 until set or read.
     */
    int submitStatus;
    /**
     * A single nested object, parceled between file_list6 and file_list7.
     */
    WeeklyBean weekly;

    public String getName() {
        return name;
    }

    /**
     * Accepts any value including null, with no validation.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getSubmitStatus() {
        return submitStatus;
    }

    /**
     * Any int is accepted, negatives included.
     */
    public void setSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
    }

    public WeeklyBean getWeekly() {
        return weekly;
    }

    /**
     * Stores the given reference, so a WeeklyBean shared between callers stays shared, and within
     * one parcel it is written once through the identity map.
     */
    public void setWeekly(WeeklyBean weekly) {
        this.weekly = weekly;
    }

    /**
     * Static so that the reader can create it as new CompletionDataBean.WeeklyBean() without an
     * outer instance; its nine fields are parceled in the order the wrapper defines, not the order
     * declared here.
     */
    @Parcel
    public static class WeeklyBean {
        /**
         * The six String fields of this class go through writeString and keep null values across a
         * round trip.
         */
        String checkReason;
        /**
         * The three int fields of this class default to 0 and are parceled as plain ints.
         */
        int checkStatus;
        String createDate;
        String id;
        String memberId;
        String projectId;
        int projectStage;
        String remark;
        int status;

        public String getCheckReason() {
            return checkReason;
        }

        /**
         * Setters here store values directly and check nothing.
         */
        public void setCheckReason(String checkReason) {
            this.checkReason = checkReason;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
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

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect this bean.
     */
    public List<FileList1Bean> getFile_list1() {
        return file_list1;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list are seen here and in any later
     * parcel write.
     */
    public void setFile_list1(List<FileList1Bean> file_list1) {
        this.file_list1 = file_list1;
    }

    /**
     * Static nested so the reader can build it with new CompletionDataBean.FileList1Bean(); it
     * holds the same seven fields as the other file list types, yet the types stay distinct and
     * are parceled by separate wrappers.
     */
    @Parcel
    public static class FileList1Bean {
        /**
         * Three ints and four Strings; ints default to 0 and Strings to null until set or read
         * from a parcel.
         */
        int projectStage;
        String address;
        String thumbnailAddress;
        int classification;
        int type;
        String id;
        String weeklyId;

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }
    }

    public List<FileList2Bean> getFile_list2() {
        return file_list2;
    }

    /**
     * Stores the reference given, without copying.
     */
    public void setFile_list2(List<FileList2Bean> file_list2) {
        this.file_list2 = file_list2;
    }

    /**
     * Same seven fields as FileList1Bean; created through its implicit no-argument constructor
     * when unparceled.
     */
    @Parcel
    public static class FileList2Bean {
        int projectStage;
        String address;
        String thumbnailAddress;
        int classification;
        int type;
        String id;
        String weeklyId;

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }
    }

    public List<FileList3Bean> getFile_list3() {
        return file_list3;
    }

    /**
     * The list reference is kept as given, so shared lists stay shared.
     */
    public void setFile_list3(List<FileList3Bean> file_list3) {
        this.file_list3 = file_list3;
    }

    /**
     * Field set identical to the other file list types; its own wrapper writes them in the same
     * order as theirs.
     */
    @Parcel
    public static class FileList3Bean {
        int projectStage;
        String address;
        String thumbnailAddress;
        int classification;
        int type;
        String id;
        String weeklyId;

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }
    }

    public List<FileList4Bean> getFile_list4() {
        return file_list4;
    }

    /**
     * No copy is made; a null list is allowed and parcels as -1.
     */
    public void setFile_list4(List<FileList4Bean> file_list4) {
        this.file_list4 = file_list4;
    }

    /**
     * Created as a static nested type so readers need no CompletionDataBean instance to build it.
     */
    @Parcel
    public static class FileList4Bean {
        int projectStage;
        String address;
        String thumbnailAddress;
        int classification;
        int type;
        String id;
        String weeklyId;

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }
    }

    public List<FileList5Bean> getFile_list5() {
        return file_list5;
    }

    /**
     * Stores the reference as given; an empty list parcels as 0 and comes back as an empty
     * ArrayList.
     */
    public void setFile_list5(List<FileList5Bean> file_list5) {
        this.file_list5 = file_list5;
    }

    /**
     * Seven fields, all set from the parcel after the implicit constructor runs.
     */
    @Parcel
    public static class FileList5Bean {
        int projectStage;
        String address;
        String thumbnailAddress;
        int classification;
        int type;
        String id;
        String weeklyId;

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }
    }

    public List<FileList6Bean> getFile_list6() {
        return file_list6;
    }

    /**
     * Keeps the caller's list without copying.
     */
    public void setFile_list6(List<FileList6Bean> file_list6) {
        this.file_list6 = file_list6;
    }

    /**
     * Same field layout as the other file list types, parceled by its own wrapper.
     */
    @Parcel
    public static class FileList6Bean {
        int projectStage;
        String address;
        String thumbnailAddress;
        int classification;
        int type;
        String id;
        String weeklyId;

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }
    }

    public List<FileList7Bean> getFile_list7() {
        return file_list7;
    }

    /**
     * Stored as given; this list is parceled after submitStatus and weekly.
     */
    public void setFile_list7(List<FileList7Bean> file_list7) {
        this.file_list7 = file_list7;
    }

    /**
     * Static nested type with the seven common fields and no declared constructor.
     */
    @Parcel
    public static class FileList7Bean {
        int projectStage;
        String address;
        String thumbnailAddress;
        int classification;
        int type;
        String id;
        String weeklyId;

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }
    }

    public List<FileList8Bean> getFile_list8() {
        return file_list8;
    }

    /**
     * Stored as given; this list is the last value written for the bean.
     */
    public void setFile_list8(List<FileList8Bean> file_list8) {
        this.file_list8 = file_list8;
    }

    /**
     * Static nested type holding the same seven fields; its wrapper rebuilds it with the implicit
     * no-argument constructor.
     */
    @Parcel
    public static class FileList8Bean {
        int projectStage;
        String address;
        String thumbnailAddress;
        int classification;
        int type;
        String id;
        String weeklyId;

        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getWeeklyId() {
            return weeklyId;
        }

        public void setWeeklyId(String weeklyId) {
            this.weeklyId = weeklyId;
        }
    }
}
