/*
 * Loads task listings and training content for a task tab, sends project status actions, and
 * reports each outcome to the attached TaskTabContract view. Most requests first read the
 * logged-in member from dataManager.getLoginInfo() and build their parameters. Each request
 * switches threads through RxUtil.rxSchedulerHelper and registers its subscription with
 * addSubscribe from the RxPresenter base. Listing calls also go through RxUtil.handleResult and
 * receive a bean directly. Status actions receive a ResponseEmptyBody and treat code 200 as
 * success. Callbacks use mView without a null check, so they assume a view is set.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.TaskTabContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 任务出发地 ——— 通用Presenter
 */

public class TaskTabPresenter extends RxPresenter<TaskTabContract.View>
        implements TaskTabContract.Presenter {

    /**
     * The only data source: the injected constructor sets it once, and every request uses it for
     * login info and network calls.
     */
    private DataManager dataManager;

    @Inject
    public TaskTabPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Loads one page of tasks for the given brand type, sending currentPage unchanged so the
     * caller drives paging. A non-null bean goes to getTaskInfoSuccess; a null bean puts the view
     * in its error state and shows a toast. Errors fall back to CommonSubscriber's own handling.
     */
    @Override
    public void getTaskInfoByCode(int code, int currentPage) {
        // getMember_info() is dereferenced without a check, so calling this with no stored login
        // throws here before any request is sent.
        LoginBean loginInfo = dataManager.getLoginInfo();
        Map<String, Object> map = new HashMap<>();
        // nav_condition is always 1 in this presenter; member_id and role_id scope the listing to
        // the logged-in member and their role.
        map.put("nav_condition", 1);
        map.put("member_id", loginInfo.getMember_info().getId());
        map.put("role_id", loginInfo.getMember_info().getRoleId());
        map.put("brandType", code); //品牌类型
        map.put("currentPage", currentPage);
        // handleResult turns the stream into MyTaskInfoBean values, which is why onNext can pass
        // the bean straight to the view.
        addSubscribe(dataManager.fetchTaskInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MyTaskInfoBean>(mView) {
                    @Override
                    public void onNext(MyTaskInfoBean myTaskInfoBean) {
                        if (myTaskInfoBean != null) {
                            mView.getTaskInfoSuccess(myTaskInfoBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }
                }));
    }

    /**
     * Repeats the listing request for the same brand type but pins currentPage to 1 and reports
     * through refreshCommonSuccess. For example, a caller that had reached page 3 gets page 1
     * back.
     */
    @Override
    public void refreshCommonData(int code) {
        LoginBean loginInfo = dataManager.getLoginInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("nav_condition", 1);
        map.put("member_id", loginInfo.getMember_info().getId());
        map.put("role_id", loginInfo.getMember_info().getRoleId());
        map.put("brandType", code); //品牌类型
        map.put("currentPage", 1);
        addSubscribe(dataManager.fetchTaskInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MyTaskInfoBean>(mView) {
                    @Override
                    public void onNext(MyTaskInfoBean myTaskInfoBean) {
                        if (myTaskInfoBean != null) {
                            mView.refreshCommonSuccess(myTaskInfoBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("获取数据异常");
                        }
                    }

                    // A failed refresh also calls refreshCommonFail, which the paged load does not
                    // do. super.onError runs first so CommonSubscriber's default error handling
                    // still happens.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.refreshCommonFail();
                    }
                }));
    }


    /**
     * 获取培训内容
     *
     * @param projectId
     * @param type
     */
    @Override
    public void getTrainInfo(String projectId, int type) {
        // Needs no login data: the project id and type go straight to fetchTrainInfo. A null
        // result shows its own fixed toast, different from the one used by the task loads.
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
                            ToastUtil.shortShow("获取参数错误");
                        }
                    }
                }));
    }

    /**
     * 确认拒收
     *
     * @param projectId
     */
    @Override
    public void onRefuseProject(String projectId, String remark) {
        // Sends the refusal with the member id and the remark text. There is no handleResult step
        // here, so onNext gets the raw ResponseEmptyBody and success is decided locally.
        LoginBean loginInfo = dataManager.getLoginInfo();
        String memberId = loginInfo.getMember_info().getId();
        addSubscribe(dataManager.fetchRefuseInfo(projectId, memberId, remark)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            // Only code 200 counts as success; any other code, such as 500, puts
                            // the view in its error state and shows the message the server
                            // returned.
                            if (responseEmptyBody.getCode() == 200) {
                                mView.onRefuseProjectSuccess();
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        } else {
                            // A null body is treated like a failed call: error state plus a fixed
                            // toast.
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));
    }

    /**
     * 确认重新提交
     *
     * @param projectId
     * @param remark
     */
    @Override
    public void onResubmitProject(String projectId, String remark) {
        // Follows the same flow as onRefuseProject with the resubmit endpoint; only the success
        // callback differs (onResubmitSuccess).
        LoginBean loginInfo = dataManager.getLoginInfo();
        String memberId = loginInfo.getMember_info().getId();
        addSubscribe(dataManager.fetchResubmitInfo(projectId, memberId, remark)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            if (responseEmptyBody.getCode() == 200) {
                                mView.onResubmitSuccess();
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));
    }


    /**
     * 确认终止
     * @param projectId
     */
    @Override
    public void onStopProject(String projectId) {
        // Stopping sends no remark; only the project id and the logged-in member's id are passed.
        LoginBean loginInfo = dataManager.getLoginInfo();
        String memberId = loginInfo.getMember_info().getId();
        addSubscribe(dataManager.fetchStopInfo(projectId, memberId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            if (responseEmptyBody.getCode() == 200) {
                                mView.onStopProjectSuccess();
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));
    }

    /**
     * 改签发车
     * @param projectId
     * @param brandType
     */
    @Override
    public void onChangeProject(String projectId, int brandType) {
        // Unlike the other status actions, this one sends a parameter map: the project and member
        // ids, fixed code and email entries, and the brand type. The brand key here is brand_type,
        // while the listing requests use brandType.
        LoginBean loginInfo = dataManager.getLoginInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("project_id", projectId);
        map.put("member_id", loginInfo.getMember_info().getId());
        // code is put as the String "1", not an int, unlike the numeric brand_type beside it.
        map.put("code", "1");
        map.put("email","");
        map.put("brand_type", brandType);
        addSubscribe(dataManager.fetchCGFChange(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            if (responseEmptyBody.getCode() == 200) {
                                mView.onChangeProjectSuccess();
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));
    }

    /**
     * 开始布置
     *
     * @param projectId
     */
    @Override
    public void onStartConstruct(String projectId) {
        // Marks the start of construction for the project, using the same 200-code check as the
        // other actions; success calls onStartConstructSuccess.
        LoginBean loginInfo = dataManager.getLoginInfo();
        String memberId = loginInfo.getMember_info().getId();
        addSubscribe(dataManager.fetchConstructStart(projectId, memberId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            if (responseEmptyBody.getCode() == 200) {
                                mView.onStartConstructSuccess();
                            } else {
                                mView.stateError();
                                ToastUtil.shortShow(responseEmptyBody.getMessage());
                            }
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                }));
    }

    /**
     * 布置完成
     *
     * @param projectId
     */
    @Override
    public void onConstructFinish(String projectId) {
        // Reports construction as finished. It has the same shape as onStartConstruct, but calls
        // fetchConstructFinishInfo and reports success through onConstructFinishSuccess.
        LoginBean loginInfo = dataManager.getLoginInfo();
        String memberId = loginInfo.getMember_info().getId();
        addSubscribe(dataManager.fetchConstructFinishInfo(projectId, memberId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody != null) {
                            if (responseEmptyBody.getCode() == 200) {
                                mView.onConstructFinishSuccess();
                            } else {
                                mView.stateError();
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
