/*
 * Holds a disease id and a support type id under its own row id, all as plain strings with no
 * checks. The class defines no equals or hashCode, so two rows carrying the same ids are distinct
 * objects in sets and maps.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * Links a disease type to a bearing (support) type; supportTypeId -1 means every type.
 */
public class DisAndBearingRelation {

    private String id;
    private String diseaseId;
    private String supportTypeId;

    public DisAndBearingRelation(String id, String diseaseId, String supportTypeId) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.supportTypeId = supportTypeId;
    }

    public DisAndBearingRelation() {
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

    public String getSupportTypeId() {
        return supportTypeId;
    }

    public void setSupportTypeId(String supportTypeId) {
        this.supportTypeId = supportTypeId;
    }
}
