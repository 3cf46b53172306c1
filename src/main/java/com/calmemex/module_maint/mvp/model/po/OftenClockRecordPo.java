/*
 * Holds one clock record as plain fields with getters and setters and no logic. It has string
 * identifiers linking it to a result, section, sign-in and structure, a creation time kept as a
 * String, an optional latitude and longitude, an optional structure type and a deletion marker.
 */
package com.calmemex.module_maint.mvp.model.po;

public class OftenClockRecordPo {
    private String id;

    private String resultId;

    private String sectionId;

    private String signinId;

    private String structureId;


    /**
     * Kept as text with no parsing or format check in this class, so the format depends entirely
     * on whoever sets it.
     */
    private String gmtCreate;
    private Double lat;
    private Double lng;

    /**
     * Boxed Byte may be null, unlike isDeleted below, which is a primitive byte and defaults to 0.
     */
    private Byte structureType;

    private byte isDeleted;



    /**
     * Copies all ten arguments without checks; lat, lng and structureType may be passed as null
     * and stay null.
     */
    public OftenClockRecordPo(String id, String resultId, String sectionId, String signinId, String structureId, String gmtCreate, Double lat, Double lng, Byte structureType, byte isDeleted) {
        this.id = id;
        this.resultId = resultId;
        this.sectionId = sectionId;
        this.signinId = signinId;
        this.structureId = structureId;
        this.gmtCreate = gmtCreate;
        this.lat = lat;
        this.lng = lng;
        this.structureType = structureType;
        this.isDeleted = isDeleted;
    }

    /**
     * Leaves every reference field null and isDeleted at 0, so each value must be supplied through
     * setters.
     */
    public OftenClockRecordPo() {
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSigninId() {
        return signinId;
    }

    public void setSigninId(String signinId) {
        this.signinId = signinId;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public Byte getStructureType() {
        return structureType;
    }

    public void setStructureType(Byte structureType) {
        this.structureType = structureType;
    }

    public byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(byte isDeleted) {
        this.isDeleted = isDeleted;
    }


}
