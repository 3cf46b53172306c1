/*
 * Maps BasicEditInfoContract.Model to BasicEditInfoModel for any Dagger component that lists this
 * module, and no module instance is needed.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BasicEditInfoContract;
import com.calmemex.module_maint.mvp.model.BasicEditInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BasicEditInfoModule {

    @Binds
    abstract BasicEditInfoContract.Model bindBasicEditInfoModel(BasicEditInfoModel model);

}
