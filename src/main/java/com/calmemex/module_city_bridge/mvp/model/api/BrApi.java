/*
 * Supplies the bridge module's host key and path prefixes as compile-time constants for use in
 * Retrofit annotations.
 */
package com.calmemex.module_city_bridge.mvp.model.api;

/**
 * <pre>
 *     desc   : 桥梁模块
 * </pre>
 */
public interface BrApi {
    String BRIDGE = "bridge";
    String DOMAIN_NAME = BRIDGE;
    String PATH_BRIDGE = "mis-biis-check/app/";
    String PATH = PATH_BRIDGE + "city/";
}
