/*
 * Binds DataUploadModel as the object Dagger injects for DataUploadContract.Model; DataUploadModel
 * must implement that interface.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.DataUploadContract;
import com.calmemex.module_bridge.mvp.model.DataUploadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataUploadModule {

    @Binds
    abstract DataUploadContract.Model bindDataUploadModel(DataUploadModel model);

}
