/*
 * Holds a patrol info summary, a list of location points and a result id. All three stay null
 * until set, and resultId is declared after its accessors.
 */
package com.calmemex.module_maint.mvp.model.bean;

import java.util.List;

public class PatrolInfoPost {
    private PatrolInfoSimple info;

    private List<PatrolLocation> lngLats;

    public PatrolInfoSimple getInfo() {
        return info;
    }

    public void setInfo(PatrolInfoSimple info) {
        this.info = info;
    }

    public List<PatrolLocation> getLngLats() {
        return lngLats;
    }

    public void setLngLats(List<PatrolLocation> lngLats) {
        this.lngLats = lngLats;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    private String resultId;

}
