/*
 * Carries one attribute definition as a plain bean. The nine-argument constructor fills every
 * field at once and the empty one leaves all of them null. Each field has a matching getter and
 * setter with no checks or conversion.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Disease attribute (病害属性), e.g. a length with its unit.
 */
public class AttributePo {

    private String id;
    private String name;
    /**
     * Stored as a separate String beside name; nothing here combines the two, so building a label
     * from a name and its unit is up to the caller.
     */
    private String unit;
    private String remark;
    private Integer sort;
    private Byte status;
    private Byte isDeleted;
    /**
     * Both timestamps are kept as unparsed Strings, so their format is whatever the source
     * supplied; ordering by them means parsing them first or comparing them as text.
     */
    private String gmtCreate;
    private String gmtUpdate;

    public AttributePo(String id, String name, String unit, String remark, Integer sort, Byte status, Byte isDeleted, String gmtCreate, String gmtUpdate) {
        this.id = id;
        this.name = name;
        this.unit = unit;
        this.remark = remark;
        this.sort = sort;
        this.status = status;
        this.isDeleted = isDeleted;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
    }

    public AttributePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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
}
