/*
 * Lets Dagger inject DataClearModel wherever the data-clear contract's Model interface is asked
 * for.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.DataClearContract;
import com.calmemex.module_slope.mvp.model.DataClearModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataClearModule {

    @Binds
    abstract DataClearContract.Model bindDataClearModel(DataClearModel model);
}
