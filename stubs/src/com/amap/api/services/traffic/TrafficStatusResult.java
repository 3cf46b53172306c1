/* Stand-in for the AMap search SDK (com.amap.api.services): the answer to a traffic question. */
package com.amap.api.services.traffic;

import java.util.List;

public class TrafficStatusResult {
    private final String mDescription;
    private final TrafficStatusEvaluation mEvaluation;
    private final List<TrafficStatusInfo> mRoads;

    TrafficStatusResult(String description, TrafficStatusEvaluation evaluation, List<TrafficStatusInfo> roads) {
        mDescription = description;
        mEvaluation = evaluation;
        mRoads = roads;
    }

    public String getDescription() {
        return mDescription;
    }

    public TrafficStatusEvaluation getEvaluation() {
        return mEvaluation;
    }

    public List<TrafficStatusInfo> getRoads() {
        return mRoads;
    }
}
