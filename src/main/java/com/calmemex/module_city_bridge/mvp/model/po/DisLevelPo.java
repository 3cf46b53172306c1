/*
 * Holds one level entry for a disease: its disease id, numeric level, name, summary text,
 * timestamps and deleted flag. It has only constructors and accessors, so nothing checks that
 * level falls within a range or that diseaseId names an existing disease type.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * Scale (标度) of a disease type with its summary (sumup), downloaded from import/diseaseScale.
 */
public class DisLevelPo {

    private String id;
    private String diseaseId;
    /**
     * Boxed Integer, so it may be null, and comparing two levels with == compares references. That
     * agrees with the values only inside the Integer cache, -128 to 127 by default: two boxed 3s
     * match, two boxed 200s do not. Use equals or intValue.
     */
    private Integer level;
    private String name;
    private String sumup;
    private String gmtCreate;
    private String gmtUpdate;
    /**
     * Nullable Byte; check it for null before unboxing it.
     */
    private Byte isDeleted;

    public DisLevelPo(String id, String diseaseId, Integer level, String name, String sumup, String gmtCreate, String gmtUpdate, Byte isDeleted) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.level = level;
        this.name = name;
        this.sumup = sumup;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.isDeleted = isDeleted;
    }

    public DisLevelPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSumup() {
        return sumup;
    }

    public void setSumup(String sumup) {
        this.sumup = sumup;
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
}
