package com.calmemex.module_entrance.di.module;

import com.calmemex.module_entrance.mvp.contract.MineContract;
import com.calmemex.module_entrance.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds MineModel to MineContract.Model. Dagger needs MineModel to be injectable.
 */
@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
