/*
 * Binds BasicUnitEditInfoContract.Model to BasicUnitEditInfoModel; any scope comes from the
 * model's own binding, not from this method.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BasicUnitEditInfoContract;
import com.calmemex.module_maint.mvp.model.BasicUnitEditInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BasicUnitEditInfoModule {

    @Binds
    abstract BasicUnitEditInfoContract.Model bindBasicUnitEditInfoModel(BasicUnitEditInfoModel model);

}
