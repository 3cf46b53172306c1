/*
 * Holds one parameter entry of a member template: the template id, the part and subpart it applies
 * to, its param code and name, a default count and a sort value, plus audit and soft-delete
 * fields. Apart from the constructors and plain accessors, its only behaviour is toString. That
 * method returns paramName alone.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import java.util.Date;

/**
 * Row of table t_basics_city_bridge_member_template_param.
 */
public class BasicsCityBridgeMemberTemplateParamPo {

    private String id;
    private String memberTemplateId;
    private String partId;
    private String partName;
    private String partCode;
    private String subpartName;
    private String subpartCode;
    private String paramCode;
    private String paramName;
    private String createUnitBy;
    /**
     * Boxed, so it may be null; callers that unbox it to int must check it first.
     */
    private Integer defaultNum;
    /**
     * Dates are stored and returned by reference, so mutating a Date from a getter changes this
     * object too.
     */
    private Date gmtCreate;
    private Date gmtUpdate;
    private String tenantId;
    /**
     * Declared after tenantId, away from the other subpart fields, and the constructor keeps that
     * position.
     */
    private String subpartId;
    private Integer isDeleted;
    /**
     * Boxed ordering value that may be null; nothing in this class sorts by it.
     */
    private Integer sort;

    /**
     * Arguments follow declaration order, so partName comes before partCode here, the reverse of
     * BasicsCityBridgeMemberPo. Swapping two String arguments still compiles and silently stores
     * the wrong values.
     */
    public BasicsCityBridgeMemberTemplateParamPo(String id, String memberTemplateId, String partId, String partName, String partCode, String subpartName, String subpartCode, String paramCode, String paramName, String createUnitBy, Integer defaultNum, Date gmtCreate, Date gmtUpdate, String tenantId, String subpartId, Integer isDeleted, Integer sort) {
        this.id = id;
        this.memberTemplateId = memberTemplateId;
        this.partId = partId;
        this.partName = partName;
        this.partCode = partCode;
        this.subpartName = subpartName;
        this.subpartCode = subpartCode;
        this.paramCode = paramCode;
        this.paramName = paramName;
        this.createUnitBy = createUnitBy;
        this.defaultNum = defaultNum;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.tenantId = tenantId;
        this.subpartId = subpartId;
        this.isDeleted = isDeleted;
        this.sort = sort;
    }

    /**
     * Leaves every field null; fill it through the setters.
     */
    public BasicsCityBridgeMemberTemplateParamPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberTemplateId() {
        return memberTemplateId;
    }

    public void setMemberTemplateId(String memberTemplateId) {
        this.memberTemplateId = memberTemplateId;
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

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getSubpartName() {
        return subpartName;
    }

    public void setSubpartName(String subpartName) {
        this.subpartName = subpartName;
    }

    public String getSubpartCode() {
        return subpartCode;
    }

    public void setSubpartCode(String subpartCode) {
        this.subpartCode = subpartCode;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getSubpartId() {
        return subpartId;
    }

    public void setSubpartId(String subpartId) {
        this.subpartId = subpartId;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * May be null, so any comparison on it needs a null check.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /** 列表选择框显示参数名称 */
    @Override
    public String toString() {
        // Returns paramName unchanged, including null; there is no fallback to paramCode.
        return paramName;
    }
}
