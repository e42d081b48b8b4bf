package com.renrivia.chegongfang.bean;

import java.util.Map;

/**
 * Event posted on the otto bus: callfrom names the sender or the action, callParameter and params
 * carry its data.
 */
public class IntentAction {

    private String callfrom = "";
    private String callParameter = "";
    private Map<String, Object> params;

    public String getCallfrom() {
        return callfrom;
    }

    public void setCallfrom(String callfrom) {
        this.callfrom = callfrom;
    }

    public String getCallParameter() {
        return callParameter;
    }

    public void setCallParameter(String callParameter) {
        this.callParameter = callParameter;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
