/*
 * Pairs a rid with a diseaseId plus an Integer type. The shown code stores these three values and
 * reads nothing from them, so their meaning is left to callers.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_dict_rc_city_bridge_disease_associate.
 */
public class DictRcCityBridgeDiseaseAssociatePo {

    private String rid;
    private Integer type;
    private String diseaseId;

    public DictRcCityBridgeDiseaseAssociatePo(String rid, Integer type, String diseaseId) {
        this.rid = rid;
        this.type = type;
        this.diseaseId = diseaseId;
    }

    /**
     * The no-argument constructor leaves rid, type and diseaseId null until the setters fill them.
     */
    public DictRcCityBridgeDiseaseAssociatePo() {
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }
}
