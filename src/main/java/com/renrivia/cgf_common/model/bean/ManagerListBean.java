/*
 * Holds a company's managers as id and name pairs; its MemberListBean is a separate type from the
 * identically shaped one in DesignerListBean.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * Managers of a managing company.
 */
public class ManagerListBean {

    private List<MemberListBean> member_list;

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    public static class MemberListBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
