/*
 * Abstract base for a structure record. Subclasses supply the id, name, code, a type byte, string
 * coordinates, section, route and stake number, while this class holds misSectionName and
 * createTime as plain string fields shared by every subclass.
 */
package com.calmemex.common_data.bean;

public abstract class MISStructure {
    public abstract String getId();
    public abstract String getName();
    public abstract String getCode();
    /**
     * Returns a boxed Byte, so a subclass may return null, as OtherMISStructure does; unboxing
     * without a null check throws.
     */
    public abstract Byte getStructType();
    public abstract String getLng();
    public abstract void setLng(String lng);
    public abstract String getLat();
    public abstract void setLat(String lat);
    public abstract String getSectionId();
    public abstract void setSectionId(String sectionId);
    public abstract String getRouteId();
    public abstract void setRouteId(String routeId);
    public abstract String getStakeNo();

    private String misSectionName;
    private String createTime;

    public String getMisSectionName() {
        return misSectionName;
    }

    public void setMisSectionName(String misSectionName) {
        this.misSectionName = misSectionName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
