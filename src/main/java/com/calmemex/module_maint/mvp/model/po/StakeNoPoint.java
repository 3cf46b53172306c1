/*
 * Plain row of a pile-number point on a section, holding its number as text and as a number, its
 * latitude and longitude, and the creating unit and tenant. distance is the one field the full
 * constructor leaves out; it stays null until setDistance is called, so code that reads it must
 * set it first or handle null.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * A pile number (桩号) fixed at a map position on a section; the points of a section let a map
 * position be turned into a pile number (StakeNoLocationUtil). distance is not stored.
 */
public class StakeNoPoint {

    private String id;
    private String sectionId;
    /**
     * The section name is carried alongside the id; nothing here keeps the two in step.
     */
    private String sectionName;
    /**
     * pileNo is the text form; pileNum below is the numeric form, which can be compared or
     * subtracted.
     */
    private String pileNo;
    private Double pileNum;
    /**
     * Boxed Doubles: a point with no position keeps null coordinates, and unboxing them would
     * throw.
     */
    private Double lat;
    private Double lng;
    private String createUnitBy;
    private String tenantId;
    private String gmtCreate;
    private String gmtUpdate;
    /**
     * Boxed delete flag, null when absent.
     */
    private Byte isDeleted;
    /**
     * Not a constructor argument; filled only through its setter.
     */
    private Double distance;

    /**
     * Takes every field except distance, in column order.
     */
    public StakeNoPoint(String id, String sectionId, String sectionName, String pileNo, Double pileNum, Double lat, Double lng, String createUnitBy, String tenantId, String gmtCreate, String gmtUpdate, Byte isDeleted) {
        this.id = id;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.pileNo = pileNo;
        this.pileNum = pileNum;
        this.lat = lat;
        this.lng = lng;
        this.createUnitBy = createUnitBy;
        this.tenantId = tenantId;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.isDeleted = isDeleted;
    }

    public StakeNoPoint() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getPileNo() {
        return pileNo;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
    }

    public Double getPileNum() {
        return pileNum;
    }

    public void setPileNum(Double pileNum) {
        this.pileNum = pileNum;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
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

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
