/*
 * Holds one page of a project search result: a PageResultBean with paging counters and a list of
 * ProjectListBean rows, each carrying a project's identity, dates, stage and a set of int status
 * and button flags. The classes contain no logic, so every value is exactly what a setter last
 * stored, or the Java default (null or 0) when none was called. Field names such as page_result
 * and project_list keep their underscores, so any code that fills or reads these beans by field or
 * accessor name must use these exact spellings. Both nested classes are static, so they can be
 * created without an outer instance.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

public class SearchProjectListCgBean {

    /**
     * Paging counters for project_list; null until setPage_result is called, because nothing here
     * initialises it.
     */
    private PageResultBean page_result;

    /**
     * Rows of the current page; stays null, not empty, until set, so callers must check for null
     * before iterating. The setter stores the caller's list reference itself, so later changes to
     * that list show through the getter.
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
     * Paging counters kept as plain ints that all default to 0; no method checks that currentPage
     * lies within allPages or that rows agrees with pageSize, so any such rule has to be enforced
     * by the caller.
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
     * One project row of the search result. The status and button fields are ints that read 0 when
     * never set, and the meaning of a value is stated only where a field carries its own comment.
     */
    public static class ProjectListBean {
        private int complete_status;
        private String id;
        private String apply_company;
        private int build_status;
        /**
         * Kept as a String, so no date parsing or formatting happens in this class; the text comes
         * back exactly as it was set.
         */
        private String create_date;
        private int train;
        private String project_code;
        private int weekly;
        private int field_change;
        private int stock_right;
        private int stage_status;

        private String file;
        private String name;
        private int trainExamine;   //开工阶段培训
        private int suspend;        //暂停/取消按钮显示和状态
        /**
         * 0, the int default, is not among the listed codes 1 to 4, so a row whose status was
         * never set matches none of them.
         */
        private int train_status;   //项目培训状态 1--可填写 2--已填写 3--已提交 4--未达标
        private int build; //开工阶段开工申报
        private int cancel;         //不显示取消按钮
        private int continued;      //施工阶段继续施工按钮是否显示
        private int backUpdate;     //项目退查重按钮是否显示
        private int levelEdit;      //施工阶段line--上下两条线时,资质升级按钮是否显示
        /**
         * 0 is both the int default and the preselection stage, so a row whose stage was never set
         * cannot be told apart from one really in stage 0.
         */
        private int project_stage;   //项目阶段 0--预选 1--开工 2--施工 3--审核 4--验收
        private String address;     //项目地址
        private String remark;      //项目编码备注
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

        /**
         * Stores the number as given; a value outside 0 to 4, such as 7, is kept without complaint
         * and has to be handled by whoever reads it.
         */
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

        /**
         * No range check: any int is stored, so code that branches on codes 1 to 4 should have a
         * path for other values.
         */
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

        /**
         * Accepts any string, including null or an empty one.
         */
        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public int getTrain() {
            return train;
        }

        public void setTrain(int train) {
            this.train = train;
        }

        public String getProject_code() {
            return project_code;
        }

        public void setProject_code(String project_code) {
            this.project_code = project_code;
        }

        public int getWeekly() {
            return weekly;
        }

        public void setWeekly(int weekly) {
            this.weekly = weekly;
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
