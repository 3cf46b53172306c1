/*
 * Maps one disease id to one part code under its own row id. Unlike the other relation rows, the
 * part side is a code, not an id, so it must match the codes that part records carry. The class
 * does no lookup or validation, and its equality is identity.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * Links a disease type to a part (by part code).
 */
public class DisAndPartRelation {

    private String id;
    private String diseaseId;
    private String partCode;

    public DisAndPartRelation(String id, String diseaseId, String partCode) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.partCode = partCode;
    }

    public DisAndPartRelation() {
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

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }
}
