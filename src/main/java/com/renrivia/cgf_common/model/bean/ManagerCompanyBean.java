/*
 * Wraps a list of company code and name pairs; ProjectDetailBean.MemberInfoBean declares its own
 * ManagerCompanyBean, an unrelated type with the same two fields.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * Managing companies a project can be given.
 */
public class ManagerCompanyBean {

    private List<ManageCompanyBean> manageCompany;

    public List<ManageCompanyBean> getManageCompany() {
        return manageCompany;
    }

    public static class ManageCompanyBean {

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
