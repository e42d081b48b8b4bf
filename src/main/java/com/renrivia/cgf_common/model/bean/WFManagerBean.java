/*
 * Wraps a reply's role_list of id and name pairs. The fields can be set only by reflection, and
 * the list is returned uncopied.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * Technician managers a project can be given.
 */
public class WFManagerBean {

    private List<RoleListBean> role_list;

    public List<RoleListBean> getRole_list() {
        return role_list;
    }

    public static class RoleListBean {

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
