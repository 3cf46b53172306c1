/*
 * Shared string constants: five relative root paths, each ending with a slash so an endpoint path
 * can be appended, and five domain name keys.
 */
package com.calmemex.module_maint.mvp.model.api;

/**
 * 通用接口
 */
public interface MaintainApi {

    /**
     * 微服务的相对根地址
     */
    String MAINT_PATH = "mis-maint/";
    String OFTEN_PATH = "mis-fc/";
    String ELE_PATH = "mechanical/app/api/0.1/";
    String BASIC_PATH = "mis-upms/";
    String REPAIR_PATH = "mis-dm/";

    /**
     * Domain name
     */
    String MAINTAIN_DOMAIN_NAME = "maintain";
    String OFTEN_DOMAIN_NAME = "often";
    String ELE_MAINT_DOMAIN_NAME = "ele_maint";
    String BASIC_DOMAIN_NAME = "basic";
    String REPAIR_DOMAIN_NAME = "repair";
}
