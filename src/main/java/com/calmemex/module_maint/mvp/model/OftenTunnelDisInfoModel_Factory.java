/*
 * Supplies OftenTunnelDisInfoModel instances to the dependency graph. get passes the repository
 * manager to the constructor, then sets the Gson and Application fields through the members
 * injector's static setters. Each get call pulls fresh values from all three providers and returns
 * a new model. The static create method wires up a factory, and newInstance calls only the bare
 * constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OftenTunnelDisInfoModel_Factory implements Factory<OftenTunnelDisInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenTunnelDisInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OftenTunnelDisInfoModel get() {
    // Field injection can only follow construction, so mGson and mApplication are still null
    // inside the model's constructor.
    OftenTunnelDisInfoModel instance = newInstance(repositoryManagerProvider.get());
    OftenTunnelDisInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OftenTunnelDisInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OftenTunnelDisInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenTunnelDisInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OftenTunnelDisInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new OftenTunnelDisInfoModel(repositoryManager);
  }
}
