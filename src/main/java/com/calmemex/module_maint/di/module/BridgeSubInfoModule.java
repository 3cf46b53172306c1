/*
 * Dagger module mapping BridgeSubInfoContract.Model onto BridgeSubInfoModel as a direct alias for
 * components that include it.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BridgeSubInfoContract;
import com.calmemex.module_maint.mvp.model.BridgeSubInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BridgeSubInfoModule {

    @Binds
    abstract BridgeSubInfoContract.Model bindBridgeSubInfoModel(BridgeSubInfoModel model);

}
