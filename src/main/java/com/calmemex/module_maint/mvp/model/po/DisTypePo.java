/*
 * Holds one disease type row and implements SelectItem, so a selection list can read and toggle
 * its checked state. The constructor takes sixteen values, including isNewly. The fields checked,
 * attrEngData and tenantIdDictDiseaseId are only set afterwards through setters. attrEngData and
 * tenantIdDictDiseaseId have setters but no getters in this class. toString returns the name, so
 * list dialogs can show the row directly.
 */
package com.calmemex.module_maint.mvp.model.po;

import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.module_maint.mvp.model.bean.PatrolDiseaseSaveAttrAndFoluma;

/**
 * Disease type (病害种类). isNewly marks a type the user added on the device; such a type is sent
 * with the record together with attrEngData and tenantIdDictDiseaseId (not stored).
 */
public class DisTypePo implements SelectItem {

    private String id;
    private String patrolItemId;
    private String name;
    private String description;
    /**
     * attributeSet and formula are opaque Strings here; this class does no parsing or evaluation
     * of them.
     */
    private String attributeSet;
    private String formula;
    private String gmtCreate;
    private String gmtUpdate;
    private String tenantId;
    private Integer sort;
    /**
     * structureType and type are separate boxed Bytes. Neither is checked against the other, and
     * both are null when unset.
     */
    private Byte structureType;
    private Byte type;
    private Byte status;
    private Byte isDeleted;
    /**
     * Another boxed flag with no meaning assigned in this class; it is null unless set.
     */
    private Byte maintenanceFlag;
    /**
     * Primitive, so it is false for instances built with the empty constructor.
     */
    private boolean isNewly;
    /**
     * Selection state for SelectItem. It is not a constructor argument, so every new instance
     * starts unchecked.
     */
    private boolean checked;
    private PatrolDiseaseSaveAttrAndFoluma attrEngData;
    /**
     * Plain String id kept beside id; nothing in this class links the two.
     */
    private String tenantIdDictDiseaseId;

    public DisTypePo(String id, String patrolItemId, String name, String description, String attributeSet, String formula, String gmtCreate, String gmtUpdate, String tenantId, Integer sort, Byte structureType, Byte type, Byte status, Byte isDeleted, Byte maintenanceFlag, boolean isNewly) {
        this.id = id;
        this.patrolItemId = patrolItemId;
        this.name = name;
        this.description = description;
        this.attributeSet = attributeSet;
        this.formula = formula;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.tenantId = tenantId;
        this.sort = sort;
        this.structureType = structureType;
        this.type = type;
        this.status = status;
        this.isDeleted = isDeleted;
        this.maintenanceFlag = maintenanceFlag;
        this.isNewly = isNewly;
    }

    public DisTypePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatrolItemId() {
        return patrolItemId;
    }

    public void setPatrolItemId(String patrolItemId) {
        this.patrolItemId = patrolItemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAttributeSet() {
        return attributeSet;
    }

    public void setAttributeSet(String attributeSet) {
        this.attributeSet = attributeSet;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Byte getStructureType() {
        return structureType;
    }

    public void setStructureType(Byte structureType) {
        this.structureType = structureType;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Byte getMaintenanceFlag() {
        return maintenanceFlag;
    }

    public void setMaintenanceFlag(Byte maintenanceFlag) {
        this.maintenanceFlag = maintenanceFlag;
    }

    /**
     * Returns the same value as isNewly(). Both accessors read one field, so setIsNewly changes
     * what each returns.
     */
    public boolean getIsNewly() {
        return isNewly;
    }

    public void setIsNewly(boolean isNewly) {
        this.isNewly = isNewly;
    }

    public boolean isNewly() {
        return isNewly;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Stores the reference as given, without copying, so later changes to that object show through
     * this field.
     */
    public void setAttrEngData(PatrolDiseaseSaveAttrAndFoluma attrEngData) {
        this.attrEngData = attrEngData;
    }

    public void setTenantIdDictDiseaseId(String tenantIdDictDiseaseId) {
        this.tenantIdDictDiseaseId = tenantIdDictDiseaseId;
    }

    /** The text a list dialog shows for this row. */
    @Override
    public String toString() {
        // Shows the type's name; a type without a name yields null.
        return name;
    }
}
