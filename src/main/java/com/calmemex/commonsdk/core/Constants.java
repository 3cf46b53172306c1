/*
 * Shared Byte flags for record status and the deletion marker, where the deletion values reuse the
 * two status bytes.
 */
package com.calmemex.commonsdk.core;

/**
 * 公共常量：数据的状态与删除标记
 */
public interface Constants {

    Byte STATUS_INVALID = 0;
    Byte STATUS_VALID = 1;

    /**
     * 删除标记沿用状态值：0 未删除，1 已删除
     */
    Byte NOT_DELETED = STATUS_INVALID;
    Byte DELETED = STATUS_VALID;
}
