/*
 * Fills a weather banner with a greeting, the date, the location, current conditions, wind, and
 * today's day and night temperatures. Location and weather arrive as event-bus events. Each
 * displayed result is also saved to SPUtils under "location" or "weather". initData replays those
 * saved values, so the banner shows the last known state before new events arrive. Today's
 * temperatures come from a separate forecast event, are cached in dayTemp and nightTemp, and are
 * copied into later live-weather events, so the range appears only after a forecast for today has
 * been received. The greeting is rebuilt on each resume.
 */
package com.calmemex.module_entrance.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.bean.WeatherLive;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.R2;
import com.calmemex.module_entrance.app.WeatherConstants;
import com.calmemex.module_entrance.di.component.DaggerWeatherComponent;
import com.calmemex.module_entrance.mvp.contract.WeatherContract;
import com.calmemex.module_entrance.mvp.presenter.WeatherPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

public class WeatherFragment extends BaseFragment<WeatherPresenter> implements WeatherContract.View {

    /**
     * SPUtils key for the last shown location text.
     */
    private static final String LOCATION = "location";
    /**
     * SPUtils key for the last shown WeatherLive, stored as JSON.
     */
    private static final String WEATHER = "weather";

    @BindView(R2.id.banner_user)
    TextView mBannerUser;
    @BindView(R2.id.banner_week)
    TextView mBannerWeek;
    @BindView(R2.id.banner_location)
    TextView mBannerLocation;
    @BindView(R2.id.live_weather)
    TextView mLiveWeather;
    @BindView(R2.id.weather_icon)
    ImageView mWeatherIcon;
    @BindView(R2.id.banner_cast_temp)
    TextView mBannerCastTemp;
    @BindView(R2.id.temperature)
    TextView mTemperature;
    @BindView(R2.id.tv_banner_air_quality)
    TextView mTvBannerAirQuality;
    /**
     * Today's temperatures from the most recent forecast that had an entry for today. They stay
     * from an earlier forecast if a later one has no match.
     */
    private String dayTemp;
    private String nightTemp;

    public static WeatherFragment newInstance() {
        return new WeatherFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWeatherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.en_fragment_weather, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setDefaultLocationAndWeather();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Subscriber(tag = "location_info")
    public void onLocationReceived(AMapLocation aMapLocation) {
        // Location events go through the same path as a presenter result.
        onLocationSuccess(aMapLocation);
    }

    @Subscriber(tag = "weather_info")
    public void onWeatherReceived(WeatherLive weatherLive) {
        // The cached temperatures are copied in only when both are set; otherwise the event keeps
        // its own values.
        if (!TextUtils.isEmpty(dayTemp) && !TextUtils.isEmpty(nightTemp)) {
            weatherLive.setDayTemp(dayTemp);
            weatherLive.setNightTemp(nightTemp);
        }
        onWeatherLiveResult(weatherLive);
    }

    @Subscriber(tag = "weather_info")
    public void onWeatherReceived(LocalWeatherForecast weatherForecast) {
        if (weatherForecast == null) {
            return;
        }
        // A null or empty list leaves the cache unchanged. Otherwise the first entry whose date
        // equals today, formatted as yyyy-MM-dd in the default locale, sets both temperatures.
        List<LocalDayWeatherForecast> castForecast = weatherForecast.getWeatherForecast();
        if (!ObjectUtils.isEmpty(castForecast)) {
            for (LocalDayWeatherForecast dayForecast : castForecast) {
                String date = dayForecast.getDate();
                if (StringUtils.isNotEmpty(date) && TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).equals(date)) {
                    dayTemp = dayForecast.getDayTemp();
                    nightTemp = dayForecast.getNightTemp();
                    break;
                }
            }
        }
    }


    @Override
    public void onLocationSuccess(AMapLocation aMapLocation) {
        // The location is shown and saved only when the city is non-empty; city and district are
        // joined with no separator. For a null location or an empty city the old text stays, but
        // the date below is still refreshed.
        if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getCity())) {
            //城市 + 城区
            String location = aMapLocation.getCity() + aMapLocation.getDistrict();
            mBannerLocation.setText(location);
            SPUtils.getInstance().put(LOCATION, location);
        }

        // The date pattern gives year, month and day without zero padding, then two spaces, then
        // the full weekday name in Chinese.
        SimpleDateFormat sdf = new SimpleDateFormat("y年M月d日  EEEE", Locale.CHINA);
        String date = sdf.format(new Date());//获取当前系统时间
        mBannerWeek.setText(date);
    }

    @Override
    public void onWeatherLiveResult(WeatherLive weatherLive) {
        // A non-empty temperature is the gate for the whole update. A null model, or one with no
        // temperature, leaves the banner unchanged and is not saved.
        if (weatherLive != null && !TextUtils.isEmpty(weatherLive.getTemperature())) {
            //天气
            String weather = weatherLive.getWeather();
            mLiveWeather.setText(weather);

            List<String> weatherArr = new ArrayList<>();
            // WEATHER_ARR and WEATHER_IMG are matched by index: the name at position i uses the
            // drawable at position i, so a match on the third name loads WEATHER_IMG[2]. A name
            // not in the list keeps the previous icon.
            Collections.addAll(weatherArr, WeatherConstants.WEATHER_ARR);
            if (weatherArr.contains(weather)) {
                for (int i = 0; i < weatherArr.size(); i++) {
                    String weatherName = weatherArr.get(i);
                    if (weatherName.equals(weather)) {
                        Drawable drawable = getResources().getDrawable(WeatherConstants.WEATHER_IMG[i]);
                        mWeatherIcon.setImageDrawable(drawable);
                        break;
                    }
                }
            }

            //风向风力
            StringBuilder windBuilder = new StringBuilder("风向：");
            // Wind force is appended only after a direction, with no separator between them. A
            // null direction leaves just the "风向：" label.
            if (weatherLive.getWindDir() != null) {
                windBuilder.append(weatherLive.getWindDir());
                if (weatherLive.getWinds() != null) {
                    windBuilder.append(weatherLive.getWinds());
                }
            }

            //昼夜温度都不为空时显示昼夜温度
            if (!TextUtils.isEmpty(weatherLive.getDayTemp()) && !TextUtils.isEmpty(weatherLive.getNightTemp())) {
                // The range text is updated only when both temperatures are present; otherwise the
                // previous text stays.
                mBannerCastTemp.setText(weatherLive.getDayAndNightTemp());
            }

            //温度
            mTemperature.setText(weatherLive.getTemperature());
            mTvBannerAirQuality.setText(windBuilder.toString());
            // Saved as JSON so setDefaultLocationAndWeather can rebuild the banner on the next
            // start.
            SPUtils.getInstance().put(WEATHER, JsonUtils.toJson(weatherLive));
        }
    }

    private void setDefaultLocationAndWeather() {
        // Fills the banner from values saved earlier. onWeatherLiveResult ignores a model that is
        // null or has no temperature.
        String location = SPUtils.getInstance().getString(LOCATION);
        mBannerLocation.setText(location);
        WeatherLive weatherLive = JsonUtils.getModel(SPUtils.getInstance().getString(WEATHER), WeatherLive.class);
        onWeatherLiveResult(weatherLive);
        SimpleDateFormat sdf = new SimpleDateFormat("y年M月d日  EEEE", Locale.CHINA);
        String date = sdf.format(new Date());//获取当前系统时间
        mBannerWeek.setText(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The greeting is the time-of-day word from TimeUtils followed by "好", plus a comma and
        // the user's real name when one is known.
        String dateTimePeriod = TimeUtils.getDateTimePeriod();
        String userRealName = UserHelper.getUserRealName();
        if (StringUtils.isNotEmpty(userRealName)) {
            mBannerUser.setText(dateTimePeriod + "好" + "," + userRealName);
        } else {
            mBannerUser.setText(dateTimePeriod + "好");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
