/*
 * Alongside the reply's code and message, role_list holds id-and-name pairs. getRole_list returns
 * the held list itself, so changes made to it show in the bean.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * Technician managers a project can be moved to.
 */
public class CGFTechnicianBean {

    private int code;
    private String message;
    private List<RoleListBean> role_list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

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
