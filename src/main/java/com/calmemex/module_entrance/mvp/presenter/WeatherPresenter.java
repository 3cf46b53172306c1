package com.calmemex.module_entrance.mvp.presenter;

import com.calmemex.module_entrance.mvp.contract.WeatherContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The weather banner is fed by the location_info and weather_info event bus posts, so this
 * presenter sends no requests of its own.
 */
@FragmentScope
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {

    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        super(model, rootView);
    }
}
