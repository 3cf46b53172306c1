/*
 * Plain local row tying a sign-in to its task, with a status flag and creation time.
 */
package com.calmemex.module_maint.mvp.model.po;

import java.util.Date;

/**
 * Local record of a regular-inspection sign-in (签到) of a task; status is valid
 * while the sign-in is open.
 */
public class SignRecordPo {

    /**
     * Boxed Long, so it can be null, unlike the string ids of the other rows.
     */
    private Long id;
    /**
     * Kept apart from id: signId is text while id is a number.
     */
    private String signId;
    private String taskId;
    private Byte status;
    /**
     * A java.util.Date, unlike the string timestamps of the other rows here, so times can be
     * compared without parsing.
     */
    private Date gmtCreate;

    public SignRecordPo(Long id, String signId, String taskId, Byte status, Date gmtCreate) {
        this.id = id;
        this.signId = signId;
        this.taskId = taskId;
        this.status = status;
        this.gmtCreate = gmtCreate;
    }

    public SignRecordPo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
