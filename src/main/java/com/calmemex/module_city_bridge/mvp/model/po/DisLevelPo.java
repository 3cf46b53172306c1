package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * Scale (标度) of a disease type with its description, downloaded from import/diseaseScale.
 */
public class DisLevelPo {

    private String id;
    private String diseaseId;
    private Integer level;
    private String name;
    private String description;
    private String gmtCreate;
    private String gmtUpdate;
    private Byte isDeleted;

    public DisLevelPo(String id, String diseaseId, Integer level, String name, String description, String gmtCreate, String gmtUpdate, Byte isDeleted) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.level = level;
        this.name = name;
        this.description = description;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
