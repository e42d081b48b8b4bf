/*
 * A read-only holder with no setters or constructor arguments, so values can only arrive through
 * reflection-based deserialization such as the Gson converter AppModule installs, which matches
 * field names to JSON keys. The nested codes differ in type: BrandTypeBean.code is an int while
 * ExhibitionNatureBean.code is a String, so callers that compare or send them must convert.
 */
package com.renrivia.cgf_common.model.bean;

/**
 * A dealer's basic application data, shown again for editing.
 */
public class BasicInfoBean {

    private String apply_company;
    private String clique;
    private String contacts_name;
    private String contacts_iphone;
    private String contacts_email;
    /**
     * Null when the JSON lacks the object; the getter returns it as it is, so callers must
     * null-check before reading id or name.
     */
    private TechnicianBean technician;
    private BrandTypeBean brand_type;
    private ExhibitionNatureBean exhibitionNature;

    public String getApply_company() {
        return apply_company;
    }

    public String getClique() {
        return clique;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public String getContacts_iphone() {
        return contacts_iphone;
    }

    public String getContacts_email() {
        return contacts_email;
    }

    public TechnicianBean getTechnician() {
        return technician;
    }

    public BrandTypeBean getBrand_type() {
        return brand_type;
    }

    public ExhibitionNatureBean getExhibitionNature() {
        return exhibitionNature;
    }

    public static class TechnicianBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class BrandTypeBean {

        /**
         * An int here, unlike the String code of ExhibitionNatureBean; a missing value reads as 0.
         */
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public static class ExhibitionNatureBean {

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
