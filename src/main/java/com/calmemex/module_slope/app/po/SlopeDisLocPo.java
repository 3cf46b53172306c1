/*
 * Plain holder for one link row. id is the row's own key, and diseaseId and locationId are the two
 * linked ends.
 */
package com.calmemex.module_slope.app.po;

/**
 * Links a disease to a location group.
 */
public class SlopeDisLocPo {
    private String id;
    private String diseaseId;
    private String locationId;

    /**
     * All three arguments are Strings in the order id, disease, location. Swapping diseaseId and
     * locationId still compiles.
     */
    public SlopeDisLocPo(String id, String diseaseId, String locationId) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.locationId = locationId;
    }

    public SlopeDisLocPo() {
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

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }
}
