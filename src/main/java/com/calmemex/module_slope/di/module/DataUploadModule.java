/*
 * Maps the data-upload contract's Model interface to DataUploadModel for Dagger injection.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.DataUploadContract;
import com.calmemex.module_slope.mvp.model.DataUploadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataUploadModule {

    /**
     * No body needed; Dagger constructs DataUploadModel and returns it as the interface.
     */
    @Binds
    abstract DataUploadContract.Model bindDataUploadModel(DataUploadModel model);
}
