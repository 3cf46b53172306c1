/*
 * Maps NewRecordBuildContract.Model onto NewRecordBuildModel, so injection points asking for the
 * contract type receive that model implementation.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.NewRecordBuildContract;
import com.calmemex.module_maint.mvp.model.NewRecordBuildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewRecordBuildModule {

    @Binds
    abstract NewRecordBuildContract.Model bindNewRecordBuildModel(NewRecordBuildModel model);

}
