package com.renrivia.cgf_common.model.bean;

/**
 * Body of a successful mark-as-read reply. The screens read nothing from it.
 */
public class NotifyReadBean {
}
