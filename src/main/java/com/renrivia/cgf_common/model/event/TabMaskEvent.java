/*
 * Holds one int code set by the constructor, left public and mutable.
 */
package com.renrivia.cgf_common.model.event;

/**
 * Tab 遮罩事件
 */

public class TabMaskEvent {
    public int code;

    public TabMaskEvent(int code) {
        this.code = code;
    }
}
