/*
 * Carries one page of notices together with paging counters; the list and the counters are read
 * through getters, and only readStatus can be changed after the bean is filled.
 */
package com.renrivia.cgf_common.model.bean;

import java.util.List;

/**
 * One page of notices and where that page stands.
 */
public class NotifyBean {

    private PageResultBean page_result;
    private List<NoticeListBean> noticeList;

    public PageResultBean getPage_result() {
        return page_result;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public static class PageResultBean {

        private int allPages;
        private int currentPage;
        private int pageSize;

        public int getAllPages() {
            return allPages;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }
    }

    /**
     * readStatus 0 is unread; the list sets it to 1 when the notice is opened.
     */
    public static class NoticeListBean {

        private String id;
        private String title;
        private String message;
        private String createDate;
        /**
         * With no initializer readStatus starts at 0, the unread value, until it is set.
         */
        private int readStatus;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getReadStatus() {
            return readStatus;
        }

        /**
         * Changes this object in place, so any list that holds this object sees the new status.
         */
        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }
    }
}
