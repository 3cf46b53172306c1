package com.calmemex.module_entrance.di.module;

import com.calmemex.module_entrance.mvp.contract.ChangePasswordContract;
import com.calmemex.module_entrance.mvp.model.ChangePasswordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ChangePasswordModel to ChangePasswordContract.Model. Dagger needs ChangePasswordModel to be injectable.
 */
@Module
public abstract class ChangePasswordModule {

    @Binds
    abstract ChangePasswordContract.Model bindChangePasswordModel(ChangePasswordModel model);
}
