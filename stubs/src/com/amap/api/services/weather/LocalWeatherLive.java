/* Stand-in for the AMap search SDK (com.amap.api.services): the weather observed now in a city. */
package com.amap.api.services.weather;

public class LocalWeatherLive {
    String city;
    String province = "";
    String adCode = "";
    String weather;
    String temperature;
    String windDirection;
    String windPower;
    String humidity;
    String reportTime;

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getReportTime() {
        return reportTime;
    }
}
