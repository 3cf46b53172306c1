/* Stand-in for the AMap search SDK (com.amap.api.services): a traffic question about a named road in an area
 * (adcode), from a road level up. */
package com.amap.api.services.traffic;

public class RoadTrafficQuery {
    private final String mName;
    private final String mAdCode;
    private final int mLevel;

    public RoadTrafficQuery(String name, String adCode, int level) {
        mName = name;
        mAdCode = adCode;
        mLevel = level;
    }

    public String getName() {
        return mName;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public int getLevel() {
        return mLevel;
    }
}
