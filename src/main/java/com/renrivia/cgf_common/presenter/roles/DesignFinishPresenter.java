/*
 * Submits a project's design-finish report and loads its design pictures, each as one asynchronous
 * request through the injected DataManager whose outcome is passed to the bound view.
 * designFinishCommit builds a form map from its arguments plus the logged-in member's id and
 * treats a body code of 200 as success. getDesignPic hands a non-null bean to the view. In both, a
 * null body, or for the commit any other code, calls stateError on the view and shows a short
 * toast.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.DesignFinishContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.DesignFinishPicBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DesignFinishPresenter extends RxPresenter<DesignFinishContract.View> implements DesignFinishContract.Presenter {
    private DataManager dataManager;

    @Inject
    public DesignFinishPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void designFinishCommit(String project_id, String projectNumber, String des, String exhibitionArea) {
        // The member id is read from the stored login rather than taken from the caller.
        LoginBean loginInfo = dataManager.getLoginInfo();
        String member_id = loginInfo.getMember_info().getId();
        // Argument names differ from the request keys: projectNumber is sent as projectCode and
        // des as remark, so ("12", "P-7", "done", "300") sends project_id=12, projectCode=P-7,
        // remark=done, exhibitionArea=300 and the member id.
        Map<String, Object> map = new HashMap<>();
        map.put("project_id", project_id);
        map.put("member_id", member_id);
        map.put("projectCode", projectNumber);
        map.put("remark", des);
        map.put("exhibitionArea", exhibitionArea);

        addSubscribe(dataManager.fetchDesignFinishCommitInfo(map)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            // Only a code of exactly 200 counts as success, and the toast then
                            // shows the server's own message.
                            if (responseEmptyBody.getCode() == 200) {
                                mView.designFinishSuccess();
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }

                    }
                })


        );
    }

    @Override
    public void getDesignPic(String project_id) {
        // Unlike the commit, this chain also applies RxUtil.handleResult, so the subscriber is
        // typed on DesignFinishPicBean itself.
        addSubscribe(dataManager.fetchDesignFinishPicReq(project_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<DesignFinishPicBean>handleResult())
                .subscribeWith(new CommonSubscriber<DesignFinishPicBean>(mView) {
                    @Override
                    public void onNext(DesignFinishPicBean designFinishPicBean) {
                        if (designFinishPicBean != null) {
                            mView.getDesignPicSuccess(designFinishPicBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })
        );

    }
}
