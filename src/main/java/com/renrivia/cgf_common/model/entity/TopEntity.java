package com.renrivia.cgf_common.model.entity;

/**
 * One item of the project detail carousel: type is its section (0 outdoor, 1 showroom, 2 after
 * service, 3 workshop), urlType 1 an image and 2 a video.
 */
public class TopEntity {

    private int type;
    private String url;
    private int urlType;
    private String thumbnailAddress;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public String getThumbnailAddress() {
        return thumbnailAddress;
    }

    public void setThumbnailAddress(String thumbnailAddress) {
        this.thumbnailAddress = thumbnailAddress;
    }
}
