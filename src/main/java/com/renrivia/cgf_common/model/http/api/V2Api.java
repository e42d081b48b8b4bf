/*
 * Declares the newer project endpoints, all under the project/ path, as a Retrofit interface whose
 * methods each return a Flowable that performs one POST when subscribed. Unlike the other API
 * interfaces here, responses are bare beans with no BaseResponse wrapper. The lifecycle actions
 * exchange, grey list, next step, continue, suspend, cancel and level edit all share
 * CGFSuspendBean as their reply type. Most calls take a caller-built map through @FieldMap, so the
 * caller decides which keys the server receives. Retrofit throws IllegalArgumentException if that
 * map holds a null key or value.
 */
package com.renrivia.cgf_common.model.http.api;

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
import com.renrivia.cgf_common.model.bean.MyTaskInfoBrandBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoCGFBean;
import com.renrivia.cgf_common.model.bean.VersionBean;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 新接口的api
 */

public interface V2Api {
    /**
     * 项目获取技术、地理、市场名字
     * @return
     */
    @POST("project/technician")
    Flowable<CGFTechnicianBean> cgfTechnician();

    /**
     * 地理经理提交转移地理完成
     * @param parms
     * @return
     */
    @FormUrlEncoded
    @POST("project/exchange")
    Flowable<CGFSuspendBean> cgfExchangeLand(@FieldMap Map<String, Object> parms);

    /**
     * 搜索文件
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("project/searchFile")
    Flowable<CGFFileBean> cgfFile(@FieldMap Map<String, Object> param);

    /**
     * 获取已上传图片
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("project/searchFieldFile")
    Flowable<CGFPictureBean> cgfPicture(@FieldMap Map<String, Object> param);

    /**
     * 加入灰名单成功（地理）
     * @return
     */
    @FormUrlEncoded
    @POST("project/greyList")
    Flowable<CGFSuspendBean> cgfGreyList(@FieldMap Map<String, Object> param);

    /**
     * 查看培训信息
     * @return
     */
    @FormUrlEncoded
    @POST("project/lookTrainData")
    Flowable<CGFTrainBean> cgfTrain(@FieldMap Map<String, Object> param);

    /**
     * 更新授权经销商
     * @param projectId
     * @param authorize_distributor
     * @return
     */
    @FormUrlEncoded
    @POST("project/updateAuthorizeDistributor")
    Flowable<ResponseEmptyBody> updateAuthorizeDistributorReq(@Field("projectId") String projectId, @Field("authorize_distributor") int authorize_distributor);

    /**
     * 查看培训信息 确认
     * @return
     */
    @FormUrlEncoded
    @POST("project/lookTrainData")
    Flowable<CGFTrainDataBean> cgfTrainDataReq(@FieldMap Map<String, Object> param);

    /**
     * 确认，检验信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("project/pendingTrial/next")
    Flowable<CGFSuspendBean> cgfNextStep(@FieldMap Map<String, Object> params);

    /**
     * 经销商审批中选地资料上传，市场办已经上传文件信息
     * @param parms
     * @return
     */
    @FormUrlEncoded
    @POST("project/searchFieldFile")
    Flowable<CGFCompleteVerify> cgfCompleteVerify(@FieldMap Map<String, Object> parms);

    /**
     * 恢复
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("project/continued")
    Flowable<CGFSuspendBean> cgfContinue(@FieldMap Map<String, Object> params);

    /**
     * 暂停
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("project/suspend")
    Flowable<CGFSuspendBean> cgfSuspendReq(@FieldMap Map<String, Object> params);

    /**
     *  获取更改项目返回数据
     * @param project_id
     * @param brand_type
     * @return
     */
    @FormUrlEncoded
    @POST("project/changeInfo")
    Flowable<CGFChangeBean> cgfChangeInfoReq(@Field("projectId") String project_id, @Field("brand_type") int brand_type);

    /**
     * 提交变更
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("project/changeOpenInfo")
    Flowable<ResponseEmptyBody> cgfChangeReq(@FieldMap Map<String, Object> params);

    /**
     * 取消项目
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("project/cancel")
    Flowable<CGFSuspendBean> cgfCancel(@FieldMap Map<String, Object> params);

    /**
     * Posts the caller's map to project/contract_declined and, like cgfSuspendReq and cgfCancel,
     * parses the reply as CGFSuspendBean, so one reply type serves all of these state changes. No
     * field names are fixed here: the keys sent come entirely from the map the caller builds.
     */
    @FormUrlEncoded
    @POST("project/contract_declined")
    Flowable<CGFSuspendBean> cgfDeclined (@FieldMap Map<String, Object> params);

    /**
     * Sends the caller's map to project/visa/completion and returns a CGFSuspendBean. The Flowable
     * is cold: building it sends nothing, and each subscription issues a separate POST, so
     * subscribing twice submits the completion twice.
     */
    @FormUrlEncoded
    @POST("project/visa/completion")
    Flowable<CGFSuspendBean> cgfSignComplete (@FieldMap Map<String, Object> params);

    /**
     * Posts to project/pendingTrial/delete, one of four pendingTrial endpoints in this interface
     * alongside next, backUpdate and refresh_status. The method name and the path word differ, so
     * a search for one will not find the other.
     */
    @FormUrlEncoded
    @POST("project/pendingTrial/delete")
    Flowable<CGFSuspendBean> cgfRefuse (@FieldMap Map<String, Object> params);

    /**
     * Posts the caller's map to project/pendingTrial/backUpdate. It is the only method in this
     * interface that parses its reply as CGFReturnBean rather than CGFSuspendBean. Paths are also
     * reused within the interface: project/searchFieldFile backs both cgfPicture and
     * cgfCompleteVerify, and project/lookTrainData backs both cgfTrain and cgfTrainDataReq. Each
     * pair reads the same endpoint into different beans.
     */
    @FormUrlEncoded
    @POST("project/pendingTrial/backUpdate")
    Flowable<CGFReturnBean> cgfReturn (@FieldMap Map<String, Object> params);

    /**
     * 提交施工资料
     * @param parms
     * @return
     */
    @FormUrlEncoded
    @POST("project/constructionCompleted")
    Flowable<ResponseEmptyBody> cgfProjectComplete(@FieldMap Map<String, Object> parms);

    /**
     * 等级修改
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("project/levelEdit")
    Flowable<CGFSuspendBean> cgfLevelChange(@FieldMap Map<String, Object> param);

    /**
     * 修改经销商信息
     * @param project_id
     * @param technician
     * @return
     */
    @FormUrlEncoded
    @POST("project/updateTechnician")
    Flowable<ResponseEmptyBody> cgfChangeTechnician(@Field("projectId") String project_id, @Field("technician") String technician);

    /**
     * 获取项目详情
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("project/detailed")
    Flowable<CGFProjectDetailBean> cgfGetProjectDetail(@FieldMap Map<String, Object> param);

    /**
     * 获取项目搜索结果（闻讯代理）
     * @return
     */
    @FormUrlEncoded
    @POST("project/brand/mytask/search")
    Flowable<MyTaskInfoBrandBean> getTaskBrandReq(@FieldMap Map<String, Object> param);

    /**
     * 获取版本号
     * @return
     */
    @POST("project/getSystemVersion")
    Flowable<VersionBean> getVersionReq();

    /**
     * 获取打开文件权限
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("project/openInfo/lookProjectOpenInfo")
    Flowable<CGfOpenInfo> cgfProjectOpenInfoReq(@FieldMap Map<String, Object> params);

    /**
     * 地理获取项目搜索结果
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("project/search")
    Flowable<MyTaskInfoCGFBean> getTaskCGFReq(@FieldMap Map<String, Object> param);

    /**
     * 刷新进度
     * @param project_id
     * @param member_id
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("project/pendingTrial/refresh_status")
    Flowable<CGFHomeBean> cgfUpdateStateReq(@Field("project_id") String project_id, @Field("member_id") String member_id, @Field("token") String token);
}
