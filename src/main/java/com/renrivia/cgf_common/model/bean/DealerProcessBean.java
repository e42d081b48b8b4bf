/*
 * Wraps one nested ProjectInfoBean holding two String ids (role_id and project_id), nine int
 * stage, status and count values, and a weixinAdress string. Every method either stores or returns
 * a single field, so the values are only as consistent as whatever sets them. Every int reads 0
 * until it is set, which looks the same as an explicit 0.
 */
package com.renrivia.cgf_common.model.bean;

public class DealerProcessBean {

    /**
     * Null until setProject_info runs, so callers reaching through getProject_info() must handle
     * null.
     */
    private ProjectInfoBean project_info;

    public ProjectInfoBean getProject_info() {
        return project_info;
    }

    public void setProject_info(ProjectInfoBean project_info) {
        this.project_info = project_info;
    }

    public static class ProjectInfoBean {

        private int project_stage;
        private int constructionStatus;
        /**
         * Kept as an int; nothing here rejects a negative value or updates the count when other
         * fields change.
         */
        private int notice_count;
        private int complete_status;
        private String role_id;
        private String project_id;
        /**
         * Begins with a capital letter, unlike its accessors. The getter and setter still read and
         * write it, but a tool that derives names from accessors sees operation_status, while one
         * that reads fields sees Operation_status.
         */
        private int Operation_status;
        private int step_status;
        private int examineStatus;
        private int field_change;
        private int stock_right;   //库存权益权限
        /**
         * Plain String, null until set, with no format check.
         */
        private String weixinAdress;

        public int getStock_right() {
            return stock_right;
        }

        public void setStock_right(int stock_right) {
            this.stock_right = stock_right;
        }

        public int getStep_status() {
            return step_status;
        }

        public void setStep_status(int step_status) {
            this.step_status = step_status;
        }

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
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

        public int getConstructionStatus() {
            return constructionStatus;
        }

        public void setConstructionStatus(int constructionStatus) {
            this.constructionStatus = constructionStatus;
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


        public int getOperation_status() {
            return Operation_status;
        }

        public void setOperation_status(int operation_status) {
            // No this. prefix is needed here because the parameter operation_status differs in
            // case from the field, so the assignment targets the field.
            Operation_status = operation_status;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }

        public int getField_change() {
            return field_change;
        }

        public void setField_change(int field_change) {
            this.field_change = field_change;
        }

        public String getWeixinAdress() {
            return weixinAdress;
        }

        public void setWeixinAdress(String weixinAdress) {
            this.weixinAdress = weixinAdress;
        }
    }


}
