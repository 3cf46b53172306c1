/* Stand-in for the AMap search SDK (com.amap.api.services): the traffic on one road. Status "0" is unknown,
 * "1" free, "2" slow, "3" jammed. */
package com.amap.api.services.traffic;

public class TrafficStatusInfo {
    private final String mName;
    private final String mStatus;

    TrafficStatusInfo(String name, String status) {
        mName = name;
        mStatus = status;
    }

    public String getName() {
        return mName;
    }

    public String getStatus() {
        return mStatus;
    }
}
