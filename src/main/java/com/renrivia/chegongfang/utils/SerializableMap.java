package com.renrivia.chegongfang.utils;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries a project's field map through an Intent's extras.
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
