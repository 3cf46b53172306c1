/*
 * Holds one organisation unit row and implements SelectItem, so it can be offered in a pick list.
 * getId, getName, isChecked and setChecked serve the interface. The checked flag is not a
 * constructor argument, so every newly built object starts unchecked. toString returns the name.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.commonsdk.bean.SelectItem;

/**
 * An organisation unit.
 */
public class SysUnitPo implements SelectItem {

    private String id;
    private String code;
    private String name;
    private String parentId;
    /**
     * Boxed Integer; compare it with equals, because == on Integer objects compares references.
     */
    private Integer unitCategory;
    private String tenantId;
    private Byte isDeleted;
    /**
     * Selection state for SelectItem only; it is not among the constructor arguments and defaults
     * to false.
     */
    private boolean checked;

    public SysUnitPo() {
    }

    /**
     * Sets the seven stored values in field order; checked keeps its default of false.
     */
    public SysUnitPo(String id, String code, String name, String parentId, Integer unitCategory,
            String tenantId, Byte isDeleted) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.parentId = parentId;
        this.unitCategory = unitCategory;
        this.tenantId = tenantId;
        this.isDeleted = isDeleted;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Integer getUnitCategory() {
        return unitCategory;
    }

    public void setUnitCategory(Integer unitCategory) {
        this.unitCategory = unitCategory;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }


    /**
     * Returns name, so the unit shows up by name wherever it is turned into text.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }

    /**
     * This method and setChecked read and write only the checked field; no other field changes
     * with selection.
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
