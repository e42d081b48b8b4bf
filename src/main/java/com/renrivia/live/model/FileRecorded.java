package com.renrivia.live.model;

/**
 * The server's answer about a finished recording: its video id and play address.
 */
public class FileRecorded {

    private int code;
    private String message;
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String videoId = "";
        private String url = "";

        public String getVideoId() {
            return videoId;
        }

        public String getUrl() {
            return url;
        }
    }
}
