package com.calmemex.common_data.po;

import com.calmemex.commonsdk.utils.TimeUtils;

/**
 * Local upload state of a record (rid) edited on this device.
 */
public class SysNativeStatusPo {

    private Long id;
    private String rid;
    /**
     * C_NativeStatus.UPLOAD or UN_UPLOAD.
     */
    private int status;
    /**
     * What rid refers to, e.g. C_NativeStatus.TYPE_STRUCT.
     */
    private int type;
    private String createTime;

    public SysNativeStatusPo() {
    }

    public SysNativeStatusPo(Long id, String rid, int status, int type, String createTime) {
        this.id = id;
        this.rid = rid;
        this.status = status;
        this.type = type;
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * A new state row stamped with the current time; the id is assigned on insert.
     */
    public SysNativeStatusPo(String rid, int status, int type) {
        this.rid = rid;
        this.status = status;
        this.type = type;
        this.createTime = TimeUtils.getNowString();
    }
}
