package com.calmemex.module_entrance.di.module;

import com.calmemex.module_entrance.mvp.contract.HomeContract;
import com.calmemex.module_entrance.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds HomeModel to HomeContract.Model. Dagger needs HomeModel to be injectable.
 */
@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
