package com.renrivia.cgf_common.model.bean;

/**
 * Body of a successful weekly file upload. The screens read nothing from it.
 */
public class UploadFileWeeklyBean {
}
