/*
 * Tells Dagger to inject RepairNoticeModel for RepairNoticeContract.Model in any component that
 * includes this module.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.RepairNoticeContract;
import com.calmemex.module_maint.mvp.model.RepairNoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairNoticeModule {

    @Binds
    abstract RepairNoticeContract.Model bindRepairNoticeModel(RepairNoticeModel model);

}
