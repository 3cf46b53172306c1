/*
 * Holds string constants: two domain names for request headers and two URL path prefixes.
 */
package com.calmemex.common_data.api;

public interface CDApi {
    String DOMAIN_NAME = "basic";
    String DOMAIN_NAME_OTHER = "otherBridge";
    String PATH = "mis-upms/";//mis-upms/
    String OHTER_PATH = "solution/find/";//solution/find/
}
