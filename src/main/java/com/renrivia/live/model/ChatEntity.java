package com.renrivia.live.model;

/**
 * A step of the recording exchange, sent as JSON text to the room: who sends it, which step
 * (processIndex) and the recording's file name.
 */
public class ChatEntity {

    private String memberId = "";
    private int processIndex;
    private String fileName = "";

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getProcessIndex() {
        return processIndex;
    }

    public void setProcessIndex(int processIndex) {
        this.processIndex = processIndex;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
