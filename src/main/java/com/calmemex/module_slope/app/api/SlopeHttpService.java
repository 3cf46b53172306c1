/*
 * Declares the Retrofit endpoints the slope module calls, each returning an RxJava Observable of
 * BaseResponse. One POST sends a SlopeAppUploadBo as the JSON body. Four GETs fetch dictionary
 * params, slope base info, historical disease records and survey base data. For the two varargs
 * slopeIds methods, Retrofit adds one slopeIds query parameter per id.
 */
package com.calmemex.module_slope.app.api;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordHisPo;
import com.calmemex.module_slope.app.po.SysParam;
import com.calmemex.module_slope.app.vo.SlopeAppUploadBo;
import com.calmemex.module_slope.app.vo.SurveyDataEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SlopeHttpService {

    /**
     * Both the header value and the path are compile-time constants from SlopeApi, so editing
     * DOMAIN_NAME or PATH changes every endpoint in this interface at once.
     */
    @Headers("Domain-Name: " + SlopeApi.DOMAIN_NAME)
    @POST(SlopeApi.PATH + "uploadSlopeAppData")
    Observable<BaseResponse> postSlopeAppData(@Body SlopeAppUploadBo body);

    /**
     * 获取字典列表
     * <p>
     * 描述：多弃坡，平过坡、右边坡等数据
     */
    @Headers("Domain-Name: " + SlopeApi.DOMAIN_NAME)
    @GET(SlopeApi.PATH + "sysParam/list")
    Observable<BaseResponse<List<SysParam>>> loadSysParam();


    /**
     * 获取下载边坡的最近一次检查的基础信息
     * <p>
     * 描述：传递边坡id
     */
    @Headers("Domain-Name: " + SlopeApi.DOMAIN_NAME)
    @GET(SlopeApi.PATH + "slope/list")
    Observable<BaseResponse<List<SlopeBase>>> loadSlopeBase(@Query("slopeIds") String...slopeIds);

    /**
     * 获取单个边坡所有的历史病害记录
     * <p>
     * 描述：传递边坡id 检查边坡的历史病害
     */
    @Headers("Domain-Name: " + SlopeApi.DOMAIN_NAME)
    @GET(SlopeApi.PATH + "downloadHistoryDiseaseList")
    Observable<BaseResponse<List<SlopeDiseaseRecordHisPo>>> loadSlopeDiseaseHisReaord(@Query("slopeIds") String...slopeIds);

    /**
     * 获取基础数据
     * <p>
     * 描述：检查的数据
     */
    @Headers("Domain-Name: " + SlopeApi.DOMAIN_NAME)
    @GET(SlopeApi.PATH + "getAppBaseData")
    Observable<BaseResponse<SurveyDataEntity>> loadSurveyDataAppBaseData();

}
