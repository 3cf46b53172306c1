/*
 * Path prefixes and the Domain-Name header value shared by the bridge requests in BrService.
 */
package com.calmemex.module_bridge.mvp.model.api;

public interface BrApi {
    //上传还是下载都使用 app
    String PATH = "mis-biis-check/app/";
    //地址拼接用          根路径
    String PATH_R = "mis-biis-check/";

    String DOMAIN_NAME = "bridge";
}
