/*
 * Maps SideBasicEditInfoContract.Model onto SideBasicEditInfoModel, so Dagger hands that
 * implementation to every injection point asking for the contract type.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.SideBasicEditInfoContract;
import com.calmemex.module_maint.mvp.model.SideBasicEditInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SideBasicEditInfoModule {

    @Binds
    abstract SideBasicEditInfoContract.Model bindSideBasicEditInfoModel(SideBasicEditInfoModel model);

}
