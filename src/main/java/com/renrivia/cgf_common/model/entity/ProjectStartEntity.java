/*
 * Holds the designId, manegeId, companyCode and name strings used when a project is started. Each
 * field is null until its setter runs, and no setter validates, trims or copies its input, so the
 * getters return exactly what was stored.
 */
package com.renrivia.cgf_common.model.entity;

/**
 * 说明：项目开工
 */

public class ProjectStartEntity {

    private String designId;
    private String manegeId;
    private String companyCode;

    private String name;
    public String getDesignId() {
        return designId;
    }

    public void setDesignId(String designId) {
        this.designId = designId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getManegeId() {
        return manegeId;
    }

    public void setManegeId(String manegeId) {
        this.manegeId = manegeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
