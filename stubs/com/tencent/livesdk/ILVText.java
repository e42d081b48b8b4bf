// Stand-in for the Tencent live SDK's ILVText: a text message, its kind and where it goes.
package com.tencent.livesdk;

public class ILVText {

    public enum ILVTextType {
        eGroupMsg
    }

    private ILVTextType type;
    private String destId;
    private String text;

    public ILVText() {
    }

    public ILVText(ILVTextType type, String destId, String text) {
        this.type = type;
        this.destId = destId;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
