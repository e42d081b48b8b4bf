/*
 * Wraps a home page response: a code and message plus one nested project-info record of ids,
 * counters and status flags. Every member is a private field with a plain getter and setter, so
 * values pass through exactly as set, and unset ones read as 0 or null.
 */
package com.renrivia.cgf_common.model.bean;

/**
 * 首页
 */

public class CGFHomeBean {

    private int code;
    private String message;
    /**
     * Null until setProject_info is called, so reading any project detail through
     * getProject_info() on an unset bean throws a NullPointerException.
     */
    private ProjectInfoBean project_info;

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

    public ProjectInfoBean getProject_info() {
        return project_info;
    }

    public void setProject_info(ProjectInfoBean project_info) {
        this.project_info = project_info;
    }

    /**
     * A static nested record that holds no reference to a CGFHomeBean, so it can be created and
     * filled on its own before being attached.
     */
    public static class ProjectInfoBean {
        private String weixinAdress;
        private String project_id;
        private int complete_status;
        /**
         * notice_count is a plain int with no lower bound, so a negative count passed to the
         * setter is stored as it is.
         */
        private int notice_count;
        private int project_stage;
        private int stage_status;
        private int lever_change;
        /**
         * specialStatus is a String while the other status fields are ints, so comparing its
         * content needs equals rather than ==.
         */
        private String specialStatus;
        private int trainStatus;
        private int stock_right;
        private int step_status;

        public String getWeixinAdress() {
            return weixinAdress;
        }

        public void setWeixinAdress(String weixinAdress) {
            this.weixinAdress = weixinAdress;
        }

        public int getStep_status() {
            return step_status;
        }

        public void setStep_status(int step_status) {
            this.step_status = step_status;
        }

        public int getStock_right() {
            return stock_right;
        }

        public void setStock_right(int stock_right) {
            this.stock_right = stock_right;
        }

        public int getTrainStatus() {
            return trainStatus;
        }

        public void setTrainStatus(int trainStatus) {
            this.trainStatus = trainStatus;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public int getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(int project_stage) {
            this.project_stage = project_stage;
        }

        public int getLever_change() {
            return lever_change;
        }

        public void setLever_change(int lever_change) {
            this.lever_change = lever_change;
        }

        public String getSpecialStatus() {
            return specialStatus;
        }

        public void setSpecialStatus(String specialStatus) {
            this.specialStatus = specialStatus;
        }

        public int getComplete_status() {
            return complete_status;
        }

        public void setComplete_status(int complete_status) {
            this.complete_status = complete_status;
        }

        public int getNotice_count() {
            return notice_count;
        }

        public void setNotice_count(int notice_count) {
            this.notice_count = notice_count;
        }

        public int getStage_status() {
            return stage_status;
        }

        public void setStage_status(int stage_status) {
            this.stage_status = stage_status;
        }

        /**
         * Declared after the accessors above, but field order in a Java class does not change
         * behaviour, so it acts like the fields at the top.
         */
        private int field_change;

        public int getField_change() {
            return field_change;
        }

        public void setField_change(int field_change) {
            this.field_change = field_change;
        }
    }
}
