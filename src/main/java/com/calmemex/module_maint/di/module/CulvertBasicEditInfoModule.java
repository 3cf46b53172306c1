/*
 * Dagger module that aliases CulvertBasicEditInfoContract.Model to CulvertBasicEditInfoModel; no
 * module instance is needed because it is abstract.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.CulvertBasicEditInfoContract;
import com.calmemex.module_maint.mvp.model.CulvertBasicEditInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CulvertBasicEditInfoModule {

    @Binds
    abstract CulvertBasicEditInfoContract.Model bindCulvertBasicEditInfoModel(CulvertBasicEditInfoModel model);

}
