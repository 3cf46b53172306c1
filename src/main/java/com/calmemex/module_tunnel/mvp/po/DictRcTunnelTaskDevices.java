/*
 * Holds one device assigned to an inspection task, tying taskId to deviceId and carrying the
 * device's name, code and type name on the same row. It is a plain holder with no behaviour, and
 * every field is a reference type that may be null.
 */
package com.calmemex.module_tunnel.mvp.po;

/**
 * 检测设备: a device used in an inspection task.
 */
public class DictRcTunnelTaskDevices {

    private String id;                                      // ID
    private String taskId;                                  // 任务ID
    private String deviceId;                                // 设备ID
    private String deviceName;                              // 设备名称
    private String deviceCode;                              // 设备编号
    private String deviceTypeName;                          // 设备类型
    /**
     * A String rather than the Byte used for flags in the dictionary classes, so a test on it has
     * to match the stored text exactly.
     */
    private String isMain;                                  // 是否主设备
    /**
     * Nullable Byte: unboxing it into a byte throws NullPointerException when it is unset.
     */
    private Byte affiliatedFacilities;                      // 附属设施类型

    public DictRcTunnelTaskDevices() {
    }

    /**
     * Fills all eight fields; the no-argument constructor leaves every one null.
     */
    public DictRcTunnelTaskDevices(String id, String taskId, String deviceId, String deviceName, String deviceCode, String deviceTypeName, String isMain, Byte affiliatedFacilities) {
        this.id = id;
        this.taskId = taskId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceCode = deviceCode;
        this.deviceTypeName = deviceTypeName;
        this.isMain = isMain;
        this.affiliatedFacilities = affiliatedFacilities;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getIsMain() {
        return isMain;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }

    public Byte getAffiliatedFacilities() {
        return affiliatedFacilities;
    }

    public void setAffiliatedFacilities(Byte affiliatedFacilities) {
        this.affiliatedFacilities = affiliatedFacilities;
    }

}
