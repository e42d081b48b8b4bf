package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * Kinds of change a project can take: each body entry is a code and the label shown for it.
 */
public class CGFChangeBean {

    private int code;
    private String message;
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {

        private int code;
        private String value;

        public int getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }
}
