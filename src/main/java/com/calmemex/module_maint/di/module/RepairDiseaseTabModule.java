/*
 * Binds RepairDiseaseTabContract.Model to RepairDiseaseTabModel, letting Dagger supply that model
 * wherever the contract type is requested, with no provider method.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.RepairDiseaseTabContract;
import com.calmemex.module_maint.mvp.model.RepairDiseaseTabModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairDiseaseTabModule {

    @Binds
    abstract RepairDiseaseTabContract.Model bindRepairDiseaseTabModel(RepairDiseaseTabModel model);

}
