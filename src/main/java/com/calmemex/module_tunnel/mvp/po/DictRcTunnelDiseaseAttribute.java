/*
 * Links one disease to one measure parameter by id, as one row of a many-to-many table. A disease
 * with three parameters takes three rows sharing its diseaseId, and a row carries nothing beyond
 * the two ids and its own.
 */
package com.calmemex.module_tunnel.mvp.po;

/**
 * 病害与计量参数的关联 (dictionary link).
 */
public class DictRcTunnelDiseaseAttribute {

    private String id;                                      // ID
    private String diseaseId;                               // 病害ID
    private String attributeId;                             // 计量参数ID

    public DictRcTunnelDiseaseAttribute() {
    }

    public DictRcTunnelDiseaseAttribute(String id, String diseaseId, String attributeId) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.attributeId = attributeId;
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

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

}
