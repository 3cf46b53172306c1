/*
 * Holds one slope record as a mutable bean. Its fields cover identity and route position, measured
 * geometry, coordinates, construction parties, drainage and protection details, and audit data,
 * and each is read and written through its own getter and setter. It also carries two boolean
 * flags: newAdd, which the full constructor can set, and check, which only setCheck can change. No
 * method validates, converts or links fields, so side and sideFlag, or the Date and String date
 * fields, never update each other.
 */
package com.calmemex.module_slope.app.po;

import java.util.Date;

public class SlopeBase {
    /**
     * Starts false on both constructors unless the full constructor is passed true; otherwise only
     * setNewAdd changes it.
     */
    private boolean newAdd = false;
    /**
     * Neither constructor assigns it, so it is false on every new instance. Its accessors are
     * isCheck and setCheck, which bean tooling reads as a property called check.
     */
    private boolean isCheck;
    /**
     * Boxed Long, so a record built with the no-arg constructor has a null id until setId is
     * called.
     */
    private Long id;
    private String slopeId;
    private String name;

    /**
     * Stored as free Strings with no format or existence check.
     */
    private String lineId;
    private String sectionId;
    private String classification;
    /**
     * Each stake end is kept twice, as a String field and as a double field. Nothing here derives
     * one from the other, so a caller that changes one must update the other itself.
     */
    private String stakeStartT;
    /**
     * Primitive double, so it can never be null and reads 0.0 after the no-arg constructor; code
     * cannot tell an unset value from a real zero.
     */
    private double stakeStartD;
    private String stakeEndT;
    private double stakeEndD;

    private String areaCode;
    private String areaName;
    /**
     * Integer independent of the side String below; no setter updates one from the other.
     */
    private Integer sideFlag;

    private String side;

    /**
     * Boxed Doubles, so unlike the stake numbers these can be null when unknown.
     */
    private Double slopeLength;
    private Double slopeHeight;
    private Double slopeAngle;

    private String slopeRatio;
    private String mainLineSn;
    private String slopeStep;
    private String slopeMaterial;

    private String slopeType;
    private String standardId;

    /**
     * The start and end coordinates are Strings while longitude and latitude further down are
     * Doubles; any arithmetic on the start/end pair needs a parse that fails on non-numeric text.
     */
    private String startLongitude;
    private String startLatitude;
    private String endLongitude;
    private String endLatitude;
    /**
     * Stored as a String, unlike buildDate and the audit timestamps, which are Date objects.
     */
    private String rebuildDate;
    private String lanes;
    private String slopeWidth;
    private String pavementWidth;
    private String surfaceLayerType;
    private String surfaceDrainage;
    private String undergroundDrainage;
    private String slopeProtection;
    private String alongRiverProtection;
    private String supportingFacilities;
    private String antiSeismicLevel;
    private String floodControlLevel;

    /**
     * Single-point position as boxed Doubles, null when never set.
     */
    private Double longitude;
    private Double latitude;
    private String slopeCodeMan;
    private String slopeCodeGen;
    /**
     * Date fields are stored and returned as the same object reference, so changing a Date
     * obtained from a getter changes this record too.
     */
    private Date buildDate;
    private String owner;
    private String deviser;
    private String contractor;
    private String supervisor;
    private String conservator;
    private String director;
    private String remark;
    private String unitIdOwner;
    private Integer orderNo;
    /**
     * Audit values are plain fields; no method here fills them in, so the caller must set the
     * timestamps and user names.
     */
    private Date gmtCreate;
    private Date gmtUpdate;
    private String createBy;
    private String updateBy;

    /**
     * Leaves every reference field null, both stake numbers at 0.0 and both flags false; the
     * record is then filled one field at a time through setters.
     */
    public SlopeBase() {
    }

    /**
     * Copies each argument straight into its field with no checks. The parameter order does not
     * follow the field order: areaCode through floodControlLevel and standardId come after
     * updateBy, and newAdd is last. Many neighbouring parameters are Strings, so swapping two of
     * them still compiles and silently stores values in the wrong fields. The check flag has no
     * parameter and stays false.
     */
    public SlopeBase(Long id, String slopeId, String name, String lineId, String sectionId, String classification, String stakeStartT, double stakeStartD, String stakeEndT, double stakeEndD, String side, Double slopeLength, Double slopeHeight, Double slopeAngle, String slopeRatio, String mainLineSn, String slopeStep, String slopeMaterial, String slopeType, Double longitude, Double latitude, String slopeCodeMan, String slopeCodeGen, Date buildDate, String owner, String deviser, String contractor, String supervisor, String conservator, String director, String remark, String unitIdOwner, Integer orderNo, Date gmtCreate, Date gmtUpdate, String createBy, String updateBy, String areaCode, String areaName, Integer sideFlag, String startLongitude, String startLatitude, String endLongitude, String endLatitude, String rebuildDate, String lanes, String slopeWidth, String pavementWidth, String surfaceLayerType, String surfaceDrainage, String undergroundDrainage, String slopeProtection, String alongRiverProtection, String supportingFacilities, String antiSeismicLevel, String floodControlLevel, String standardId, boolean newAdd) {
        this.id = id;
        this.slopeId = slopeId;
        this.name = name;
        this.lineId = lineId;
        this.sectionId = sectionId;
        this.classification = classification;
        this.stakeStartT = stakeStartT;
        this.stakeStartD = stakeStartD;
        this.stakeEndT = stakeEndT;
        this.stakeEndD = stakeEndD;
        this.side = side;
        this.slopeLength = slopeLength;
        this.slopeHeight = slopeHeight;
        this.slopeAngle = slopeAngle;
        this.slopeRatio = slopeRatio;
        this.mainLineSn = mainLineSn;
        this.slopeStep = slopeStep;
        this.slopeMaterial = slopeMaterial;
        this.slopeType = slopeType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.slopeCodeMan = slopeCodeMan;
        this.slopeCodeGen = slopeCodeGen;
        this.buildDate = buildDate;
        this.owner = owner;
        this.deviser = deviser;
        this.contractor = contractor;
        this.supervisor = supervisor;
        this.conservator = conservator;
        this.director = director;
        this.remark = remark;
        this.unitIdOwner = unitIdOwner;
        this.orderNo = orderNo;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.areaCode = areaCode;
        this.areaName = areaName;
        this.sideFlag = sideFlag;
        this.startLongitude = startLongitude;
        this.startLatitude = startLatitude;
        this.endLongitude = endLongitude;
        this.endLatitude = endLatitude;
        this.rebuildDate = rebuildDate;
        this.lanes = lanes;
        this.slopeWidth = slopeWidth;
        this.pavementWidth = pavementWidth;
        this.surfaceLayerType = surfaceLayerType;
        this.surfaceDrainage = surfaceDrainage;
        this.undergroundDrainage = undergroundDrainage;
        this.slopeProtection = slopeProtection;
        this.alongRiverProtection = alongRiverProtection;
        this.supportingFacilities = supportingFacilities;
        this.antiSeismicLevel = antiSeismicLevel;
        this.floodControlLevel = floodControlLevel;
        this.standardId = standardId;
        // Assigned last; passing true marks the record as newly added from the moment it is built.
        this.newAdd = newAdd;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which returns the record to the no-id state the no-arg constructor gives.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getSlopeId() {
        return slopeId;
    }

    public void setSlopeId(String slopeId) {
        this.slopeId = slopeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getStakeStartT() {
        return stakeStartT;
    }

    public void setStakeStartT(String stakeStartT) {
        this.stakeStartT = stakeStartT;
    }

    /**
     * Returns 0.0 rather than null when no value was given.
     */
    public double getStakeStartD() {
        return stakeStartD;
    }

    public void setStakeStartD(double stakeStartD) {
        this.stakeStartD = stakeStartD;
    }

    public String getStakeEndT() {
        return stakeEndT;
    }

    public void setStakeEndT(String stakeEndT) {
        this.stakeEndT = stakeEndT;
    }

    /**
     * No method compares this with stakeStartD, so the two values may arrive in either order.
     */
    public double getStakeEndD() {
        return stakeEndD;
    }

    public void setStakeEndD(double stakeEndD) {
        this.stakeEndD = stakeEndD;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public Double getSlopeLength() {
        return slopeLength;
    }

    public void setSlopeLength(Double slopeLength) {
        this.slopeLength = slopeLength;
    }

    public Double getSlopeHeight() {
        return slopeHeight;
    }

    public void setSlopeHeight(Double slopeHeight) {
        this.slopeHeight = slopeHeight;
    }

    public Double getSlopeAngle() {
        return slopeAngle;
    }

    public void setSlopeAngle(Double slopeAngle) {
        this.slopeAngle = slopeAngle;
    }

    public String getSlopeRatio() {
        return slopeRatio;
    }

    public void setSlopeRatio(String slopeRatio) {
        this.slopeRatio = slopeRatio;
    }

    public String getMainLineSn() {
        return mainLineSn;
    }

    public void setMainLineSn(String mainLineSn) {
        this.mainLineSn = mainLineSn;
    }

    public String getSlopeStep() {
        return slopeStep;
    }

    public void setSlopeStep(String slopeStep) {
        this.slopeStep = slopeStep;
    }

    public String getSlopeMaterial() {
        return slopeMaterial;
    }

    public void setSlopeMaterial(String slopeMaterial) {
        this.slopeMaterial = slopeMaterial;
    }

    public String getSlopeType() {
        return slopeType;
    }

    public void setSlopeType(String slopeType) {
        this.slopeType = slopeType;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getSlopeCodeMan() {
        return slopeCodeMan;
    }

    public void setSlopeCodeMan(String slopeCodeMan) {
        this.slopeCodeMan = slopeCodeMan;
    }

    public String getSlopeCodeGen() {
        return slopeCodeGen;
    }

    public void setSlopeCodeGen(String slopeCodeGen) {
        this.slopeCodeGen = slopeCodeGen;
    }

    /**
     * Returns null when no build date was set; rebuildDate is a separate String and is not
     * consulted.
     */
    public Date getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(Date buildDate) {
        this.buildDate = buildDate;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getDeviser() {
        return deviser;
    }

    public void setDeviser(String deviser) {
        this.deviser = deviser;
    }

    public String getContractor() {
        return contractor;
    }

    public void setContractor(String contractor) {
        this.contractor = contractor;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getConservator() {
        return conservator;
    }

    public void setConservator(String conservator) {
        this.conservator = conservator;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUnitIdOwner() {
        return unitIdOwner;
    }

    public void setUnitIdOwner(String unitIdOwner) {
        this.unitIdOwner = unitIdOwner;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Null until set, since neither this getter nor the constructors fill in a current time.
     */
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public boolean getNewAdd() {
        return newAdd;
    }

    public void setNewAdd(boolean newAdd) {
        this.newAdd = newAdd;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Pairs with isCheck; no other method, including either constructor, writes this flag.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    /**
     * Can return null, so unboxing it into an int without a check throws NullPointerException.
     */
    public Integer getSideFlag() {
        return sideFlag;
    }

    /**
     * Does not touch side; callers that rely on both must keep them in agreement themselves.
     */
    public void setSideFlag(Integer sideFlag) {
        this.sideFlag = sideFlag;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getRebuildDate() {
        return rebuildDate;
    }

    public void setRebuildDate(String rebuildDate) {
        this.rebuildDate = rebuildDate;
    }

    public String getLanes() {
        return lanes;
    }

    public void setLanes(String lanes) {
        this.lanes = lanes;
    }

    public String getSlopeWidth() {
        return slopeWidth;
    }

    public void setSlopeWidth(String slopeWidth) {
        this.slopeWidth = slopeWidth;
    }

    public String getPavementWidth() {
        return pavementWidth;
    }

    public void setPavementWidth(String pavementWidth) {
        this.pavementWidth = pavementWidth;
    }

    public String getSurfaceLayerType() {
        return surfaceLayerType;
    }

    public void setSurfaceLayerType(String surfaceLayerType) {
        this.surfaceLayerType = surfaceLayerType;
    }

    public String getSurfaceDrainage() {
        return surfaceDrainage;
    }

    public void setSurfaceDrainage(String surfaceDrainage) {
        this.surfaceDrainage = surfaceDrainage;
    }

    public String getUndergroundDrainage() {
        return undergroundDrainage;
    }

    public void setUndergroundDrainage(String undergroundDrainage) {
        this.undergroundDrainage = undergroundDrainage;
    }

    public String getSlopeProtection() {
        return slopeProtection;
    }

    public void setSlopeProtection(String slopeProtection) {
        this.slopeProtection = slopeProtection;
    }

    public String getAlongRiverProtection() {
        return alongRiverProtection;
    }

    public void setAlongRiverProtection(String alongRiverProtection) {
        this.alongRiverProtection = alongRiverProtection;
    }

    public String getSupportingFacilities() {
        return supportingFacilities;
    }

    public void setSupportingFacilities(String supportingFacilities) {
        this.supportingFacilities = supportingFacilities;
    }

    public String getAntiSeismicLevel() {
        return antiSeismicLevel;
    }

    public void setAntiSeismicLevel(String antiSeismicLevel) {
        this.antiSeismicLevel = antiSeismicLevel;
    }

    public String getFloodControlLevel() {
        return floodControlLevel;
    }

    /**
     * Like every other setter here, stores the value as given, with no trimming or check for empty
     * text.
     */
    public void setFloodControlLevel(String floodControlLevel) {
        this.floodControlLevel = floodControlLevel;
    }

}
