/*
 * Holds one response of a paged project listing: a numeric code and message, five counters, a page
 * descriptor and a list of project entries, each kept in a plain field behind a getter and setter
 * pair. Nothing is computed or checked. Every getter returns what the matching setter last stored,
 * or the Java default of 0 or null if it was never set. The two nested types are static, so page
 * and project entries can be built on their own and then attached through setPage_result and
 * setProject_list.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

public class BrandSjListBean {

    /**
     * The status code and message are stored as given, and this class treats no value as success
     * or failure.
     */
    private int code;
    /**
     * Nothing here ties all_count to the four stage counters below or to the size of project_list,
     * so a caller that needs them to agree has to compare them itself.
     */
    private int all_count;
    private int preparation;
    private int design;
    private int complete;
    private int construction;
    private String message;
    /**
     * Stays null until setPage_result is called, so reading getPage_result().getRows() on an unset
     * bean throws a NullPointerException.
     */
    private PageResultBean page_result;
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

    public int getDesign() {
        return design;
    }

    public void setDesign(int design) {
        this.design = design;
    }

    public int getConstruction() {
        return construction;
    }

    public void setConstruction(int construction) {
        this.construction = construction;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getPreparation() {
        return preparation;
    }

    public void setPreparation(int preparation) {
        this.preparation = preparation;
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

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getProject_list, and changes to the returned list reach the caller's list.
     */
    public void setProject_list(List<ProjectListBean> project_list) {
        this.project_list = project_list;
    }

    /**
     * Page position held in four independent ints with no range check, so currentPage is never
     * compared with allPages and rows is never compared with pageSize; a value such as currentPage
     * 0 passes through unchanged.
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
     * One project row whose int status and stage fields default to 0 when never set, so reading
     * the getter alone cannot tell 0 apart from a missing value.
     */
    public static class ProjectListBean {

        private String id;
        private int build_status;
        private int marker;
        private int project_stage;
        private String name;
        private String address;
        private String apply_company;
        private int build;
        private int change_status;
        private int complete_status;
        private int stage_status;
        private int type;
        private String file;
        private String remark;
        /**
         * backUpdate uses camel case, unlike the underscore names around it, and its accessors
         * follow that spelling as getBackUpdate and setBackUpdate.
         */
        private int backUpdate;
        /**
         * The creation date is kept as a String and never parsed here, so its format is whatever
         * the setter received.
         */
        private String create_date;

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

        public int getChange_status() {
            return change_status;
        }

        public void setChange_status(int change_status) {
            this.change_status = change_status;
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

        public int getMarker() {
            return marker;
        }

        public void setMarker(int marker) {
            this.marker = marker;
        }
    }
}
