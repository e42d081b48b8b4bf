/*
 * Puts a network interface and a preferences interface behind one object, so callers hold a single
 * DataManager instead of both helpers. Each network method passes its arguments unchanged to the
 * HttpHelper given at construction and returns that helper's Flowable as is. Nothing here adds
 * mapping, retry, caching or threading. Each preference getter and setter forwards to the
 * PreferencesHelper in the same way. The two helpers share no state through this class, and no
 * method here depends on another having been called first.
 */
package com.renrivia.cgf_common.model;

import com.renrivia.cgf_common.model.bean.AccountBean;
import com.renrivia.cgf_common.model.bean.BasicInfoBean;
import com.renrivia.cgf_common.model.bean.BranchTypeBean;
import com.renrivia.cgf_common.model.bean.BrandBean;
import com.renrivia.cgf_common.model.bean.CGFChangeBean;
import com.renrivia.cgf_common.model.bean.CGFCompleteVerify;
import com.renrivia.cgf_common.model.bean.CGFFileBean;
import com.renrivia.cgf_common.model.bean.CGFHomeBean;
import com.renrivia.cgf_common.model.bean.CGFPictureBean;
import com.renrivia.cgf_common.model.bean.CGFProjectDetailBean;
import com.renrivia.cgf_common.model.bean.CGFReturnBean;
import com.renrivia.cgf_common.model.bean.CGFSuspendBean;
import com.renrivia.cgf_common.model.bean.CGFTechnicianBean;
import com.renrivia.cgf_common.model.bean.CGFTrainBean;
import com.renrivia.cgf_common.model.bean.CGFTrainDataBean;
import com.renrivia.cgf_common.model.bean.CGfOpenInfo;
import com.renrivia.cgf_common.model.bean.CompletionDataBean;
import com.renrivia.cgf_common.model.bean.CompletionVerifyBean;
import com.renrivia.cgf_common.model.bean.DealerHelpBean;
import com.renrivia.cgf_common.model.bean.DealerProcessBean;
import com.renrivia.cgf_common.model.bean.DesignFinishPicBean;
import com.renrivia.cgf_common.model.bean.DesignerAndManagerBean;
import com.renrivia.cgf_common.model.bean.DesignerListBean;
import com.renrivia.cgf_common.model.bean.DesignerManagerBean;
import com.renrivia.cgf_common.model.bean.FileUploadBean;
import com.renrivia.cgf_common.model.bean.GroundDataExampleBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.ManagerCompanyBean;
import com.renrivia.cgf_common.model.bean.ManagerListBean;
import com.renrivia.cgf_common.model.bean.MaterialBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBrandBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoCGFBean;
import com.renrivia.cgf_common.model.bean.MyTaskTabBean;
import com.renrivia.cgf_common.model.bean.NotifyBean;
import com.renrivia.cgf_common.model.bean.NotifyReadBean;
import com.renrivia.cgf_common.model.bean.OpenInfoBean;
import com.renrivia.cgf_common.model.bean.ProjectDetailBean;
import com.renrivia.cgf_common.model.bean.ProjectProcessBean;
import com.renrivia.cgf_common.model.bean.ProjectStartBean;
import com.renrivia.cgf_common.model.bean.RegisterBean;
import com.renrivia.cgf_common.model.bean.RolesHomeBean;
import com.renrivia.cgf_common.model.bean.SearchProjectListCgBean;
import com.renrivia.cgf_common.model.bean.StartInfoBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.model.bean.UploadFileWeeklyBean;
import com.renrivia.cgf_common.model.bean.UploadedBean;
import com.renrivia.cgf_common.model.bean.VersionBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;
import com.renrivia.cgf_common.model.bean.WeeklyHistoryBean;
import com.renrivia.cgf_common.model.bean.WeeklyUploadBean;
import com.renrivia.cgf_common.model.bean.WeeklyVerifyBean;
import com.renrivia.cgf_common.model.http.HttpHelper;
import com.renrivia.cgf_common.model.http.response.BaseResponse;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;
import com.renrivia.cgf_common.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Implements both interfaces by forwarding rather than by inheriting, so a new abstract method on
 * HttpHelper or PreferencesHelper stops this class compiling until a matching forwarding method is
 * added here.
 */
public class DataManager implements HttpHelper, PreferencesHelper {
    /**
     * Target of every network call. It is package-private and non-final, and each method reads it
     * when called, so whatever it holds at that moment handles the request; if it is null, any
     * fetch method throws NullPointerException.
     */
    HttpHelper httpHelper;
    /**
     * Target of every login, account and version preference call. It is read on each call like
     * httpHelper, and nothing here guards it against null.
     */
    PreferencesHelper preferencesHelper;

    /**
     * Stores both helpers as given, with no null check. Each half works on its own: passing null
     * for preferencesHelper still lets fetchLoginInfo run, but getLoginState then throws
     * NullPointerException.
     */
    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        this.httpHelper = httpHelper;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Flowable<VersionBean> fetchVersionInfo() {
        // The element type here is VersionBean itself, not BaseResponse<VersionBean>. Subscribers
        // get exactly the shape HttpHelper declares, because no unwrapping happens in this class.
        return httpHelper.fetchVersionInfo();
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCheckIfSameInfo(String wfAccount) {
        // The account string is forwarded untouched, so any trimming, empty check or validation
        // has to happen in the caller or in the helper.
        return httpHelper.fetchCheckIfSameInfo(wfAccount);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginInfo(String userName, String password) {
        // This method does not call setLoginInfo or setLoginState. Persisting the login result is
        // left to whoever subscribes, or to the helper.
        return httpHelper.fetchLoginInfo(userName, password);
    }

    @Override
    public Flowable<BaseResponse<WFManagerBean>> fetchWFManagerInfo(Map<String, Object> map) {
        // The map reference itself is handed over, not a copy. Changes the caller makes to it
        // before the helper reads it are therefore seen. Which keys and value types are valid is
        // decided by HttpHelper.
        return httpHelper.fetchWFManagerInfo(map);
    }

    @Override
    public Flowable<BaseResponse<GroundDataExampleBean>> fetchGroundDataExampleReq() {
        return httpHelper.fetchGroundDataExampleReq();
    }

    @Override
    public Flowable<BaseResponse<BrandBean>> fetchBrandInfo(String objectid) {
        return httpHelper.fetchBrandInfo(objectid);
    }

    @Override
    public Flowable<BaseResponse<BranchTypeBean>> fetchBranchTypeInfo(int quarter) {
        // The quarter stays a primitive int through this call, so it can never be null here. Zero
        // and negative values reach the helper unchecked.
        return httpHelper.fetchBranchTypeInfo(quarter);
    }

    @Override
    public Flowable<BaseResponse<RegisterBean>> fetchRegisterInfo(Map<String, Object> map) {
        return httpHelper.fetchRegisterInfo(map);
    }

    @Override
    public Flowable<BaseResponse<ProjectProcessBean>> fetchGetProcessInfo(String projectid) {
        return httpHelper.fetchGetProcessInfo(projectid);
    }

    @Override
    public Flowable<BaseResponse<NotifyBean>> fetchGetNotifyInfo(String memberId, int pageNum) {
        // pageNum is not bounds-checked here. Zero or negative page numbers pass straight through,
        // and so does a null memberId.
        return httpHelper.fetchGetNotifyInfo(memberId, pageNum);
    }

    @Override
    public Flowable<BaseResponse<NotifyReadBean>> fetchNotifyReadInfo(String messageId) {
        return httpHelper.fetchNotifyReadInfo(messageId);
    }

    @Override
    public Flowable<BaseResponse<DealerProcessBean>> fetchHomeProcessInfo(String ObjectID, String ProductQuartersType) {
        // Both parameters are Strings forwarded in the same order. Swapping the two arguments at a
        // call site still compiles, so the order has to be checked by eye.
        return httpHelper.fetchHomeProcessInfo(ObjectID, ProductQuartersType);
    }

    @Override
    public Flowable<BaseResponse<BasicInfoBean>> fetchBasicInfo(String projectid) {
        return httpHelper.fetchBasicInfo(projectid);
    }

    @Override
    public Flowable<RolesHomeBean> fetchRolesHomeInfo(String objectId) {
        // Like fetchVersionInfo, this returns the bean directly rather than wrapped in
        // BaseResponse.
        return httpHelper.fetchRolesHomeInfo(objectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchUpdateBasicInfo(Map<String, Object> map) {
        return httpHelper.fetchUpdateBasicInfo(map);
    }

    @Override
    public Flowable<BaseResponse<FileUploadBean>> fetchUploadFileInfo(Map<String, Object> map, MultipartBody.Part[] multipartBody) {
        // The Part array is passed by reference. An empty array, or one holding null elements,
        // reaches the helper as is, with no filtering here.
        return httpHelper.fetchUploadFileInfo(map, multipartBody);
    }

    @Override
    public Flowable<BaseResponse<UploadedBean>> fetchGetUploadedInfo(String projectid, String uploadtype) {
        return httpHelper.fetchGetUploadedInfo(projectid, uploadtype);
    }

    @Override
    public Flowable<BaseResponse<FileUploadBean>> fetchUploadVideoInfo(Map<String, Object> map, MultipartBody.Part video, MultipartBody.Part image) {
        // This has the same signature as fetchUploadVideoWeeklyInfo below but calls a different
        // helper method. Calling the wrong one still compiles, so callers must choose by name.
        return httpHelper.fetchUploadVideoInfo(map, video, image);
    }

    @Override
    public Flowable<BaseResponse<FileUploadBean>> fetchUploadVideoWeeklyInfo(Map<String, Object> map, MultipartBody.Part video, MultipartBody.Part image) {
        return httpHelper.fetchUploadVideoWeeklyInfo(map, video, image);
    }

    @Override
    public Flowable<BaseResponse<DealerHelpBean>> fetchDealerHelpInfo() {
        return httpHelper.fetchDealerHelpInfo();
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchDeleteInfo(String projectRoomUploadId) {
        // No confirmation or local bookkeeping happens here. The id goes straight to the helper,
        // and nothing is removed from any local store by this class.
        return httpHelper.fetchDeleteInfo(projectRoomUploadId);
    }

    @Override
    public Flowable<BaseResponse<MyTaskTabBean>> fetchTaskTabInfo(String ObjectID) {
        return httpHelper.fetchTaskTabInfo(ObjectID);
    }

    @Override
    public Flowable<BaseResponse<WeeklyHistoryBean>> fetchWeeklyHistoryInfo(String projectId) {
        return httpHelper.fetchWeeklyHistoryInfo(projectId);
    }

    @Override
    public Flowable<BaseResponse<MyTaskInfoBean>> fetchTaskInfo(Map<String, Object> map) {
        // These three task calls all take a map, but their results differ. This one yields
        // BaseResponse<MyTaskInfoBean>, while the next two yield bare MyTaskInfoBrandBean and
        // MyTaskInfoCGFBean.
        return httpHelper.fetchTaskInfo(map);
    }

    @Override
    public Flowable<MyTaskInfoBrandBean> fetchTaskBrandInfo(Map<String, Object> map) {
        return httpHelper.fetchTaskBrandInfo(map);
    }

    @Override
    public Flowable<MyTaskInfoCGFBean> fetchTaskCGFInfo(Map<String, Object> map) {
        return httpHelper.fetchTaskCGFInfo(map);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchApplyCommitInfo(String projectId) {
        return httpHelper.fetchApplyCommitInfo(projectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchDesignFinishCommitInfo(Map<String, Object> map) {
        return httpHelper.fetchDesignFinishCommitInfo(map);
    }

    @Override
    public Flowable<BaseResponse<ProjectStartBean>> fetchProjectStartCommitInfo(Map<String, Object> map) {
        // Unlike the neighbouring commit calls, which return ResponseEmptyBody, this one returns
        // BaseResponse<ProjectStartBean>.
        return httpHelper.fetchProjectStartCommitInfo(map);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchDesignWeeklyCommitInfo(Map<String, Object> map) {
        return httpHelper.fetchDesignWeeklyCommitInfo(map);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchConstructPrepareWeeklyInfo(Map<String, Object> map) {
        return httpHelper.fetchConstructPrepareWeeklyInfo(map);
    }

    @Override
    public Flowable<BaseResponse<WeeklyUploadBean>> fetchWeeklyUploadInfo(String projectid) {
        return httpHelper.fetchWeeklyUploadInfo(projectid);
    }

    @Override
    public Flowable<BaseResponse<WeeklyVerifyBean>> fetchWeeklyVerifyInfo(String technologyreviewId) {
        // The same technologyreviewId is what fetchDeleteWeeklyVerifyInfo takes further down. Both
        // forward it unchanged.
        return httpHelper.fetchWeeklyVerifyInfo(technologyreviewId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchVerifyCommitInfo(Map<String, Object> map) {
        return httpHelper.fetchVerifyCommitInfo(map);
    }

    @Override
    public Flowable<BaseResponse<SearchProjectListCgBean>> fetchSearchProjectListInfo(Map<String, Object> map) {
        return httpHelper.fetchSearchProjectListInfo(map);
    }

    @Override
    public Flowable<BaseResponse<CompletionVerifyBean>> fetchCompletionVerifyInfo(String projectId) {
        // This call and fetchCompletionFEDInfo both yield BaseResponse<CompletionVerifyBean>.
        // Subscriber code written for one type-checks against the other.
        return httpHelper.fetchCompletionVerifyInfo(projectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCompletionVerifyCommitInfo(Map<String, Object> map) {
        return httpHelper.fetchCompletionVerifyCommitInfo(map);
    }

    @Override
    public Flowable<BaseResponse<CompletionVerifyBean>> fetchCompletionFEDInfo(String projectId) {
        return httpHelper.fetchCompletionFEDInfo(projectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCompletionVerifyFEDCommitInfo(Map<String, Object> map) {
        return httpHelper.fetchCompletionVerifyFEDCommitInfo(map);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchSignFinishInfo(String fApplicationStatus, String sign, String ProjectId, String remark) {
        // The four String arguments keep their positions: fApplicationStatus, sign, ProjectId,
        // remark. A transposed pair at a call site compiles silently.
        return httpHelper.fetchSignFinishInfo(fApplicationStatus, sign, ProjectId, remark);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchRefuseInfo(String fApplicationStatus, String ProjectId, String remark) {
        // This takes the same leading pair as fetchSignFinishInfo, minus sign. Its three Strings
        // are forwarded in declared order.
        return httpHelper.fetchRefuseInfo(fApplicationStatus, ProjectId, remark);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchStopInfo(String fApplicationStatus, String ProjectId) {
        return httpHelper.fetchStopInfo(fApplicationStatus, ProjectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchResubmitInfo(String fApplicationStatus, String ProjectId, String fTechConfirm) {
        // The third argument, fTechConfirm, is forwarded in third position unchanged. All three
        // are Strings, so order mistakes are not caught by the compiler.
        return httpHelper.fetchResubmitInfo(fApplicationStatus, ProjectId, fTechConfirm);
    }

    @Override
    public Flowable<BaseResponse<ManagerCompanyBean>> fetchCompanyInfo(String ProjectId, int QuartersType) {
        // This mixes a String ProjectId with an int QuartersType. Other calls take the project id
        // as an int, so callers may need to convert it before calling.
        return httpHelper.fetchCompanyInfo(ProjectId, QuartersType);
    }

    @Override
    public Flowable<BaseResponse<DesignerManagerBean>> fetchDesignerManagerInfo(String Quarters, int ProjectId, int CompanyId) {
        // The argument order is Quarters (String), then ProjectId and CompanyId (both int). The
        // two ints can be swapped at a call site without a compile error.
        return httpHelper.fetchDesignerManagerInfo(Quarters, ProjectId, CompanyId);
    }

    @Override
    public Flowable<BaseResponse<ManagerListBean>> fetchManagerInfo(int projectid, int organtype) {
        // fetchManagerInfo and fetchDesignerInfo have identical (int, int) parameters and differ
        // only in the helper method called and the bean returned.
        return httpHelper.fetchManagerInfo(projectid, organtype);
    }

    @Override
    public Flowable<BaseResponse<DesignerListBean>> fetchDesignerInfo(int projectid, int organtype) {
        return httpHelper.fetchDesignerInfo(projectid, organtype);
    }

    @Override
    public Flowable<BaseResponse<ProjectDetailBean>> fetchProjectDetailInfo(String projectid, String objectid) {
        // Two String ids are forwarded in order projectid, objectid. Neither is checked for null
        // or empty here.
        return httpHelper.fetchProjectDetailInfo(projectid, objectid);
    }

    @Override
    public Flowable<BaseResponse<DesignerAndManagerBean>> fetchChangeManageCompanyInfo(String projectid, String personobjectid) {
        return httpHelper.fetchChangeManageCompanyInfo(projectid, personobjectid);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchChangeRolesInfo(String projectId, String objectId, String r) {
        // The third argument, r, is passed through in third position as a plain String.
        return httpHelper.fetchChangeRolesInfo(projectId, objectId, r);
    }

    @Override
    public Flowable<BaseResponse<CompletionDataBean>> fetchCompletionDataInfo(String projectId) {
        return httpHelper.fetchCompletionDataInfo(projectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchConstructStart(String projectId, String objectId) {
        return httpHelper.fetchConstructStart(projectId, objectId);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFSuspendInfo(Map<String, Object> map) {
        // Most CGF workflow calls from here to fetchCGFGreyList yield the same CGFSuspendBean
        // type. The exceptions are fetchCGFReturnInfo, which yields CGFReturnBean, and
        // fetchCGFCompleteVerify, which yields CGFCompleteVerify.
        return httpHelper.fetchCGFSuspendInfo(map);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFRefuseInfo(Map<String, Object> map) {
        return httpHelper.fetchCGFRefuseInfo(map);
    }

    @Override
    public Flowable<CGFReturnBean> fetchCGFReturnInfo(Map<String, Object> map) {
        // This is one of the two exceptions in this block. It returns CGFReturnBean rather than
        // CGFSuspendBean.
        return httpHelper.fetchCGFReturnInfo(map);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFDeclinedInfo(Map<String, Object> map) {
        return httpHelper.fetchCGFDeclinedInfo(map);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFNextStep(Map<String, Object> map) {
        return httpHelper.fetchCGFNextStep(map);
    }

    @Override
    public Flowable<CGFCompleteVerify> fetchCGFCompleteVerify(Map<String, Object> map) {
        // This returns CGFCompleteVerify, the only call here that yields that type.
        return httpHelper.fetchCGFCompleteVerify(map);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFSignComplete(Map<String, Object> map) {
        return httpHelper.fetchCGFSignComplete(map);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFContinueInfo(Map<String, Object> map) {
        return httpHelper.fetchCGFContinueInfo(map);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFCancel(Map<String, Object> map) {
        return httpHelper.fetchCGFCancel(map);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFExchangeLand(Map<String, Object> map) {
        return httpHelper.fetchCGFExchangeLand(map);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFLevelChange(Map<String, Object> map) {
        return httpHelper.fetchCGFLevelChange(map);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFGreyList(Map<String, Object> map) {
        return httpHelper.fetchCGFGreyList(map);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchUploadWeeklyCommitInfo(String weeklyId, String objectId) {
        // weeklyId comes first and objectId second. Both are Strings, so their order is not
        // enforced by types.
        return httpHelper.fetchUploadWeeklyCommitInfo(weeklyId, objectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchDeleteWeeklyVerifyInfo(String technologyreviewId) {
        return httpHelper.fetchDeleteWeeklyVerifyInfo(technologyreviewId);
    }

    @Override
    public Flowable<CGFProjectDetailBean> fetchCGFProjectDetailInfo(Map<String, Object> map) {
        return httpHelper.fetchCGFProjectDetailInfo(map);
    }

    @Override
    public Flowable<CGFPictureBean> fetchCGFPictureInfo(Map<String, Object> map) {
        return httpHelper.fetchCGFPictureInfo(map);
    }

    @Override
    public Flowable<CGFTrainBean> fetchCGFTrainInfo(Map<String, Object> map) {
        return httpHelper.fetchCGFTrainInfo(map);
    }

    @Override
    public Flowable<CGFTechnicianBean> fetchCGFTechnicianInfo() {
        // This takes no arguments, so the helper alone decides what is requested.
        return httpHelper.fetchCGFTechnicianInfo();
    }

    @Override
    public Flowable<CGFFileBean> fetchCGFFileInfo(Map<String, Object> map) {
        return httpHelper.fetchCGFFileInfo(map);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCGFUpdateTech(String projectId, String memberId) {
        return httpHelper.fetchCGFUpdateTech(projectId, memberId);
    }

    @Override
    public Flowable<CGFChangeBean> fetchCGFChangeInfo(String projectId, int workflowType) {
        // workflowType is a primitive int passed unchanged. fetchCGFChange below sends its data as
        // a map and returns no payload type.
        return httpHelper.fetchCGFChangeInfo(projectId, workflowType);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCGFChange(Map<String, Object> map) {
        return httpHelper.fetchCGFChange(map);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCompletionDataCommitInfo(String projectId, String objectId, String pictureids) {
        // pictureids is one String, not a list. Any joining of several ids has to be done by the
        // caller before this call.
        return httpHelper.fetchCompletionDataCommitInfo(projectId, objectId, pictureids);
    }

    @Override
    public Flowable<BaseResponse<UploadFileWeeklyBean>> fetchUploadWeeklyFileInfo(Map<String, Object> map, MultipartBody.Part[] multipartBody) {
        // This is the weekly counterpart of fetchUploadFileInfo. It forwards the array by
        // reference the same way but returns BaseResponse<UploadFileWeeklyBean>.
        return httpHelper.fetchUploadWeeklyFileInfo(map, multipartBody);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchConstructFinishInfo(String projectId, String objectId) {
        return httpHelper.fetchConstructFinishInfo(projectId, objectId);
    }

    @Override
    public Flowable<BaseResponse<TrainInfoBean>> fetchTrainInfo(String projectId, int classType) {
        // classType is forwarded as an int. What values are accepted is decided by HttpHelper, not
        // checked here.
        return httpHelper.fetchTrainInfo(projectId, classType);
    }

    @Override
    public Flowable<BaseResponse<MaterialBean>> fetchMaterialInfo(String projectId) {
        return httpHelper.fetchMaterialInfo(projectId);
    }

    @Override
    public Flowable<BaseResponse<StartInfoBean>> fetchStartInfo(String projectId, String memberId) {
        return httpHelper.fetchStartInfo(projectId, memberId);
    }

    @Override
    public Flowable<BaseResponse<OpenInfoBean>> fetchOpenInfo(String projectId, String memberId) {
        return httpHelper.fetchOpenInfo(projectId, memberId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCGFProjectComplete(Map<String, Object> map) {
        return httpHelper.fetchCGFProjectComplete(map);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchUpdateAuthorizeDistributorReq(String projectId, int authorizedDistributorId) {
        // authorizedDistributorId is an int while projectId is a String. Both go through
        // untouched.
        return httpHelper.fetchUpdateAuthorizeDistributorReq(projectId, authorizedDistributorId);
    }

    @Override
    public Flowable<BaseResponse<DesignFinishPicBean>> fetchDesignFinishPicReq(String projectId) {
        return httpHelper.fetchDesignFinishPicReq(projectId);
    }

    @Override
    public boolean getLoginState() {
        // No copy is cached in this class. Each call asks the preferences helper, so the value
        // reflects its store at the moment of the call.
        return preferencesHelper.getLoginState();
    }

    @Override
    public void setLoginState(boolean loginState) {
        // Only the flag is written. The saved LoginBean is not cleared or changed, so logging out
        // fully needs a separate setLoginInfo call.
        preferencesHelper.setLoginState(loginState);
    }

    @Override
    public LoginBean getLoginInfo() {
        return preferencesHelper.getLoginInfo();
    }

    @Override
    public void setLoginInfo(LoginBean loginBean) {
        // The bean reference is handed to the helper. Whether it is copied or serialized depends
        // on PreferencesHelper.
        preferencesHelper.setLoginInfo(loginBean);
    }

    @Override
    public int getDBVersion() {
        return preferencesHelper.getDBVersion();
    }

    @Override
    public void setDBVersion(int versionCode) {
        // The int is stored as given. No comparison with the current getDBVersion value is made
        // here, so a lower number can replace a higher one.
        preferencesHelper.setDBVersion(versionCode);
    }

    @Override
    public String getVersionState() {
        return preferencesHelper.getVersionState();
    }

    @Override
    public void setVersionState(String versionState) {
        // A null or empty versionState is forwarded unchanged.
        preferencesHelper.setVersionState(versionState);
    }

    @Override
    public AccountBean getAccountInfo() {
        return preferencesHelper.getAccountInfo();
    }

    @Override
    public void setAccountInfo(AccountBean accountBean) {
        // This sets only the account bean. It does not touch the login bean or the login flag,
        // which have their own setters above.
        preferencesHelper.setAccountInfo(accountBean);
    }

    @Override
    public Flowable<CGFHomeBean> fetchCGFHomeInfo(String mechanism, String objectId, String type) {
        // Three Strings are forwarded in order mechanism, objectId, type. Like the other CGF
        // calls, the result is the bean itself, not a BaseResponse.
        return httpHelper.fetchCGFHomeInfo(mechanism, objectId, type);
    }

    @Override
    public Flowable<CGFTrainDataBean> fetchCGFTrainDataInfo(Map<String, Object> map) {
        // This takes a map, unlike fetchTrainInfo, which takes a projectId and an int classType
        // and returns BaseResponse<TrainInfoBean>.
        return httpHelper.fetchCGFTrainDataInfo(map);
    }

    @Override
    public Flowable<CGfOpenInfo> fetchCGFProjectOpenInfo(Map<String, Object> map) {
        // This differs from fetchOpenInfo, which takes projectId and memberId and yields
        // BaseResponse<OpenInfoBean>. This one takes a map and yields CGfOpenInfo directly.
        return httpHelper.fetchCGFProjectOpenInfo(map);
    }

}
