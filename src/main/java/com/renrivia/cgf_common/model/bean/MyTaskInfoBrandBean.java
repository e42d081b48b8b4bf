/*
 * Models a task list page that also carries its own code and message plus three counts: all_count,
 * complete_count and complete_no_count. Paging data sits in a nested PageResultBean and the rows
 * in a List of ProjectListBean. Both are null until set, and the list setter keeps the caller's
 * List object as is. No code here checks that complete_count plus complete_no_count equals
 * all_count, or that the list size matches any count. Each value is stored exactly as set.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

public class MyTaskInfoBrandBean {

    /**
     * The three counts are independent ints. For example, all_count 5, complete_count 2 and
     * complete_no_count 1 are stored as given even though 2 + 1 is not 5.
     */
    private int all_count;
    private PageResultBean page_result;
    /**
     * code and message are stored and returned with no interpretation; nothing here branches on
     * code.
     */
    private int code;
    private int complete_count;
    private String message;
    private int complete_no_count;
    private List<ProjectListBean> project_list;

    public int getAll_count() {
        return all_count;
    }

    public void setAll_count(int all_count) {
        this.all_count = all_count;
    }

    public PageResultBean getPage_result() {
        return page_result;
    }

    public void setPage_result(PageResultBean page_result) {
        this.page_result = page_result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getComplete_count() {
        return complete_count;
    }

    public void setComplete_count(int complete_count) {
        this.complete_count = complete_count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getComplete_no_count() {
        return complete_no_count;
    }

    public void setComplete_no_count(int complete_no_count) {
        this.complete_no_count = complete_no_count;
    }

    public List<ProjectListBean> getProject_list() {
        return project_list;
    }

    public void setProject_list(List<ProjectListBean> project_list) {
        this.project_list = project_list;
    }

    /**
     * Same four int fields and accessors as the PageResultBean in MyTaskInfoBean, but a distinct
     * nested type, so one cannot be passed where the other is expected.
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
     * Row type for this list. Compared with MyTaskInfoBean.ProjectListBean it adds type and
     * change_status and lacks fields such as train, weekly, suspend and project_code, so the two
     * row types are not interchangeable.
     */
    public static class ProjectListBean {

        private String address;
        /**
         * create_date is a String here too, so any date format arrives and leaves unchecked.
         */
        private String create_date;
        private String remark;
        private int complete_status;
        private int type;
        private int stage_status;
        private int backUpdate;
        private int build;
        private int project_stage;
        private String name;
        private String id;
        private String apply_company;
        private int build_status;
        private String file;
        /**
         * change_status, like every int here, reads 0 when never set, so a row that never received
         * it cannot be told apart from one set to 0.
         */
        private int change_status;

        /**
         * cancel is declared directly before the first accessor; it still has its own
         * getCancel/setCancel pair at the end of the class.
         */
        private int cancel;
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getChange_status() {
            return change_status;
        }

        public void setChange_status(int change_status) {
            this.change_status = change_status;
        }

        public int getCancel() {
            return cancel;
        }

        public void setCancel(int cancel) {
            this.cancel = cancel;
        }
    }
}
