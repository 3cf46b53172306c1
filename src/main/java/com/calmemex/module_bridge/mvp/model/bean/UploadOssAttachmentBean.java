package com.calmemex.module_bridge.mvp.model.bean;

/**
 * 上传OSS附件
 */
public interface UploadOssAttachmentBean {

    /**
     * 是否上传OSS
     *
     * @return true：已上传， false：未上传
     */
    boolean isOssUploaded();

    /**
     * 获取上传OSS本地路径，用于上传OSS
     *
     * @return 本地路径
     */
    String getOssLocalPath();

    /**
     * 获取上传OSS的URL
     * @return url
     */
    String getOssUrl();

    /**
     * 设置OSS URL
     *
     * @param ossUrl OSS URL
     */
    void setOssUrl(String ossUrl);
}
