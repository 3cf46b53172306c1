/*
 * Maps the remark-info contract's Model interface to RemarkInfoModel for Dagger injection.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.RemarkInfoContract;
import com.calmemex.module_slope.mvp.model.RemarkInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RemarkInfoModule {

    /**
     * No body needed; Dagger builds RemarkInfoModel and hands it out as the interface.
     */
    @Binds
    abstract RemarkInfoContract.Model bindRemarkInfoModel(RemarkInfoModel model);
}
