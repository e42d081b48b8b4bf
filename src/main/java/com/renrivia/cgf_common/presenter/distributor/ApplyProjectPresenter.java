/*
 * Presenter for the project-application screen, with two network calls made through DataManager.
 * getProjectProcess loads process info for a given project id, and applyCommit submits the
 * application for the project taken from the stored login info. Both calls subscribe through
 * RxUtil's scheduler helper and a CommonSubscriber bound to the view. Each disposable is handed to
 * the base presenter, so its lifecycle governs both requests. Results go back to the view as
 * success callbacks, or as stateError plus a toast.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.ApplyProjectContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.ProjectProcessBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * @说明： 申请立项
 */

public class ApplyProjectPresenter extends RxPresenter<ApplyProjectContract.View>
        implements ApplyProjectContract.Presenter {

    /**
     * Injected source of both the network calls and the stored login info.
     */
    private DataManager dataManager;

    @Inject
    public ApplyProjectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectProcess(String projectID) {
        // handleResult unwraps the response envelope to a ProjectProcessBean, so onNext sees only
        // the payload; a null payload is treated as a data error.
        Disposable disposable = dataManager.fetchGetProcessInfo(projectID)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ProjectProcessBean>handleResult())
                .subscribeWith(new CommonSubscriber<ProjectProcessBean>(mView) {
                    @Override
                    public void onNext(ProjectProcessBean val) {
                        if (val != null) {
                            mView.getProcessSuccess(val);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                });
        // Registers the request with the base presenter so it can be disposed together with the
        // others.
        addSubscribe(disposable);
    }

    @Override
    public void applyCommit() {
        String project_id = null;
        // getProject_info_2s() is dereferenced with no null check, so this path needs the login
        // bean to hold that object; its project id wins when set, otherwise project_info's id is
        // used.
        if (dataManager.getLoginInfo().getProject_info_2s().getProject_id() != null) {
            project_id = dataManager.getLoginInfo().getProject_info_2s().getProject_id();
        } else {
            project_id = dataManager.getLoginInfo().getProject_info().getProject_id();
        }
        // No handleResult here, so the raw ResponseEmptyBody arrives and the code is checked by
        // hand: 200 passes the server message to the view, and any other code shows that message
        // as an error.
        Disposable disposable = dataManager.fetchApplyCommitInfo(project_id)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody val) {
                        if (val != null) {
                            if (val.getCode() == 200) {
                                mView.applyCommitSuccess(val.getMessage());
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(val.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                });
        addSubscribe(disposable);
    }
}
