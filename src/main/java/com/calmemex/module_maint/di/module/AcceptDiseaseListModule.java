/*
 * Dagger module that makes AcceptDiseaseListModel the implementation handed out for every
 * AcceptDiseaseListContract.Model request in a component that includes it.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.AcceptDiseaseListContract;
import com.calmemex.module_maint.mvp.model.AcceptDiseaseListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AcceptDiseaseListModule {

    @Binds
    abstract AcceptDiseaseListContract.Model bindAcceptDiseaseListModel(AcceptDiseaseListModel model);

}
