/*
 * Lets Dagger satisfy LocationPickContract.Model with LocationPickModel; the implementation must
 * itself be injectable for this binding to resolve.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.LocationPickContract;
import com.calmemex.module_maint.mvp.model.LocationPickModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationPickModule {

    @Binds
    abstract LocationPickContract.Model bindLocationPickModel(LocationPickModel model);

}
