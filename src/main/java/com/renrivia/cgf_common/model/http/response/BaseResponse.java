package com.renrivia.cgf_common.model.http.response;

/**
 * The backend's JSON envelope: {"code": 200, "message": "...", "body": {...}}. code 200 is
 * success and body then holds the payload; any other code is a failure described by message.
 * RxUtil.handleResult unwraps body.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getBody() {
        return body;
    }
}
