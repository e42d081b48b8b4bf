package com.renrivia.live.utils;

/**
 * Parts of the live log lines, so one action reads the same in every line.
 */
public class LogConstants {

    public static final String DIV = " | ";
    public static final String ACTION_HOST_QUIT_ROOM = "host quit room";
    public static final String ACTION_VIEWER_ENTER_ROOM = "viewer enter room";

    public static class STATUS {
        public static final String SUCCEED = "succeed";
    }
}
