package com.renrivia.cgf_common.model.entity;

/**
 * One verified file: type 1 is an image, 2 a video (its thumbnailAddress is the frame shown).
 */
public class CompletionEntity {

    private String url;
    private String thumbnailAddress;
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailAddress() {
        return thumbnailAddress;
    }

    public void setThumbnailAddress(String thumbnailAddress) {
        this.thumbnailAddress = thumbnailAddress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
