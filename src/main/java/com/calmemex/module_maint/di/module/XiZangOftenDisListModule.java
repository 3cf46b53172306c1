/*
 * Lets Dagger satisfy XiZangOftenDisListContract.Model with XiZangOftenDisListModel; that
 * implementation must itself be constructible by Dagger for this binding to resolve.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.XiZangOftenDisListContract;
import com.calmemex.module_maint.mvp.model.XiZangOftenDisListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class XiZangOftenDisListModule {

  @Binds
  abstract XiZangOftenDisListContract.Model bindXiZangOftenDisListModel(XiZangOftenDisListModel model);

}
