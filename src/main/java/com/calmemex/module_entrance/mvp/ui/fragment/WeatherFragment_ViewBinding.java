/*
 * Wires eight views from an inflated fragment layout into the fragment's fields, and later clears
 * them. The constructor looks up each view by id under the given root view and casts it to the
 * field's widget type. unbind nulls every one of those fields so the fragment stops holding the
 * views. The constructor must run on the UI thread after the layout exists, and unbind may be
 * called only once per binding.
 */
package com.calmemex.module_entrance.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  @UiThread
  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is not found under source or the
    // view is not of the given class; the quoted field name is used to describe the failure.
    target.mWeatherIcon = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'mWeatherIcon'", ImageView.class);
    target.mTemperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'mTemperature'", TextView.class);
    target.mLiveWeather = Utils.findRequiredViewAsType(source, R.id.live_weather, "field 'mLiveWeather'", TextView.class);
    target.mBannerWeek = Utils.findRequiredViewAsType(source, R.id.banner_week, "field 'mBannerWeek'", TextView.class);
    target.mBannerCastTemp = Utils.findRequiredViewAsType(source, R.id.banner_cast_temp, "field 'mBannerCastTemp'", TextView.class);
    target.mBannerUser = Utils.findRequiredViewAsType(source, R.id.banner_user, "field 'mBannerUser'", TextView.class);
    target.mBannerLocation = Utils.findRequiredViewAsType(source, R.id.banner_location, "field 'mBannerLocation'", TextView.class);
    target.mTvBannerAirQuality = Utils.findRequiredViewAsType(source, R.id.tv_banner_air_quality, "field 'mTvBannerAirQuality'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding stops keeping the
    // fragment reachable.
    this.target = null;

    target.mWeatherIcon = null;
    target.mTemperature = null;
    target.mLiveWeather = null;
    target.mBannerWeek = null;
    target.mBannerCastTemp = null;
    target.mBannerUser = null;
    target.mBannerLocation = null;
    target.mTvBannerAirQuality = null;
  }
}
