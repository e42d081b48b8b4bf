/*
 * Pairs a company's default designer and manager, each a separate id and name holder; both
 * references start null, so either may be missing when read.
 */
package com.renrivia.cgf_common.model.bean;

/**
 * The default designer and manager of a managing company.
 */
public class DesignerManagerBean {

    private DesignerBean designer;
    private ManageBean manage;

    public DesignerBean getDesigner() {
        return designer;
    }

    public ManageBean getManage() {
        return manage;
    }

    public static class DesignerBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Same fields as DesignerBean but a distinct type, not interchangeable with it.
     */
    public static class ManageBean {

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
