/*
 * Holds the default_manage object of a start-up reply, a code and name pair; with only getters,
 * its fields can be set only by reflection, as a JSON parser does.
 */
package com.renrivia.cgf_common.model.bean;

/**
 * Start-up data of a project: its default managing company.
 */
public class StartInfoBean {

    private DefaultManageBean default_manage;

    public DefaultManageBean getDefault_manage() {
        return default_manage;
    }

    public static class DefaultManageBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
