/*
 * Wraps a single nested ProjectInfoBean that holds a project's name and technician strings and
 * several int status values. The wrapper's only field is null until setProject_info is called. If
 * it never is, getProject_info().getName() throws a NullPointerException.
 */
package com.renrivia.cgf_common.model.bean;

public class ProjectProcessBean {

    private ProjectInfoBean project_info;

    public ProjectInfoBean getProject_info() {
        return project_info;
    }

    public void setProject_info(ProjectInfoBean project_info) {
        this.project_info = project_info;
    }

    /**
     * This ProjectInfoBean is a different type from LoginBean.ProjectInfoBean despite the shared
     * simple name, so code that imports both must qualify one. It mixes snake_case (stage_status)
     * and camelCase (projectStage) fields, and each accessor name copies its field name exactly.
     */
    public static class ProjectInfoBean {

        private int read_status;
        private int stage_status;
        private String name;
        private String technician;

        /**
         * getProjectStage reads projectStage, which is declared just below it; a later field
         * declaration is legal in Java and changes nothing here.
         */
        public int getProjectStage() {
            return projectStage;
        }

        public void setProjectStage(int projectStage) {
            this.projectStage = projectStage;
        }

        private int projectStage;
        private int trialStatus;

        public int getTrialStatus() {
            return trialStatus;
        }

        public void setTrialStatus(int trialStatus) {
            this.trialStatus = trialStatus;
        }

        public String getTechnician() {
            return technician;
        }

        public void setTechnician(String technician) {
            this.technician = technician;
        }

        private int imageStatus;
        private int addressStatus;
        private int videoStatus;

        public int getImageStatus() {
            return imageStatus;
        }

        public void setImageStatus(int imageStatus) {
            this.imageStatus = imageStatus;
        }

        public int getAddressStatus() {
            return addressStatus;
        }

        public void setAddressStatus(int addressStatus) {
            this.addressStatus = addressStatus;
        }

        public int getVideoStatus() {
            return videoStatus;
        }

        public void setVideoStatus(int videoStatus) {
            this.videoStatus = videoStatus;
        }

        public int getStage_status() {
            return stage_status;
        }

        public void setStage_status(int stage_status) {
            this.stage_status = stage_status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRead_status() {
            return read_status;
        }

        public void setRead_status(int read_status) {
            this.read_status = read_status;
        }
    }
}
