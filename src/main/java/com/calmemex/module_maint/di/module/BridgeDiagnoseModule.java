/*
 * Dagger module that hands out BridgeDiagnoseModel wherever BridgeDiagnoseContract.Model is
 * injected in a component that uses it.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BridgeDiagnoseContract;
import com.calmemex.module_maint.mvp.model.BridgeDiagnoseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BridgeDiagnoseModule {

    @Binds
    abstract BridgeDiagnoseContract.Model bindBridgeDiagnoseModel(BridgeDiagnoseModel model);

}
