/*
 * Models a task list page with a code, a message, a nested PageResultBean of paging counts and a
 * List of ProjectListBean rows. It has the same top-level shape as MyTaskInfoBrandBean minus the
 * three completion counts. Its row type has its own field set, including level as a String and
 * open_examine, train and levelEdit as ints. Values pass through the accessors unchanged, the list
 * is kept by reference, and everything is null or 0 until set.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

public class MyTaskInfoCGFBean {

    private PageResultBean page_result;
    /**
     * code and message are plain stored values; no method here acts on them.
     */
    private int code;
    private String message;
    private List<ProjectListBean> project_list;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ProjectListBean> getProject_list() {
        return project_list;
    }

    public void setProject_list(List<ProjectListBean> project_list) {
        this.project_list = project_list;
    }

    /**
     * Same fields as the PageResultBean types in MyTaskInfoBean and MyTaskInfoBrandBean, yet a
     * separate type, so converting between them means copying the four ints.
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
     * Row type for this list. It holds twenty-one fields, each with exactly one getter and one
     * setter and no other methods.
     */
    public static class ProjectListBean {

        private String name;
        private String create_date;
        private String remark;
        private int complete_status;
        private int build;
        private String file;
        private int project_stage;
        /**
         * change1 is an independent int with no link to any other field in the row.
         */
        private int change1;
        /**
         * level is a String while the other status-like fields are ints, so it is null rather than
         * 0 when never set, and no numeric check applies to it.
         */
        private String level;
        /**
         * suspend, cancel and continued are separate ints; setting one never changes another.
         */
        private int suspend;
        private int cancel;
        private int stage_status;
        private int continued;
        private String id;
        private String apply_company;
        private int type;
        private String address;
        private int build_status;
        /**
         * The accessors for open_examine and train come first in the class, ahead of getName;
         * their placement does not change how the fields are read or written.
         */
        private int open_examine;
        private int train;

        public int getTrain() {
            return train;
        }

        public void setTrain(int train) {
            this.train = train;
        }

        public int getOpen_examine() {
            return open_examine;
        }

        public void setOpen_examine(int open_examine) {
            this.open_examine = open_examine;
        }

        /**
         * getLevelEdit and setLevelEdit appear before the levelEdit field they use. Java lets a
         * method refer to a field declared later in the class, so this order compiles and behaves
         * like any other pair.
         */
        public int getLevelEdit() {
            return levelEdit;
        }

        public void setLevelEdit(int levelEdit) {
            this.levelEdit = levelEdit;
        }

        private int levelEdit;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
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

        public int getBuild() {
            return build;
        }

        public void setBuild(int build) {
            this.build = build;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public int getProject_stage() {
            return project_stage;
        }

        public void setProject_stage(int project_stage) {
            this.project_stage = project_stage;
        }

        public int getChange1() {
            return change1;
        }

        public void setChange1(int change1) {
            this.change1 = change1;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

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

        public int getStage_status() {
            return stage_status;
        }

        public void setStage_status(int stage_status) {
            this.stage_status = stage_status;
        }

        public int getContinued() {
            return continued;
        }

        public void setContinued(int continued) {
            this.continued = continued;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getBuild_status() {
            return build_status;
        }

        public void setBuild_status(int build_status) {
            this.build_status = build_status;
        }
    }
}
