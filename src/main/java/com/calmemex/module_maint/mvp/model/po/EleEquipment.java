/*
 * Plain bean for one equipment record that ties it to a type and a facility by id. It also holds
 * the pile number, coordinates and specified value as Strings. The check flag is local selection
 * state that the constructor does not set.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * A piece of electromechanical equipment of a facility (structId) and type (typeId).
 */
public class EleEquipment {

    private String id;
    private String name;
    /**
     * no is a code String separate from id; nothing here enforces that it is unique.
     */
    private String no;
    private String typeId;
    private String structId;
    private String pileNo;
    /**
     * Coordinates stay as Strings, so range and number format are not checked here, and whoever
     * uses them must parse them.
     */
    private String lng;
    private String lat;
    /**
     * Kept as text, so comparing it numerically against a reading requires parsing it first and
     * handling null.
     */
    private String specifiedValue;
    private String tenantId;
    /**
     * Primitive flag, false on every new instance whichever constructor is used.
     */
    private boolean check;

    public EleEquipment(String id, String name, String no, String typeId, String structId, String pileNo, String lng, String lat, String specifiedValue, String tenantId) {
        this.id = id;
        this.name = name;
        this.no = no;
        this.typeId = typeId;
        this.structId = structId;
        this.pileNo = pileNo;
        this.lng = lng;
        this.lat = lat;
        this.specifiedValue = specifiedValue;
        this.tenantId = tenantId;
    }

    public EleEquipment() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getStructId() {
        return structId;
    }

    public void setStructId(String structId) {
        this.structId = structId;
    }

    public String getPileNo() {
        return pileNo;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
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

    public String getSpecifiedValue() {
        return specifiedValue;
    }

    public void setSpecifiedValue(String specifiedValue) {
        this.specifiedValue = specifiedValue;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
