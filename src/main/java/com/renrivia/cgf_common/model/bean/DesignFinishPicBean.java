/*
 * Carries a single list of design entries. Each entry has the same seven properties as the file
 * entries of the completion bean: two location strings, two id strings and three ints. The outer
 * bean only stores and returns the list reference it is given, so that list may be null or shared
 * with the caller.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

public class DesignFinishPicBean {


    private List<DesignListBean> designList;

    public List<DesignListBean> getDesignList() {
        return designList;
    }

    public void setDesignList(List<DesignListBean> designList) {
        this.designList = designList;
    }

    /**
     * No constructor is declared, so a new entry has null strings and zero for classification,
     * type and projectStage.
     */
    public static class DesignListBean {

        private int classification;
        private String address;
        private int type;
        private String id;
        private int projectStage;
        private String weeklyId;
        /**
         * thumbnailAddress and address are set separately, and nothing derives one from the other.
         */
        private String thumbnailAddress;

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
}
