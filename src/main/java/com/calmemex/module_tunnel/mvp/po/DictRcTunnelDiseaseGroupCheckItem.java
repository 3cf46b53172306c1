/*
 * Links one disease group to one check item by id, one row per pair. To find the groups of a check
 * item, collect the rows whose checkItemId matches and look up each diseaseGroupId among
 * DictRcTunnelDiseaseGroup ids.
 */
package com.calmemex.module_tunnel.mvp.po;

/**
 * 病害组与检查项的关联 (dictionary link).
 */
public class DictRcTunnelDiseaseGroupCheckItem {

    private String id;                                      // ID
    private String diseaseGroupId;                          // 病害组ID
    private String checkItemId;                             // 检查项ID

    public DictRcTunnelDiseaseGroupCheckItem() {
    }

    public DictRcTunnelDiseaseGroupCheckItem(String id, String diseaseGroupId, String checkItemId) {
        this.id = id;
        this.diseaseGroupId = diseaseGroupId;
        this.checkItemId = checkItemId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiseaseGroupId() {
        return diseaseGroupId;
    }

    public void setDiseaseGroupId(String diseaseGroupId) {
        this.diseaseGroupId = diseaseGroupId;
    }

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }

}
