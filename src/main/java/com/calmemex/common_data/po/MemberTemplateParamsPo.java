/*
 * Holds one parameter entry of a member template: it points to its template through
 * memberTemplateId and to a part and a subpart through id, code and name triples, and carries
 * paramCode, paramName, a defaultNum and a sort value. It is a plain property bag filled by the
 * full constructor or by setters, with no validation and no check that the ids it stores match
 * each other. toString returns paramName, so anything that renders the object as text shows the
 * parameter's name.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

public class MemberTemplateParamsPo {

    private String id;
    private String createUnitBy;
    private String gmtCreate;
    private String gmtUpdate;
    /**
     * Only an id string; nothing here loads or verifies the template it names.
     */
    private String memberTemplateId;
    private String paramCode;
    private String paramName;
    /**
     * Part and subpart are each described three ways, by code, id and name, and this class keeps
     * them separately, so changing one value of a triple does not update the other two.
     */
    private String partCode;
    private String partId;
    private String partName;
    private String subpartCode;
    private String subpartId;
    private String subpartName;
    private String tenantId;//租户id
    /**
     * defaultNum and sort are boxed, so either can be null; a comparator that unboxes sort for
     * ordering throws NullPointerException on an entry whose sort was never set.
     */
    private Integer defaultNum;
    private Integer sort;
    private Byte isDeleted;

    /**
     * Assigns each of the 17 arguments to the field of the same name; 14 of them are String in a
     * row, so two swapped arguments still compile, which means callers must keep this order.
     */
    public MemberTemplateParamsPo(String id, String createUnitBy, String gmtCreate, String gmtUpdate
            , String memberTemplateId, String paramCode, String paramName, String partCode, String partId, String partName
            , String subpartCode, String subpartId, String subpartName, String tenantId
            , Integer defaultNum, Integer sort, Byte isDeleted) {
        this.id = id;
        this.createUnitBy = createUnitBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.memberTemplateId = memberTemplateId;
        this.paramCode = paramCode;
        this.paramName = paramName;
        this.partCode = partCode;
        this.partId = partId;
        this.partName = partName;
        this.subpartCode = subpartCode;
        this.subpartId = subpartId;
        this.subpartName = subpartName;
        this.tenantId = tenantId;
        this.defaultNum = defaultNum;
        this.sort = sort;
        this.isDeleted = isDeleted;
    }

    public MemberTemplateParamsPo() {

    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public Integer getDefaultNum() {
        return defaultNum;
    }

    public void setDefaultNum(Integer defaultNum) {
        this.defaultNum = defaultNum;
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

    public String getMemberTemplateId() {
        return memberTemplateId;
    }

    public void setMemberTemplateId(String memberTemplateId) {
        this.memberTemplateId = memberTemplateId;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getSubpartCode() {
        return subpartCode;
    }

    public void setSubpartCode(String subpartCode) {
        this.subpartCode = subpartCode;
    }

    public String getSubpartId() {
        return subpartId;
    }

    public void setSubpartId(String subpartId) {
        this.subpartId = subpartId;
    }

    public String getSubpartName() {
        return subpartName;
    }

    public void setSubpartName(String subpartName) {
        this.subpartName = subpartName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Yields paramName as stored, with no substitute value, so an entry prints as whatever its
     * paramName holds.
     */
    @NonNull
    @Override
    public String toString() {
        return paramName;
    }
}
