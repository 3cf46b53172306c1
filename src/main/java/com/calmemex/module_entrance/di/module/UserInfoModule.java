package com.calmemex.module_entrance.di.module;

import com.calmemex.module_entrance.mvp.contract.UserInfoContract;
import com.calmemex.module_entrance.mvp.model.UserInfoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds UserInfoModel to UserInfoContract.Model. Dagger needs UserInfoModel to be injectable.
 */
@Module
public abstract class UserInfoModule {

    @Binds
    abstract UserInfoContract.Model bindUserInfoModel(UserInfoModel model);
}
