/*
 * Binds StructMapContract.Model to StructMapModel, so Dagger injects that implementation wherever
 * the contract type is requested.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.StructMapContract;
import com.calmemex.module_maint.mvp.model.StructMapModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StructMapModule {

  @Binds
  abstract StructMapContract.Model bindBasicInfoModel(StructMapModel model);
}
