package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * Branch (exhibition) types; code is sent back as the int exhibitionNature.
 */
public class BranchTypeBean {

    private List<DotTypeListBean> dotTypeList;

    public List<DotTypeListBean> getDotTypeList() {
        return dotTypeList;
    }

    public static class DotTypeListBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
