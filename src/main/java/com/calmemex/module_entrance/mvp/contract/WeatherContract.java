/*
 * View callbacks for a map location fix and a live weather result; the model declares nothing of
 * its own.
 */
package com.calmemex.module_entrance.mvp.contract;

import com.amap.api.location.AMapLocation;
import com.calmemex.common_map.bean.WeatherLive;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WeatherContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView{
    void onLocationSuccess(AMapLocation amapLocation);
    void onWeatherLiveResult(WeatherLive weatherLive);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
  }
}
