/*
 * Pairs a disease id with a bridge type id under a row id. The class interprets no id: a value
 * such as -1 in bridgeTypeId is held as the text "-1", and any meaning lies with the code that
 * reads the row. With no equals or hashCode, rows compare by identity.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * Links a disease type to a bridge structure type; bridgeTypeId -1 means every type.
 */
public class DisAndBridgeTypeRelationPo {

    private String id;
    private String diseaseId;
    private String bridgeTypeId;

    public DisAndBridgeTypeRelationPo(String id, String diseaseId, String bridgeTypeId) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.bridgeTypeId = bridgeTypeId;
    }

    public DisAndBridgeTypeRelationPo() {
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

    public String getBridgeTypeId() {
        return bridgeTypeId;
    }

    public void setBridgeTypeId(String bridgeTypeId) {
        this.bridgeTypeId = bridgeTypeId;
    }
}
