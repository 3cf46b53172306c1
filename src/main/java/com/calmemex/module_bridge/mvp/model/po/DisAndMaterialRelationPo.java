/*
 * Plain holder of one link row, made of its own id plus two id strings, with no logic or
 * validation.
 */
package com.calmemex.module_bridge.mvp.model.po;

/**
 * Links a disease type to a material; materialId -1 means every material.
 */
public class DisAndMaterialRelationPo {

    private String id;
    private String diseaseId;
    /**
     * A String, so the every-material marker is the text -1 rather than a number.
     */
    private String materialId;

    /**
     * Arguments are id, diseaseId and materialId; all are Strings, so a swap still compiles.
     */
    public DisAndMaterialRelationPo(String id, String diseaseId, String materialId) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.materialId = materialId;
    }

    public DisAndMaterialRelationPo() {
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

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }
}
