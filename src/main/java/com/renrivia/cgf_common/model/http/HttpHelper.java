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
import com.renrivia.cgf_common.model.http.response.BaseResponse;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

public interface HttpHelper {
     //////////////////登录///////////////////
     /**
      * 登录
      *
      * @param username
      * @param password
      * @return
      */
     Flowable<BaseResponse<LoginBean>> fetchLoginInfo(String username, String password);

     /**
      * 版本更新
      *
      * @return
      */
     Flowable<VersionBean> fetchVersionInfo();

     /**
      * 注册
      *
      * @param params
      * @return
      */
     Flowable<BaseResponse<RegisterBean>> fetchRegisterInfo(Map<String, Object> params);

     //////////////////品牌经销商///////////////////
     /**
      * 设计师列表
      *
      * @param page
      * @param pageSize
      * @return
      */
     Flowable<BaseResponse<DesignerListBean>> fetchDesignerInfo(int page, int pageSize);

     /**
      * 切换角色
      *
      * @param userId
      * @param roleType
      * @param roleId
      * @return
      */
     Flowable<ResponseEmptyBody> fetchChangeRolesInfo(String userId, String roleType, String roleId);

     /**
      * 获取我的项目任务
      *
      * @param params
      * @return
      */
     Flowable<BaseResponse<MyTaskInfoBean>> fetchTaskInfo(Map<String, Object> params);

     /**
      * 获取我的项目任务的tab
      *
      * @param userId
      * @return BaseResponse<MyTaskTabBean>
      */
     Flowable<BaseResponse<MyTaskTabBean>> fetchTaskTabInfo(String userId);

     /**
      * 经销商授权处理
      *
      * @param projectId
      * @param status
      * @return
      */
     Flowable<ResponseEmptyBody> fetchUpdateAuthorizeDistributorReq(String projectId, int status);

     /**
      * 资料样板图
      *
      * @return
      */
     Flowable<BaseResponse<GroundDataExampleBean>> fetchGroundDataExampleReq();

     /**
      * 附件上传
      *
      * @param params
      * @param files
      * @return
      */
     Flowable<BaseResponse<FileUploadBean>> fetchUploadFileInfo(Map<String, Object> params, MultipartBody.Part[] files);

     /**
      * 设计完工
      *
      * @param params
      * @return
      */
     Flowable<ResponseEmptyBody> fetchDesignFinishCommitInfo(Map<String, Object> params);

     /**
      * 获取通知列表
      *
      * @param type
      * @param page
      * @return
      */
     Flowable<BaseResponse<NotifyBean>> fetchGetNotifyInfo(String type, int page);


     //////////////////设计师///////////////////
     /**
      * 搜索项目任务
      *
      * @param params
      * @return
      */
     Flowable<BaseResponse<SearchProjectListCgBean>> fetchSearchProjectListInfo(Map<String, Object> params);


     //////////////////品牌经理///////////////////
     /**
      * 设计师管理列表
      *
      * @param companyId
      * @param page
      * @param pageSize
      * @return
      */
     Flowable<BaseResponse<DesignerManagerBean>> fetchDesignerManagerInfo(String companyId, int page, int pageSize);


     //////////////////CGF三级服务工程项目///////////////////
     /**
      * 三级状态
      *
      * @param params
      * @return
      */
     Flowable<CGfOpenInfo> fetchCGFProjectOpenInfo(Map<String, Object> params);

     /**
      * 三级项目详情
      *
      * @param params
      * @return
      */
     Flowable<CGFProjectDetailBean> fetchCGFProjectDetailInfo(Map<String, Object> params);

     /**
      * 三级技术指导提交信息
      *
      * @param params
      * @return
      */
     Flowable<MyTaskInfoCGFBean> fetchTaskCGFInfo(Map<String, Object> params);

     /**
      * 三级技术指导提交信息(品牌返回)
      *
      * @param params
      * @return
      */
     Flowable<MyTaskInfoBrandBean> fetchTaskBrandInfo(Map<String, Object> params);

     /**
      * 挂起
      *
      * @param params
      * @return
      */
     Flowable<CGFSuspendBean> fetchCGFSuspendInfo(Map<String, Object> params);

     /**
      * 继续
      *
      * @param params
      * @return
      */
     Flowable<CGFSuspendBean> fetchCGFContinueInfo(Map<String, Object> params);

     /**
      * 拒绝
      *
      * @param params
      * @return
      */
     Flowable<CGFSuspendBean> fetchCGFRefuseInfo(Map<String, Object> params);

     /**
      * 下一步
      *
      * @param params
      * @return
      */
     Flowable<CGFSuspendBean> fetchCGFNextStep(Map<String, Object> params);

     /**
      * 灰名单操作
      *
      * @param params
      * @return
      */
     Flowable<CGFSuspendBean> fetchCGFGreyList(Map<String, Object> params);

     /**
      * 取消
      *
      * @param params
      * @return
      */
     Flowable<CGFSuspendBean> fetchCGFCancel(Map<String, Object> params);

     /**
      * 驳回
      *
      * @param params
      * @return
      */
     Flowable<CGFSuspendBean> fetchCGFDeclinedInfo(Map<String, Object> params);

     /**
      * 签约完成
      *
      * @param params
      * @return
      */
     Flowable<CGFSuspendBean> fetchCGFSignComplete(Map<String, Object> params);
     /**
      * 图片信息
      *
      * @param params
      * @return
      */
     Flowable<CGFPictureBean> fetchCGFPictureInfo(Map<String, Object> params);

     /**
      * 文件信息
      *
      * @param params
      * @return
      */
     Flowable<CGFFileBean> fetchCGFFileInfo(Map<String, Object> params);

     /**
      * 技术指导信息
      *
      * @param params
      * @return
      */
     Flowable<CGFTrainBean> fetchCGFTrainInfo(Map<String, Object> params);

     /**
      * 技术指导资料信息
      *
      * @param params
      * @return
      */
     Flowable<CGFTrainDataBean> fetchCGFTrainDataInfo(Map<String, Object> params);

     /**
      * 等级变更
      *
      * @param params
      * @return
      */
     Flowable<CGFSuspendBean> fetchCGFLevelChange(Map<String, Object> params);

     /**
      * 项目完成
      *
      * @param params
      * @return
      */
     Flowable<ResponseEmptyBody> fetchCGFProjectComplete(Map<String, Object> params);

     /**
      * 项目变更
      *
      * @param params
      * @return
      */
     Flowable<ResponseEmptyBody> fetchCGFChange(Map<String, Object> params);

     /**
      * 技术指导人员
      *
      * @return
      */
     Flowable<CGFTechnicianBean> fetchCGFTechnicianInfo();

     /**
      * 回退
      *
      * @param params
      * @return
      */
     Flowable<CGFReturnBean> fetchCGFReturnInfo(Map<String, Object> params);

     /**
      * 分配技术人员
      *
      * @param projectId
      * @param userId
      * @return
      */
     Flowable<ResponseEmptyBody> fetchCGFUpdateTech(String projectId, String userId);

     /**
      * 变更信息
      *
      * @param userId
      * @param projectId
      * @return
      */
     Flowable<CGFChangeBean> fetchCGFChangeInfo(String userId, int projectId);

     /**
      * 验收信息
      *
      * @param params
      * @return
      */
     Flowable<CGFCompleteVerify> fetchCGFCompleteVerify(Map<String, Object> params);

     /**
      * 移交土地
      *
      * @param params
      * @return
      */
     Flowable<CGFSuspendBean> fetchCGFExchangeLand(Map<String, Object> params);

     /**
      * CGF首页item列表
      *
      * @param userId
      * @param roleType
      * @param roleId
      * @return
      */
     Flowable<CGFHomeBean> fetchCGFHomeInfo(String userId, String roleType, String roleId);

     //////////////////品牌经理///////////////////

     /**
      * 经理列表
      *
      * @param page
      * @param pageSize
      * @return
      */
     Flowable<BaseResponse<ManagerListBean>> fetchManagerInfo(int page, int pageSize);

     /**
      * 通知已读未读变更
      *
      * @param projectId
      * @return
      */
     Flowable<BaseResponse<NotifyReadBean>> fetchNotifyReadInfo(String projectId);

     /**
      * 企业基本信息
      *
      * @param projectId
      * @param projectType
      * @return
      */
     Flowable<BaseResponse<ManagerCompanyBean>> fetchCompanyInfo(String projectId, int projectType);

     /**
      * 变更管理公司
      *
      * @param projectId
      * @param userId
      * @return
      */
     Flowable<BaseResponse<DesignerAndManagerBean>> fetchChangeManageCompanyInfo(String projectId, String userId);

     /**
      * 获取经理信息
      *
      * @param params
      * @return
      */
     Flowable<BaseResponse<WFManagerBean>> fetchWFManagerInfo(Map<String, Object> params);

     //////////////////基础数据维护部分///////////////////
     /**
      * 分公司信息
      *
      * @param branchType
      * @return
      */
     Flowable<BaseResponse<BranchTypeBean>> fetchBranchTypeInfo(int branchType);

     /**
      * 品牌列表
      *
      * @param companyId
      * @return
      */
     Flowable<BaseResponse<BrandBean>> fetchBrandInfo(String companyId);

     /**
      * 基本信息
      *
      * @param projectId
      * @return
      */
     Flowable<BaseResponse<BasicInfoBean>> fetchBasicInfo(String projectId);

     /**
      * 更新基本信息
      *
      * @param params
      * @return
      */
     Flowable<ResponseEmptyBody> fetchUpdateBasicInfo(Map<String, Object> params);

     //////////////////项目管理///////////////////
     /**
      * 项目基础详情
      *
      * @param projectId
      * @param userId
      * @return
      */
     Flowable<BaseResponse<ProjectDetailBean>> fetchProjectDetailInfo(String projectId, String userId);

     /**
      * 项目启动提交
      *
      * @param params
      * @return
      */
     Flowable<BaseResponse<ProjectStartBean>> fetchProjectStartCommitInfo(Map<String, Object> params);

     /**
      * 申请提交
      *
      * @param projectId
      * @return
      */
     Flowable<ResponseEmptyBody> fetchApplyCommitInfo(String projectId);

     /**
      * 项目停止
      *
      * @param projectId
      * @param userId
      * @return
      */
     Flowable<ResponseEmptyBody> fetchStopInfo(String projectId, String userId);

     //////////////////经销商处理///////////////////
     /**
      * 开放信息
      *
      * @param projectId
      * @param userId
      * @return
      */
     Flowable<BaseResponse<OpenInfoBean>> fetchOpenInfo(String projectId, String userId);

     /**
      * 检查是否相同
      *
      * @param projectId
      * @return
      */
     Flowable<ResponseEmptyBody> fetchCheckIfSameInfo(String projectId);

     //////////////////施工指导///////////////////
     /**
      * 开工信息
      *
      * @param projectId
      * @param userId
      * @return
      */
     Flowable<BaseResponse<StartInfoBean>> fetchStartInfo(String projectId, String userId);

     /**
      * 培训信息
      *
      * @param projectId
      * @param type
      * @return
      */
     Flowable<BaseResponse<TrainInfoBean>> fetchTrainInfo(String projectId, int type);

     /**
      * 签约完成
      *
      * @param projectId
      * @param userId
      * @param pic
      * @param operationType
      * @return
      */
     Flowable<ResponseEmptyBody> fetchSignFinishInfo(String projectId, String userId, String pic, String operationType);

     //////////////////重新提交///////////////////
     /**
      * 重新提交
      *
      * @param projectId
      * @param userId
      * @param operationType
      * @return
      */
     Flowable<ResponseEmptyBody> fetchResubmitInfo(String projectId, String userId, String operationType);

     //////////////////拒绝///////////////////
     /**
      * 拒绝
      *
      * @param projectId
      * @param mark
      * @param remark 谢绝原因
      * @return
      */
     Flowable<ResponseEmptyBody> fetchRefuseInfo(String projectId, String mark, String remark);

     //////////////////施工指导///////////////////
     /**
      * 施工完成
      *
      * @param projectId
      * @param userId
      * @return
      */
     Flowable<ResponseEmptyBody> fetchConstructFinishInfo(String projectId, String userId);

     /**
      * 施工开始
      *
      * @param projectId
      * @param userId
      * @return
      */
     Flowable<ResponseEmptyBody> fetchConstructStart(String projectId, String userId);

     /**
      * 施工准备周报提交
      *
      * @param params
      * @return
      */
     Flowable<ResponseEmptyBody> fetchConstructPrepareWeeklyInfo(Map<String, Object> params);

     /**
      * 获取施工指导的上传文件列表
      *
      * @param projectId
      * @param type
      * @return
      */
     Flowable<BaseResponse<UploadedBean>> fetchGetUploadedInfo(String projectId, String type);

     /**
      * 施工指导删除上传的文件
      *
      * @param id
      * @return
      */
     Flowable<ResponseEmptyBody> fetchDeleteInfo(String id);

     /**
      * 施工指导上传文件
      *
      * @param params
      * @param files
      * @return
      */
     Flowable<BaseResponse<UploadFileWeeklyBean>> fetchUploadWeeklyFileInfo(Map<String, Object> params, MultipartBody.Part[] files);

     /**
      * 施工指导上传视频
      *
      * @param params
      * @param video
      * @param image
      * @return
      */
     Flowable<BaseResponse<FileUploadBean>> fetchUploadVideoWeeklyInfo(Map<String, Object> params, MultipartBody.Part video, MultipartBody.Part image);

     /**
      * 周报提交
      *
      * @param projectId
      * @param userId
      * @return
      */
     Flowable<ResponseEmptyBody> fetchUploadWeeklyCommitInfo(String projectId, String userId);

     //////////////////设计指导流程//////////////////////////
     /**
      * 设计指导上传视频
      *
      * @param params
      * @param video
      * @param image
      * @return
      */
     Flowable<BaseResponse<FileUploadBean>> fetchUploadVideoInfo(Map<String, Object> params, MultipartBody.Part video, MultipartBody.Part image);

     /**
      * 设计指导上传资料
      *
      * @param params
      * @return
      */
     Flowable<ResponseEmptyBody> fetchDesignWeeklyCommitInfo(Map<String, Object> params);

     //////////////////支持计划///////////////////
     /**
      * 历史记录
      *
      * @param projectId
      * @return
      */
     Flowable<BaseResponse<WeeklyHistoryBean>> fetchWeeklyHistoryInfo(String projectId);

     /**
      * 验收
      *
      * @param projectId
      * @return
      */
     Flowable<BaseResponse<WeeklyVerifyBean>> fetchWeeklyVerifyInfo(String projectId);

     /**
      * 验收删除上传的文件
      *
      * @param id(材料的id)
      * @return
      */
     Flowable<ResponseEmptyBody> fetchDeleteWeeklyVerifyInfo(String id);

     /**
      * 验收上传资料
      *
      * @param projectId
      * @return
      */
     Flowable<BaseResponse<WeeklyUploadBean>> fetchWeeklyUploadInfo(String projectId);

     /**
      * 验收提交
      *
      * @param params
      * @return
      */
     Flowable<ResponseEmptyBody> fetchVerifyCommitInfo(Map<String, Object> params);

     //////////////////完工验收流程：流程、资料上传、资料验收//////////////////////////
     /**
      * 流程信息
      *
      * @param projectId
      * @return
      */
     Flowable<BaseResponse<ProjectProcessBean>> fetchGetProcessInfo(String projectId);

     /**
      * 材料信息
      *
      * @param projectId
      * @return
      */
     Flowable<BaseResponse<MaterialBean>> fetchMaterialInfo(String projectId);

     /**
      * 完工资料提交
      *
      * @param projectId
      * @param type
      * @param resubmit
      * @return
      */
     Flowable<ResponseEmptyBody> fetchCompletionDataCommitInfo(String projectId, String type, String resubmit);

     /**
      * 完工资料
      *
      * @param projectId
      * @return
      */
     Flowable<BaseResponse<CompletionDataBean>> fetchCompletionDataInfo(String projectId);

     /**
      * 完工验收信息
      *
      * @param projectId
      * @return
      */
     Flowable<BaseResponse<CompletionVerifyBean>> fetchCompletionVerifyInfo(String projectId);

     /**
      * 完工验收提交
      *
      * @param params
      * @return
      */
     Flowable<ResponseEmptyBody> fetchCompletionVerifyCommitInfo(Map<String, Object> params);

     /**
      * Returns the same CompletionVerifyBean type as fetchCompletionVerifyInfo and likewise takes
      * only projectId. The two are still separate calls, so a caller must pick the one that
      * matches its flow.
      */
     Flowable<BaseResponse<CompletionVerifyBean>> fetchCompletionFEDInfo(String projectId);

     /**
      * Takes a params map like fetchCompletionVerifyCommitInfo and also returns ResponseEmptyBody.
      * The keys the map must hold are not fixed by this interface.
      */
     Flowable<ResponseEmptyBody> fetchCompletionVerifyFEDCommitInfo(Map<String, Object> params);


     ////////////    设计验收流程    ///////////////////////
     Flowable<BaseResponse<DesignFinishPicBean>> fetchDesignFinishPicReq(String projectId);


     //////////////////经销商协助///////////////////
     /**
      * 经销商协助信息
      *
      * @return
      */
     Flowable<BaseResponse<DealerHelpBean>> fetchDealerHelpInfo();


     //////////////////首页///////////////////
     Flowable<RolesHomeBean> fetchRolesHomeInfo(String userId);


     //////////////////项目首页///////////////////
     Flowable<BaseResponse<DealerProcessBean>> fetchHomeProcessInfo(String userId, String processId);

}
