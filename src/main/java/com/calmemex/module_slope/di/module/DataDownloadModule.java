/*
 * Binds the data-download contract's Model interface to DataDownloadModel so presenters can be
 * injected with it.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.DataDownloadContract;
import com.calmemex.module_slope.mvp.model.DataDownloadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataDownloadModule {

    /**
     * Dagger builds DataDownloadModel itself; this method only declares the interface-to-class
     * mapping.
     */
    @Binds
    abstract DataDownloadContract.Model bindDataDownloadModel(DataDownloadModel model);
}
