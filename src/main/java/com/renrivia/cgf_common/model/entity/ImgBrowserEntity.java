/*
 * Plain image-browser entry whose four public fields ImgBrowserEntity$$Parcelable writes and reads
 * directly.
 */
package com.renrivia.cgf_common.model.entity;

import org.parceler.Parcel;

@Parcel
public class ImgBrowserEntity {

    public String typeName;
    public int type;
    public String url;
    public int fileType;
}
