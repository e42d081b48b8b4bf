package com.renrivia.cgf_common.model.bean;

/**
 * Training data of a project: ipAdress is the page that shows it.
 */
public class CGFTrainDataBean {

    private int code;
    private String message;
    private String ipAdress;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getIpAdress() {
        return ipAdress;
    }
}
