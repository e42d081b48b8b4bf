/*
 * Serves the registration form. Three lookups fill its choices (WF managers for a brand code,
 * brands for an openid, branch types for a project), and registerCommit sends the completed form.
 * Each method sends one DataManager request through the same RxUtil scheduler and result-handling
 * steps and registers the subscription with addSubscribe. A non-null result goes to the matching
 * success callback on the view; a null one triggers stateError and a toast. The methods share no
 * state beyond the injected DataManager, and nothing in this class requires a call order.
 */
package com.renrivia.cgf_common.presenter.main;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.main.FillInfoContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.BranchTypeBean;
import com.renrivia.cgf_common.model.bean.BrandBean;
import com.renrivia.cgf_common.model.bean.RegisterBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;
import com.renrivia.cgf_common.model.entity.RegisterEntity;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.StringUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FillInfoPresenter extends RxPresenter<FillInfoContract.View> implements FillInfoContract.Presenter{
    private DataManager dataManager;

    @Inject
    public FillInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void getWFManagers(int brandcode) {

        // The request parameters travel as a map with the single key "brandcode", holding the int
        // boxed as an Integer.
        Map<String, Object> map = new HashMap<>();
        map.put("brandcode",brandcode);
        addSubscribe(dataManager.fetchWFManagerInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WFManagerBean>(mView) {
                    @Override
                    public void onNext(WFManagerBean wfManagerBean) {
                        // Same null handling as the other callbacks here: the success callback
                        // fires only for a non-null bean; otherwise the view gets its error state
                        // and a toast.
                        if (wfManagerBean !=null) {
                            mView.getWFManagerSuccess(wfManagerBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    @Override
    public void getBrands(String openid) {
        addSubscribe(dataManager.fetchBrandInfo(openid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BrandBean>(mView) {
                    @Override
                    public void onNext(BrandBean brandBean) {
                        if (brandBean != null) {
                            mView.getBrandSuccess(brandBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    @Override
    public void getBranchType(String project_id) {
        // The project id arrives as a String and is converted with StringUtils.getIntValue before
        // the request is made.
        addSubscribe(dataManager.fetchBranchTypeInfo(StringUtils.getIntValue(project_id))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BranchTypeBean>(mView) {
                    @Override
                    public void onNext(BranchTypeBean branchTypeBean) {
                        if (branchTypeBean != null) {
                            mView.getBranchTypeSuccess(branchTypeBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    @Override
    public void registerCommit(RegisterEntity registerEntity) {
        // Map keys are the server's field names and do not always match the getter names:
        // getInvestor goes under "investorName" and getAuthorizeDistributor under
        // "authorize_distributor". Values are passed as the entity returns them; no validation
        // happens here.
        Map<String,Object> map = new HashMap<>();
        map.put("account",registerEntity.getAccount());
        map.put("password",registerEntity.getPassword());
        map.put("member_brandcate",registerEntity.getMember_brandcate());
        map.put("apply_company",registerEntity.getApply_company());
        map.put("clique",registerEntity.getClique());
        map.put("investorName",registerEntity.getInvestor());
        map.put("contacts_name",registerEntity.getContacts_name());
        map.put("contacts_iphone",registerEntity.getContacts_iphone());
        map.put("contacts_email",registerEntity.getContacts_email());
        map.put("technician",registerEntity.getTechnician());
        map.put("brandCode",registerEntity.getBrandCode());
        map.put("exhibitionNature",registerEntity.getExhibitionNature());
        map.put("authorize_distributor",registerEntity.getAuthorizeDistributor());

        // As with the lookups, the view learns the outcome only through registerSuccess or
        // stateError.
        addSubscribe(dataManager.fetchRegisterInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RegisterBean>(mView) {
                    @Override
                    public void onNext(RegisterBean registerBean) {
                        if (registerBean !=null) {
                            mView.registerSuccess(registerBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

}
