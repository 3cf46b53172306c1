/*
 * Holds one scale entry tied to a disease through diseaseId. It pairs an Integer level and an
 * Integer minus with a description and an isDeleted flag, and it only carries these values without
 * checking any of them.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_dict_rc_city_bridge_disease_scale.
 */
public class DictRcCityBridgeDiseaseScalePo {

    private String id;
    /**
     * Holds the id of a DictRcCityBridgeDiseasePo, the field that class uses for equality.
     */
    private String diseaseId;
    private Integer level;
    private String description;
    /**
     * Boxed and nullable, so unboxing a null minus into int arithmetic throws
     * NullPointerException.
     */
    private Integer minus;
    private Integer isDeleted;

    public DictRcCityBridgeDiseaseScalePo(String id, String diseaseId, Integer level, String description, Integer minus, Integer isDeleted) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.level = level;
        this.description = description;
        this.minus = minus;
        this.isDeleted = isDeleted;
    }

    /**
     * The no-argument constructor leaves every field null until the setters run.
     */
    public DictRcCityBridgeDiseaseScalePo() {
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getMinus() {
        return minus;
    }

    public void setMinus(Integer minus) {
        this.minus = minus;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
