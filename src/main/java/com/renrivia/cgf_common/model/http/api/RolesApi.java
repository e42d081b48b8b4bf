package com.renrivia.cgf_common.model.http.api;

import com.renrivia.cgf_common.model.bean.CompletionVerifyBean;
import com.renrivia.cgf_common.model.bean.DesignFinishPicBean;
import com.renrivia.cgf_common.model.bean.DesignerAndManagerBean;
import com.renrivia.cgf_common.model.bean.DesignerListBean;
import com.renrivia.cgf_common.model.bean.DesignerManagerBean;
import com.renrivia.cgf_common.model.bean.ManagerCompanyBean;
import com.renrivia.cgf_common.model.bean.ManagerListBean;
import com.renrivia.cgf_common.model.bean.MaterialBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBean;
import com.renrivia.cgf_common.model.bean.MyTaskTabBean;
import com.renrivia.cgf_common.model.bean.ProjectDetailBean;
import com.renrivia.cgf_common.model.bean.ProjectStartBean;
import com.renrivia.cgf_common.model.bean.RolesHomeBean;
import com.renrivia.cgf_common.model.bean.SearchProjectListCgBean;
import com.renrivia.cgf_common.model.bean.StartInfoBean;
import com.renrivia.cgf_common.model.bean.UploadFileWeeklyBean;
import com.renrivia.cgf_common.model.bean.WeeklyVerifyBean;
import com.renrivia.cgf_common.model.http.response.BaseResponse;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * 跟踪角色，技术经理、地理经理、市场经理
 */
public interface RolesApi {

    /**
     * 经销商审批中签约完成获取习业时间
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("startUpInfor")
    Flowable<BaseResponse<StartInfoBean>> getStartInfoReq(@Field("project_id") String project_id, @Field("member_id") String member_id);

    /**
     * 获取角色首页信息
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("cgHomePage")
    Flowable<RolesHomeBean> getRolesHomeReq(@Field("member_id") String member_id);

    /**
     * 获取待办页面tab信息
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("searchInfo")
    Flowable<BaseResponse<MyTaskTabBean>> getTabInfoReq(@Field("member_id") String member_id);

    /**
     * 获取项目列表信息
     * @param params RequestParameters
     * @return
     */
    @FormUrlEncoded
    @POST("search")
    Flowable<BaseResponse<MyTaskInfoBean>> getTaskInfoReq(@FieldMap Map<String, Object> params);

    /**
     * 获取项目详情
     * @param project_id
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("brand/detail")
    Flowable<BaseResponse<ProjectDetailBean>> getProjectDetailReq(@Field("project_id") String project_id, @Field("member_id") String member_id);

    /**
     * 通过项目函
     * @param project_id
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("sign/signingCompleted")
    Flowable<ResponseEmptyBody> onSignFinishReq(@Field("project_id") String project_id, @Field("member_id") String member_id,
                                                    @Field("batchNumber") String batchNumber, @Field("signTime") String signTime);

    /**
     * 拒绝签约
     * @param project_id
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("sign/decline")
    Flowable<ResponseEmptyBody> onRefuseProjectReq(@Field("project_id") String project_id, @Field("member_id") String member_id, @Field("remark") String remark);

    /**
     * 项目暂停
     * @param project_id
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("sign/stopProject")
    Flowable<ResponseEmptyBody> onStopProjectReq(@Field("project_id") String project_id, @Field("member_id") String member_id);

    /**
     * 重新提交审批
     * @param project_id
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("sign/backUpdate")
    Flowable<ResponseEmptyBody> onResubmitReq(@Field("project_id") String project_id, @Field("member_id") String member_id, @Field("remark") String remark);

    /**
     * 获取项目启动
     * @param params RequestParameters
     * @return
     */
    @FormUrlEncoded
    @POST("startUp")
    Flowable<BaseResponse<ProjectStartBean>> commitProjectStartReq(@FieldMap Map<String, Object> params);

    /**
     * 取消/更换设计师
     * @param project_id
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("brand/detail/designerManager")
    Flowable<BaseResponse<DesignerAndManagerBean>> changeManageCompanyReq(@Field("project_id") String project_id, @Field("code") String code);

    /**
     * 获取管理公司列表
     * @param project_id
     * @param brand_type
     * @return
     */
    @FormUrlEncoded
    @POST("getManageCompany")
    Flowable<BaseResponse<ManagerCompanyBean>> getManagerCompanyReq(@Field("project_id") String project_id, @Field("brand_type") int brand_type);

    /**
     * 获取设计师相关信息
     * @return
     */
    @FormUrlEncoded
    @POST("search/designer")
    Flowable<BaseResponse<DesignerListBean>> getDesignerReq(@Field("brand_type") int brand_type, @Field("code") int code);

    /**
     * 获取designerManager——设计师和管理合并
     *
     */
    @FormUrlEncoded
    @POST("designerManager")
    Flowable<BaseResponse<DesignerManagerBean>> getDesignerManagerReq(@Field("project_id") String project_id, @Field("brand_type") int brand_type, @Field("code") int code);

    /**
     * 获取管理层次及人员列表
     * @param brand_type
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("search/managePersonnel")
    Flowable<BaseResponse<ManagerListBean>> getManagerReq(@Field("brand_type") int brand_type, @Field("code")int code);

    /**
     * 更换管理层/设计师
     * @param project_id 项目编号
     * @param person_id 负责人编号
     * @param role_id 角色编号：1设计师 2管理师
     * @return
     */
    @FormUrlEncoded
    @POST("brand/detail/personUpate")
    Flowable<ResponseEmptyBody> changeRolesReq(@Field("project_id") String project_id, @Field("person_id") String person_id, @Field("role_id") String role_id);

    /**
     * 精装和硬装增加施工周报
     * @param parms
     * @return
     */
    @FormUrlEncoded
    @POST("brand/saveConstructionPreparation")
    Flowable<ResponseEmptyBody> commitConstructPrepareWeeklyReq(@FieldMap Map<String, Object> parms);

    /**
     * 平面图设计
     * @param parms
     * @return
     */
    @FormUrlEncoded
    @POST("brand/saveDesignWeekly")
    Flowable<ResponseEmptyBody> commitDesignWeeklyReq(@FieldMap Map<String, Object> parms);

    /**
     * 获取平面图——效果图设计完成
     * @param project_id 项目编号
     * @return
     */
    @FormUrlEncoded
    @POST("brand/getNewDesignWeekly")
    Flowable<BaseResponse<DesignFinishPicBean>> getDesignPicInfoReq(@Field("project_id") String project_id);

    /**
     * 设计完成提交
     * @param parms
     * @return
     */
    @FormUrlEncoded
    @POST("brand/designSubmint")
    Flowable<ResponseEmptyBody> commitDesignFinishReq(@FieldMap Map<String, Object> parms);

    /**
     * 上传周报中的图片
     * @param params RequestParameters
     * @param files MultipartBody.Part[]
     * @return
     */
    @Multipart
    @POST("brand/weekly/uploadFile")
    Flowable<BaseResponse<UploadFileWeeklyBean>> uploadFileWeeklyReq(@QueryMap Map<String, Object> params, @Part MultipartBody.Part[] files);

    /**
     * 获取单个周报验收页面信息
     * @param project_id 项目编号
     * @return
     */
    @FormUrlEncoded
    @POST("brand/getCheckConstructionWeekly")
    Flowable<BaseResponse<WeeklyVerifyBean>> getWeeklyVerifyInfoReq(@Field("project_id") String project_id);

    /**
     * 通过、打回
     * @param parms
     * @return
     */
    @FormUrlEncoded
    @POST("brand/checkWeekly")
    Flowable<ResponseEmptyBody> passAndFailCommitReq(@FieldMap Map<String, Object> parms);

    /**
     * 平米规验收，搜索
     * @param parms
     * @return
     */
    @FormUrlEncoded
    @POST("search")
    Flowable<BaseResponse<SearchProjectListCgBean>> searchProjectListReq(@FieldMap Map<String, Object> parms);

    /**
     * 获取硬装材料信息
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("materielSchedule/lookMateriel")
    Flowable<BaseResponse<MaterialBean>> getMaterialInfoReq(@Field("projectId") String project_id);

    /**
     * 选地验收检查
     * @param parms
     * @return
     */
    @FormUrlEncoded
    @POST("brand/checkCompletionMaterial")
    Flowable<ResponseEmptyBody> completionVerifyCommitReq(@FieldMap Map<String, Object> parms);

    /**
     * 选地验收，获取图片信息
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("brand/getCheckExamineData")
    Flowable<BaseResponse<CompletionVerifyBean>> getCompletionInfoReq(@Field("project_id") String project_id);

    /**
     * FED验收，跟踪人员审核商议
     * @param parms
     * @return
     */
    @FormUrlEncoded
    @POST("brand/checkFED")
    Flowable<ResponseEmptyBody> completionVerifyFEDCommitReq(@FieldMap Map<String, Object> parms);

    /**
     * FED验收，获取图片信息
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("brand/getCheckFED")
    Flowable<BaseResponse<CompletionVerifyBean>> getCompletionFEDInfoReq(@Field("project_id") String project_id);

    /**
     * 开始施工
     * @return
     */
    @FormUrlEncoded
    @POST("brand/constructionStart")
    Flowable<ResponseEmptyBody> constructStartReq(@Field("project_id") String project_id, @Field("member_id") String member_id);

    /**
     * 施工完成
     * @param project_id
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("brand/constructionComplete")
    Flowable<ResponseEmptyBody> constructFinishReq(@Field("project_id") String project_id, @Field("member_id") String member_id);
}
