package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * Files of one classification. The screens that show them take this bean as JSON and read
 * file_list[].address and file_list[].classification by name.
 */
public class CGFFileBean {

    private int code;
    private String message;
    private List<FileListBean> file_list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class FileListBean {

        private String address;
        private int classification;
    }
}
