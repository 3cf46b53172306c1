/*
 * Plain holder for one row linking a disease to an attribute: its own id, the disease, subpart and
 * attribute ids, and an attribute type; it has no logic beyond getters and setters.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

public class DisAndAttrRelationPo {

    private String id;
    private String diseaseId;
    private String subpartId;
    private String attributeId;
    /**
     * Boxed Byte, so an unset type stays null rather than defaulting to 0.
     */
    private Byte attributeType;

    /**
     * Takes the fields in declaration order and stores each as given, nulls included.
     */
    public DisAndAttrRelationPo(String id, String diseaseId, String subpartId, String attributeId, Byte attributeType) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.subpartId = subpartId;
        this.attributeId = attributeId;
        this.attributeType = attributeType;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public DisAndAttrRelationPo() {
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

    public String getSubpartId() {
        return subpartId;
    }

    public void setSubpartId(String subpartId) {
        this.subpartId = subpartId;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public Byte getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(Byte attributeType) {
        this.attributeType = attributeType;
    }
}
