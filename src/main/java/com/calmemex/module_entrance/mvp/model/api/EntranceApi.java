/*
 * Path prefixes and Domain-Name header values shared by EntranceService requests.
 */
package com.calmemex.module_entrance.mvp.model.api;

public interface EntranceApi {
    String PATH = "mis-upms/";
    String IPM_PATH = "mis-ipms/";

    String DOMAIN_NAME = "basic";

    String IPM_DOMAIN_NAME = "ipm_basic";
}
