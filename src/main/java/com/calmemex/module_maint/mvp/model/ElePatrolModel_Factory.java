/*
 * Builds ElePatrolModel for Dagger in two steps. get() first constructs the model with a
 * repository manager, then sets the mGson and mApplication fields through
 * ElePatrolModel_MembersInjector, so both fields are filled before the instance is returned. Every
 * get() call pulls fresh values from all three providers; scoping is left to whoever holds this
 * factory. create and newInstance are the static entry points the component uses.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElePatrolModel_Factory implements Factory<ElePatrolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElePatrolModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElePatrolModel get() {
    // The constructor must run first because field injection needs an existing instance to write
    // into.
    ElePatrolModel instance = newInstance(repositoryManagerProvider.get());
    ElePatrolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElePatrolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElePatrolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElePatrolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ElePatrolModel newInstance(IRepositoryManager repositoryManager) {
    return new ElePatrolModel(repositoryManager);
  }
}
