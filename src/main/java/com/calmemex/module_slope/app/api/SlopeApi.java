package com.calmemex.module_slope.app.api;

/**
 * PATH ends with a slash, so each endpoint path is appended after it without a leading slash.
 */
public interface SlopeApi {
    /**
     * 前端web下载 domain_name项目名 path请求路径 业务模块名+版本
     */
     String DOMAIN_NAME = "slope";

    /**
     * app下载的时候路由
     */
     String PATH = "cmct-slope-jianyang/app/";



}
