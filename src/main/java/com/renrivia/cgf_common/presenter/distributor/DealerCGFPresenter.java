/*
 * Loads three kinds of dealer-side data from the server and asks for the phone-call permission,
 * passing each result to the bound view. Each fetch method reads the stored login info from the
 * DataManager, builds its request parameters, switches threads with the RxUtil scheduler helper,
 * and subscribes with a CommonSubscriber bound to the view. Inside onNext, a response code of 200
 * goes to the matching success callback. Any other code, or a null response, calls stateError and
 * shows a toast. Every subscription is handed to addSubscribe, and each fetch needs the login info
 * and its member and project parts to be non-null, since they are read without checks.
 */
package com.renrivia.cgf_common.presenter.distributor;

import android.Manifest;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.DealerCGFContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.CGFHomeBean;
import com.renrivia.cgf_common.model.bean.CGFTrainDataBean;
import com.renrivia.cgf_common.model.bean.CGfOpenInfo;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 经销商端-创购分
 */

public class DealerCGFPresenter extends RxPresenter<DealerCGFContract.View> implements DealerCGFContract.Presenter {
    /**
     * Set once by the injected constructor and used as the only source of login info and network
     * calls.
     */
    private DataManager dataManager;

    /**
     * Dagger calls this through DealerCGFPresenter_Factory, which supplies the DataManager from
     * its provider.
     */
    @Inject
    public DealerCGFPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Passes project id, member id and token as positional arguments, so their order must match
     * the parameters of fetchCGFHomeInfo.
     */
    @Override
    public void cgfUpdateProjectState() {
        LoginBean loginInfo = dataManager.getLoginInfo();
        String memberId = loginInfo.getMember_info().getId();
        String project_id = loginInfo.getProject_info().getProject_id();
        String token = loginInfo.getToken();
        addSubscribe(dataManager.fetchCGFHomeInfo(project_id , memberId , token)
                .compose(RxUtil.<CGFHomeBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFHomeBean>(mView) {
            @Override
            public void onNext(CGFHomeBean cgfHomeBean) {
                // A non-null body is not enough: only code 200 counts as success, and for other
                // codes the server's own message is shown.
                if (cgfHomeBean != null){
                    if (cgfHomeBean.getCode() == 200){
                        mView.cgfUpdateStateSuccess(cgfHomeBean);
                    }else {
                        mView.stateError();
                        ToastUtil.shortShow(cgfHomeBean.getMessage());
                    }
                }else {
                    mView.stateError();
                    // This toast uses a fixed text because a null response carries no server
                    // message.
                    ToastUtil.shortShow("返回参数异常");
                }
            }
        }));
    }

    /**
     * Unlike the other two requests, this one sends no member id: only projectId, the fixed type
     * value "1" and the token go into the map.
     */
    @Override
    public void cgfTrainRegister() {
        LoginBean loginInfo = dataManager.getLoginInfo();
        Map<String , Object> map = new HashMap<>();
        map.put("projectId",loginInfo.getProject_info().getProject_id());
        map.put("type" , "1");
        map.put("token" , loginInfo.getToken());
        addSubscribe(dataManager.fetchCGFTrainDataInfo(map)
                .compose(RxUtil.<CGFTrainDataBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFTrainDataBean>(mView) {
            @Override
            public void onNext(CGFTrainDataBean cgfTrainDataBean) {
                if (cgfTrainDataBean != null){
                    // Handled the same way as the home-info request: 200 goes to
                    // cgfTrainRegisterSuccess, anything else goes to stateError with the server
                    // message.
                    if (cgfTrainDataBean.getCode() == 200){
                        mView.cgfTrainRegisterSuccess(cgfTrainDataBean);
                    }else {
                        mView.stateError();
                        ToastUtil.shortShow(cgfTrainDataBean.getMessage());
                    }
                }else {
                    mView.stateError();
                    ToastUtil.shortShow("返回参数异常");
                }
            }
        }));
    }

    /**
     * Sends projectId, memberId and token as map entries whose keys must match what
     * fetchCGFProjectOpenInfo forwards to the server.
     */
    @Override
    public void cgfProjectOpenInfo() {
        LoginBean loginBean = dataManager.getLoginInfo();
        Map<String , Object> map = new HashMap<>();
        map.put("projectId" , loginBean.getProject_info().getProject_id());
        map.put("memberId" , loginBean.getMember_info().getId());
        map.put("token" , loginBean.getToken());
        addSubscribe(dataManager.fetchCGFProjectOpenInfo(map)
                .compose(RxUtil.<CGfOpenInfo>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGfOpenInfo>(mView) {
            @Override
            public void onNext(CGfOpenInfo cGfOpenInfo) {
                if (cGfOpenInfo != null){
                    if (cGfOpenInfo.getCode() == 200){
                        mView.cgfGetOpenInfoSucess(cGfOpenInfo);
                    }else {
                        mView.stateError();
                        ToastUtil.shortShow(cGfOpenInfo.getMessage());
                    }
                }else {
                    mView.stateError();
                    ToastUtil.shortShow("返回参数异常");
                }
            }
        }));
    }

    /**
     * The caller supplies the RxPermissions instance, and the single CALL_PHONE request emits
     * whether the permission was granted.
     */
    @Override
    public void checkPermission(RxPermissions rxPermissions) {
        addSubscribe(rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                // A denied permission shows an error message rather than calling stateError, so
                // the view's error state is left as it was.
                if (granted){
                    mView.checkPermissionSuccess();
                }else {
                    mView.showErrorMsg("需要拨打电话权限哦~");
                }
            }
        }));
    }
}
