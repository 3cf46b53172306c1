/*
 * Maps TollStationInfoContract.Model onto TollStationInfoModel, so components including this
 * module inject that implementation through the contract type.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.TollStationInfoContract;
import com.calmemex.module_maint.mvp.model.TollStationInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TollStationInfoModule {

    @Binds
    abstract TollStationInfoContract.Model bindTollStationInfoModel(TollStationInfoModel model);

}
