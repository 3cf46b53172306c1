/*
 * Dagger module for data download that binds DataDownloadContract.Model to DataDownloadModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.DataDownloadContract;
import com.calmemex.module_tunnel.mvp.model.DataDownloadModel;

import dagger.Binds;

/**
 * 描述：数据下载-》binding view and model
 */
@dagger.Module
public abstract class DataDownloadModule {
    /**
     * Presenters asking for the contract Model receive DataDownloadModel.
     */
    @Binds
    abstract DataDownloadContract.Model bindDataDownloadModel(DataDownloadModel model);
}
