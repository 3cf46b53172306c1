/*
 * Mutable bean for one user's broadcast settings: two integer item values and a byte flag, plus a
 * record id and an owner user id. Boxed types let each value stay null when unset. MaintProvider
 * saves and loads it through observables.
 */
package com.calmemex.commonservice.maint.bean;

public class SpeakSetting {

    private String id;
    private String userId;
    /**
     * 提前播报项目
     */
    private Integer appArrive;
    /**
     * 减速播报项目
     */
    private Integer appSlowdown;
    /**
     * 是否在条件达成时，发起拍照、录音录像等操作（值对应C_StartFlag）
     */
    private Byte broadcastFlag;

    /**
     * Sets only the three broadcast values; id and userId stay null until their setters are
     * called.
     */
    public SpeakSetting(Integer appArrive, Integer appSlowdown, Byte broadcastFlag) {
        this.appArrive = appArrive;
        this.appSlowdown = appSlowdown;
        this.broadcastFlag = broadcastFlag;
    }

    public Integer getAppArrive() {
        return appArrive;
    }

    public Integer getAppSlowdown() {
        return appSlowdown;
    }

    public Byte getBroadcastFlag() {
        return broadcastFlag;
    }

    public void setBroadcastFlag(Byte broadcastFlag) {
        this.broadcastFlag = broadcastFlag;
    }

    public void setAppArrive(Integer appArrive) {
        this.appArrive = appArrive;
    }

    public void setAppSlowdown(Integer appSlowdown) {
        this.appSlowdown = appSlowdown;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
