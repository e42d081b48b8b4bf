/*
 * Submits a project's weekly design report as one asynchronous request through the injected
 * DataManager and reports the result to the bound view. The form map combines the caller's project
 * id, project number and remark with the logged-in member's id. A body code of 200 calls
 * designWeeklyCommitSuccess, while any other code or a null body calls stateError and shows a
 * toast.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.DesignWeeklyContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DesignWeeklyPresenter extends RxPresenter<DesignWeeklyContract.View> implements DesignWeeklyContract.Presenter {
    private DataManager dataManager;

    @Inject
    public DesignWeeklyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void designWeeklyCommit(String project_id, String projectNumber, String des) {
        LoginBean loginInfo = dataManager.getLoginInfo();
        String member_id = loginInfo.getMember_info().getId();
        // The keys are the same as the design-finish commit minus exhibitionArea: projectNumber
        // travels as projectCode and des as remark, so ("12", "P-7", "ok") sends project_id=12,
        // projectCode=P-7, remark=ok and the member id.
        Map<String, Object> map = new HashMap<>();
        map.put("project_id", project_id);
        map.put("member_id", member_id);
        map.put("projectCode", projectNumber);
        map.put("remark", des);

        addSubscribe(dataManager.fetchDesignWeeklyCommitInfo(map)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            if (responseEmptyBody.getCode() == 200) {
                                mView.designWeeklyCommitSuccess();
                            } else {
                                //commit project weekly fail
                                mView.stateError();
                                // The toast text is whatever message the server put in the failed
                                // body.
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        } else {
                            //callback response body is null
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })

        );

    }
}
