package com.renrivia.cgf_common.model.entity;

/**
 * One picked image of the upload grid.
 */
public class ImgMultipleItem {

    private String imgUrl;

    public ImgMultipleItem(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
