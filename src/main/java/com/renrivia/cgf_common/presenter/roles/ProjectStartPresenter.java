/*
 * Loads what a project-start screen shows and sends the start request, each call as one Rx
 * subscription passed to addSubscribe from RxPresenter. Each call builds a DataManager request,
 * composes it with RxUtil.rxSchedulerHelper and then RxUtil.handleResult, and subscribes a
 * CommonSubscriber bound to mView. Its onNext passes the result to one matching view callback. A
 * null result takes the same failure path in every method: the view's stateError and a short
 * toast. getDefaultCompany and projectStartCommit also read the stored login, so they need a login
 * with member info already in DataManager.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.ProjectStartContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.DesignerListBean;
import com.renrivia.cgf_common.model.bean.DesignerManagerBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.ManagerCompanyBean;
import com.renrivia.cgf_common.model.bean.ManagerListBean;
import com.renrivia.cgf_common.model.bean.ProjectStartBean;
import com.renrivia.cgf_common.model.bean.StartInfoBean;
import com.renrivia.cgf_common.model.entity.ProjectStartEntity;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.StringUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProjectStartPresenter extends RxPresenter<ProjectStartContract.View> implements ProjectStartContract.Presenter  {
    /**
     * Set once by the injected constructor and used for the stored login and for every request in
     * this presenter.
     */
    private DataManager dataManager;

    @Inject
    public ProjectStartPresenter(DataManager dataManager) {
       this.dataManager = dataManager;
    }

    @Override
    public void getDefaultCompany(String mProjectId) {
        // If getLoginInfo returns null, or the bean has no member info, this getter chain throws a
        // NullPointerException before any request is made.
        LoginBean loginBean = dataManager.getLoginInfo();
        // Start info is keyed by both the project id and the logged-in member's id, so the same
        // project can give different results for different members.
        addSubscribe(dataManager.fetchStartInfo(mProjectId, loginBean.getMember_info().getId()).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<StartInfoBean>(mView) {
                    @Override
                    public void onNext(StartInfoBean startInfoBean) {
                        // A null result counts as failure: the success callback is skipped, the
                        // view gets stateError and a fixed toast is shown; every other method here
                        // uses this same pattern.
                        if (startInfoBean != null) {
                            mView.getDefaultCompanySuccess(startInfoBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    /**
     * 获取项目对应公司信息
     */
    @Override
    public void getProjectCompany(String mProjectId, int mAreaId) {
        // Unlike getDefaultCompany, this lookup needs no login; it is keyed only by project id and
        // area id.
        addSubscribe(dataManager.fetchCompanyInfo(mProjectId, mAreaId).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ManagerCompanyBean>(mView) {
                    @Override
                    public void onNext(ManagerCompanyBean companyBean) {
                        if (companyBean != null) {
                            mView.getCompanySuccess(companyBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    @Override
    public void getDefaultPersons(String projectId, int mBrandId, String companyCode) {
        // The company code is held as a String but sent as an int through StringUtils.getIntValue,
        // so what an empty or non-numeric code becomes depends on that helper.
        addSubscribe(dataManager.fetchDesignerManagerInfo(projectId, mBrandId, StringUtils.getIntValue(companyCode)).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<DesignerManagerBean>(mView) {
                    @Override
                    public void onNext(DesignerManagerBean designerManagerBean) {
                        if (designerManagerBean != null) {
                            mView.getDefaultPersonsSuccess(designerManagerBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    /**
     * 获取项目经理
     * @param mBrandId
     * @param companyCode
     */
    @Override
    public void getProjectManager(int mBrandId, String companyCode) {
        // The manager list depends only on brand and company, not on a project, and uses the same
        // String-to-int conversion of the company code as getDefaultPersons.
        addSubscribe(dataManager.fetchManagerInfo(mBrandId, StringUtils.getIntValue(companyCode)).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ManagerListBean>(mView) {
                    @Override
                    public void onNext(ManagerListBean managers) {
                        if (managers != null) {
                            mView.getManagerListSuccess(managers);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    /**
     * 获取项目设计师信息
     * @param mBrandId
     * @param companyCode
     */
    @Override
    public void getProjectDesigner(int mBrandId, String companyCode) {
        // Same as getProjectManager, but it requests the designer list and passes it to
        // getDesignerListSuccess.
        addSubscribe(dataManager.fetchDesignerInfo(mBrandId, StringUtils.getIntValue(companyCode)).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<DesignerListBean>(mView) {
                    @Override
                    public void onNext(DesignerListBean designers) {
                        if (designers != null) {
                            mView.getDesignerListSuccess(designers);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    @Override
    public void projectStartCommit(String projectId, ProjectStartEntity startEntity) {
        LoginBean loginBean = dataManager.getLoginInfo();
        // The member id comes from the stored login, so the same no-login precondition as
        // getDefaultCompany applies here.
        String mMemberId = loginBean.getMember_info().getId();
        // The keys are the request's field names and are sent exactly as written. Values from
        // startEntity are put in as they are, so a null getter result goes into the map as a null
        // value, which HashMap allows.
        Map<String,Object> map=new HashMap<>();
        map.put("project_id",projectId);
        map.put("member_id",mMemberId);
        map.put("designe_id",startEntity.getDesignId());
        map.put("company_code",startEntity.getCompanyCode());
        map.put("manege_id",startEntity.getManegeId());
        map.put("name",startEntity.getName());
        addSubscribe(dataManager.fetchProjectStartCommitInfo(map).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ProjectStartBean>(mView) {
                    @Override
                    public void onNext(ProjectStartBean projectStartBean) {
                        // The returned bean's content is never read; any non-null result counts as
                        // a successful start, and startCommitSuccess receives no data.
                        if (projectStartBean != null) {
                            mView.startCommitSuccess();
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }


}
