/*
 * Binds the slope-photo contract's Model interface to SlopePhotoModel so Dagger can inject it.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.SlopePhotoContract;
import com.calmemex.module_slope.mvp.model.SlopePhotoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SlopePhotoModule {

    @Binds
    abstract SlopePhotoContract.Model bindSlopePhotoModel(SlopePhotoModel model);
}
