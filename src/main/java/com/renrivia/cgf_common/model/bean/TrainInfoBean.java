/*
 * Carries a project id and the ipAdress string, both null until set; neither setter checks the
 * format of its value.
 */
package com.renrivia.cgf_common.model.bean;

public class TrainInfoBean {

    private String ipAdress;
    private String projectId;

    public String getIpAdress() {
        return ipAdress;
    }

    public void setIpAdress(String ipAdress) {
        this.ipAdress = ipAdress;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
