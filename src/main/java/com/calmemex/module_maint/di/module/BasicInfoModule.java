/*
 * Dagger module binding BasicInfoContract.Model to BasicInfoModel, so injecting the contract
 * yields that model.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BasicInfoContract;
import com.calmemex.module_maint.mvp.model.BasicInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BasicInfoModule {

    @Binds
    abstract BasicInfoContract.Model bindBasicInfoModel(BasicInfoModel model);

}
