package com.calmemex.common_data.bean;

import com.calmemex.commonsdk.utils.FilePath;

/**
 * A released app version as the server reports it (newVersion). The package is downloaded from
 * ossUrl to getSavePath().
 */
public class AppVersion {

    private String id;
    private String versionNo;       //版本号
    private String content;         //更新内容
    private String ossUrl;          //安装包地址
    private Integer renewalFlag;    //0 可选更新，其他 强制更新
    private String gmtCreate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    /**
     * A missing flag counts as an optional update.
     */
    public int getRenewalFlag() {
        return renewalFlag == null ? 0 : renewalFlag;
    }

    public void setRenewalFlag(Integer renewalFlag) {
        this.renewalFlag = renewalFlag;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Where the package of this version is saved, e.g. {app path}/apk/cmct_mis_1.2.0.apk.
     */
    public String getSavePath() {
        return FilePath.getAppPath() + "/apk/cmct_mis_" + versionNo + ".apk";
    }
}
