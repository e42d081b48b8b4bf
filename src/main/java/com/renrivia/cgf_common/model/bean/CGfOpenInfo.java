package com.renrivia.cgf_common.model.bean;

/**
 * Reply to an open-info request: body.ipAdress is the page the report screen opens.
 */
public class CGfOpenInfo {

    private int code;
    private String message;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String ipAdress;

        public String getIpAdress() {
            return ipAdress;
        }
    }
}
