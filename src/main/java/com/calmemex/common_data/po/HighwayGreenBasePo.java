/*
 * Holds a greening section's stored fields and presents them through MISStructure, the structure
 * type it extends, so code written against that base can read id, name, position, route and
 * section from it. Most overrides just return or set the matching field. Three answer base
 * questions in a fixed way: the code is always null, the structure type is always the greening
 * constant, and the single stake number is the start stake. toString joins both stakes with a
 * tilde.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CStructure;

/**
 * Base record of a highway greening section, placed by its start and end stake.
 */
public class HighwayGreenBasePo extends MISStructure {

    private String id;
    private String createUnitBy;
    private String description;
    private String directionDes;
    private String endStakeNo;
    /**
     * Coordinates are kept as text, not numbers, both here and in the base accessors that read
     * them.
     */
    private String lat;
    private String lng;
    private String name;
    private String remarkUnit;
    private String routeId;
    private String routeName;
    private String sectionId;
    private String sectionName;
    private String startStakeNo;
    /**
     * Integer form of the direction, kept beside directionDes, its text; the two are set
     * separately and nothing here ties them together.
     */
    private Integer direction;
    /**
     * Integer here, while RoutePo keeps its version as a String.
     */
    private Integer version;
    private Byte isDeleted;
    private String tenantId;

    public HighwayGreenBasePo() {
    }

    /**
     * Eighteen arguments in field order, fifteen of them Strings, so a swapped pair such as
     * startStakeNo and endStakeNo compiles and only shows up in toString and getStakeNo.
     */
    public HighwayGreenBasePo(String id, String createUnitBy, String description,
            String directionDes, String endStakeNo, String lat, String lng, String name,
            String remarkUnit, String routeId, String routeName, String sectionId,
            String sectionName, String startStakeNo, Integer direction, Integer version,
            Byte isDeleted, String tenantId) {
        this.id = id;
        this.createUnitBy = createUnitBy;
        this.description = description;
        this.directionDes = directionDes;
        this.endStakeNo = endStakeNo;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.remarkUnit = remarkUnit;
        this.routeId = routeId;
        this.routeName = routeName;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.startStakeNo = startStakeNo;
        this.direction = direction;
        this.version = version;
        this.isDeleted = isDeleted;
        this.tenantId = tenantId;
    }

    /**
     * Overrides the base accessor, so a caller holding this as a MISStructure gets this class's
     * own id field.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDirectionDes() {
        return directionDes;
    }

    public void setDirectionDes(String directionDes) {
        this.directionDes = directionDes;
    }

    public String getEndStakeNo() {
        return endStakeNo;
    }

    public void setEndStakeNo(String endStakeNo) {
        this.endStakeNo = endStakeNo;
    }

    @Override
    public String getLat() {
        return lat;
    }

    /**
     * The lat, lng, route and section setters override the base as well, so base-type code can
     * also write these fields.
     */
    @Override
    public void setLat(String lat) {
        this.lat = lat;
    }

    @Override
    public String getLng() {
        return lng;
    }

    @Override
    public void setLng(String lng) {
        this.lng = lng;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemarkUnit() {
        return remarkUnit;
    }

    public void setRemarkUnit(String remarkUnit) {
        this.remarkUnit = remarkUnit;
    }

    @Override
    public String getRouteId() {
        return routeId;
    }

    @Override
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getStartStakeNo() {
        return startStakeNo;
    }

    public void setStartStakeNo(String startStakeNo) {
        this.startStakeNo = startStakeNo;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public String getCode() {
        // A greening section has no code of its own.
        return null;
    }

    @Override
    public Byte getStructType() {
        return CStructure.HIGHWAY_GREENING;
    }

    /**
     * A section spans two stakes but the base type asks for one, so the start stake stands in for
     * it; in this class endStakeNo is read only by its getter and by toString.
     */
    @Override
    public String getStakeNo() {
        return startStakeNo;
    }

    @NonNull
    @Override
    public String toString() {
        // String concatenation turns a null stake into the word null, e.g. start "K10+000" with no
        // end gives "K10+000~null", so the result is never null.
        return startStakeNo + "~" + endStakeNo;
    }
}
