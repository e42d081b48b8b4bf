/*
 * Drives the brand task tab. Two methods load the task list for a brand code, one fetches a
 * project's change information, and cgfChange submits the change options ticked in a set of
 * checkboxes. Each response type here carries its own code, which the subscriber checks for 200
 * before calling the view. Any other code shows the server message and a null response shows a
 * fixed toast, both after stateError. The list queries and the change submission read member data
 * from the stored login, while getChangeInfo needs only the project id and brand type.
 */
package com.renrivia.cgf_common.presenter.roles;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.TaskTabBrandContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.CGFChangeBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBrandBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TaskTabBrandPresenter extends RxPresenter<TaskTabBrandContract.View> implements TaskTabBrandContract.Presenter {
    private DataManager dataManager;

    @Inject
    public TaskTabBrandPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Loads one page of tasks with nav_condition fixed at 1 and code sent as brandType. Unlike the
     * search presenter, it sends no pageSize key. The result goes to getTaskBrandSuccess.
     */
    @Override
    public void getTaskBrandInfo(int code, final int currentPage) {
        LoginBean bean = dataManager.getLoginInfo();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("nav_condition", 1);
        paramsMap.put("member_id", bean.getMember_info().getId());
        paramsMap.put("role_id", bean.getMember_info().getRoleId());
        paramsMap.put("brandType", code);
        paramsMap.put("currentPage", currentPage);
        addSubscribe(dataManager.fetchTaskBrandInfo(paramsMap)
                .compose(RxUtil.<MyTaskInfoBrandBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyTaskInfoBrandBean>(mView) {
                    @Override
                    public void onNext(MyTaskInfoBrandBean taskInfoBrandBean) {
                        if (taskInfoBrandBean != null) {
                            if (taskInfoBrandBean.getCode() == 200) {
                                mView.getTaskBrandSuccess(taskInfoBrandBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(taskInfoBrandBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })
        );
    }

    /**
     * Runs the same query as getTaskBrandInfo but pins it to page 1 and reports through
     * refreshBrandSuccess instead. This gives the view a separate callback for a reload than for a
     * further page.
     */
    @Override
    public void refreshBrandData(int code) {
        LoginBean bean = dataManager.getLoginInfo();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("nav_condition", 1);
        paramsMap.put("member_id", bean.getMember_info().getId());
        paramsMap.put("role_id", bean.getMember_info().getRoleId());
        paramsMap.put("brandType", code);
        paramsMap.put("currentPage", 1);
        addSubscribe(dataManager.fetchTaskBrandInfo(paramsMap)
                .compose(RxUtil.<MyTaskInfoBrandBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyTaskInfoBrandBean>(mView) {
                    @Override
                    public void onNext(MyTaskInfoBrandBean taskInfoBrandBean) {
                        if (taskInfoBrandBean != null) {
                            if (taskInfoBrandBean.getCode() == 200) {
                                mView.refreshBrandSuccess(taskInfoBrandBean);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(taskInfoBrandBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })
        );
    }

    /**
     * projectId is echoed back in getChangeInfoSuccess, which tells the view which project the
     * change info belongs to. The anonymous subscriber can read the parameter because it is never
     * reassigned.
     */
    @Override
    public void getChangeInfo(String projectId,int brandType) {
        //获取变更信息
        addSubscribe(dataManager.fetchCGFChangeInfo(projectId,brandType)
                .compose(RxUtil.<CGFChangeBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFChangeBean>(mView) {
                    @Override
                    public void onNext(CGFChangeBean cgfChangeBean) {
                        if (cgfChangeBean != null) {
                            if (cgfChangeBean.getCode() == 200) {
                                mView.getChangeInfoSuccess(cgfChangeBean,projectId);
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(cgfChangeBean.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })
        );
    }

    /**
     * cbs and cbInts are parallel arrays: box i contributes cbInts[i] when it is checked, so
     * cbInts must be at least as long as cbs.
     */
    @Override
    public void cgfChange(String projectId, CheckBox[] cbs, Integer[] cbInts, String changeEmail,int brandType) {
        LoginBean bean = dataManager.getLoginInfo();

        ArrayList<Integer> ints = new ArrayList<>();
        // Values follow array order. For example, with cbInts {3, 5, 7} and only the first and
        // last boxes checked, ints becomes [3, 7].
        for (int i = 0; i < cbs.length; i++) {
            if (cbs[i].isChecked()) {
                ints.add(cbInts[i]);
            }
        }

        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("project_id",projectId);
        paramsMap.put("member_id",bean.getMember_info().getId());
        // TextUtils.join turns [3, 7] into "3,7". With nothing checked the list is empty, so code
        // becomes an empty string.
        paramsMap.put("code", TextUtils.join(",", ints.toArray()));
        paramsMap.put("email",changeEmail);
        paramsMap.put("brand_type",brandType);

        // Calls the same endpoint as SearchProjectCgPresenter.onChangeProject, which sends a fixed
        // code and an empty email instead of these values.
        addSubscribe(dataManager.fetchCGFChange(paramsMap)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            if (responseEmptyBody.getCode() == 200) {
                                mView.cgfChangeSuccess();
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

}
