/*
 * Declares the login, registration and lookup calls as a Retrofit interface. Each method posts one
 * form-encoded request and returns a Flowable that sends it on subscription. Fixed inputs go
 * through @Field, while registerReq and getWfManagerReq pass a caller-built map whose entries all
 * become form fields.
 */
package com.renrivia.cgf_common.model.http.api;

import com.renrivia.cgf_common.model.bean.BranchTypeBean;
import com.renrivia.cgf_common.model.bean.BrandBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.RegisterBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;
import com.renrivia.cgf_common.model.http.response.BaseResponse;
import com.renrivia.cgf_common.model.http.response.ResponseEmptyBody;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * checkIfSameReq sends its mobile argument under the field name account, the same key loginReq
 * uses. It returns ResponseEmptyBody, so its outcome is read from that response rather than from a
 * bean. int arguments are written as decimal text, so getBranchTypeReq(2) sends brandType=2.
 */
public interface MainApi {
    /**
     * 登录
     * @param account
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("login")
    Flowable<BaseResponse<LoginBean>> loginReq(@Field("account") String account, @Field("password") String password);

    /**
     * 注册
     * @param params RequestParameters
     * @return
     */
    @FormUrlEncoded
    @POST("register")
    Flowable<BaseResponse<RegisterBean>> registerReq(@FieldMap Map<String, Object> params);

    /**
     * 检查手机号是否已经被注册
     * @param mobile
     * @return
     */
    @FormUrlEncoded
    @POST("checkAccount")
    Flowable<ResponseEmptyBody> checkIfSameReq(@Field("account") String mobile);


    /**
     * 获取分店类型列表
     * @return
     */
    @FormUrlEncoded
    @POST("dotType")
    Flowable<BaseResponse<BranchTypeBean>> getBranchTypeReq(@Field("brandType") int brandType);

    /**
     * 获取品牌列表
     * @param member_id
     * @return
     */
    @FormUrlEncoded
    @POST("technicianBrand")
    Flowable<BaseResponse<BrandBean>> getBrandReq(@Field("member_id") String member_id);

    /**
     * 获取无可管理公司列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("technician")
    Flowable<BaseResponse<WFManagerBean>> getWfManagerReq(@FieldMap Map<String, Object> params);
}
