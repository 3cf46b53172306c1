/*
 * Holds one mechanical inspection session: its status, type, frequency ids, time, inspector,
 * vehicle, weather and tenant, plus a pending-upload flag. Display-only values sit beside the
 * stored ones: the resolved check type, the frequency list, the inspecting users and a selection
 * flag. It is a plain object with no parcel or serialization code, so it is built with the
 * constructors and changed in place through setters.
 */
package com.calmemex.module_maint.mvp.model.po;

import com.calmemex.common_data.po.SysUserPo;

import java.util.Date;
import java.util.List;

public class MechanicalInspectionRecord {

    /**
     * Matches inspectionStatus by String value, so compare with equals; a record in progress holds
     * "1" and a finished one holds "2".
     */
    public static final String STATUS_INSPECTING = "1";
    public static final String STATUS_COMPLETED = "2";

    private Long id;                            // ID
    private String inspectionStatus;            // 检查状态：1（检查中），2（检查完成）
    private String checkTypeId;                 // 检查类型
    /**
     * A single combined string of frequency ids kept as-is; the resolved objects live separately
     * in frequencies.
     */
    private String frequencyIds;                // 频率ID（组合）
    private Date inspectionTime;                // 检查时间
    private String inspectionPersonId;          // 检查人ID
    private String inspectionPerson;            // 检查人
    private String remark;                      // 备注
    private String carNumber;                   // 车牌号
    private String carId;                       // 车ID
    private String weather;                     // 天气
    private Date gmtCreate;                     // 创建时间
    private Date gmtUpdate;                     // 修改时间
    private String deletes;                     // 删除
    private String tenantId;                    // 组织ID
    // 待上传标记
    private int waitUpload;

    // 展现数据
    private EleCheckType checkType;
    /**
     * Display list that no constructor sets, so it is null until setFrequencies is called.
     */
    private List<EleCheckFrequency> frequencies;
    /**
     * Display list of users, never filled by a constructor; it may be null even when
     * inspectionPersonId is set.
     */
    private List<SysUserPo> checkUsers;
    /**
     * UI selection state, false by default and not set by the full constructor.
     */
    private boolean isCheck;

    /**
     * The parameter order differs from the field order: carId comes before carNumber, and weather
     * comes after tenantId. Because all of these are Strings, a positional mix-up compiles and
     * silently swaps values. checkType, frequencies, checkUsers and isCheck are not set here.
     */
    public MechanicalInspectionRecord(Long id, String inspectionStatus, String checkTypeId, String frequencyIds,
                                      Date inspectionTime, String inspectionPersonId, String inspectionPerson,
                                      String remark, String carId, String carNumber, Date gmtCreate, Date gmtUpdate,
                                      String deletes, String tenantId, String weather, int waitUpload) {
        this.id = id;
        this.inspectionStatus = inspectionStatus;
        this.checkTypeId = checkTypeId;
        this.frequencyIds = frequencyIds;
        this.inspectionTime = inspectionTime;
        this.inspectionPersonId = inspectionPersonId;
        this.inspectionPerson = inspectionPerson;
        this.remark = remark;
        this.carId = carId;
        this.carNumber = carNumber;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.deletes = deletes;
        this.tenantId = tenantId;
        this.weather = weather;
        this.waitUpload = waitUpload;
    }

    /**
     * Leaves every reference null, waitUpload at 0 and isCheck false.
     */
    public MechanicalInspectionRecord() { }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInspectionStatus() {
        return inspectionStatus;
    }

    /**
     * Accepts any string; only STATUS_INSPECTING and STATUS_COMPLETED are given meaning in this
     * class.
     */
    public void setInspectionStatus(String inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public String getCheckTypeId() {
        return checkTypeId;
    }

    public void setCheckTypeId(String checkTypeId) {
        this.checkTypeId = checkTypeId;
    }

    public Date getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(Date inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getInspectionPersonId() {
        return inspectionPersonId;
    }

    public void setInspectionPersonId(String inspectionPersonId) {
        this.inspectionPersonId = inspectionPersonId;
    }

    public String getInspectionPerson() {
        return inspectionPerson;
    }

    public void setInspectionPerson(String inspectionPerson) {
        this.inspectionPerson = inspectionPerson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(Date gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getDeletes() {
        return deletes;
    }

    public void setDeletes(String deletes) {
        this.deletes = deletes;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public EleCheckType getCheckType() {
        return checkType;
    }

    public void setCheckType(EleCheckType checkType) {
        this.checkType = checkType;
    }

    public List<EleCheckFrequency> getFrequencies() {
        return frequencies;
    }

    public void setFrequencies(List<EleCheckFrequency> frequencies) {
        this.frequencies = frequencies;
    }

    public List<SysUserPo> getCheckUsers() {
        return checkUsers;
    }

    public void setCheckUsers(List<SysUserPo> checkUsers) {
        this.checkUsers = checkUsers;
    }

    public int getWaitUpload() {
        return waitUpload;
    }

    public void setWaitUpload(int waitUpload) {
        this.waitUpload = waitUpload;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getFrequencyIds() {
        return frequencyIds;
    }

    public void setFrequencyIds(String frequencyIds) {
        this.frequencyIds = frequencyIds;
    }
}
