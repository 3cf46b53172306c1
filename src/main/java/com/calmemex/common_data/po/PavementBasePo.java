/*
 * Holds one pavement record for a stretch of road between a start stake and an end stake, filled
 * either through the full constructor or through the setters. It fits the MISStructure contract by
 * mapping the shared accessors onto its own fields. getId and the route and section accessors
 * return stored values, getStakeNo returns the start stake, and getName builds its text from the
 * two stake labels. getStructType reports the road type. No coordinates or code are kept, so those
 * accessors return null, and measures such as length and width stay as strings that nothing here
 * parses or checks.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;

/**
 * 路面的基本信息
 * */
public class PavementBasePo extends MISStructure {
    /**
     * Primary key, returned through the getId override; no other method here uses it.
     */
    private String id;

    /**
     * 创建用户所属单位
     */
    private String createUnitBy;

    /**
     * 施工单位概况
     */
    private String constructedBy;

    /**
     * 设计单位概况
     */
    private String designedBy;

    /**
     * 桩号至
     */
    private String endStakeNo;

    /**
     * 桩号至的公里数
     */
    private String endStakeNum;

    /**
     *  创建日期
     */
    private String gmtCreate;

    /**
     *  更新日期
     */
    private String gmtUpdate;

    /**
     *  投资部门
     */
    private String investedBy;

    /**
     * 长度
     */
    private String length;

    /**
     * 养护单位
     */
    private String maintainedBy;

    /**
     *  路面类型
     */
    private String paramPavementType;

    /**
     * 路面备注
     */
    private String pavementRemark;

    /**
     *  路面结构
     */
    private String pavementStructure;

    /**
     * 备注
     */
    private String remark;

    /**
     * 备注单位
     */
    private String remarkUnit;

    /**
     * 路线名称
     */
    private String roadName;

    /**
     * 路线ID
     */
    private String routeId;

    /**
     * 路段主键
     */
    private String sectionId;

    /**
     *  桩号自
     */
    private String startStakeNo;

    /**
     * 桩号自对应的公里数
     */
    private String startStakeNum;

    /**
     *  宽度
     */
    private String wide;

    /**
     * 监理单位概况
     */
    private String supervisedBy;

    /**
     * 序列
     */
    private Integer sort;

    /**
     *  版本号
     */
    private Integer version;

    /**
     *  逻辑删除 0：未删除 1：删除
     */
    private Byte isDeleted;

    /**
     * 单位ID
     */
    private String tenantId;

    /**
     * Leaves every field null, so getName reads "null ~ null" until both stake labels are set,
     * because Java string concatenation renders null as the text null.
     */
    public PavementBasePo(){}

    /**
     * Parameters follow the field declaration order one to one. Since most of them are strings,
     * swapping two neighbouring arguments still compiles and silently stores values in the wrong
     * fields.
     */
    public PavementBasePo(String id, String createUnitBy, String constructedBy, String designedBy,
        String endStakeNo, String endStakeNum, String gmtCreate, String gmtUpdate,
        String investedBy, String length, String maintainedBy, String paramPavementType,
        String pavementRemark, String pavementStructure, String remark, String remarkUnit,
        String roadName, String routeId, String sectionId, String startStakeNo,
        String startStakeNum, String wide, String supervisedBy, Integer sort, Integer version,
        Byte isDeleted, String tenantId) {
        this.id = id;
        this.createUnitBy = createUnitBy;
        this.constructedBy = constructedBy;
        this.designedBy = designedBy;
        this.endStakeNo = endStakeNo;
        this.endStakeNum = endStakeNum;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.investedBy = investedBy;
        this.length = length;
        this.maintainedBy = maintainedBy;
        this.paramPavementType = paramPavementType;
        this.pavementRemark = pavementRemark;
        this.pavementStructure = pavementStructure;
        this.remark = remark;
        this.remarkUnit = remarkUnit;
        this.roadName = roadName;
        this.routeId = routeId;
        this.sectionId = sectionId;
        this.startStakeNo = startStakeNo;
        this.startStakeNum = startStakeNum;
        this.wide = wide;
        this.supervisedBy = supervisedBy;
        this.sort = sort;
        this.version = version;
        this.isDeleted = isDeleted;
        this.tenantId = tenantId;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public String getConstructedBy() {
        return constructedBy;
    }

    public void setConstructedBy(String constructedBy) {
        this.constructedBy = constructedBy;
    }

    public String getDesignedBy() {
        return designedBy;
    }

    public void setDesignedBy(String designedBy) {
        this.designedBy = designedBy;
    }

    public String getEndStakeNo() {
        return endStakeNo;
    }

    public void setEndStakeNo(String endStakeNo) {
        this.endStakeNo = endStakeNo;
    }

    public String getEndStakeNum() {
        return endStakeNum;
    }

    public void setEndStakeNum(String endStakeNum) {
        this.endStakeNum = endStakeNum;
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

    /**
     * Exposes the stored key as the MISStructure identity; it stays null on an object built with
     * the no-argument constructor until setId is called.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Pavement records have no code field, so callers of the shared code accessor always get null
     * for this type.
     */
    @Override
    public String getCode() {
        return null;
    }

    /**
     * Delegates to toString, so the name is the stake range and changes whenever startStakeNo or
     * endStakeNo is set; with start A and end B it returns "A ~ B".
     */
    @Override
    public String getName() {
        return toString();
    }

    /**
     * Fixed to CProfession.ROAD for every instance, which is how code working on MISStructure
     * tells this record apart from the subgrade record that returns CProfession.SUBGRADE.
     */
    @Override
    public Byte getStructType() {
        return CProfession.ROAD;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvestedBy() {
        return investedBy;
    }

    public void setInvestedBy(String investedBy) {
        this.investedBy = investedBy;
    }

    /**
     * No latitude is stored for a pavement stretch, so this always returns null.
     */
    @Override
    public String getLat() {
        return null;
    }

    /**
     * The argument is discarded, so getLat still returns null after any call.
     */
    @Override
    public void setLat(String lat) {

    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * As with latitude, no longitude is kept and this always returns null.
     */
    @Override
    public String getLng() {
        return null;
    }

    /**
     * Discards its argument; getLng keeps returning null.
     */
    @Override
    public void setLng(String lng) {

    }

    public String getMaintainedBy() {
        return maintainedBy;
    }

    public void setMaintainedBy(String maintainedBy) {
        this.maintainedBy = maintainedBy;
    }

    public String getParamPavementType() {
        return paramPavementType;
    }

    public void setParamPavementType(String paramPavementType) {
        this.paramPavementType = paramPavementType;
    }

    public String getPavementRemark() {
        return pavementRemark;
    }

    public void setPavementRemark(String pavementRemark) {
        this.pavementRemark = pavementRemark;
    }

    public String getPavementStructure() {
        return pavementStructure;
    }

    public void setPavementStructure(String pavementStructure) {
        this.pavementStructure = pavementStructure;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkUnit() {
        return remarkUnit;
    }

    public void setRemarkUnit(String remarkUnit) {
        this.remarkUnit = remarkUnit;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * Returns the stored route key unchanged, with no lookup of the route itself.
     */
    @Override
    public String getRouteId() {
        return routeId;
    }

    @Override
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    /**
     * Returns the stored key of the section this pavement belongs to, described the same way as
     * the id of a SectionPo.
     */
    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getStartStakeNo() {
        return startStakeNo;
    }

    public void setStartStakeNo(String startStakeNo) {
        this.startStakeNo = startStakeNo;
    }

    public String getStartStakeNum() {
        return startStakeNum;
    }

    public void setStartStakeNum(String startStakeNum) {
        this.startStakeNum = startStakeNum;
    }

    public String getWide() {
        return wide;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }

    public String getSupervisedBy() {
        return supervisedBy;
    }

    public void setSupervisedBy(String supervisedBy) {
        this.supervisedBy = supervisedBy;
    }

    /**
     * Boxed, so null when unset; no method here orders records by it.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Boxed Integer, null when unset; this class neither increments nor compares it.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Follows the 0/1 convention noted on the field, but is boxed, so a record never given a value
     * returns null rather than 0.
     */
    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Uses the start stake label as the single stake number for the shared contract; the end stake
     * is reachable only through getEndStakeNo.
     */
    @Override
    public String getStakeNo() {
        return startStakeNo;
    }

    /**
     * Puts a space on each side of the tilde; the subgrade record joins its stakes without spaces,
     * so the two types render ranges differently.
     */
    @NonNull
    @Override
    public String toString() {
        return startStakeNo + " ~ " + endStakeNo;
    }

    /**
     * Tenant key, stored and returned as given; no other method here reads it.
     */
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
