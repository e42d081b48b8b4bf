/*
 * Holds a result made of an integer code, a message and one nested ProjectInfoBean. The outer bean
 * only stores and returns what its setters are given. The nested class carries a project id plus a
 * single key and integer value pair.
 */
package com.renrivia.cgf_common.model.bean;

public class CGFReturnBean  {

    private int code;
    private String message;
    /**
     * Null until setProject_info is called. The getter returns the same instance, so edits made
     * through it change this bean.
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

    public static class ProjectInfoBean {

        private int attrValue;
        private String attrKey;
        private String projectId;

        public int getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(int attrValue) {
            this.attrValue = attrValue;
        }

        public String getAttrKey() {
            return attrKey;
        }

        public void setAttrKey(String attrKey) {
            this.attrKey = attrKey;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
    }


}
