package com.calmemex.module_entrance.di.module;

import com.calmemex.module_entrance.mvp.contract.ResetPasswordContract;
import com.calmemex.module_entrance.mvp.model.ResetPasswordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ResetPasswordModel to ResetPasswordContract.Model. Dagger needs ResetPasswordModel to be injectable.
 */
@Module
public abstract class ResetPasswordModule {

    @Binds
    abstract ResetPasswordContract.Model bindResetPasswordModel(ResetPasswordModel model);
}
