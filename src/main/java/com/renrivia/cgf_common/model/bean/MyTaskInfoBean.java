/*
 * Models one page of a task list: a PageResultBean with paging counts and a List of
 * ProjectListBean rows, each row a flat record of String and int fields. Accessors store and
 * return values unchanged. The list setter keeps the caller's List object itself, so later changes
 * to that list show through getProject_list, and the getter hands out that same object. Both
 * top-level fields are null until set, and no code here checks that the row count agrees with the
 * paging numbers.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

public class MyTaskInfoBean {

    private PageResultBean page_result;
    /**
     * project_list may hold any number of rows, none included, or be null; the class sets no limit
     * or ordering on it.
     */
    private List<ProjectListBean> project_list;

    public PageResultBean getPage_result() {
        return page_result;
    }

    public void setPage_result(PageResultBean page_result) {
        this.page_result = page_result;
    }

    public List<ProjectListBean> getProject_list() {
        return project_list;
    }

    public void setProject_list(List<ProjectListBean> project_list) {
        this.project_list = project_list;
    }

    /**
     * Four plain int counters with no relation enforced between them. For example, allPages 3,
     * pageSize 10 and currentPage 5 are stored as given even though currentPage exceeds allPages.
     * This type is separate from the identically shaped PageResultBean types nested in
     * MyTaskInfoBrandBean and MyTaskInfoCGFBean.
     */
    public static class PageResultBean {

        private int allPages;
        private int pageSize;
        private int currentPage;
        private int rows;

        public int getAllPages() {
            return allPages;
        }

        public void setAllPages(int allPages) {
            this.allPages = allPages;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }
    }

    /**
     * One task row. Every int field starts at 0 and every String at null, and no setter limits
     * values, so the meaning of each status number rests with whatever sets it.
     */
    public static class ProjectListBean {

        private String name;
        /**
         * create_date is kept as a String, not a date type, so no parsing or format check happens
         * here.
         */
        private String create_date;
        private String remark;
        private int complete_status;
        private int stage_status;
        private int build_status;
        private String id;
        /**
         * backUpdate, levelEdit and trainExamine are camelCase among snake_case fields. The
         * accessors copy each field name exactly, for example getBackUpdate beside
         * getBuild_status.
         */
        private int backUpdate;
        private int build;

        //地址
        private String address;
        private String apply_company;
        //项目阶段
        private int project_stage;
        private int continued;
        private int levelEdit;
        //文件
        private String file;
        /**
         * train and train_status are separate ints with independent setters; setting one leaves
         * the other unchanged.
         */
        private int train;
        private int train_status;
        //项目编号
        private String project_code;
        //周报
        private int weekly;
        private int field_change;
        private int stock_right;
        //是否暂停
        private int suspend;

        /**
         * cancel and trainExamine are declared after the commented flags but get ordinary
         * accessors further down, like the other fields in this class.
         */
        private int cancel;
        private int trainExamine;

        public int getSuspend() {
            return suspend;
        }

        public void setSuspend(int suspend) {
            this.suspend = suspend;
        }

        public int getCancel() {
            return cancel;
        }

        public void setCancel(int cancel) {
            this.cancel = cancel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getContinued() {
            return continued;
        }

        public void setContinued(int continued) {
            this.continued = continued;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getComplete_status() {
            return complete_status;
        }

        public void setComplete_status(int complete_status) {
            this.complete_status = complete_status;
        }

        public int getStage_status() {
            return stage_status;
        }

        public void setStage_status(int stage_status) {
            this.stage_status = stage_status;
        }

        public int getBackUpdate() {
            return backUpdate;
        }

        public void setBackUpdate(int backUpdate) {
            this.backUpdate = backUpdate;
        }

        public int getLevelEdit() {
            return levelEdit;
        }

        public void setLevelEdit(int levelEdit) {
            this.levelEdit = levelEdit;
        }

        public int getBuild() {
            return build;
        }

        public void setBuild(int build) {
            this.build = build;
        }

        public int getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(int project_stage) {
            this.project_stage = project_stage;
        }



        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTrain_status() {
            return train_status;
        }

        public void setTrain_status(int train_status) {
            this.train_status = train_status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getApply_company() {
            return apply_company;
        }

        public void setApply_company(String apply_company) {
            this.apply_company = apply_company;
        }

        public int getBuild_status() {
            return build_status;
        }

        public void setBuild_status(int build_status) {
            this.build_status = build_status;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public int getTrain() {
            return train;
        }

        public void setTrain(int train) {
            this.train = train;
        }

        public int getWeekly() {
            return weekly;
        }

        public void setWeekly(int weekly) {
            this.weekly = weekly;
        }

        public String getProject_code() {
            return project_code;
        }

        public void setProject_code(String project_code) {
            this.project_code = project_code;
        }

        public int getField_change() {
            return field_change;
        }

        public void setField_change(int field_change) {
            this.field_change = field_change;
        }

        public int getStock_right() {
            return stock_right;
        }

        public void setStock_right(int stock_right) {
            this.stock_right = stock_right;
        }

        public int getTrainExamine() {
            return trainExamine;
        }

        public void setTrainExamine(int trainExamine) {
            this.trainExamine = trainExamine;
        }
    }
}
