/*
 * Loads a project's completion-verification data for display and submits the reviewer's verdict
 * back to the backend. Both public methods branch on roleId: the value "9" uses one pair of
 * DataManager endpoints and every other value uses a second pair. Response handling is the same in
 * both branches, apart from which success callback the view receives. For loads, onNext first runs
 * operateData, which rebuilds the four category lists held in fields from the eight file lists in
 * the response. It then passes those lists to the view with the name, submit status, weekly remark
 * and weekly id. Every request is registered through addSubscribe.
 */
package com.renrivia.cgf_common.presenter.roles;

import com.renrivia.cgf_common.base.RxPresenter;
import com.renrivia.cgf_common.base.contract.roles.CompletionVerifyContract;
import com.renrivia.cgf_common.model.DataManager;
import com.renrivia.cgf_common.model.bean.CompletionVerifyBean;
import com.renrivia.cgf_common.model.entity.CompletionEntity;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.util.RxUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CompletionVerifyPresenter extends RxPresenter<CompletionVerifyContract.View> implements CompletionVerifyContract.Presenter {

    private DataManager dataManager;

    /**
     * Category lists that operateData fills and onNext reads straight afterwards. Each load
     * assigns new ArrayList objects instead of clearing the old ones, so lists already handed to
     * the view are not changed by a later load.
     */
    private List<CompletionEntity> outdoorList;
    private List<CompletionEntity> showroomList;
    private List<CompletionEntity> afterServiceList;
    private List<CompletionEntity> workshopList;

    @Inject
    public CompletionVerifyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getCompletionVerifyInfo(String mProjectId, String roleId) {
        // roleId must be non-null because equals is called on it; every value other than "9" takes
        // the FED endpoint below.
        if(roleId.equals("9")) {
            // After RxUtil.handleResult() the stream carries CompletionVerifyBean values, which is
            // the type this subscriber's onNext receives.
            addSubscribe(dataManager.fetchCompletionVerifyInfo(mProjectId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CompletionVerifyBean>(mView){
                        @Override
                        public void onNext(CompletionVerifyBean completionVerifyBean) {
                            if(null!= completionVerifyBean) {
                                // operateData must run before the view call, because that call
                                // reads the four fields operateData assigns.
                                operateData(completionVerifyBean);
                                String name = completionVerifyBean.getName();
                                int submitStatus = completionVerifyBean.getSubmitStatus();
                                // getWeekly() is dereferenced without a null check, so a response
                                // without a weekly object throws a NullPointerException here
                                // instead of reaching stateError.
                                String remark = completionVerifyBean.getWeekly().getRemark();
                                String weekId = completionVerifyBean.getWeekly().getId();
                                mView.getCompletionInfoSuccess(outdoorList,showroomList,afterServiceList,workshopList,name,submitStatus,remark,weekId);
                            }else {
                                mView.stateError();
                                ToastUtil.shortShow("获取数据异常");
                            }
                        }
                    })
            );
        }else {
            // Same handling as the branch above; only the source endpoint differs.
            addSubscribe(dataManager.fetchCompletionFEDInfo(mProjectId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CompletionVerifyBean>(mView){
                        @Override
                        public void onNext(CompletionVerifyBean completionVerifyBean) {
                            if(null!= completionVerifyBean) {
                                operateData(completionVerifyBean);
                                String name = completionVerifyBean.getName();
                                int submitStatus = completionVerifyBean.getSubmitStatus();
                                String remark = completionVerifyBean.getWeekly().getRemark();
                                String weekId = completionVerifyBean.getWeekly().getId();
                                mView.getCompletionInfoSuccess(outdoorList,showroomList,afterServiceList,workshopList,name,submitStatus,remark,weekId);
                            }else {
                                mView.stateError();
                                ToastUtil.shortShow("获取数据异常");
                            }
                        }
                    })
            );
        }
    }

    /**
     * Both role branches post the same map; only the endpoint and the success callback differ. The
     * member id is read from the stored login info, so the login info and its member info must be
     * present, or this throws before any request is sent.
     */
    @Override
    public void completionVerify(String mProjectId, String mWeeklyId, int checkStatus, String remark, String roleId) {
        Map<String,Object> map = new HashMap<>();
        map.put("project_id",mProjectId);
        map.put("remark",remark);
        map.put("weeklyId",mWeeklyId);
        // checkStatus is boxed to Integer in the map, and the other values are the strings as
        // passed in. Any of them may be null, because HashMap accepts null values.
        map.put("checkStatus",checkStatus);
        map.put("member_id",dataManager.getLoginInfo().getMember_info().getId());

        if(roleId.equals("9")) {
            addSubscribe(dataManager.fetchCompletionVerifyCommitInfo(map)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView){
                        @Override
                        public void onNext(ResponseEmptyBody responseEmptyBody) {
                            if(null!= responseEmptyBody) {
                                // Only code 200 counts as success. Any other code calls stateError
                                // and toasts the server message, and a null body toasts a fixed
                                // message.
                                if(responseEmptyBody.getCode() == 200) {
                                    mView.completionVerifyDealerSuccess();
                                }else {
                                    mView.stateError();
                                    ToastUtil.shortShow(responseEmptyBody.getMessage());
                                }
                            }else {
                                mView.stateError();
                                ToastUtil.shortShow("返回参数异常");
                            }
                        }
                    })
            );
        }else {
            addSubscribe(dataManager.fetchCompletionVerifyFEDCommitInfo(map)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<ResponseEmptyBody>(mView){
                        @Override
                        public void onNext(ResponseEmptyBody responseEmptyBody) {
                            if(null!= responseEmptyBody) {
                                if(responseEmptyBody.getCode() == 200) {
                                    // The FED branch reports success through
                                    // completionVerifyFEDSuccess instead of the dealer callback
                                    // used by the "9" branch.
                                    mView.completionVerifyFEDSuccess();
                                }else {
                                    mView.stateError();
                                    ToastUtil.shortShow(responseEmptyBody.getMessage());
                                }
                            }else {
                                mView.stateError();
                                ToastUtil.shortShow("返回参数异常");
                            }
                        }
                    })
            );
        }
    }

    /**
     * Maps the eight file lists onto four categories: lists 1 and 5 go to outdoor, 2 and 6 to
     * showroom, 3 and 7 to after-service, and 4 and 8 to workshop. Lists 1 to 4 become type 1
     * entries whose url and thumbnail are both the file address. Lists 5 to 8 become type 2
     * entries that use their own thumbnail address. Null or empty source lists add nothing, but
     * all four target lists are still created, empty.
     */
    private void operateData(CompletionVerifyBean completionVerifyBean) {
        List<CompletionVerifyBean.FileList1Bean> file_list1 = completionVerifyBean.getFile_list1();
        List<CompletionVerifyBean.FileList2Bean> file_list2 = completionVerifyBean.getFile_list2();
        List<CompletionVerifyBean.FileList3Bean> file_list3 = completionVerifyBean.getFile_list3();
        List<CompletionVerifyBean.FileList4Bean> file_list4 = completionVerifyBean.getFile_list4();
        List<CompletionVerifyBean.FileList5Bean> file_list5 = completionVerifyBean.getFile_list5();
        List<CompletionVerifyBean.FileList6Bean> file_list6 = completionVerifyBean.getFile_list6();
        List<CompletionVerifyBean.FileList7Bean> file_list7 = completionVerifyBean.getFile_list7();
        List<CompletionVerifyBean.FileList8Bean> file_list8 = completionVerifyBean.getFile_list8();
        outdoorList = new ArrayList<>();
        showroomList = new ArrayList<>();
        afterServiceList = new ArrayList<>();
        workshopList = new ArrayList<>();
        // Lists 1 to 4 are processed before lists 5 to 8, so type 1 entries come first within each
        // category. For example, two items in file_list1 and one in file_list5 give an outdoorList
        // of [type 1, type 1, type 2].
        if(null != file_list1 && file_list1.size() > 0) {
            for(CompletionVerifyBean.FileList1Bean fileList1Bean : file_list1) {
                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setThumbnailAddress(fileList1Bean.getAddress());
                completionEntity.setUrl(fileList1Bean.getAddress());
                completionEntity.setType(1);
                outdoorList.add(completionEntity);
            }
        }

        if(null != file_list2 && file_list2.size() > 0) {
            for(CompletionVerifyBean.FileList2Bean fileList2Bean : file_list2) {
                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList2Bean.getAddress());
                completionEntity.setThumbnailAddress(fileList2Bean.getAddress());
                completionEntity.setType(1);
                showroomList.add(completionEntity);
            }
        }

        if(null != file_list3 && file_list3.size() > 0) {
            for(CompletionVerifyBean.FileList3Bean fileList3Bean : file_list3) {
                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList3Bean.getAddress());
                completionEntity.setThumbnailAddress(fileList3Bean.getAddress());
                completionEntity.setType(1);
                afterServiceList.add(completionEntity);
            }
        }

        if(null != file_list4 && file_list4.size() > 0) {
            for(CompletionVerifyBean.FileList4Bean fileList4Bean : file_list4) {
                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList4Bean.getAddress());
                completionEntity.setThumbnailAddress(fileList4Bean.getAddress());
                completionEntity.setType(1);
                workshopList.add(completionEntity);
            }
        }

        if(null != file_list5 && file_list5.size() > 0) {
            for(CompletionVerifyBean.FileList5Bean fileList5Bean : file_list5) {
                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList5Bean.getAddress());
                // A null thumbnail becomes an empty string, so this field is never null on type 2
                // entries. A null address is passed through to the url unchanged.
                completionEntity.setThumbnailAddress(fileList5Bean.getThumbnailAddress()==null?"":fileList5Bean.getThumbnailAddress());
                completionEntity.setType(2);
                outdoorList.add(completionEntity);
            }
        }

        if(null != file_list6 && file_list6.size() > 0) {
            for(CompletionVerifyBean.FileList6Bean fileList6Bean : file_list6) {
                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList6Bean.getAddress());
                completionEntity.setThumbnailAddress(fileList6Bean.getThumbnailAddress()==null?"":fileList6Bean.getThumbnailAddress());
                completionEntity.setType(2);
                showroomList.add(completionEntity);
            }
        }

        if(null != file_list7 && file_list7.size() > 0) {
            for(CompletionVerifyBean.FileList7Bean fileList7Bean : file_list7) {
                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList7Bean.getAddress());
                completionEntity.setThumbnailAddress(fileList7Bean.getThumbnailAddress()==null?"":fileList7Bean.getThumbnailAddress());
                completionEntity.setType(2);
                afterServiceList.add(completionEntity);
            }
        }

        if(null != file_list8 && file_list8.size() > 0) {
            for(CompletionVerifyBean.FileList8Bean fileList8Bean : file_list8) {
                CompletionEntity completionEntity = new CompletionEntity();
                completionEntity.setUrl(fileList8Bean.getAddress());
                completionEntity.setThumbnailAddress(fileList8Bean.getThumbnailAddress()==null?"":fileList8Bean.getThumbnailAddress());
                completionEntity.setType(2);
                workshopList.add(completionEntity);
            }
        }
    }
}
