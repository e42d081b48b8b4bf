/*
 * Holds an account name and password in public mutable fields.
 */
package com.renrivia.cgf_common.model.bean;

public class AccountBean {
    public String account;
    public String password;

    public AccountBean() {
    }

}
