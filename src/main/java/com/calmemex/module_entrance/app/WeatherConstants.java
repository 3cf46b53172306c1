/*
 * Parallel arrays that pair each weather label with an icon by shared index: WEATHER_ARR[i] goes
 * with WEATHER_IMG[i]. Both arrays must keep thirteen entries in the same order.
 */
package com.calmemex.module_entrance.app;

import com.calmemex.module_entrance.R;

public class WeatherConstants {

    public static final String[] WEATHER_ARR = {
            "晴", "多云", "阴", "雷阵雨", "雨夹雪",
            "小雨", "中雨", "大雨", "小雪", "中雪",
            "大雪", "雾", "龙卷风"
    };
    /**
     * Indices 5, 6 and 7 share one icon, and so do 8, 9 and 10. An icon therefore cannot be mapped
     * back to a single label.
     */
    public static final int[] WEATHER_IMG = {
            R.mipmap.common_weather_sun, R.mipmap.common_weather_cloudy_sky, R.mipmap.common_weather_cloudy, R.mipmap.common_weather_thunderstorm, R.mipmap.common_weather_rain_snow,
            R.mipmap.common_weather_small_rain, R.mipmap.common_weather_small_rain, R.mipmap.common_weather_small_rain, R.mipmap.common_weather_snow,
            R.mipmap.common_weather_snow, R.mipmap.common_weather_snow, R.mipmap.common_weather_wind, R.mipmap.common_weather_waterspout};

}
