/*
 * Lets Dagger supply DataPickModel wherever the data-pick contract's Model interface is injected.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.DataPickContract;
import com.calmemex.module_slope.mvp.model.DataPickModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataPickModule {

    /**
     * Only a type mapping; the concrete model's construction is left to Dagger.
     */
    @Binds
    abstract DataPickContract.Model bindDataPickModel(DataPickModel model);
}
