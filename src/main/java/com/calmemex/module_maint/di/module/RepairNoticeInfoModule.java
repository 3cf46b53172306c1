/*
 * Lets Dagger satisfy RepairNoticeInfoContract.Model with RepairNoticeInfoModel; that
 * implementation must itself be constructible by Dagger for the graph to compile.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.RepairNoticeInfoContract;
import com.calmemex.module_maint.mvp.model.RepairNoticeInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairNoticeInfoModule {

    @Binds
    abstract RepairNoticeInfoContract.Model bindRepairNoticeInfoModel(RepairNoticeInfoModel model);

}
