/*
 * Declares what an OSS attachment offers: an OSS URL that can be read and replaced, a local file
 * path, and a flag telling whether it is already uploaded.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

/**
 * oss附件
 */
public interface UploadOssAttachmentBean {

    String getOssUrl();
    void setOssUrl(String url);

    /**
     * oss本地地址
     */
    String getOssLocalPath();

    /**
     * 是否已经上传
     */
    boolean isOssUploaded();
}
