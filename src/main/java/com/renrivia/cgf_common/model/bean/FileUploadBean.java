/*
 * Carries the stored files of an upload, each with an id, an address and a thumbnail address;
 * file_list starts null, and an empty list has no first entry.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * The files an upload stored; callers read the first entry.
 */
public class FileUploadBean {

    private List<FileListBean> file_list;

    public List<FileListBean> getFile_list() {
        return file_list;
    }

    public static class FileListBean {

        private String id;
        private String address;
        private String thumbnailAddress;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getThumbnailAddress() {
            return thumbnailAddress;
        }
    }
}
