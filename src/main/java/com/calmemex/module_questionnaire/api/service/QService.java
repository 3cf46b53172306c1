/*
 * Retrofit calls to the questionnaire service: two GETs fetch parameter and route lists for a
 * numeric type, and one POST uploads a disaster record. Every call carries a Domain-Name header
 * with the questionnaire service code.
 */
package com.calmemex.module_questionnaire.api.service;

import com.calmemex.common_ip.po.IPConfig;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_questionnaire.po.DisasterRecordBo;
import com.calmemex.module_questionnaire.po.ParamLinePo;
import com.calmemex.module_questionnaire.po.ParamPo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 问卷调查服务（domain questionnaire），成功码为 "0"
 */
public interface QService {

    /**
     * The path is relative, with no leading slash, so Retrofit appends it to the base URL's path.
     */
    String PATH = "mis-questionnaire/app/";

    /**
     * 下载字典参数
     *
     * @param type 参数类型
     */
    @Headers("Domain-Name: " + IPConfig.SvCode.QUESTIONNAIRE)
    @GET(PATH + "param/list")
    Observable<BaseResponse<List<ParamPo>>> requestParamList(@Query("type") int type);

    /**
     * 下载路线参数
     *
     * @param type 参数类型
     */
    @Headers("Domain-Name: " + IPConfig.SvCode.QUESTIONNAIRE)
    @GET(PATH + "line/list")
    Observable<BaseResponse<List<ParamLinePo>>> requestLineList(@Query("type") int type);

    /**
     * 上传一条灾毁记录（含详情和附件）
     */
    @Headers("Domain-Name: " + IPConfig.SvCode.QUESTIONNAIRE)
    @POST(PATH + "record/save")
    Observable<BaseResponse<Void>> requestSaveRecord(@Body DisasterRecordBo bo);
}
