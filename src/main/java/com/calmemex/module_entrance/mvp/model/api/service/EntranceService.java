/*
 * Declares the HTTP endpoints used for login, user info, permissions, tenants, SMS codes,
 * passwords, avatars, uploads and one ipm request. Retrofit builds each call from the annotations:
 * a relative path made from an EntranceApi prefix, a Domain-Name header, and parameters sent as
 * form fields, query parameters or path segments. Every method returns an RxJava Observable of
 * BaseResponse, so nothing is sent until it is subscribed.
 */
package com.calmemex.module_entrance.mvp.model.api.service;

import com.calmemex.common_data.bean.Tenant;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_entrance.mvp.model.api.EntranceApi;
import com.calmemex.module_entrance.mvp.model.bean.UserPermissionResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods marked FormUrlEncoded send their Field parameters as a form body; Path parameters
 * replace the matching placeholder in the URL, as userId does.
 */
public interface EntranceService {

    /**
     * 登录请求
     */
    @Headers({"Domain-Name: " + EntranceApi.DOMAIN_NAME})
    @FormUrlEncoded
    @POST(EntranceApi.PATH + "auth/login/app")
    Observable<BaseResponse<SysUserPo>> requestAuthUser(
            @Field("platformType") String platformType,
            @Field("username") String phoneNumber,
            @Field("password") String password,
            @Field("tenantCode") String tenantCode
    );

    /**
     * 获取登录用户的基本信息
     */
    @Headers({"Domain-Name: " + EntranceApi.DOMAIN_NAME})
    @GET(EntranceApi.PATH + "sysUser/list/{userId}")
    Observable<BaseResponse<SysUserPo>> requestUserInfo(@Path("userId") String userId);

    /**
     * 获取用户权限资源
     */
    @Headers({"Domain-Name: " + EntranceApi.DOMAIN_NAME})
    @GET(EntranceApi.PATH + "auth/permission")
    Observable<BaseResponse<UserPermissionResponse>> requestUserPermission(@Query("platformType") String platformType);

    /**
     * 获取当前用户属于的租户列表
     */
    @Headers({"Domain-Name: " + EntranceApi.DOMAIN_NAME})
    @GET(EntranceApi.PATH + "auth/getTenant")
    Observable<BaseResponse<List<Tenant>>> requestTenantList(@Query("userName") String userName);

    /**
     * 获取短信验证码的请求
     */
    @Headers({"Domain-Name: " + EntranceApi.DOMAIN_NAME})
    @FormUrlEncoded
    @POST(EntranceApi.PATH + "sms/sendVcode")
    Observable<BaseResponse<String>> requestSmsCode(@Field("phone") String phone,
                                                    @Field("tenantCode") String tenantCode);

    /**
     * 校验验证码，获取vcodeToken
     */
    @Headers({"Domain-Name: " + EntranceApi.DOMAIN_NAME})
    @GET(EntranceApi.PATH + "sysUser/getVcodeToken")
    Observable<BaseResponse<String>> requestSmsCodeToken(@Query("phone") String phone,
                                                         @Query("vcode") String vcode,
                                                         @Query("tenantCode") String tenantCode);

    /**
     * 验证码重置密码
     */
    @Headers({"Domain-Name: " + EntranceApi.DOMAIN_NAME})
    @FormUrlEncoded
    @POST(EntranceApi.PATH + "sysUser/modifyPwdWithVcodeToken")
    Observable<BaseResponse<String>> modifyPwdBySmsCode(@Field("vcodeToken") String vcodeToken,
                                                             @Field("phone") String phone,
                                                             @Field("newPwd") String newPwd,
                                                             @Field("tenantCode") String tenantCode);

    /**
     * 原密码修改密码
     */
    @Headers({"Domain-Name: " + EntranceApi.DOMAIN_NAME})
    @FormUrlEncoded
    @POST(EntranceApi.PATH + "sysUser/modifyPwd/{userId}")
    Observable<BaseResponse<String>> modifyPwdByOldPwd(@Path("userId") String userId,
                                                       @Field("oldPwd") String oldPwd,
                                                       @Field("newPwd") String newPwd);

    /**
     * 修改用户头像
     */
    @Headers({"Domain-Name: " + EntranceApi.DOMAIN_NAME})
    @FormUrlEncoded
    @POST(EntranceApi.PATH + "sysUser/modifyAvatar/{userId}")
    Observable<BaseResponse<String>> modifyUserAvatar(@Path("userId") String userId,
                                                      @Field("avatar") String avatar);

    /**
     * Multipart upload: the file part forms the request body, while fileType travels as a query
     * parameter in the URL, not as a part. The reply carries a MediaAttachment.
     */
    @Headers({"Domain-Name: " + EntranceApi.DOMAIN_NAME})
    @Multipart
    @POST(EntranceApi.PATH + "upload/file")
    Observable<BaseResponse<MediaAttachment>> uploadFile(@Part MultipartBody.Part file, @Query("fileType") String fileType);

    /**
     * The only endpoint here using the mis-ipms prefix and the ipm_basic header value; id and type
     * are sent as query parameters and the reply holds a string.
     */
    @Headers({"Domain-Name: " + EntranceApi.IPM_DOMAIN_NAME})
    @GET(EntranceApi.IPM_PATH + "cache/cache")
    Observable<BaseResponse<String>> requestPayUrl(@Query("id") String id, @Query("type") String type);
}
