/*
 * Carries one superstructure record of a bridge: the owning bridge id, span number and
 * arrangement, four param strings, creator and updater, create and update times kept as strings,
 * tenant, sort, version and deletion flag. Every field is stored exactly as given, through either
 * the full constructor or the empty constructor plus setters. toString builds a label from a fixed
 * prefix and sort alone, so records that share a sort print alike.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

public class BridgeSuperstructurePo {


    private String	id;
    private String	bridgeId;
    private String	createBy;
    /**
     * Both timestamps are plain strings, and nothing here parses or checks their format.
     */
    private String	gmtCreate;
    private String	gmtUpdate;
    private String	paramBridgeType;
    private String	paramDeckBoardPosition;
    private String	paramForceForm;
    private String	paramForm;
    private String	paramMaterial;
    private String	spanArrangement;
    private String	spanNo;
    private String	tenantId;
    private String	updateBy;
    /**
     * sort is boxed and stays null until set, which shows up in toString.
     */
    private Integer sort;
    /**
     * version is only stored; nothing in this class increments or compares it.
     */
    private Integer version;
    /**
     * isDeleted is a boxed Byte, so null is a possible third state besides any stored value.
     */
    private Byte isDeleted;

    /**
     * Takes all seventeen fields in declared order, with the fourteen Strings first and sort,
     * version and isDeleted last. Two swapped String arguments still compile, so callers must keep
     * to this order.
     */
    public BridgeSuperstructurePo(String id, String bridgeId, String createBy, String gmtCreate, String gmtUpdate, String paramBridgeType, String paramDeckBoardPosition, String paramForceForm, String paramForm, String paramMaterial, String spanArrangement, String spanNo, String tenantId, String updateBy, Integer sort, Integer version, Byte isDeleted) {
        this.id = id;
        this.bridgeId = bridgeId;
        this.createBy = createBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.paramBridgeType = paramBridgeType;
        this.paramDeckBoardPosition = paramDeckBoardPosition;
        this.paramForceForm = paramForceForm;
        this.paramForm = paramForm;
        this.paramMaterial = paramMaterial;
        this.spanArrangement = spanArrangement;
        this.spanNo = spanNo;
        this.tenantId = tenantId;
        this.updateBy = updateBy;
        this.sort = sort;
        this.version = version;
        this.isDeleted = isDeleted;
    }

    public BridgeSuperstructurePo() {
    }

    public String getBridgeId() {
        return bridgeId;
    }

    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getParamBridgeType() {
        return paramBridgeType;
    }

    public void setParamBridgeType(String paramBridgeType) {
        this.paramBridgeType = paramBridgeType;
    }

    public String getParamDeckBoardPosition() {
        return paramDeckBoardPosition;
    }

    public void setParamDeckBoardPosition(String paramDeckBoardPosition) {
        this.paramDeckBoardPosition = paramDeckBoardPosition;
    }

    public String getParamForceForm() {
        return paramForceForm;
    }

    public void setParamForceForm(String paramForceForm) {
        this.paramForceForm = paramForceForm;
    }

    public String getParamForm() {
        return paramForm;
    }

    public void setParamForm(String paramForm) {
        this.paramForm = paramForm;
    }

    public String getParamMaterial() {
        return paramMaterial;
    }

    public void setParamMaterial(String paramMaterial) {
        this.paramMaterial = paramMaterial;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getSpanArrangement() {
        return spanArrangement;
    }

    public void setSpanArrangement(String spanArrangement) {
        this.spanArrangement = spanArrangement;
    }

    public String getSpanNo() {
        return spanNo;
    }

    public void setSpanNo(String spanNo) {
        this.spanNo = spanNo;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Override
    @NonNull
    public String toString() {
        return "上部结构"+sort;
    }
}
