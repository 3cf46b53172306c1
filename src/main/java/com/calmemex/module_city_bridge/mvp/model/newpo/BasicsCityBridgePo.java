/*
 * Holds one city bridge: code and name, route and section ids, maintenance type, and length and
 * coordinates kept as text. It also holds a stake direction code, audit fields, a version number,
 * a soft-delete flag, and a list of BasicsCityBridgeUpperpartPo. The full constructor does not set
 * that list. getStakeDirectionStr maps the direction code to a display label, and any code without
 * a label becomes the empty string.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import java.util.Date;
import java.util.List;

/**
 * Row of table t_basics_city_bridge.
 */
public class BasicsCityBridgePo {

    private String id;
    private String code;
    private String name;
    private String routeId;
    private String sectionId;
    private String maintainType;
    /**
     * Stored as a String, so any numeric use needs parsing by the caller, which can fail on
     * malformed text.
     */
    private String length;
    /**
     * Coded value read by getStakeDirectionStr; only the codes 1 to 4 have labels.
     */
    private Integer stakeDirection;
    /**
     * Longitude and latitude are Strings as well; no format is enforced here.
     */
    private String lng;
    private String lat;
    private String createBy;
    private String createUnitBy;
    private String updateBy;
    private Date gmtCreate;
    private Date gmtUpdate;
    private String tenantId;
    /**
     * Boxed version number; nothing in this class reads or increments it.
     */
    private Integer version;
    private Integer isDeleted;
    /**
     * Stays null after either constructor; only setBridgeUpperpartList fills it.
     */
    private List<BasicsCityBridgeUpperpartPo> bridgeUpperpartList;

    /**
     * Sets every field except bridgeUpperpartList, in declaration order.
     */
    public BasicsCityBridgePo(String id, String code, String name, String routeId, String sectionId, String maintainType, String length, Integer stakeDirection, String lng, String lat, String createBy, String createUnitBy, String updateBy, Date gmtCreate, Date gmtUpdate, String tenantId, Integer version, Integer isDeleted) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.routeId = routeId;
        this.sectionId = sectionId;
        this.maintainType = maintainType;
        this.length = length;
        this.stakeDirection = stakeDirection;
        this.lng = lng;
        this.lat = lat;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.updateBy = updateBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.tenantId = tenantId;
        this.version = version;
        this.isDeleted = isDeleted;
    }

    /**
     * Leaves every field null, the upper-part list included.
     */
    public BasicsCityBridgePo() {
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

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public Integer getStakeDirection() {
        return stakeDirection;
    }

    public void setStakeDirection(Integer stakeDirection) {
        this.stakeDirection = stakeDirection;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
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

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Returns the stored list or null; no empty list is substituted.
     */
    public List<BasicsCityBridgeUpperpartPo> getBridgeUpperpartList() {
        return bridgeUpperpartList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getBridgeUpperpartList.
     */
    public void setBridgeUpperpartList(List<BasicsCityBridgeUpperpartPo> bridgeUpperpartList) {
        this.bridgeUpperpartList = bridgeUpperpartList;
    }

    /** 桩号方向：1 左幅、2 右幅、3 左右幅、4 单幅 */
    public String getStakeDirectionStr() {
        // Returning early on null avoids the NullPointerException the switch would throw when it
        // unboxes the Integer.
        if (stakeDirection == null) return "";
        // For example, 3 returns "左右幅". A value such as 0 or 5 falls to default and returns the
        // empty string, the same result as null, so a caller cannot tell an unknown code from a
        // missing one.
        switch (stakeDirection) {
            case 1: return "左幅";
            case 2: return "右幅";
            case 3: return "左右幅";
            case 4: return "单幅";
            default: return "";
        }
    }
}
