/*
 * Fetches completion data for a project and requests camera and storage permissions on behalf of
 * the view. getCompletionData follows the shared pattern: scheduling, handleResult unwrapping, and
 * a null check before calling the view. checkPermission subscribes to RxPermissions and reports
 * one combined grant result. Both subscriptions go through addSubscribe, so RxPresenter holds
 * them.
 */
package com.renrivia.cgf_common.presenter.distributor;

import android.Manifest;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.UploadCompletionContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.CompletionDataBean;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UploadCompletionPresenter extends RxPresenter<UploadCompletionContract.View>
        implements UploadCompletionContract.Presenter {

    private DataManager dataManager;

    @Inject
    public UploadCompletionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * A null CompletionDataBean puts the view in its error state with a fixed toast instead of
     * calling getCompletionDataSuccess.
     */
    @Override
    public void getCompletionData(String project_id) {
        addSubscribe(
                dataManager.fetchCompletionDataInfo(project_id).
                        compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<CompletionDataBean>(mView) {
                            @Override
                            public void onNext(CompletionDataBean completionData) {
                                if (completionData !=null){
                                    mView.getCompletionDataSuccess(completionData);
                                }else{
                                    mView.stateError();
                                    ToastUtil.shortShow("返回参数异常");
                                }
                            }
                        }));
    }

    /**
     * The RxPermissions instance comes from the caller. request emits a single Boolean that is
     * true only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted.
     */
    @Override
    public void checkPermission(RxPermissions rxPermissions) {
        addSubscribe(rxPermissions
                .request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            mView.grantedSuccess();
                        } else {
                            // If either permission is denied, a fixed message about video
                            // recording is shown through showErrorMsg, not stateError.
                            mView.showErrorMsg("录入视频需要权限哦~");
                        }
                    }
                }));
    }
}
