/*
 * Links one disease to one legend by id. The disease and group classes carry a resolved
 * RcTunnelLegend in a legend field that their constructors leave null; a row like this supplies
 * the legendId by which that object can be found.
 */
package com.calmemex.module_tunnel.mvp.po;

/**
 * 病害与图例的关联 (dictionary link).
 */
public class DictRcTunnelDiseaseRelationLegend {

    private String id;                                      // ID
    private String diseaseId;                               // 病害ID
    private String legendId;                                // 图例ID

    public DictRcTunnelDiseaseRelationLegend() {
    }

    public DictRcTunnelDiseaseRelationLegend(String id, String diseaseId, String legendId) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.legendId = legendId;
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

    public String getLegendId() {
        return legendId;
    }

    public void setLegendId(String legendId) {
        this.legendId = legendId;
    }

}
