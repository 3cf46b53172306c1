package com.calmemex.module_entrance.di.module;

import com.calmemex.module_entrance.mvp.contract.LoginContract;
import com.calmemex.module_entrance.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds LoginModel to LoginContract.Model. Dagger needs LoginModel to be injectable.
 */
@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
