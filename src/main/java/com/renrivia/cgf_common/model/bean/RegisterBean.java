package com.renrivia.cgf_common.model.bean;

/**
 * Body of a successful register reply. The screens read nothing from it.
 */
public class RegisterBean {
}
