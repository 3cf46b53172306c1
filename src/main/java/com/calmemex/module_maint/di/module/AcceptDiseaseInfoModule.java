/*
 * Binds AcceptDiseaseInfoContract.Model to AcceptDiseaseInfoModel; being abstract with only
 * @Binds, the module needs no instance from a component builder.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.AcceptDiseaseInfoContract;
import com.calmemex.module_maint.mvp.model.AcceptDiseaseInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AcceptDiseaseInfoModule {

    @Binds
    abstract AcceptDiseaseInfoContract.Model bindAcceptDiseaseInfoModel(AcceptDiseaseInfoModel model);

}
