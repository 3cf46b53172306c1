/* Stand-in for the AMap search SDK (com.amap.api.services): weather questions. There is no weather service
 * here: the weather is what the system property amap.weather says, as
 *   weather,temperature,windDirection,windPower,humidity[,dayTemp,nightTemp]   e.g.  晴,24,东南,3,55,27,16
 * and the answer is for the city asked, reported now; the forecast holds today's entry (temperatures from the
 * last two fields, else the one temperature). With no weather set, the search fails with code 1804, as it does
 * when the weather service can't be reached. Answers come on the main thread. */
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WeatherSearch {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NO_SERVICE = 1804;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WeatherSearchQuery mQuery;
    private OnWeatherSearchListener mListener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        mQuery = query;
    }

    public WeatherSearchQuery getQuery() {
        return mQuery;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        mListener = listener;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery query = mQuery;
        final OnWeatherSearchListener listener = mListener;
        if (query == null || listener == null) return;
        final String[] set = observed();
        mHandler.post(() -> {
            boolean ok = set != null && query.getCity() != null && !query.getCity().trim().isEmpty();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            if (query.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                LocalWeatherForecast forecast = null;
                if (ok) {
                    forecast = new LocalWeatherForecast();
                    forecast.city = query.getCity();
                    forecast.reportTime = now;
                    LocalDayWeatherForecast today = new LocalDayWeatherForecast();
                    Calendar calendar = Calendar.getInstance();
                    today.date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
                    today.week = String.valueOf((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
                    today.dayWeather = set[0];
                    today.nightWeather = set[0];
                    today.dayTemp = set.length > 6 ? set[5] : set[1];
                    today.nightTemp = set.length > 6 ? set[6] : set[1];
                    today.dayWindDirection = set[2];
                    today.nightWindDirection = set[2];
                    today.dayWindPower = set[3];
                    today.nightWindPower = set[3];
                    forecast.forecasts.add(today);
                }
                listener.onWeatherForecastSearched(
                        ok ? new LocalWeatherForecastResult(query, forecast) : null, ok ? CODE_SUCCESS : CODE_NO_SERVICE);
            } else {
                LocalWeatherLive live = null;
                if (ok) {
                    live = new LocalWeatherLive();
                    live.city = query.getCity();
                    live.weather = set[0];
                    live.temperature = set[1];
                    live.windDirection = set[2];
                    live.windPower = set[3];
                    live.humidity = set[4];
                    live.reportTime = now;
                }
                listener.onWeatherLiveSearched(
                        ok ? new LocalWeatherLiveResult(query, live) : null, ok ? CODE_SUCCESS : CODE_NO_SERVICE);
            }
        });
    }

    /** The set weather, padded to five fields, or null. */
    private static String[] observed() {
        String value = System.getProperty("amap.weather");
        if (value == null || value.trim().isEmpty()) return null;
        String[] parts = value.split(",", -1);
        String[] fields = new String[Math.max(5, parts.length)];
        for (int i = 0; i < fields.length; i++) fields[i] = i < parts.length ? parts[i].trim() : "";
        return fields;
    }
}
