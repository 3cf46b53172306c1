/*
 * Holds one superstructure record of a city bridge as plain mutable fields. The fields are filled
 * either through the all-fields constructor or through the no-argument constructor followed by
 * setters. Every getter returns its field as stored, and every setter overwrites it without
 * checks, so the object keeps whatever callers put in, nulls included. The only derived output is
 * toString, which builds a label from the sort field alone.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import android.support.annotation.NonNull;

import java.util.Date;

/**
 * 城市桥梁上部结构信息
 */
public class BasicsCityBridgeUpperpartPo {
    /**
     * Textual fields, identifiers included, hold whatever string the caller supplies, and no
     * format or length is checked anywhere in this class.
     */
    private String id;
    private String bridgeId;
    private String spanNo;
    private String spanArrangement;
    private String paramBridgeType;
    private String paramForm;
    private String paramMaterial;
    /**
     * Numeric fields use the Integer wrapper, so an unset value is null rather than 0, and callers
     * that unbox them into an int need a null check first.
     */
    private Integer mainBeamCount;
    private String mainBeamSize;
    private String paramForceForm;
    private String beam;
    /**
     * The Date fields hold the reference passed in, because the constructor and setters assign
     * without copying, so changing the original Date later also changes this record.
     */
    private Date gmtCreate;
    private Date gmtUpdate;
    private String createBy;
    private String updateBy;
    private Integer sort;
    /**
     * isDeleted, sort and version are stored as given, and nothing in this class reads them to
     * filter, order or compare records.
     */
    private Integer isDeleted;
    private Integer version;
    private String createUnitBy;
    private String tenantId;

    /**
     * Arguments are assigned in field declaration order, and most are Strings, so swapping two of
     * them at a call site still compiles and stores values in the wrong fields.
     */
    public BasicsCityBridgeUpperpartPo(String id, String bridgeId, String spanNo, String spanArrangement, String paramBridgeType, String paramForm, String paramMaterial, Integer mainBeamCount, String mainBeamSize, String paramForceForm, String beam, Date gmtCreate, Date gmtUpdate, String createBy, String updateBy, Integer sort, Integer isDeleted, Integer version, String createUnitBy, String tenantId) {
        this.id = id;
        this.bridgeId = bridgeId;
        this.spanNo = spanNo;
        this.spanArrangement = spanArrangement;
        this.paramBridgeType = paramBridgeType;
        this.paramForm = paramForm;
        this.paramMaterial = paramMaterial;
        this.mainBeamCount = mainBeamCount;
        this.mainBeamSize = mainBeamSize;
        this.paramForceForm = paramForceForm;
        this.beam = beam;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.sort = sort;
        this.isDeleted = isDeleted;
        this.version = version;
        this.createUnitBy = createUnitBy;
        this.tenantId = tenantId;
    }

    /**
     * Leaves every field null, so an instance built this way must be filled through the setters
     * before any getter returns data.
     */
    public BasicsCityBridgeUpperpartPo() {
    }

    /**
     * 上部结构主键ID
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 桥梁ID
     */
    public String getBridgeId() {
        return bridgeId;
    }

    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    /**
     * 跨号
     */
    public String getSpanNo() {
        return spanNo;
    }

    public void setSpanNo(String spanNo) {
        this.spanNo = spanNo;
    }

    /**
     * 跨径布置
     */
    public String getSpanArrangement() {
        return spanArrangement;
    }

    public void setSpanArrangement(String spanArrangement) {
        this.spanArrangement = spanArrangement;
    }

    /**
     * 桥梁类型
     */
    public String getParamBridgeType() {
        return paramBridgeType;
    }

    public void setParamBridgeType(String paramBridgeType) {
        this.paramBridgeType = paramBridgeType;
    }

    /**
     * 形式
     */
    public String getParamForm() {
        return paramForm;
    }

    public void setParamForm(String paramForm) {
        this.paramForm = paramForm;
    }

    /**
     * 材料
     */
    public String getParamMaterial() {
        return paramMaterial;
    }

    public void setParamMaterial(String paramMaterial) {
        this.paramMaterial = paramMaterial;
    }

    /**
     * 主梁根数
     */
    public Integer getMainBeamCount() {
        return mainBeamCount;
    }

    public void setMainBeamCount(Integer mainBeamCount) {
        this.mainBeamCount = mainBeamCount;
    }

    /**
     * 主梁尺寸
     */
    public String getMainBeamSize() {
        return mainBeamSize;
    }

    public void setMainBeamSize(String mainBeamSize) {
        this.mainBeamSize = mainBeamSize;
    }

    /**
     * 受力形式
     */
    public String getParamForceForm() {
        return paramForceForm;
    }

    public void setParamForceForm(String paramForceForm) {
        this.paramForceForm = paramForceForm;
    }

    /**
     * 梁
     */
    public String getBeam() {
        return beam;
    }

    public void setBeam(String beam) {
        this.beam = beam;
    }

    /**
     * 本条记录创建时间
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * 本条记录更新时间
     */
    public Date getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(Date gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    /**
     * 本条记录创建人
     */
    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * 本条记录更新人
     */
    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * 排序
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * 删除标记
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * 版本
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * 创建单位
     */
    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    /**
     * 租户id
     */
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * The non-null promise holds because string concatenation never yields null.
     */
    @NonNull
    @Override
    public String toString() {
        // Only sort is used, so records with the same sort get the same label: a sort of 3 gives
        // 上部结构3, and a null sort gives 上部结构null.
        return "上部结构" + sort;
    }
}
