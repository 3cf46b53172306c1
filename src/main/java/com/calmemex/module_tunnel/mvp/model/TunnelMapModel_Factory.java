/*
 * Supplies TunnelMapModel instances. get constructs the model with the repository manager from its
 * provider, then writes the Gson and Application fields through TunnelMapModel_MembersInjector's
 * static setters, so construction always comes before field injection. Every call reads each
 * provider once and yields a new object.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TunnelMapModel_Factory implements Factory<TunnelMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TunnelMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TunnelMapModel get() {
    TunnelMapModel instance = newInstance(repositoryManagerProvider.get());
    TunnelMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TunnelMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TunnelMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TunnelMapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs the model alone, leaving mGson and mApplication null until the setters run.
  public static TunnelMapModel newInstance(IRepositoryManager repositoryManager) {
    return new TunnelMapModel(repositoryManager);
  }
}
