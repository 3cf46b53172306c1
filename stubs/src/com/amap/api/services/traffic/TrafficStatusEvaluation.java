/* Stand-in for the AMap search SDK (com.amap.api.services): the overall traffic of an answer, with the same
 * status codes as TrafficStatusInfo. */
package com.amap.api.services.traffic;

public class TrafficStatusEvaluation {
    private final String mStatus;
    private final String mDescription;

    TrafficStatusEvaluation(String status, String description) {
        mStatus = status;
        mDescription = description;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getDescription() {
        return mDescription;
    }
}
