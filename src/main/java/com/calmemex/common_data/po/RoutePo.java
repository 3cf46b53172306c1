/*
 * Holds one route as sixteen plain fields with pass-through getters and setters. They are filled
 * by the full constructor in field order, or one setter at a time after the empty constructor.
 * Nothing is derived: the stake range, highway class and version are stored as given and not
 * parsed or checked. toString gives the route name for pickers and lists. Unlike the greening
 * section, a route extends no shared base and implements no interface.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

/**
 * A highway route (路线). Sections reference it by routeId.
 */
public class RoutePo {

    private String id;
    private String code;
    private String name;
    /**
     * Highway class kept as a String; this class does not turn it into a label.
     */
    private String paramHighwayClass;
    /**
     * The route's stake range is two text fields; nothing here checks that the start comes before
     * the end.
     */
    private String startStakeNo;
    private String endStakeNo;
    private String description;
    /**
     * Boxed, so it is null when not given.
     */
    private Integer sort;
    /**
     * Timestamps are text, not a date type.
     */
    private String gmtCreate;
    private String gmtUpdate;
    private String createBy;
    private String createUnitBy;
    private String updateBy;
    /**
     * Boxed Byte flag, so it can be null as well as holding a value.
     */
    private Byte isDeleted;
    /**
     * A String here, while HighwayGreenBasePo keeps its version as an Integer, so the two cannot
     * be compared without converting.
     */
    private String version;
    private String tenantId;

    public RoutePo() {
    }

    /**
     * Sixteen arguments, fourteen of them Strings, so a swap such as startStakeNo with endStakeNo,
     * or createBy with updateBy, compiles and goes unnoticed.
     */
    public RoutePo(String id, String code, String name, String paramHighwayClass,
            String startStakeNo, String endStakeNo, String description, Integer sort,
            String gmtCreate, String gmtUpdate, String createBy, String createUnitBy,
            String updateBy, Byte isDeleted, String version, String tenantId) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.paramHighwayClass = paramHighwayClass;
        this.startStakeNo = startStakeNo;
        this.endStakeNo = endStakeNo;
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
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamHighwayClass() {
        return paramHighwayClass;
    }

    public void setParamHighwayClass(String paramHighwayClass) {
        this.paramHighwayClass = paramHighwayClass;
    }

    public String getStartStakeNo() {
        return startStakeNo;
    }

    public void setStartStakeNo(String startStakeNo) {
        this.startStakeNo = startStakeNo;
    }

    public String getEndStakeNo() {
        return endStakeNo;
    }

    public void setEndStakeNo(String endStakeNo) {
        this.endStakeNo = endStakeNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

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


    @NonNull
    @Override
    public String toString() {
        // Returns the name field as is, with no fallback to code when the name is missing.
        return name;
    }
}
