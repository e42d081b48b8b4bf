package com.renrivia.cgf_common.base.contract.distributor;

import com.renrivia.cgf_common.base.BasePresenter;
import com.renrivia.cgf_common.base.BaseView;
import com.renrivia.cgf_common.model.bean.NotifyBean;
import com.renrivia.cgf_common.model.bean.NotifyReadBean;

/**
 * Notification list contract: getNotify loads one page filtered by an isRead string, refreshData
 * reloads with the same filter, and setNotifyRead marks one id as read.
 */
public interface NotifyCenterContract {
    interface Presenter extends BasePresenter<View> {
        void getNotify(String isRead,int page);
        void refreshData(String isRead);
        void setNotifyRead(String notifyId);
    }

    interface View extends BaseView {
        void getNotifySuccess(NotifyBean notifyBean);
        void refreshSuccess(NotifyBean notifyBean);
        /**
         * Refresh has its own failure callback, separate from the BaseView error methods.
         */
        void refreshFail();
        void setNotifyReadSuccess(NotifyReadBean notifyReadBean);
    }
}
