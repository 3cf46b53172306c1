/*
 * Abstract Dagger module mapping AcceptDetailInfoContract.Model to AcceptDetailInfoModel; Dagger
 * must itself be able to build AcceptDetailInfoModel for this to resolve.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.AcceptDetailInfoContract;
import com.calmemex.module_maint.mvp.model.AcceptDetailInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AcceptDetailInfoModule {

    @Binds
    abstract AcceptDetailInfoContract.Model bindAcceptDetailInfoModel(AcceptDetailInfoModel model);

}
