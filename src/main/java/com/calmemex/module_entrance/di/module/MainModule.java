package com.calmemex.module_entrance.di.module;

import com.calmemex.module_entrance.mvp.contract.MainContract;
import com.calmemex.module_entrance.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MainModel to MainContract.Model. Dagger needs MainModel to be injectable.
 */
@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
