/* Stand-in for the AMap search SDK (com.amap.api.services): a weather question for a city (name or adcode):
 * the live weather or the forecast. */
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;
    public static final int WEATHER_TYPE_FORECAST = 2;

    private final String mCity;
    private final int mType;

    public WeatherSearchQuery(String city, int type) {
        mCity = city;
        mType = type;
    }

    public String getCity() {
        return mCity;
    }

    public int getType() {
        return mType;
    }
}
