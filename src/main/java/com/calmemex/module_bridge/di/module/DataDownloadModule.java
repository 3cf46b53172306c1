/*
 * Supplies DataDownloadModel for DataDownloadContract.Model; Dagger matches bindings by types
 * alone, not method names.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.DataDownloadContract;
import com.calmemex.module_bridge.mvp.model.DataDownloadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataDownloadModule {

    @Binds
    abstract DataDownloadContract.Model bindDataTransportModel(DataDownloadModel model);

}
