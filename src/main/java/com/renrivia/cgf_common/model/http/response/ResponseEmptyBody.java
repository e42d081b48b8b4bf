package com.renrivia.cgf_common.model.http.response;

/**
 * A reply without payload: {"code": 200, "message": "..."}; callers check code themselves.
 */
public class ResponseEmptyBody {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
