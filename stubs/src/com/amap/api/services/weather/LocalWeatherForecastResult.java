/* Stand-in for the AMap search SDK (com.amap.api.services): the answer to a forecast query. */
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    private final WeatherSearchQuery mQuery;
    private final LocalWeatherForecast mForecast;

    LocalWeatherForecastResult(WeatherSearchQuery query, LocalWeatherForecast forecast) {
        mQuery = query;
        mForecast = forecast;
    }

    public WeatherSearchQuery getWeatherForecastQuery() {
        return mQuery;
    }

    public LocalWeatherForecast getForecastResult() {
        return mForecast;
    }
}
