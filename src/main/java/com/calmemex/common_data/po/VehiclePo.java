/*
 * Holds one vehicle row and implements SelectItem, so vehicles can be offered in a pick list.
 * getName returns the name field, but toString returns the plate number, so the two ways of
 * turning a vehicle into text show different values. The checked flag is not a constructor
 * argument and starts false.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.commonsdk.bean.SelectItem;

/**
 * A vehicle of a unit.
 */
public class VehiclePo implements SelectItem {

    private String id;
    /**
     * Number plate.
     */
    private String no;
    private String name;
    private String unitId;
    /**
     * Byte code; it stays null when the value was not given.
     */
    private Byte status;
    private String remark;
    /**
     * Byte flag, null when absent; this class never reads it.
     */
    private Byte isDeleted;
    private String tenantId;
    /**
     * Not stored: selection state in a pick list.
     */
    private boolean checked;

    public VehiclePo() {
    }

    /**
     * Takes the eight stored values in field order; checked keeps its default of false.
     */
    public VehiclePo(String id, String no, String name, String unitId, Byte status, String remark,
            Byte isDeleted, String tenantId) {
        this.id = id;
        this.no = no;
        this.name = name;
        this.unitId = unitId;
        this.status = status;
        this.remark = remark;
        this.isDeleted = isDeleted;
        this.tenantId = tenantId;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * SelectItem consumers see the vehicle's name here, not its plate number.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Returns the plate number (no), not the name, so text built through toString shows the plate.
     */
    @NonNull
    @Override
    public String toString() {
        return no;
    }

    /**
     * This method and setChecked touch only the checked flag.
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
