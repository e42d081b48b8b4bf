/*
 * Loads pages of notifications, marks one notification as read, and reloads the first page, each
 * time through a DataManager request that is scheduled by RxUtil.rxSchedulerHelper, unwrapped by
 * RxUtil.handleResult and delivered to the bound view. Each subscription is handed to addSubscribe
 * from RxPresenter, so that base class owns its lifetime. A non-null result goes to the matching
 * success callback on the view. A null one puts the view in its error state and shows a fixed
 * toast. getNotify and refreshData call the same endpoint and differ only in the page number and
 * the view callback.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.NotifyCenterContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.NotifyBean;
import com.renrivia.cgf_common.model.bean.NotifyReadBean;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import javax.inject.Inject;

public class NotifyCenterPresenter extends RxPresenter<NotifyCenterContract.View>
        implements NotifyCenterContract.Presenter {

    /**
     * The only data source for all three requests; it is set once by the injected constructor and
     * never reassigned.
     */
    private DataManager dataManager;

    @Inject
    public NotifyCenterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Fetches page nextPage of notifications for id. Nothing here stores the page number, so the
     * caller must track which page comes next.
     */
    @Override
    public void getNotify(String id, int nextPage) {
        addSubscribe(
                dataManager.fetchGetNotifyInfo(id, nextPage).
                        compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<NotifyBean>(mView) {
                            @Override
                            public void onNext(NotifyBean notifyBean) {
                                // A null body after handleResult counts as a malformed response,
                                // not an empty page, so the view gets stateError instead of a
                                // success call.
                                if (notifyBean !=null){
                                    mView.getNotifySuccess(notifyBean);
                                }else{
                                    mView.stateError();
                                    ToastUtil.shortShow("返回参数异常");
                                }
                            }
                        }));
    }

    /**
     * Asks the server to mark notification id as read and passes the returned NotifyReadBean to
     * the view's setNotifyReadSuccess.
     */
    @Override
    public void setNotifyRead(String id) {
        addSubscribe(
                dataManager.fetchNotifyReadInfo(id).
                        compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<NotifyReadBean>(mView) {
                            @Override
                            public void onNext(NotifyReadBean notifys) {
                                if (notifys !=null){
                                    mView.setNotifyReadSuccess(notifys);
                                }else{
                                    mView.stateError();
                                    ToastUtil.shortShow("返回参数异常");
                                }
                            }
                        }));
    }

    /**
     * Always requests page 1 and reports through refreshSuccess instead of getNotifySuccess, which
     * lets the view tell a reload from a next page.
     */
    @Override
    public void refreshData(String id) {
        addSubscribe(
                dataManager.fetchGetNotifyInfo(id, 1).
                        compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<NotifyBean>(mView) {
                            @Override
                            public void onNext(NotifyBean notifyBean) {
                                if (notifyBean !=null){
                                    mView.refreshSuccess(notifyBean);
                                }else{
                                    mView.stateError();
                                    ToastUtil.shortShow("返回参数异常");
                                }
                            }
                        }));
    }
}
