/*
 * Binds TrafficSafetyInfoContract.Model to TrafficSafetyInfoModel, letting Dagger supply that
 * model wherever the contract type is injected without a provider method.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.TrafficSafetyInfoContract;
import com.calmemex.module_maint.mvp.model.TrafficSafetyInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TrafficSafetyInfoModule {

    @Binds
    abstract TrafficSafetyInfoContract.Model bindTrafficSaftyInfoModel(TrafficSafetyInfoModel model);

}
