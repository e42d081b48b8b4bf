/*
 * Drives the project search screen by turning the view's requests into DataManager calls and
 * passing each outcome back to the attached view. Every method except getTrainInfo first reads the
 * stored login to get the member id and, for the list queries, the role id. The two list queries
 * and the training lookup pass through RxUtil.handleResult and treat any non-null payload as
 * success. The project actions (refuse, resubmit, stop, change, construction start and finish)
 * receive a ResponseEmptyBody and check its code for 200 themselves. Each failure branch calls
 * stateError on the view and shows a toast with either the server message or a fixed text.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.SearchProjectContract_cg;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.SearchProjectListCgBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SearchProjectCgPresenter extends RxPresenter<SearchProjectContract_cg.View> implements SearchProjectContract_cg.Presenter {
    /**
     * Set once by the injected constructor and then used by every request method, both to read the
     * login and to issue the network calls.
     */
    private DataManager dataManager;

    /**
     * The matching factory calls this constructor with the DataManager its provider returns.
     */
    @Inject
    public SearchProjectCgPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Builds the filtered list query and hands the page to the view with isRef unchanged, so the
     * caller decides whether the result counts as a refresh. isRef is final because the anonymous
     * subscriber reads it after this method has returned.
     */
    @Override
    public void searchProject(int navCondition, String provice, int projectStage, int brandType, int currentPage, int pageSize, final boolean isRef) {
        // Requires a stored login that has member info, because the chained getters below run
        // before any request exists. Without one, this method fails here rather than in the
        // subscriber.
        LoginBean bean = dataManager.getLoginInfo();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("nav_condition", navCondition);
        paramsMap.put("member_id", bean.getMember_info().getId());
        paramsMap.put("role_id", bean.getMember_info().getRoleId());
        paramsMap.put("brandType", brandType);
        paramsMap.put("currentPage", currentPage);
        paramsMap.put("pageSize", pageSize);
        // provice is sent under the key province. HashMap accepts null values, so a null province
        // is still put into the map.
        paramsMap.put("province", provice);
        // a negative stage means no stage filter
        if (projectStage > -1) {
            // Zero passes the test, so stage 0 is sent. -1 or any lower value leaves project_stage
            // out of the map entirely.
            paramsMap.put("project_stage", projectStage);
        }
        // Uses the same fetchSearchProjectListInfo call as keysSearchProject. The two queries
        // differ only in which keys the map carries.
        addSubscribe(dataManager.fetchSearchProjectListInfo(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<SearchProjectListCgBean>handleResult())
                .subscribeWith(new CommonSubscriber<SearchProjectListCgBean>(mView) {
                    @Override
                    public void onNext(SearchProjectListCgBean searchProjectListCgBean) {
                        // A null payload is handled as a malformed response: the view enters its
                        // error state and a fixed toast is shown.
                        if (searchProjectListCgBean != null) {

                            mView.searchProjectSuccess(searchProjectListCgBean, isRef);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }


                    }
                })
        );
    }

    /**
     * Runs a keyword search against the same list endpoint, with the text sent under name. No
     * nav_condition, province or project_stage keys are sent, so those filters are absent from
     * this query.
     */
    @Override
    public void keysSearchProject(String keysValue, int brandType, int currentPage, int pageSize) {
        LoginBean bean = dataManager.getLoginInfo();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("member_id", bean.getMember_info().getId());
        paramsMap.put("role_id", bean.getMember_info().getRoleId());
        paramsMap.put("name", keysValue);
        paramsMap.put("brandType", brandType);
        paramsMap.put("currentPage", currentPage);
        paramsMap.put("pageSize", pageSize);
        addSubscribe(dataManager.fetchSearchProjectListInfo(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<SearchProjectListCgBean>handleResult())
                .subscribeWith(new CommonSubscriber<SearchProjectListCgBean>(mView) {
                    @Override
                    public void onNext(SearchProjectListCgBean searchProjectListCgBean) {
                        if (searchProjectListCgBean != null) {
                            // Always reports the result with isRef set to true, unlike
                            // searchProject, which forwards its caller's flag. As a result, every
                            // keyword page reaches the view as a refresh.
                            mView.searchProjectSuccess(searchProjectListCgBean, true);
                        } else {
                            mView.stateError();
                            ToastUtil.shortShow("返回参数异常");
                        }
                    }
                })

        );
    }

    /**
     * Sends the refusal with the current member id and the remark. This response skips
     * handleResult, so the code is checked here: 200 triggers the success callback, and any other
     * code shows the server's own message.
     */
    @Override
    public void onRefuseProject(String projectId, String remark) {
        LoginBean bean = dataManager.getLoginInfo();
        String memberId = bean.getMember_info().getId();
        addSubscribe(dataManager.fetchRefuseInfo(projectId, memberId, remark)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView) {
                    @Override
                    public void onNext(ResponseEmptyBody responseEmptyBody) {
                        // The null check covers the body itself. A non-null body with code 200 is
                        // the only path to onRefuseProjectSuccess.
                        if (responseEmptyBody != null) {
                            if (responseEmptyBody.getCode() == 200) {
                                mView.onRefuseProjectSuccess();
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

    /**
     * Uses the same request shape and response handling as onRefuseProject, but calls
     * fetchResubmitInfo and reports onResubmitSuccess.
     */
    @Override
    public void onResubmitProject(String projectId, String remark) {
        LoginBean bean = dataManager.getLoginInfo();
        String memberId = bean.getMember_info().getId();
        addSubscribe(dataManager.fetchResubmitInfo(projectId, memberId, remark)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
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
                })
        );
    }

    /**
     * Follows the refuse flow but sends no remark, only the project id and member id. Success
     * calls onStopProjectSuccess.
     */
    @Override
    public void onStopProject(String projectId) {
        LoginBean bean = dataManager.getLoginInfo();
        String memberId = bean.getMember_info().getId();
        addSubscribe(dataManager.fetchStopInfo(projectId, memberId)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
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
                })
        );
    }

    /**
     * Posts to the same fetchCGFChange endpoint as TaskTabBrandPresenter.cgfChange. Here the code
     * is fixed and the email empty, instead of being built from checkboxes. The brand key is
     * brand_type here, while the search queries use brandType.
     */
    @Override
    public void onChangeProject(String projectId, int brandType) {
        LoginBean bean = dataManager.getLoginInfo();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("project_id", projectId);
        paramsMap.put("member_id", bean.getMember_info().getId());
        // Sent as a String, the same type that cgfChange produces with its comma-joined list, so a
        // single value needs no separator.
        paramsMap.put("code", "1");
        // The email key is always present but empty in this path, whereas cgfChange fills it from
        // its changeEmail argument.
        paramsMap.put("email", "");
        paramsMap.put("brand_type", brandType);

        addSubscribe(dataManager.fetchCGFChange(paramsMap)
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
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
                })
        );
    }

    /**
     * Reads the member id inline rather than into a local. Otherwise it has the same shape as
     * onStopProject and reports onStartConstructSuccess on code 200.
     */
    @Override
    public void onStartConstruct(String projectId) {
        LoginBean bean = dataManager.getLoginInfo();
        addSubscribe(dataManager.fetchConstructStart(projectId, bean.getMember_info().getId())
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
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
                })
        );
    }

    /**
     * Mirrors onStartConstruct, but calls fetchConstructFinishInfo and reports
     * onConstructFinishSuccess on code 200.
     */
    @Override
    public void onConstructFinish(String projectId) {
        LoginBean bean = dataManager.getLoginInfo();
        addSubscribe(dataManager.fetchConstructFinishInfo(projectId, bean.getMember_info().getId())
                .compose(RxUtil.<ResponseEmptyBody>rxSchedulerHelper())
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
                })
        );
    }

    /**
     * The only method here that does not read the login, since the request depends only on
     * projectId and type. Like the searches it goes through handleResult, so in onNext only a null
     * payload counts as failure.
     */
    @Override
    public void getTrainInfo(String projectId, int type) {
        addSubscribe(dataManager.fetchTrainInfo(projectId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<TrainInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<TrainInfoBean>(mView) {
                    @Override
                    public void onNext(TrainInfoBean trainInfoBean) {
                        if (trainInfoBean != null) {
                            mView.getTrainInfoSuccess(trainInfoBean);
                        } else {
                            mView.stateError();
                            // Shows a fixed text that differs from the one used by the other
                            // null-payload branches in this class.
                            ToastUtil.shortShow("获取参数错误");
                        }
                    }
                })
        );
    }


}
