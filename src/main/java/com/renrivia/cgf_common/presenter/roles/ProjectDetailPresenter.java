/*
 * Drives the project detail screen: each view action becomes one request through DataManager, and
 * the result is reported back to the view. Every method uses the same pipeline: the fetch,
 * RxUtil.rxSchedulerHelper, then a CommonSubscriber whose onNext calls the matching success method
 * on the view, or calls stateError and shows a toast. Every method except changeRoles also
 * composes RxUtil.handleResult. Each subscription is handed to addSubscribe from RxPresenter. The
 * only field is the DataManager, so no method here depends on an earlier call.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.ProjectDetailContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.DesignerAndManagerBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.MaterialBean;
import com.renrivia.cgf_common.model.bean.ProjectDetailBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProjectDetailPresenter extends RxPresenter<ProjectDetailContract.View> implements ProjectDetailContract.Presenter {
    private DataManager dataManager;

    @Inject
    public ProjectDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectDetail(String projectId) {
        // The member id comes from the stored login info, not from a parameter, so this call needs
        // login info with member info already saved.
        LoginBean loginInfo = dataManager.getLoginInfo();
        LoginBean.MemberInfoBean memberInfo = loginInfo.getMember_info();
        String memberId = memberInfo.getId();

        addSubscribe(dataManager.fetchProjectDetailInfo(projectId, memberId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ProjectDetailBean>(mView) {
                    @Override
                    public void onNext(ProjectDetailBean projectDetailBean) {
                        // A null payload counts as a failure, so the view either gets a usable
                        // bean or moves to its error state.
                        if (projectDetailBean!=null){
                            mView.getProjectDetailSuccess(projectDetailBean);
                        }else{
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                })
        );
    }

    @Override
    public void getWFManager(int brandCode, String projectId) {
        // The parameters are sent as a map keyed brandCode and project_id, and those keys must
        // match the names the request expects. brandCode is boxed to an Integer.
        Map<String, Object> map = new HashMap<>();
        map.put("brandCode", brandCode);
        map.put("project_id", projectId);

        addSubscribe(dataManager.fetchWFManagerInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WFManagerBean>(mView) {
                    @Override
                    public void onNext(WFManagerBean wfManagerBean) {
                        if (wfManagerBean != null) {
                            mView.getWFManagerSuccess(wfManagerBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取参数信息失败");
                        }
                    }
                })
        );
    }

    @Override
    public void getTrainInfo(String projectId, int type) {
        // type is passed straight through with projectId, and this method does not check or map
        // it.
        addSubscribe(dataManager.fetchTrainInfo(projectId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<TrainInfoBean>(mView) {
                    @Override
                    public void onNext(TrainInfoBean trainInfoBean) {
                        if (trainInfoBean != null) {
                            mView.getTrainInfoSuccess(trainInfoBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取参数信息失败");
                        }
                    }
                })
        );
    }

    @Override
    public void getMaterialInfo(String projectId) {
        addSubscribe(dataManager.fetchMaterialInfo(projectId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MaterialBean>(mView) {
                    @Override
                    public void onNext(MaterialBean materialBean) {

                        if (materialBean != null) {
                            mView.getMaterialInfoSuccess(materialBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取参数异常");
                        }
                    }
                })
        );
    }

    /**
     * changeText is not sent with the request. It is only carried through to
     * changeManageCompanySuccess, so the view can show it once the change succeeds.
     */
    @Override
    public void changeManageCompany(String projectId, String companyId, final String changeText) {
        addSubscribe(dataManager.fetchChangeManageCompanyInfo(projectId, companyId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<DesignerAndManagerBean>(mView) {
                    @Override
                    public void onNext(DesignerAndManagerBean designerAndManagerBean) {
                        if (designerAndManagerBean != null) {
                            mView.changeManageCompanySuccess(designerAndManagerBean,changeText);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                })
        );
    }

    @Override
    public void changeRoles(String projectId, String personID, final String type,final String changeText) {
        // This call does not compose RxUtil.handleResult, so onNext receives the raw
        // ResponseEmptyBody and decides success here. Only code 200 counts as success; any other
        // code, such as 500, leads to stateError and a toast.
        addSubscribe(dataManager.fetchChangeRolesInfo(projectId, personID,type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody response) {
                        if (response != null && response.getCode() == 200) {
                            // type and changeText are final because the anonymous subscriber
                            // captures them, and both go back to the view unchanged.
                            mView.changeRolesSuccess( type,changeText);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("更改人员失败");
                        }
                    }
                })
        );
    }
}
