/*
 * Loads and saves a project's basic registration details. It fetches the stored basic info, the
 * brand list, the branch types for a code and the managers for a brand, and it posts edited
 * details back. The four fetches share one pipeline: scheduling, RxUtil.handleResult unwrapping,
 * and a null check that either calls the view's success method or sets its error state with a
 * toast. updateBasicInfo works differently: it reads the project id from the cached login info,
 * builds a form map from a RegisterEntity, and checks the raw response code itself. Every
 * subscription is passed to addSubscribe, so RxPresenter owns it.
 */
package com.renrivia.cgf_common.presenter.distributor;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.distributor.PrefectBasicInfoContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.BasicInfoBean;
import com.renrivia.cgf_common.model.bean.BranchTypeBean;
import com.renrivia.cgf_common.model.bean.BrandBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;
import com.renrivia.cgf_common.model.entity.RegisterEntity;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.StringUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PrefectBasicInfoPresenter extends RxPresenter<PrefectBasicInfoContract.View>
        implements PrefectBasicInfoContract.Presenter {

    /**
     * Shared by every request and by the login-info lookup in updateBasicInfo; it is set only by
     * the constructor.
     */
    private DataManager dataManager;

    @Inject
    public PrefectBasicInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Fetches the saved basic info for projectId; a null result is treated as a malformed
     * response.
     */
    @Override
    public void getBasicInfo(String projectId) {
        addSubscribe(
                dataManager.fetchBasicInfo(projectId).
                        compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<BasicInfoBean>(mView) {
                            @Override
                            public void onNext(BasicInfoBean basicInfo) {
                                if (basicInfo !=null){
                                    mView.getBasicInfoSuccess(basicInfo);
                                }else{
                                    mView.stateError();
                                    ToastUtil.shortShow("返回参数异常");
                                }
                            }
                        }));
    }

    /**
     * Fetches the brands for id and hands the whole BrandBean to getBrandSuccess without changing
     * it.
     */
    @Override
    public void getBrands(String id) {
        addSubscribe(
                dataManager.fetchBrandInfo(id).
                        compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<BrandBean>(mView) {
                            @Override
                            public void onNext(BrandBean brands) {
                                if (brands !=null){
                                    mView.getBrandSuccess(brands);
                                }else{
                                    mView.stateError();
                                    ToastUtil.shortShow("返回参数异常");
                                }
                            }
                        }));
    }

    /**
     * The code arrives as a string and goes through StringUtils.getIntValue before the request, so
     * the data layer receives a number, not the raw text.
     */
    @Override
    public void getBranchType(String code) {
        addSubscribe(
                dataManager.fetchBranchTypeInfo(StringUtils.getIntValue(code)).
                        compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<BranchTypeBean>(mView) {
                            @Override
                            public void onNext(BranchTypeBean branchType) {
                                if (branchType !=null){
                                    mView.getBranchTypeSuccess(branchType);
                                }else{
                                    mView.stateError();
                                    ToastUtil.shortShow("返回参数异常");
                                }
                            }
                        }));
    }

    /**
     * Sends brandCode as a one-entry map under the lowercase key brandcode, whereas
     * updateBasicInfo uses the key brandCode; each request keeps its own key spelling.
     */
    @Override
    public void getWFManagers(int brandCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("brandcode", brandCode);

        addSubscribe(
                dataManager.fetchWFManagerInfo(map).
                        compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<WFManagerBean>(mView) {
                            @Override
                            public void onNext(WFManagerBean wfManager) {
                                if (wfManager !=null){
                                    mView.getWFManagerSuccess(wfManager);
                                }else{
                                    mView.stateError();
                                    ToastUtil.shortShow("返回参数异常");
                                }
                            }
                        }));
    }

    @Override
    public void updateBasicInfo(RegisterEntity registerEntity) {
        // getLoginInfo is read twice, once for each project record, and both reads are used
        // together to choose a single project id.
        LoginBean.ProjectInfoBean project_info = dataManager.getLoginInfo().getProject_info();
        LoginBean.ProjectInfo2sBean project_info_2s = dataManager.getLoginInfo().getProject_info_2s();
        String projectId;
        // The secondary record wins whenever its id is non-null. For example, if project_info_2s
        // has a null id and project_info has id P1, then P1 is sent.
        if (project_info_2s.getProject_id()!=null){
            projectId = project_info_2s.getProject_id();
        }else{
            projectId = project_info.getProject_id();
        }

        // These keys are the field names the server receives, so renaming a key changes the
        // request itself, not just local code.
        Map<String, Object> map = new HashMap<>();
        map.put("contacts_name",registerEntity.getContacts_name());
        map.put("contacts_iphone",registerEntity.getContacts_iphone());
        map.put("contacts_email",registerEntity.getContacts_email());
        map.put("project_id",projectId);
        map.put("apply_company",registerEntity.getApply_company());
        map.put("clique",registerEntity.getClique());
        map.put("technician",registerEntity.getTechnician());
        map.put("brandCode",registerEntity.getBrandCode());
        map.put("exhibitionNature",registerEntity.getExhibitionNature());

        // This chain skips RxUtil.handleResult and receives the whole ResponseEmptyBody, so
        // success is decided here by comparing the code with 200.
        addSubscribe(dataManager.fetchUpdateBasicInfo(map).compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
            @Override
            public void onNext(ResponseEmptyBody responseEmptyBody) {
                if (responseEmptyBody != null) {
                    if (responseEmptyBody.getCode() == 200) {
                        mView.updateBasicInfoSuccess();
                    } else {
                        mView.stateError();
                        // For any code other than 200, the server's own message is shown as the
                        // toast, and updateBasicInfoSuccess is never called.
                        ToastUtil.shortShow(responseEmptyBody.getMessage());
                    }
                } else {
                    mView.stateError();
                    ToastUtil.shortShow("返回参数异常");
                }
            }
        }));

    }

}
