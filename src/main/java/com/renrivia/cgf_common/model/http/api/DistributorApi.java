/*
 * Declares dealer-side HTTP calls as a Retrofit service interface. Retrofit generates the
 * implementation, and each method maps to one POST on a path relative to the configured base URL.
 * Every method returns an RxJava Flowable, so the request is sent only when that Flowable is
 * subscribed. Most calls send form-encoded fields keyed by project_id or member_id. Their results
 * arrive as a BaseResponse wrapper around a bean, or as ResponseEmptyBody for the calls that
 * return no bean. The multipart upload methods work differently: they put their map into the query
 * string and send the files as body parts, while the two no-argument calls post an empty body.
 */
package com.renrivia.cgf_common.model.http.api;

import com.renrivia.cgf_common.model.bean.BasicInfoBean;
import com.renrivia.cgf_common.model.bean.CompletionDataBean;
import com.renrivia.cgf_common.model.bean.DealerHelpBean;
import com.renrivia.cgf_common.model.bean.DealerProcessBean;
import com.renrivia.cgf_common.model.bean.FileUploadBean;
import com.renrivia.cgf_common.model.bean.GroundDataExampleBean;
import com.renrivia.cgf_common.model.bean.NotifyBean;
import com.renrivia.cgf_common.model.bean.NotifyReadBean;
import com.renrivia.cgf_common.model.bean.OpenInfoBean;
import com.renrivia.cgf_common.model.bean.ProjectProcessBean;
import com.renrivia.cgf_common.model.bean.TrainInfoBean;
import com.renrivia.cgf_common.model.bean.UploadedBean;
import com.renrivia.cgf_common.model.bean.WeeklyHistoryBean;
import com.renrivia.cgf_common.model.bean.WeeklyUploadBean;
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

public interface DistributorApi {
    /**
     * 经销商审批中、签约进度
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("pendingContract/companyInfo")
    Flowable<BaseResponse<ProjectProcessBean>> getProcessReq(@Field("project_id") String project_id);

    /**
     * 经销商刷新进度
     * @param member_id
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("pendingContract/refresh_status")
    Flowable<BaseResponse<DealerProcessBean>> getProcessStatusReq(@Field("member_id") String member_id, @Field("project_id") String project_id);

    /**
     *
     * 经销商审批中，获取基础信息
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("pendingContract/getCheckInfo")
    Flowable<BaseResponse<BasicInfoBean>> getBasicInfoReq(@Field("project_id") String project_id);

    /**
     * 经销商审批中，添加补充资料于更新时间
     * @param params RequestParameters
     * @return
     */
    @FormUrlEncoded
    @POST("pendingContract/trial")
    Flowable<ResponseEmptyBody> updateBasicInfoReq(@FieldMap Map<String, Object> params);

    /**
     * 提交申请
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("pendingContract/field")
    Flowable<ResponseEmptyBody> applyCommitReq(@Field("project_id") String project_id);

    /**
     * 获取推送消息
     * @param member_id
     * @param currentPage
     * @return
     */
    @FormUrlEncoded
    @POST("getCGNoticeListPage")
    Flowable<BaseResponse<NotifyBean>> getNotifyReq(@Field("member_id") String member_id, @Field("currentPage") int currentPage);

    /**
     * 设置消息已读
     * @param task_id
     * @return
     */
    @FormUrlEncoded
    @POST("readCGNotice")
    Flowable<BaseResponse<NotifyReadBean>> setNotifyReadReq(@Field("task_id") String task_id);

    /**
     * 选地，获取已上传文件信息
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("searchFieldFile")
    Flowable<BaseResponse<UploadedBean>> getUploadedInfoReq(@Field("project_id") String project_id, @Field("project_stage") String project_stage);

    /**
     * 选地，图片上传
     * @param params RequestParameters
     * @param files MultipartBody.Part[]
     * @return
     */
    @Multipart
    @POST("uploadFile")
    Flowable<BaseResponse<FileUploadBean>> uploadFileReq(@QueryMap Map<String, Object> params, @Part MultipartBody.Part[] files);

    /**
     * 选地，视频上传
     * @param params RequestParameters
     * @param thumb MultipartBody.Part
     * @param video MultipartBody.Part
     * @return
     */
    @Multipart
    @POST("uploadFile")
    Flowable<BaseResponse<FileUploadBean>> uploadVideoReq(@QueryMap Map<String, Object> params, @Part MultipartBody.Part thumb, @Part MultipartBody.Part video);

    /**
     * 选地，删除视频
     * @param fileId
     * @return
     */
    @FormUrlEncoded
    @POST("deleteProjectFile")
    Flowable<ResponseEmptyBody> deleteVideoReq(@Field("fileId") String fileId);

    /**
     * 选地，提交申请
     * @param member_id
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("brand/examineDataSubmit")
    Flowable<ResponseEmptyBody> completionDataCommitReq(@Field("project_id") String project_id, @Field("member_id") String member_id,
                                                            @Field("remark") String remark);

    /**
     * 经销商驻场，获取周报信息
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("brand/getConstructionWeekly")
     Flowable<BaseResponse<WeeklyUploadBean>> getWeeklyVerifyInfoReq(@Field("project_id") String project_id);

    /**
     * 经销商驻场，删除周报视频
     * @param fileId
     * @return
     */
    @FormUrlEncoded
    @POST("brand/deleteWeeklyFile")
    Flowable<ResponseEmptyBody> deleteWeeklyVerifyReq(@Field("fileId") String fileId);

    /**
     * 经销商驻场，周报视频上传
     * @param params RequestParameters
     * @param thumb MultipartBody.Part
     * @param video MultipartBody.Part
     * @return
     */
    @Multipart
    @POST("brand/weekly/uploadFile")
    Flowable<BaseResponse<FileUploadBean>> uploadVideoWeeklyReq(@QueryMap Map<String, Object> params, @Part MultipartBody.Part thumb, @Part MultipartBody.Part video);

    /**
     * 经销商驻场，提交周报
     * @param project_id
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("brand/saveConstructionWeekly")
    Flowable<ResponseEmptyBody> uploadWeeklyCommitReq(@Field("project_id") String project_id, @Field("member_id") String member_id);

    /**
     * 经销商驻场，获取ksh培训信息
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("cgTrainManage/lookTrainData")
    Flowable<BaseResponse<TrainInfoBean>> getTrainInfoReq(@Field("projectId") String project_id, @Field("type") int type);

    /**
     * 验收，获取推送信息
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("brand/getExamineData")
    Flowable<BaseResponse<CompletionDataBean>> getCompletionDataReq(@Field("project_id") String project_id);

    /**
     * 验收，材料跟踪开放信息
     * @param projectId
     * @return
     */
    @FormUrlEncoded
    @POST("openInfo/lookCGProjectOpenInfo")
    Flowable<BaseResponse<OpenInfoBean>> getOpenInfoReq(@Field("projectId") String projectId, @Field("memberId") String memberId);

    /**
     * 验收，周报历史信息
     * @param project_id
     * @return
     */
    @FormUrlEncoded
    @POST("brand/getWeeklyHistory")
    Flowable<BaseResponse<WeeklyHistoryBean>> getWeeklyHistoryReq(@Field("project_id") String project_id);

    /**
     * 验收，经销商帮助
     * @return
     */
    @POST("problem")
    Flowable<BaseResponse<DealerHelpBean>> getDealerHelpReq();

    /**
     * 验收，驻场规则视频
     * @return
     */
    @POST("kindofcolumn")
    Flowable<BaseResponse<GroundDataExampleBean>> getGroundDataExampleReq();
}
