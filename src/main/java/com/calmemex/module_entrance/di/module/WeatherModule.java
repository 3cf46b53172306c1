package com.calmemex.module_entrance.di.module;

import com.calmemex.module_entrance.mvp.contract.WeatherContract;
import com.calmemex.module_entrance.mvp.model.WeatherModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds WeatherModel to WeatherContract.Model. Dagger needs WeatherModel to be injectable.
 */
@Module
public abstract class WeatherModule {

    @Binds
    abstract WeatherContract.Model bindWeatherModel(WeatherModel model);
}
