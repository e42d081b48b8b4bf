package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * Brands a technician manager handles; code is sent back as the int brandCode.
 */
public class BrandBean {

    private List<BrandListBean> brandList;

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public static class BrandListBean {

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
