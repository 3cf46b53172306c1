/* Stand-in for the AMap search SDK (com.amap.api.services): the forecast for a city, one entry a day. */
package com.amap.api.services.weather;

import java.util.ArrayList;
import java.util.List;

public class LocalWeatherForecast {
    String city;
    String province = "";
    String adCode = "";
    String reportTime;
    final List<LocalDayWeatherForecast> forecasts = new ArrayList<>();

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getReportTime() {
        return reportTime;
    }

    public List<LocalDayWeatherForecast> getWeatherForecast() {
        return forecasts;
    }
}
