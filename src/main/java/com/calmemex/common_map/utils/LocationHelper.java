package com.calmemex.common_map.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.calmemex.common_map.bean.WeatherLive;
import com.calmemex.commonsdk.utils.Util;

import org.simple.eventbus.EventBus;

/**
 * The device's position, located from the first use on. Every fix is posted on the event bus as
 * AMapLocation under "location_info"; for the fix's city the live weather (WeatherLive) and the
 * forecast (LocalWeatherForecast) are searched and posted under "weather_info" when the city
 * changes and at most every WEATHER_INTERVAL.
 */
public class LocationHelper implements AMapLocationListener, WeatherSearch.OnWeatherSearchListener {

    public static final String TAG_LOCATION = "location_info";
    public static final String TAG_WEATHER = "weather_info";

    /**
     * Milliseconds between fixes: normally once a minute, every 2 s while a patrol records its track.
     */
    private static final long INTERVAL_NORMAL = 60 * 1000;
    private static final long INTERVAL_CONTINUAL = 2 * 1000;
    private static final long WEATHER_INTERVAL = 30 * 60 * 1000;

    private final Context mContext;
    private final AMapLocationClient mLocationClient;
    private AMapLocation mLocation;
    private WeatherLive mWeatherLive;
    private String mWeatherCity;
    private long mWeatherTime;

    private static class InstanceHolder {
        private static final LocationHelper INSTANCE = new LocationHelper();
    }

    public static LocationHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private LocationHelper() {
        mContext = Util.getApp();
        mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(this);
        locationNormal();
    }

    /**
     * 普通定位：每分钟一次
     */
    public void locationNormal() {
        startLocation(INTERVAL_NORMAL);
    }

    /**
     * 连续定位：巡查轨迹，每2秒一次
     */
    public void locationContinual() {
        startLocation(INTERVAL_CONTINUAL);
    }

    private void startLocation(long interval) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(interval);
        option.setNeedAddress(true);
        mLocationClient.stopLocation();
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            mLocation = aMapLocation;
            searchWeather(aMapLocation.getCity());
        }
        EventBus.getDefault().post(aMapLocation, TAG_LOCATION);
    }

    private void searchWeather(String city) {
        if (TextUtils.isEmpty(city)) return;
        long now = System.currentTimeMillis();
        if (city.equals(mWeatherCity) && now - mWeatherTime < WEATHER_INTERVAL) return;
        mWeatherCity = city;
        mWeatherTime = now;
        // the forecast goes first so that today's temperatures are known when the live weather comes
        WeatherSearch forecastSearch = new WeatherSearch(mContext);
        forecastSearch.setOnWeatherSearchListener(this);
        forecastSearch.setQuery(new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_FORECAST));
        forecastSearch.searchWeatherAsyn();
        WeatherSearch liveSearch = new WeatherSearch(mContext);
        liveSearch.setOnWeatherSearchListener(this);
        liveSearch.setQuery(new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE));
        liveSearch.searchWeatherAsyn();
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode) {
        if (rCode != WeatherSearch.CODE_SUCCESS || result == null || result.getLiveResult() == null) {
            // try again with the next fix
            mWeatherTime = 0;
            return;
        }
        LocalWeatherLive live = result.getLiveResult();
        WeatherLive weatherLive = new WeatherLive();
        weatherLive.setCity(live.getCity());
        weatherLive.setWeather(live.getWeather());
        weatherLive.setTemperature(live.getTemperature());
        weatherLive.setWindDir(live.getWindDirection());
        weatherLive.setWinds(live.getWindPower() + "级");
        weatherLive.setOutWetDegree(live.getHumidity());
        weatherLive.setmReportTime(live.getReportTime());
        mWeatherLive = weatherLive;
        EventBus.getDefault().post(weatherLive, TAG_WEATHER);
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode) {
        if (rCode == WeatherSearch.CODE_SUCCESS && result != null && result.getForecastResult() != null) {
            EventBus.getDefault().post(result.getForecastResult(), TAG_WEATHER);
        }
    }

    /**
     * The last successful fix, or null before the first one.
     */
    public AMapLocation getLocation() {
        return mLocation;
    }

    /**
     * Latitude of the last fix; 0 before the first one.
     */
    public double getLatitude() {
        return mLocation == null ? 0 : mLocation.getLatitude();
    }

    public double getLongitude() {
        return mLocation == null ? 0 : mLocation.getLongitude();
    }

    /**
     * The weather last reported at the device's position (e.g. 晴), or "".
     */
    public String getWeather() {
        return mWeatherLive == null || mWeatherLive.getWeather() == null ? "" : mWeatherLive.getWeather();
    }

    public boolean isGPSEnable() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the system location settings so that the user can turn GPS on.
     */
    public void turnOnGPS(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }
}
