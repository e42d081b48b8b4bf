package com.renrivia.cgf_common.model.bean;

/**
 * Reply to the project actions that carry no data (suspend, continue, cancel, grey list, ...).
 */
public class CGFSuspendBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
