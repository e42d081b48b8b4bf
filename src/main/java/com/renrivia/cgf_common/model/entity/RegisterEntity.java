/*
 * Collects the input for a registration: account and password, company, group, investor and
 * contact strings, and int codes for brand category, brand, exhibition nature and authorised
 * distributor. The class is a plain holder whose getters return exactly what the setters stored,
 * so any validation or encoding has to happen in the code that fills it or sends it on.
 */
package com.renrivia.cgf_common.model.entity;

/**
 * 说明：注册
 */

public class RegisterEntity {

    private String account;
    private String password;
    /**
     * Like brandCode, exhibitionNature and authorizeDistributor below, this int reads 0 until set,
     * so a 0 from the getter cannot be told apart from a value that was never chosen.
     */
    private int member_brandcate;
    private String apply_company;
    private String clique;
    private String investor;
    private String contacts_name;
    /**
     * Kept as a String, so a leading zero or plus sign in a phone number survives unchanged.
     */
    private String contacts_iphone;
    private String contacts_email;
    private String technician;
    /**
     * Accepts any int with no range check; a code such as 3 is stored and returned as given, and
     * its meaning depends on the code that reads it.
     */
    private int brandCode;
    private int exhibitionNature;
    private int authorizeDistributor;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getMember_brandcate() {
        return member_brandcate;
    }

    public void setMember_brandcate(int member_brandcate) {
        this.member_brandcate = member_brandcate;
    }

    public String getApply_company() {
        return apply_company;
    }

    public void setApply_company(String apply_company) {
        this.apply_company = apply_company;
    }

    public String getClique() {
        return clique;
    }

    public void setClique(String clique) {
        this.clique = clique;
    }

    public String getInvestor() {
        return investor;
    }

    public void setInvestor(String investor) {
        this.investor = investor;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public void setContacts_name(String contacts_name) {
        this.contacts_name = contacts_name;
    }

    public String getContacts_iphone() {
        return contacts_iphone;
    }

    public void setContacts_iphone(String contacts_iphone) {
        this.contacts_iphone = contacts_iphone;
    }

    public String getContacts_email() {
        return contacts_email;
    }

    public void setContacts_email(String contacts_email) {
        this.contacts_email = contacts_email;
    }

    public String getTechnician() {
        return technician;
    }

    public void setTechnician(String technician) {
        this.technician = technician;
    }

    public int getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(int brandCode) {
        this.brandCode = brandCode;
    }

    public int getExhibitionNature() {
        return exhibitionNature;
    }

    public void setExhibitionNature(int exhibitionNature) {
        this.exhibitionNature = exhibitionNature;
    }

    public int getAuthorizeDistributor() {
        return authorizeDistributor;
    }

    public void setAuthorizeDistributor(int authorizeDistributor) {
        this.authorizeDistributor = authorizeDistributor;
    }
}
