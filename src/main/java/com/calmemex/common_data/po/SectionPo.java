/*
 * Describes one section of a route: its key, the route it belongs to, its name and code, its start
 * and end stakes, and administrative data such as dates, lane count and maintaining unit. Unlike
 * the pavement and subgrade records, it does not extend MISStructure. It is a standalone value
 * object with getters and setters only, and its text form is just the section name.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

/**
 * 路段实体
 */
public class SectionPo {

    /**
     * 路段主键
     */
    private String id;

    /**
     * 路线主键
     */
    private String routeId;

    /**
     * 路段名称
     */
    private String name;

    /**
     * 路段编号
     */
    private String code;

    /**
     * 路段类型
     */
    private String paramHighwayClass;

    /**
     * 起始桩号
     */
    private String startStakeNo;

    /**
     * 起始桩号值
     */
    private String startStakeNum;

    /**
     * 结束桩号
     */
    private String endStakeNo;

    /**
     * 结束桩号值
     */
    private String endStakeNum;

    /**
     * 描述
     */
    private String description;

    /**
     * 顺序
     */
    private Integer sort;

    /**
     * 创建日期
     */
    private String gmtCreate;

    /**
     * 修改时间
     */
    private String gmtUpdate;

    /**
     * 创建用户标识
     */
    private String createBy;

    /**
     * 创建用户所属单位标识
     */
    private String createUnitBy;

    /**
     * 更新用户标识
     */
    private String updateBy;

    /**
     * 逻辑删除 0：未删除 1：删除
     */
    private Byte isDeleted;

    /**
     * 版本号
     */
    private String version;

    /**
     * 单位ID
     */
    private String tenantId;

    /**
     * 路段长度
     */
    private String length;

    /**
     * 设计开通日期
     */
    private String openingDate;

    /**
     * 设计建成日期
     */
    private String constructionDate;

    /**
     * 车道数
     */
    private String lane;

    /**
     * 养护单位
     */
    private String maintainedBy;

    /**
     * Arguments map to fields in declaration order. Because most are strings, passing two of them
     * in the wrong order compiles without warning and stores them in swapped fields.
     */
    public SectionPo(String id, String routeId, String name, String code, String paramHighwayClass, String startStakeNo, String startStakeNum, String endStakeNo, String endStakeNum, String description, Integer sort, String gmtCreate, String gmtUpdate, String createBy, String createUnitBy, String updateBy, Byte isDeleted, String version, String tenantId, String length, String openingDate, String constructionDate, String lane, String maintainedBy) {
        this.id = id;
        this.routeId = routeId;
        this.name = name;
        this.code = code;
        this.paramHighwayClass = paramHighwayClass;
        this.startStakeNo = startStakeNo;
        this.startStakeNum = startStakeNum;
        this.endStakeNo = endStakeNo;
        this.endStakeNum = endStakeNum;
        this.description = description;
        this.sort = sort;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.updateBy = updateBy;
        this.isDeleted = isDeleted;
        this.version = version;
        this.tenantId = tenantId;
        this.length = length;
        this.openingDate = openingDate;
        this.constructionDate = constructionDate;
        this.lane = lane;
        this.maintainedBy = maintainedBy;
    }

    /**
     * Leaves every field unset, so each getter returns null until its setter is called.
     */
    public SectionPo(){}

    /**
     * Section key. Pavement and subgrade records point back to a section through their own
     * sectionId values, which carry the same description.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Key of the owning route, stored as given; nothing here checks that the route exists.
     */
    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stored as an unparsed string; this class attaches no meaning to its values.
     */
    public String getParamHighwayClass() {
        return paramHighwayClass;
    }

    public void setParamHighwayClass(String paramHighwayClass) {
        this.paramHighwayClass = paramHighwayClass;
    }

    /**
     * Text label of the start stake. Its numeric counterpart is kept separately in startStakeNum,
     * and this class never converts or compares either string.
     */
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

    /**
     * End stake label; nothing here checks that it lies after the start stake.
     */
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Boxed Integer, so null when unset; this class does not sort by it.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Boxed Byte following the 0/1 convention in the field description; a record never given a
     * value returns null, not 0.
     */
    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Kept as a String here, whereas PavementBasePo and SideBasePo store version as an Integer, so
     * values cannot be copied between them without conversion.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Section length as text; no unit or numeric check is applied.
     */
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * Dates are plain strings, and this class enforces no format on them.
     */
    public String getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    /**
     * Lane count held as a string, so any arithmetic on it needs parsing first.
     */
    public String getLane() {
        return lane;
    }

    public void setLane(String lane) {
        this.lane = lane;
    }

    public String getMaintainedBy() {
        return maintainedBy;
    }

    public void setMaintainedBy(String maintainedBy) {
        this.maintainedBy = maintainedBy;
    }

    /**
     * Returns the name field alone, so string concatenation or any other use of the default text
     * form shows only the section name, not its stakes.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
