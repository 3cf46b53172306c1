/*
 * Dagger module that supplies DataDownloadModel wherever DataDownloadContract.Model is injected.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.DataDownloadContract;
import com.calmemex.module_city_bridge.mvp.model.DataDownloadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataDownloadModule {

	@Binds
    abstract DataDownloadContract.Model bindDataTransportModel(DataDownloadModel model);
    
}
