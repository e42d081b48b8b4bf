package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * The to-do tabs of a member: one entry a tab, code picks the page (1 to 7), redDisplay "1" shows
 * the tab's red dot.
 */
public class MyTaskTabBean {

    private List<OrderTypeListBean> order_type_list;

    public List<OrderTypeListBean> getOrder_type_list() {
        return order_type_list;
    }

    public static class OrderTypeListBean {

        private int code;
        private String value;
        private String redDisplay;

        public int getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }

        public String getRedDisplay() {
            return redDisplay;
        }
    }
}
