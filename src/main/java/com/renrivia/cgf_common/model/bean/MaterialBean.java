/*
 * Carries two strings, ipAdress and projectId, each set and read back unchanged through its own
 * accessor pair; both stay null until set.
 */
package com.renrivia.cgf_common.model.bean;

public class MaterialBean {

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
