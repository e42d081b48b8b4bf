/*
 * Holds the defaults in desiger and manager and the candidates in desigerList and managerList. All
 * four nested classes have the same id, name and iphone fields but are separate types, so a
 * default cannot be placed in a candidate list without copying its fields.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * After a managing company change: its default designer and manager, and the people to pick from.
 */
public class DesignerAndManagerBean {

    /**
     * Null when the JSON has no desiger object.
     */
    private DesigerBean desiger;
    private ManagerBean manager;
    /**
     * The list getters return the held lists directly, and a missing key leaves them null rather
     * than empty.
     */
    private List<DesigerListBean> desigerList;
    private List<ManagerListBean> managerList;

    public DesigerBean getDesiger() {
        return desiger;
    }

    public ManagerBean getManager() {
        return manager;
    }

    public List<DesigerListBean> getDesigerList() {
        return desigerList;
    }

    public List<ManagerListBean> getManagerList() {
        return managerList;
    }

    public static class DesigerBean {

        private String id;
        private String name;
        /**
         * A String, so leading zeros and symbols in the value are kept.
         */
        private String iphone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIphone() {
            return iphone;
        }
    }

    public static class ManagerBean {

        private String id;
        private String name;
        private String iphone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIphone() {
            return iphone;
        }
    }

    public static class DesigerListBean {

        private String id;
        private String name;
        private String iphone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIphone() {
            return iphone;
        }
    }

    /**
     * Same fields as DesigerListBean, but a distinct type.
     */
    public static class ManagerListBean {

        private String id;
        private String name;
        private String iphone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIphone() {
            return iphone;
        }
    }
}
