/*
 * Dagger module that supplies DataUploadModel wherever DataUploadContract.Model is requested, so
 * no hand-written factory is needed for it.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.DataUploadContract;
import com.calmemex.module_city_bridge.mvp.model.DataUploadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataUploadModule {

	@Binds
    abstract DataUploadContract.Model bindDataUploadModel(DataUploadModel model);
    
}
