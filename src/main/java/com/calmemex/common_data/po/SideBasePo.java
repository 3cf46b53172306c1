/*
 * Holds one subgrade record for a stretch between a start stake and an end stake, with
 * construction, geology, protection and side data next to location fields. Like the pavement
 * record, it fits the MISStructure contract, but here every shared accessor is backed by a field.
 * getCode returns sideCode, getLat and getLng return stored coordinates whose setters write them,
 * and getStructType reports the subgrade type. getName and toString both give the stake range
 * joined by a bare tilde, and all values are stored exactly as passed.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;

public class SideBasePo extends MISStructure {
    /**
     * Primary key, exposed through the getId override.
     */
    private String  id;
    private String  createUnitBy;
    private String  constructedBy;
    private String  constructionDate;
    private String  constructionSituation;
    private String  description;
    private String  designedBy;
    private String  endStakeNo;
    private String  endStakeNum;
    private String  gmtCreate;
    private String  gmtUpdate;
    /**
     * Height as unparsed text, like length.
     */
    private String  high;
    private String  investedBy;
    /**
     * Latitude and longitude are stored as strings and are both read and written through the
     * MISStructure overrides, unlike the pavement record, which drops them.
     */
    private String  lat;
    private String  length;
    private String  lng;
    private String  maintainedBy;
    private String  paramGeology;
    private String  protectionType;
    private String  remarkUnit;
    private String  routeId;
    private String  sectionId;
    private String  startStakeNum;
    /**
     * Served both by getSideCode and by the getCode override, so changing it changes the code seen
     * through MISStructure.
     */
    private String  sideCode;
    private String  startStakeNo;
    private String  supervisedBy;
    /**
     * These four are integer codes stored as given; no method here reads or interprets them beyond
     * the plain getters.
     */
    private Integer sideFlag;
    private Integer sideType;
    private Integer principalLine;
    private Integer direction;
    private Integer version;
    /**
     * Boxed, so a record never given a value returns null rather than 0 or 1.
     */
    private Byte    isDeleted;
    private String tenantId;

    /**
     * Parameters follow the field declaration order, so startStakeNum comes before sideCode and
     * startStakeNo. A call written with the start label first and the number second would swap
     * stake data without a compile error.
     */
    public SideBasePo(String id, String createUnitBy, String constructedBy,
        String constructionDate, String constructionSituation, String description,
        String designedBy, String endStakeNo, String endStakeNum, String gmtCreate,
        String gmtUpdate, String high, String investedBy, String lat, String length, String lng,
        String maintainedBy, String paramGeology, String protectionType, String remarkUnit,
        String routeId, String sectionId, String startStakeNum, String sideCode,
        String startStakeNo, String supervisedBy, Integer sideFlag, Integer sideType,
        Integer principalLine, Integer direction, Integer version, Byte isDeleted,
        String tenantId) {
        this.id = id;
        this.createUnitBy = createUnitBy;
        this.constructedBy = constructedBy;
        this.constructionDate = constructionDate;
        this.constructionSituation = constructionSituation;
        this.description = description;
        this.designedBy = designedBy;
        this.endStakeNo = endStakeNo;
        this.endStakeNum = endStakeNum;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.high = high;
        this.investedBy = investedBy;
        this.lat = lat;
        this.length = length;
        this.lng = lng;
        this.maintainedBy = maintainedBy;
        this.paramGeology = paramGeology;
        this.protectionType = protectionType;
        this.remarkUnit = remarkUnit;
        this.routeId = routeId;
        this.sectionId = sectionId;
        this.startStakeNum = startStakeNum;
        this.sideCode = sideCode;
        this.startStakeNo = startStakeNo;
        this.supervisedBy = supervisedBy;
        this.sideFlag = sideFlag;
        this.sideType = sideType;
        this.principalLine = principalLine;
        this.direction = direction;
        this.version = version;
        this.isDeleted = isDeleted;
        this.tenantId = tenantId;
    }

    /**
     * Leaves all fields null; getName then reads "null~null", because string concatenation renders
     * null as the word null.
     */
    public SideBasePo(){}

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

    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    public String getConstructionSituation() {
        return constructionSituation;
    }

    public void setConstructionSituation(String constructionSituation) {
        this.constructionSituation = constructionSituation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Delegates to toString, so with start A and end B the name is "A~B", and it follows any later
     * change to either stake.
     */
    @Override
    public String getName() {
        return toString();
    }

    /**
     * Returns the same field as getSideCode; there is no separate code field.
     */
    @Override
    public String getCode() {
        return sideCode;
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

    @Override
    public String getLat() {
        return lat;
    }

    /**
     * Fixed to CProfession.SUBGRADE for every instance, which separates this record from the
     * pavement record that reports CProfession.ROAD.
     */
    @Override
    public Byte getStructType() {
        return CProfession.SUBGRADE;
    }

    /**
     * Writes the stored latitude, so a later getLat returns this value.
     */
    @Override
    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    @Override
    public String getLng() {
        return lng;
    }

    /**
     * Writes the stored longitude; unlike in the pavement record, the value is kept.
     */
    @Override
    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getMaintainedBy() {
        return maintainedBy;
    }

    public void setMaintainedBy(String maintainedBy) {
        this.maintainedBy = maintainedBy;
    }

    public String getParamGeology() {
        return paramGeology;
    }

    public void setParamGeology(String paramGeology) {
        this.paramGeology = paramGeology;
    }

    public String getProtectionType() {
        return protectionType;
    }

    public void setProtectionType(String protectionType) {
        this.protectionType = protectionType;
    }

    public String getRemarkUnit() {
        return remarkUnit;
    }

    public void setRemarkUnit(String remarkUnit) {
        this.remarkUnit = remarkUnit;
    }

    /**
     * The shared route and section accessors read and write the stored keys directly, with no
     * lookup.
     */
    @Override
    public String getRouteId() {
        return routeId;
    }

    @Override
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getStartStakeNum() {
        return startStakeNum;
    }

    public void setStartStakeNum(String startStakeNum) {
        this.startStakeNum = startStakeNum;
    }

    public String getSideCode() {
        return sideCode;
    }

    public void setSideCode(String sideCode) {
        this.sideCode = sideCode;
    }

    public String getStartStakeNo() {
        return startStakeNo;
    }

    public void setStartStakeNo(String startStakeNo) {
        this.startStakeNo = startStakeNo;
    }

    public String getSupervisedBy() {
        return supervisedBy;
    }

    public void setSupervisedBy(String supervisedBy) {
        this.supervisedBy = supervisedBy;
    }

    public Integer getSideFlag() {
        return sideFlag;
    }

    public void setSideFlag(Integer sideFlag) {
        this.sideFlag = sideFlag;
    }

    public Integer getSideType() {
        return sideType;
    }

    public void setSideType(Integer sideType) {
        this.sideType = sideType;
    }

    public Integer getPrincipalLine() {
        return principalLine;
    }

    public void setPrincipalLine(Integer principalLine) {
        this.principalLine = principalLine;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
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

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Uses only the start stake label as the stake number in the shared contract; the end label is
     * available through getEndStakeNo.
     */
    @Override
    public String getStakeNo() {
        return startStakeNo;
    }

    /**
     * Joins the stakes with a tilde and no spaces, while the pavement record pads the tilde with
     * spaces, so code comparing names across both types sees different formats.
     */
    @NonNull
    @Override
    public String toString() {
        return startStakeNo + "~" + endStakeNo;
    }

    /**
     * Tenant key, stored and returned unchanged.
     */
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
