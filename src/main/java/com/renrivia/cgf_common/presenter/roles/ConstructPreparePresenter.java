/*
 * Submits a project's construction-preparation entry, with a remark and an operation time, for the
 * logged-in member. constructPrepareCommit builds the request map, sends it through the
 * DataManager with the scheduler transformer applied, and registers the subscription with
 * addSubscribe. The response handler then chooses between the view's success and error callbacks.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.ConstructPrepareContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ConstructPreparePresenter extends RxPresenter<ConstructPrepareContract.View> implements ConstructPrepareContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ConstructPreparePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void constructPrepareCommit(String projectId, String remark, String operateTime) {
        // Login info and its member info are dereferenced directly, so both must be present, or
        // the call throws before any request is sent.
        LoginBean loginInfo = dataManager.getLoginInfo();
        String memberId = loginInfo.getMember_info().getId();
        Map<String,Object> map = new HashMap<>();
        map.put("project_id",projectId);
        map.put("member_id",memberId);
        map.put("remark",remark);
        map.put("operateTime",operateTime);
        addSubscribe(dataManager.fetchConstructPrepareWeeklyInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView){
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        // Only code 200 calls constructPrepareCommitSuccess. Any other code calls
                        // stateError and toasts the server message, and a null body calls
                        // stateError and toasts a fixed message.
                        if(null!= responseEmptyBody) {
                            if(responseEmptyBody.getCode() == 200) {
                                mView.constructPrepareCommitSuccess();
                            }else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        }else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })
        );
    }
}
