package com.calmemex.module_maint.mvp.model.bean;

import java.util.List;

/**
 * A regular-inspection sign-in as the server keeps it: the leader, the recorders and vehicles
 * taking part, the remark, and status (valid while the sign-in is open).
 */
public class OftenSign {

    private String id;
    private String taskId;
    private String leaderId;
    private String realName;
    private String remark;
    private Byte status;
    private List<TempMISItem> fcSigninRecorderVos;
    private List<TempMISItem> fcSigninCarVos;

    public String getId() {
        return id;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }

    public Byte getStatus() {
        return status;
    }

    public List<TempMISItem> getFcSigninRecorderVos() {
        return fcSigninRecorderVos;
    }

    public List<TempMISItem> getFcSigninCarVos() {
        return fcSigninCarVos;
    }
}
