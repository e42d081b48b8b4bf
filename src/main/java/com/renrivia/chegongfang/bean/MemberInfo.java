package com.renrivia.chegongfang.bean;

/**
 * The logged-in member as the older screens read it: the member record, the token and the
 * project fields of the login answer, under the names the login JSON gives them.
 */
public class MemberInfo {

    private String id;
    private String token;
    private int roleId;
    private String account;
    private String password;
    private String email;
    private String iphone;
    private String project_id;
    private String contacts_name;
    private String contacts_iphone;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** The member's phone: the login gives it as its project's contacts_iphone. */
    public String getIphone() {
        return iphone == null ? contacts_iphone : iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public String getContacts_iphone() {
        return contacts_iphone;
    }
}
