/*
 * Loads the task tab list for the logged-in member and hands it to the view. getTabInfo reads the
 * stored login and sends the member id to the DataManager. On a non-null result it passes only the
 * order type list to getTabInfoSuccess, and a null result calls stateError and shows a toast.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.MyTaskContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.MyTaskTabBean;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import javax.inject.Inject;

public class MyTaskPresenter extends RxPresenter<MyTaskContract.View> implements MyTaskContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MyTaskPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTabInfo() {
        LoginBean member_info = dataManager.getLoginInfo();

        LoginBean.MemberInfoBean info = member_info.getMember_info();
        // With no member info the method returns without making a request, so the view receives
        // neither a success nor an error callback.
        if (info != null) {
            addSubscribe(dataManager.fetchTaskTabInfo(info.getId())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<MyTaskTabBean>handleResult())
                    .subscribeWith(new CommonSubscriber<MyTaskTabBean>(mView) {

                        @Override
                        public void onNext(MyTaskTabBean myTaskTabBean) {
                            if (myTaskTabBean != null) {
                                // Only the order type list is forwarded, and the rest of the bean
                                // is dropped.
                                mView.getTabInfoSuccess(myTaskTabBean.getOrder_type_list());
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow("获取数据异常");
                            }
                        }
                    })
            );
        }
    }
}
