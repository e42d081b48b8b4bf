package com.renrivia.cgf_common.model.bean;

/**
 * The newest app version: msg holds its version code, update 1 makes the update compulsory.
 */
public class VersionBean {

    private int code;
    private String msg;
    private int update;
    private String updateMessage;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getUpdate() {
        return update;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }
}
