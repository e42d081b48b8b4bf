/*
 * Routes each HTTP request of the data layer to one of four injected API objects: every HttpHelper
 * method passes its arguments unchanged to a single API method and returns that method's Flowable
 * as is, with no mapping, caching, threading or error handling. MainApi serves login, registration
 * and account lookups. DistributorApi and RolesApi serve project, upload, weekly-report and
 * verification calls. V2Api serves the version check, the brand and CGF task queries and the CGF
 * project calls. The four API references are set once by the constructor and shared by all
 * methods, and no call order is required. Nothing here subscribes, so callers decide when, and on
 * which scheduler, a stream runs.
 */
package com.renrivia.cgf_common.model.http;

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
import com.renrivia.cgf_common.model.http.api.DistributorApi;
import com.renrivia.cgf_common.model.http.api.MainApi;
import com.renrivia.cgf_common.model.http.api.RolesApi;
import com.renrivia.cgf_common.model.http.api.V2Api;
import com.renrivia.cgf_common.model.http.response.BaseResponse;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Each public method overrides HttpHelper, so adding a request means declaring it in that
 * interface and adding a one-line delegation here to the right API object.
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Used for login, registration, brand and branch-type lookups, the WF manager query and the
     * duplicate-account check; its results come as BaseResponse or ResponseEmptyBody.
     */
    private MainApi mMainApi;
    /**
     * Used for project process, notifications, basic info, file and video uploads, weekly history,
     * completion data and training info.
     */
    private DistributorApi mDistributor;
    /**
     * Used for task tabs, verification, project detail and role and manager changes; its
     * roles-home call is the one result here not wrapped in BaseResponse.
     */
    private RolesApi mRoles;
    /**
     * Most of its calls are declared as the bean type itself rather than BaseResponse of that
     * bean, unlike most calls on the other three APIs.
     */
    private V2Api mV2Api;

    /**
     * The constructor stores the four APIs without null checks, so a null API only fails with a
     * NullPointerException when a method that uses it is called.
     */
    @Inject
    public RetrofitHelper(MainApi mainApi, DistributorApi distributor, RolesApi rolesApi, V2Api v2Api) {
        this.mMainApi = mainApi;
        this.mDistributor = distributor;
        this.mRoles = rolesApi;
        this.mV2Api = v2Api;
    }

    /**
     * Returns VersionBean directly, not wrapped in BaseResponse.
     */
    @Override
    public Flowable<VersionBean> fetchVersionInfo() {
        return mV2Api.getVersionReq();
    }

    /**
     * The user name and password are forwarded exactly as given; no trimming or encoding happens
     * here.
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginInfo(String userName, String pwd) {
        return mMainApi.loginReq(userName, pwd);
    }

    /**
     * Like every Map-taking method in this class, the map is handed over untouched and not copied,
     * so the caller must supply exactly the keys and value types the API method expects.
     */
    @Override
    public Flowable<BaseResponse<WFManagerBean>> fetchWFManagerInfo(Map<String, Object> dataMap) {
        return mMainApi.getWfManagerReq(dataMap);
    }

    @Override
    public Flowable<BaseResponse<BrandBean>> fetchBrandInfo(String memberId) {
        return mMainApi.getBrandReq(memberId);
    }

    /**
     * The brandType int goes straight to getBranchTypeReq; the same int also appears as an
     * argument of the CGF change, company and manager calls further down.
     */
    @Override
    public Flowable<BaseResponse<BranchTypeBean>> fetchBranchTypeInfo(int brandType) {
        return mMainApi.getBranchTypeReq(brandType);
    }

    @Override
    public Flowable<BaseResponse<RegisterBean>> fetchRegisterInfo(Map<String, Object> registerMap) {
        return mMainApi.registerReq(registerMap);
    }

    /**
     * The result carries no payload, so the outcome of the check can only be read from the
     * response status or from an error on the stream.
     */
    @Override
    public Flowable<ResponseEmptyBody> fetchCheckIfSameInfo(String account) {
        return mMainApi.checkIfSameReq(account);
    }

    @Override
    public Flowable<BaseResponse<ProjectProcessBean>> fetchGetProcessInfo(String projectId) {
        return mDistributor.getProcessReq(projectId);
    }

    /**
     * nextPage is forwarded as is; the caller keeps track of which page comes next.
     */
    @Override
    public Flowable<BaseResponse<NotifyBean>> fetchGetNotifyInfo(String memberId, int nextPage) {
        return mDistributor.getNotifyReq(memberId, nextPage);
    }

    @Override
    public Flowable<BaseResponse<NotifyReadBean>> fetchNotifyReadInfo(String taskId) {
        return mDistributor.setNotifyReadReq(taskId);
    }

    @Override
    public Flowable<BaseResponse<DealerProcessBean>> fetchHomeProcessInfo(String memberId, String projectId) {
        return mDistributor.getProcessStatusReq(memberId, projectId);
    }

    @Override
    public Flowable<RolesHomeBean> fetchRolesHomeInfo(String memberId) {
        return mRoles.getRolesHomeReq(memberId);
    }

    @Override
    public Flowable<BaseResponse<BasicInfoBean>> fetchBasicInfo(String projectId) {
        return mDistributor.getBasicInfoReq(projectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchUpdateBasicInfo(Map<String, Object> updateMap) {
        return mDistributor.updateBasicInfoReq(updateMap);
    }

    /**
     * Files go as an array of multipart parts alongside the form map; fetchUploadWeeklyFileInfo
     * uses the same shape but goes to RolesApi instead.
     */
    @Override
    public Flowable<BaseResponse<FileUploadBean>> fetchUploadFileInfo(Map<String, Object> fileMap, MultipartBody.Part[] parts) {
        return mDistributor.uploadFileReq(fileMap, parts);
    }

    @Override
    public Flowable<BaseResponse<UploadedBean>> fetchGetUploadedInfo(String projectId, String projectStage) {
        return mDistributor.getUploadedInfoReq(projectId, projectStage);
    }

    /**
     * Video and image travel as two separate parts in one request; the weekly variant below
     * differs only in calling uploadVideoWeeklyReq.
     */
    @Override
    public Flowable<BaseResponse<FileUploadBean>> fetchUploadVideoInfo(Map<String, Object> fileMap, MultipartBody.Part videoPart, MultipartBody.Part imagePart) {
        return mDistributor.uploadVideoReq(fileMap, videoPart, imagePart);
    }

    @Override
    public Flowable<BaseResponse<FileUploadBean>> fetchUploadVideoWeeklyInfo(Map<String, Object> fileMap, MultipartBody.Part videoPart, MultipartBody.Part imagePart) {
        return mDistributor.uploadVideoWeeklyReq(fileMap, videoPart, imagePart);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchUploadWeeklyCommitInfo(String projectId, String memberId) {
        return mDistributor.uploadWeeklyCommitReq(projectId, memberId);
    }

    /**
     * The id is passed to deleteVideoReq, so this deletion goes to the video endpoint.
     */
    @Override
    public Flowable<ResponseEmptyBody> fetchDeleteInfo(String id) {
        return mDistributor.deleteVideoReq(id);
    }

    @Override
    public Flowable<BaseResponse<DealerHelpBean>> fetchDealerHelpInfo() {
        return mDistributor.getDealerHelpReq();
    }

    @Override
    public Flowable<BaseResponse<MyTaskTabBean>> fetchTaskTabInfo(String memberId) {
        return mRoles.getTabInfoReq(memberId);
    }

    @Override
    public Flowable<BaseResponse<WeeklyHistoryBean>> fetchWeeklyHistoryInfo(String projectId) {
        return mDistributor.getWeeklyHistoryReq(projectId);
    }

    /**
     * Task info comes from RolesApi wrapped in BaseResponse, while the brand and CGF task variants
     * below come from V2Api unwrapped.
     */
    @Override
    public Flowable<BaseResponse<MyTaskInfoBean>> fetchTaskInfo(Map<String, Object> dataMap) {
        return mRoles.getTaskInfoReq(dataMap);
    }

    @Override
    public Flowable<MyTaskInfoBrandBean> fetchTaskBrandInfo(Map<String, Object> dataMap) {
        return mV2Api.getTaskBrandReq(dataMap);
    }

    @Override
    public Flowable<MyTaskInfoCGFBean> fetchTaskCGFInfo(Map<String, Object> dataMap) {
        return mV2Api.getTaskCGFReq(dataMap);
    }

    /**
     * Reads change info for one project and brand type; fetchCGFChange below submits the change
     * with a map.
     */
    @Override
    public Flowable<CGFChangeBean> fetchCGFChangeInfo(String projectId, int brandType) {
        return mV2Api.cgfChangeInfoReq(projectId,brandType);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCGFChange(Map<String, Object> dataMap) {
        return mV2Api.cgfChangeReq(dataMap);
    }

    /**
     * Only the project id is sent; the result has no body.
     */
    @Override
    public Flowable<ResponseEmptyBody> fetchApplyCommitInfo(String projectId) {
        return mDistributor.applyCommitReq(projectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchDesignFinishCommitInfo(Map<String, Object> dataMap) {
        return mRoles.commitDesignFinishReq(dataMap);
    }

    /**
     * Unlike the other RolesApi commit calls around it, this one returns a ProjectStartBean
     * payload instead of an empty body.
     */
    @Override
    public Flowable<BaseResponse<ProjectStartBean>> fetchProjectStartCommitInfo(Map<String, Object> dataMap) {
        return mRoles.commitProjectStartReq(dataMap);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchDesignWeeklyCommitInfo(Map<String, Object> dataMap) {
        return mRoles.commitDesignWeeklyReq(dataMap);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchConstructPrepareWeeklyInfo(Map<String, Object> dataMap) {
        return mRoles.commitConstructPrepareWeeklyReq(dataMap);
    }

    /**
     * Calls DistributorApi's getWeeklyVerifyInfoReq and yields WeeklyUploadBean, while
     * fetchWeeklyVerifyInfo below calls RolesApi's method of the same name and yields
     * WeeklyVerifyBean; keep the two paths apart when editing either.
     */
    @Override
    public Flowable<BaseResponse<WeeklyUploadBean>> fetchWeeklyUploadInfo(String projectId) {
        return mDistributor.getWeeklyVerifyInfoReq(projectId);
    }

    @Override
    public Flowable<BaseResponse<WeeklyVerifyBean>> fetchWeeklyVerifyInfo(String projectId) {
        return mRoles.getWeeklyVerifyInfoReq(projectId);
    }

    /**
     * The same map-based call carries both outcomes, so the map contents decide pass or fail.
     */
    @Override
    public Flowable<ResponseEmptyBody> fetchVerifyCommitInfo(Map<String, Object> dataMap) {
        return mRoles.passAndFailCommitReq(dataMap);
    }

    @Override
    public Flowable<BaseResponse<SearchProjectListCgBean>> fetchSearchProjectListInfo(Map<String, Object> dataMap) {
        return mRoles.searchProjectListReq(dataMap);
    }

    @Override
    public Flowable<BaseResponse<CompletionVerifyBean>> fetchCompletionVerifyInfo(String projectId) {
        return mRoles.getCompletionInfoReq(projectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCompletionVerifyCommitInfo(Map<String, Object> dataMap) {
        return mRoles.completionVerifyCommitReq(dataMap);
    }

    /**
     * Yields the same CompletionVerifyBean type as fetchCompletionVerifyInfo but from
     * getCompletionFEDInfoReq; its commit counterpart is fetchCompletionVerifyFEDCommitInfo.
     */
    @Override
    public Flowable<BaseResponse<CompletionVerifyBean>> fetchCompletionFEDInfo(String projectId) {
        return mRoles.getCompletionFEDInfoReq(projectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCompletionVerifyFEDCommitInfo(Map<String, Object> dataMap) {
        return mRoles.completionVerifyFEDCommitReq(dataMap);
    }

    /**
     * The four strings are passed positionally to onSignFinishReq in this exact order; batchNumber
     * and signTime are sent without formatting, so swapping arguments would not be caught.
     */
    @Override
    public Flowable<ResponseEmptyBody> fetchSignFinishInfo(String projectId, String memberId, String batchNumber, String signTime) {
        return mRoles.onSignFinishReq(projectId, memberId, batchNumber, signTime);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchRefuseInfo(String projectId, String memberId, String remark) {
        return mRoles.onRefuseProjectReq(projectId, memberId, remark);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchStopInfo(String projectId, String memberId) {
        return mRoles.onStopProjectReq(projectId, memberId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchResubmitInfo(String projectId, String memberId, String remark) {
        return mRoles.onResubmitReq(projectId, memberId, remark);
    }

    /**
     * brandType and companyCode are ints in this group of calls, and companyCode is the extra key
     * that narrows the designer and manager queries below.
     */
    @Override
    public Flowable<BaseResponse<ManagerCompanyBean>> fetchCompanyInfo(String projectId, int brandType) {
        return mRoles.getManagerCompanyReq(projectId,brandType);
    }

    @Override
    public Flowable<BaseResponse<DesignerManagerBean>> fetchDesignerManagerInfo(String projectId, int brandType, int companyCode) {
        return mRoles.getDesignerManagerReq(projectId,brandType,companyCode);
    }

    @Override
    public Flowable<BaseResponse<ManagerListBean>> fetchManagerInfo(int brandType, int companyCode) {
        return mRoles.getManagerReq(brandType,companyCode);
    }

    @Override
    public Flowable<BaseResponse<DesignerListBean>> fetchDesignerInfo(int brandType, int companyCode) {
        return mRoles.getDesignerReq(brandType,companyCode);
    }

    @Override
    public Flowable<BaseResponse<ProjectDetailBean>> fetchProjectDetailInfo(String projectId, String memberId) {
        return mRoles.getProjectDetailReq(projectId, memberId);
    }

    /**
     * companyCode is a String here, while the company-related calls above take it as an int, so
     * callers convert before calling.
     */
    @Override
    public Flowable<BaseResponse<DesignerAndManagerBean>> fetchChangeManageCompanyInfo(String projectId, String companyCode) {
        return mRoles.changeManageCompanyReq(projectId, companyCode);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchChangeRolesInfo(String projectId, String personId, String roleId) {
        return mRoles.changeRolesReq(projectId, personId, roleId);
    }

    @Override
    public Flowable<BaseResponse<CompletionDataBean>> fetchCompletionDataInfo(String projectId) {
        return mDistributor.getCompletionDataReq(projectId);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchConstructStart(String projectId, String memberId) {
        return mRoles.constructStartReq(projectId, memberId);
    }

    /**
     * Deletes by field id through DistributorApi; nothing ties the id to a project here.
     */
    @Override
    public Flowable<ResponseEmptyBody> fetchDeleteWeeklyVerifyInfo(String fieldId) {
        return mDistributor.deleteWeeklyVerifyReq(fieldId);
    }

    @Override
    public Flowable<BaseResponse<GroundDataExampleBean>> fetchGroundDataExampleReq() {
        return mDistributor.getGroundDataExampleReq();
    }

    /**
     * Suspend, refuse, declined, next step, sign complete, continue, cancel, exchange land, level
     * change and grey list all return CGFSuspendBean; among these CGF actions only return and
     * complete verify have their own result types.
     */
    @Override
    public Flowable<CGFSuspendBean> fetchCGFSuspendInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfSuspendReq(dataMap);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFRefuseInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfRefuse(dataMap);
    }

    @Override
    public Flowable<CGFReturnBean> fetchCGFReturnInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfReturn(dataMap);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFDeclinedInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfDeclined(dataMap);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFNextStep(Map<String, Object> dataMap) {
        return mV2Api.cgfNextStep(dataMap);
    }

    @Override
    public Flowable<CGFCompleteVerify> fetchCGFCompleteVerify(Map<String, Object> dataMap) {
        return mV2Api.cgfCompleteVerify(dataMap);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFSignComplete(Map<String, Object> dataMap) {
        return mV2Api.cgfSignComplete(dataMap);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFContinueInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfContinue(dataMap);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFCancel(Map<String, Object> dataMap) {
        return mV2Api.cgfCancel(dataMap);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFExchangeLand(Map<String, Object> dataMap) {
        return mV2Api.cgfExchangeLand(dataMap);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFLevelChange(Map<String, Object> dataMap) {
        return mV2Api.cgfLevelChange(dataMap);
    }

    @Override
    public Flowable<CGFSuspendBean> fetchCGFGreyList(Map<String, Object> dataMap) {
        return mV2Api.cgfGreyList(dataMap);
    }

    @Override
    public Flowable<CGFProjectDetailBean> fetchCGFProjectDetailInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfGetProjectDetail(dataMap);
    }

    @Override
    public Flowable<CGFPictureBean> fetchCGFPictureInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfPicture(dataMap);
    }

    @Override
    public Flowable<CGFTrainBean> fetchCGFTrainInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfTrain(dataMap);
    }

    @Override
    public Flowable<CGFFileBean> fetchCGFFileInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfFile(dataMap);
    }

    /**
     * Takes no arguments, so any filtering of technicians happens server side.
     */
    @Override
    public Flowable<CGFTechnicianBean> fetchCGFTechnicianInfo() {
        return mV2Api.cgfTechnician();
    }

    /**
     * Sends the project id and the chosen technician id to cgfChangeTechnician; the result has no
     * body.
     */
    @Override
    public Flowable<ResponseEmptyBody> fetchCGFUpdateTech(String projectId, String techId) {
        return mV2Api.cgfChangeTechnician(projectId,techId);
    }

    @Override
    public Flowable<BaseResponse<UploadFileWeeklyBean>> fetchUploadWeeklyFileInfo(Map<String, Object> fileMap, MultipartBody.Part[] parts) {
        return mRoles.uploadFileWeeklyReq(fileMap, parts);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCompletionDataCommitInfo(String projectId, String memberId, String remark) {
        return mDistributor.completionDataCommitReq(projectId, memberId, remark);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchConstructFinishInfo(String projectId, String memberId) {
        return mRoles.constructFinishReq(projectId, memberId);
    }

    /**
     * The int type is passed through to select the training info variant; no range is checked
     * here.
     */
    @Override
    public Flowable<BaseResponse<TrainInfoBean>> fetchTrainInfo(String projectId, int type) {
        return mDistributor.getTrainInfoReq(projectId, type);
    }

    @Override
    public Flowable<BaseResponse<MaterialBean>> fetchMaterialInfo(String projectId) {
        return mRoles.getMaterialInfoReq(projectId);
    }

    @Override
    public Flowable<BaseResponse<StartInfoBean>> fetchStartInfo(String projectId, String memberId) {
        return mRoles.getStartInfoReq(projectId, memberId);
    }

    @Override
    public Flowable<BaseResponse<DesignFinishPicBean>> fetchDesignFinishPicReq(String projectId) {
        return mRoles.getDesignPicInfoReq(projectId);
    }

    /**
     * The only method here that takes a token as an explicit argument; it calls cgfUpdateStateReq
     * and returns CGFHomeBean unwrapped.
     */
    @Override
    public Flowable<CGFHomeBean> fetchCGFHomeInfo(String projectId, String memberId, String token) {
        return mV2Api.cgfUpdateStateReq(projectId,memberId,token);
    }

    @Override
    public Flowable<CGFTrainDataBean> fetchCGFTrainDataInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfTrainDataReq(dataMap);
    }

    @Override
    public Flowable<BaseResponse<OpenInfoBean>> fetchOpenInfo(String projectId, String memberId) {
        return mDistributor.getOpenInfoReq(projectId,memberId);
    }

    /**
     * Note the bean type CGfOpenInfo, distinct from the BaseResponse-wrapped OpenInfoBean returned
     * by fetchOpenInfo above.
     */
    @Override
    public Flowable<CGfOpenInfo> fetchCGFProjectOpenInfo(Map<String, Object> dataMap) {
        return mV2Api.cgfProjectOpenInfoReq(dataMap);
    }

    @Override
    public Flowable<ResponseEmptyBody> fetchCGFProjectComplete(Map<String, Object> dataMap) {
        return mV2Api.cgfProjectComplete(dataMap);
    }

    /**
     * authorizeDistributor is an int forwarded unchanged with the project id; no range is checked
     * here.
     */
    @Override
    public Flowable<ResponseEmptyBody> fetchUpdateAuthorizeDistributorReq(String projectId, int authorizeDistributor) {
        return mV2Api.updateAuthorizeDistributorReq(projectId, authorizeDistributor);
    }
}
