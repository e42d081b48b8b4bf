/*
 * Each public method turns view arguments and the stored login (member id, role id, token) into a
 * parameter map. It asks DataManager for a Flowable, applies RxUtil's scheduler transformer and
 * subscribes a CommonSubscriber bound to mView, registering it with addSubscribe. Plain actions
 * share two helpers: suspendLike for CGFSuspendBean replies and operate for ResponseEmptyBody
 * replies, each running a success Runnable. Methods whose view callback needs the reply data
 * subscribe on their own. Every method except getChangeInfo dereferences the login and its member
 * info at call time, so both must be present before any call.
 */
package com.renrivia.cgf_common.presenter.roles;

import android.text.TextUtils;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.TaskTabCGFContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.CGFChangeBean;
import com.renrivia.cgf_common.model.bean.CGFCompleteVerify;
import com.renrivia.cgf_common.model.bean.CGFReturnBean;
import com.renrivia.cgf_common.model.bean.CGFSuspendBean;
import com.renrivia.cgf_common.model.bean.CGfOpenInfo;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoCGFBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Flowable;

/**
 * Presenter for the CGF task tab: loads and refreshes the task list and runs the row actions.
 * Replies carry their own code; only 200 counts as success, any other code shows the server's
 * message.
 */
public class TaskTabCGFPresenter extends RxPresenter<TaskTabCGFContract.View> implements TaskTabCGFContract.Presenter {
    /**
     * Source of both the requests and the login values; it is set once by the injected
     * constructor.
     */
    private DataManager dataManager;

    /**
     * Built by dependency injection with its DataManager. mView is inherited and is not set here.
     */
    @Inject
    public TaskTabCGFPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Loads the given page of tasks for brand code. onError is not overridden, so transport
     * failures are left to CommonSubscriber.
     */
    @Override
    public void getTaskCGFInfo(int code, int currentPage) {
        addSubscribe(dataManager.fetchTaskCGFInfo(taskParams(code, currentPage))
                .compose(RxUtil.<MyTaskInfoCGFBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyTaskInfoCGFBean>(mView) {
                    @Override
                    public void onNext(MyTaskInfoCGFBean myTaskInfoCGFBean) {
                        if (myTaskInfoCGFBean.getCode() == 200) {
                            mView.getTaskCGFSuccess(myTaskInfoCGFBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow(myTaskInfoCGFBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * Always asks for page 1 and reports through refreshCGFSuccess, a callback separate from the
     * paged load's.
     */
    @Override
    public void refreshCGFData(int code) {
        addSubscribe(dataManager.fetchTaskCGFInfo(taskParams(code, 1))
                .compose(RxUtil.<MyTaskInfoCGFBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<MyTaskInfoCGFBean>(mView) {
                    @Override
                    public void onNext(MyTaskInfoCGFBean myTaskInfoCGFBean) {
                        if (myTaskInfoCGFBean.getCode() == 200) {
                            mView.refreshCGFSuccess(myTaskInfoCGFBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow(myTaskInfoCGFBean.getMessage());
                            mView.refreshCGFFail();
                        }
                    }

                    // Overridden so that a failed request, not only a non-200 reply, reaches
                    // refreshCGFFail. super runs first so CommonSubscriber's own handling still
                    // happens.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.refreshCGFFail();
                    }
                }));
    }

    /**
     * projectId is final because the anonymous subscriber captures it to pass back with the reply.
     * This request sends no member id or token.
     */
    @Override
    public void getChangeInfo(final String projectId, int brandType) {
        addSubscribe(dataManager.fetchCGFChangeInfo(projectId, brandType)
                .compose(RxUtil.<CGFChangeBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFChangeBean>(mView) {
                    @Override
                    public void onNext(CGFChangeBean cgfChangeBean) {
                        if (cgfChangeBean.getCode() == 200) {
                            mView.cgfGetChangeSuccess(cgfChangeBean, projectId);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow(cgfChangeBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * ids are the checked positions in bodys; their codes are sent joined by commas.
     */
    @Override
    public void cgfChange(String projectId, Integer[] ids, List<CGFChangeBean.BodyBean> bodys, int brandType) {
        // Maps each checked position to its code in ids order. For example, ids {0, 2} over bodys
        // with codes 5, 7, 9 gives [5, 9], sent as "5,9". A position outside bodys throws
        // IndexOutOfBoundsException before any request is made, a null entry throws
        // NullPointerException on unboxing, and a repeated position sends its code twice.
        List<Integer> codes = new ArrayList<>();
        for (Integer id : ids) {
            codes.add(bodys.get(id).getCode());
        }
        Map<String, Object> map = projectParams(projectId);
        map.put("code", TextUtils.join(",", codes));
        // email and brand_type go on top of the project_id, member_id and token from
        // projectParams.
        map.put("email", "");
        map.put("brand_type", brandType);
        // The reply has no payload, so operate only checks its code before calling
        // cgfChangeSuccess.
        operate(dataManager.fetchCGFChange(map), new Runnable() {
            @Override
            public void run() {
                mView.cgfChangeSuccess();
            }
        });
    }

    @Override
    public void cgfCancel(String projectId) {
        // suspendLike handles the reply here. cgfExchangeLand, cgfContinue, cgfDeclined,
        // cgfNextStep, cgfRefuse, cgfSuspend, cgfGreyList, cgfLevelChange and signComplete follow
        // the same pattern with their own request and callback.
        suspendLike(dataManager.fetchCGFCancel(projectParams(projectId)), new Runnable() {
            @Override
            public void run() {
                mView.cgfCancelSuccess();
            }
        });
    }

    @Override
    public void cgfExchangeLand(String projectId) {
        suspendLike(dataManager.fetchCGFExchangeLand(projectParams(projectId)), new Runnable() {
            @Override
            public void run() {
                mView.cgfExchangeLandSuccess();
            }
        });
    }

    @Override
    public void cgfContinue(String projectId) {
        suspendLike(dataManager.fetchCGFContinueInfo(projectParams(projectId)), new Runnable() {
            @Override
            public void run() {
                mView.cgfContinueSuccess();
            }
        });
    }

    @Override
    public void cgfDeclined(String projectId) {
        suspendLike(dataManager.fetchCGFDeclinedInfo(projectParams(projectId)), new Runnable() {
            @Override
            public void run() {
                mView.cgfDeclinedSuccess();
            }
        });
    }

    @Override
    public void cgfProjectComplete(String projectId) {
        // This action is answered with a ResponseEmptyBody, not a CGFSuspendBean, so it goes
        // through operate like cgfChange.
        operate(dataManager.fetchCGFProjectComplete(projectParams(projectId)), new Runnable() {
            @Override
            public void run() {
                mView.cgfProjectCompleteSuccess();
            }
        });
    }

    @Override
    public void cgfNextStep(String projectId) {
        suspendLike(dataManager.fetchCGFNextStep(projectParams(projectId)), new Runnable() {
            @Override
            public void run() {
                mView.cgfNextStepSuccess();
            }
        });
    }

    @Override
    public void openExamine(String projectId) {
        // Builds its own map instead of using projectParams because this request uses the
        // camelCase keys projectId and memberId, not project_id and member_id.
        LoginBean loginInfo = dataManager.getLoginInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("memberId", loginInfo.getMember_info().getId());
        map.put("token", loginInfo.getToken());
        addSubscribe(dataManager.fetchCGFProjectOpenInfo(map)
                .compose(RxUtil.<CGfOpenInfo>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGfOpenInfo>(mView) {
                    @Override
                    public void onNext(CGfOpenInfo cGfOpenInfo) {
                        if (cGfOpenInfo.getCode() == 200) {
                            mView.cgfGetOpenInfoSuccess(cGfOpenInfo);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow(cGfOpenInfo.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void cgfRefuse(String projectId, String cause) {
        Map<String, Object> map = projectParams(projectId);
        // The reason text is sent under remark, the same key cgfReturn uses.
        map.put("remark", cause);
        suspendLike(dataManager.fetchCGFRefuseInfo(map), new Runnable() {
            @Override
            public void run() {
                mView.cgfRefuseSuccess();
            }
        });
    }

    @Override
    public void cgfReturn(String projectId, String cause) {
        Map<String, Object> map = projectParams(projectId);
        map.put("remark", cause);
        // Subscribes directly rather than through suspendLike because cgfReturnSuccess needs the
        // CGFReturnBean itself.
        addSubscribe(dataManager.fetchCGFReturnInfo(map)
                .compose(RxUtil.<CGFReturnBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFReturnBean>(mView) {
                    @Override
                    public void onNext(CGFReturnBean cgfReturnBean) {
                        if (cgfReturnBean.getCode() == 200) {
                            mView.cgfReturnSuccess(cgfReturnBean);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow(cgfReturnBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * reason is the stop reason's number, sent as "type".
     */
    @Override
    public void cgfSuspend(String projectId, int reason) {
        Map<String, Object> map = projectParams(projectId);
        // The int is added after the shared project keys; a key already named type would be
        // overwritten.
        map.put("type", reason);
        suspendLike(dataManager.fetchCGFSuspendInfo(map), new Runnable() {
            @Override
            public void run() {
                mView.cgfSuspendSuccess();
            }
        });
    }

    @Override
    public void cgfGreyList(String projectId) {
        suspendLike(dataManager.fetchCGFGreyList(projectParams(projectId)), new Runnable() {
            @Override
            public void run() {
                mView.cgfGreyListSuccess();
            }
        });
    }

    @Override
    public void cgfLevelChange(String projectId) {
        suspendLike(dataManager.fetchCGFLevelChange(projectParams(projectId)), new Runnable() {
            @Override
            public void run() {
                mView.cgfLevelChangeSuccess();
            }
        });
    }

    /**
     * 签约完成: batchNumber is the batch the signing belongs to.
     */
    public void signComplete(String projectId, String batchNumber) {
        Map<String, Object> map = projectParams(projectId);
        // batchNumber is passed through as given, with no checks.
        map.put("batch_number", batchNumber);
        suspendLike(dataManager.fetchCGFSignComplete(map), new Runnable() {
            @Override
            public void run() {
                mView.cgfSignCompleteSuccess();
            }
        });
    }

    /**
     * Loads the completion files (stage 7); projectName and train are handed back to the view with
     * them.
     */
    @Override
    public void cgfCompleteVerify(final String projectId, final String projectName, final int train) {
        Map<String, Object> map = projectParams(projectId);
        // The stage goes as the string "7", not an int. The final parameters are captured by the
        // subscriber and handed to completeVerifySuccess.
        map.put("project_stage", "7");
        addSubscribe(dataManager.fetchCGFCompleteVerify(map)
                .compose(RxUtil.<CGFCompleteVerify>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFCompleteVerify>(mView) {
                    @Override
                    public void onNext(CGFCompleteVerify cgfCompleteVerify) {
                        if (cgfCompleteVerify.getCode() == 200) {
                            mView.completeVerifySuccess(cgfCompleteVerify, projectId, projectName, train);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow(cgfCompleteVerify.getMessage());
                        }
                    }
                }));
    }

    /**
     * Builds the task-list query: nav_condition is fixed at 1, brandType and currentPage come from
     * the caller, and member_id, role_id and token come from the login read at call time. Key
     * styles are mixed (brandType beside member_id), and the map goes to the request as built, so
     * the spellings must stay as written.
     */
    private Map<String, Object> taskParams(int code, int currentPage) {
        LoginBean loginInfo = dataManager.getLoginInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("nav_condition", 1);
        map.put("member_id", loginInfo.getMember_info().getId());
        map.put("role_id", loginInfo.getMember_info().getRoleId());
        map.put("brandType", code);
        map.put("currentPage", currentPage);
        map.put("token", loginInfo.getToken());
        return map;
    }

    /**
     * Each call returns a fresh HashMap, so callers can add keys such as remark, type or
     * batch_number without touching any other request's map.
     */
    private Map<String, Object> projectParams(String projectId) {
        LoginBean loginInfo = dataManager.getLoginInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("project_id", projectId);
        map.put("member_id", loginInfo.getMember_info().getId());
        map.put("token", loginInfo.getToken());
        return map;
    }

    /**
     * Shared reply handler for actions answered with CGFSuspendBean: onSuccess runs only on code
     * 200; otherwise the view gets stateError and the server message. Errors fall to
     * CommonSubscriber. onSuccess is final so the anonymous subscriber can use it.
     */
    private void suspendLike(Flowable<CGFSuspendBean> request, final Runnable onSuccess) {
        addSubscribe(request
                .compose(RxUtil.<CGFSuspendBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CGFSuspendBean>(mView) {
                    @Override
                    public void onNext(CGFSuspendBean cgfSuspendBean) {
                        if (cgfSuspendBean.getCode() == 200) {
                            onSuccess.run();
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow(cgfSuspendBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * Same behaviour as suspendLike but for ResponseEmptyBody replies. The two helpers stay
     * separate because their Flowable element types differ.
     */
    private void operate(Flowable<ResponseEmptyBody> request, final Runnable onSuccess) {
        addSubscribe(request
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        if (responseEmptyBody.getCode() == 200) {
                            onSuccess.run();
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow(responseEmptyBody.getMessage());
                        }
                    }
                }));
    }
}
