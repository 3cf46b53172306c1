/*
 * Tells Dagger that StructureListContract.Model is satisfied by StructureListModel, which Dagger
 * must be able to construct itself.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.StructureListContract;
import com.calmemex.module_maint.mvp.model.StructureListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StructureListModule {

  @Binds
  abstract StructureListContract.Model bindStructureListModel(StructureListModel model);
}
