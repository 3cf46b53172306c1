package com.calmemex.commonsdk.http;

/**
 * Api 常量
 */
public interface Api {

    /**
     * app 域名
     */
    String APP_DOMAIN = "https://api.example/";

    /**
     * 请求成功
     */
    String REQUEST_SUCCESS = "100000";

    /**
     * Slope responses report success with "0" instead of REQUEST_SUCCESS;
     * BaseResponse.isSlopeSuccess checks this code.
     */
    String REQUEST_SLOPE_SUCCESS = "0"; //边坡

    /**
     * 诊断模块请求成功的code
     */
    String REQUEST_BRIDGE_DIAG_SUCCESS = "2000";

}
