/*
 * Links one disease to one part by id, one row per pair: a disease found on three parts takes
 * three rows sharing diseaseId. DictRcTunnelDiseaseEvaRule differs, packing several part ids into
 * one comma-separated checkPartId string.
 */
package com.calmemex.module_tunnel.mvp.po;

/**
 * 病害与区分部件的关联 (dictionary link).
 */
public class DictRcTunnelDiseaseCheckPart {

    private String id;                                      // ID
    private String diseaseId;                               // 病害ID
    private String checkPartId;                             // 部件ID

    public DictRcTunnelDiseaseCheckPart() {
    }

    public DictRcTunnelDiseaseCheckPart(String id, String diseaseId, String checkPartId) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.checkPartId = checkPartId;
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

    public String getCheckPartId() {
        return checkPartId;
    }

    public void setCheckPartId(String checkPartId) {
        this.checkPartId = checkPartId;
    }

}
