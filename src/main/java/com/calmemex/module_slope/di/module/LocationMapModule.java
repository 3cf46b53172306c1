/*
 * Lets Dagger supply LocationMapModel wherever the location-map contract's Model interface is
 * injected.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.LocationMapContract;
import com.calmemex.module_slope.mvp.model.LocationMapModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationMapModule {

    @Binds
    abstract LocationMapContract.Model bindLocationMapModel(LocationMapModel model);
}
