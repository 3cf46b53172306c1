/*
 * Lets disease-related record types be handled alike through their string id.
 */
package com.calmemex.module_maint.mvp.model.bean;

/**
 *
 * description 病害相关接口
 */
public interface IDisRecord {
    String getId();
}
