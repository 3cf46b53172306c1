/*
 * Maps the LocationAttrFragm contract's Model interface to LocationAttrFragmModel for Dagger
 * injection.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.LocationAttrFragmContract;
import com.calmemex.module_slope.mvp.model.LocationAttrFragmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationAttrFragmModule {

    /**
     * Only declares the mapping; Dagger must be able to build LocationAttrFragmModel on its own.
     */
    @Binds
    abstract LocationAttrFragmContract.Model bindLocationAttrFragmModel(LocationAttrFragmModel model);
}
