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
public final class OftenTaskModel_Factory implements Factory<OftenTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenTaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Construction must come before the field writes, so the constructor cannot use the injected
  // fields.
  @Override
  public OftenTaskModel get() {
    OftenTaskModel instance = new OftenTaskModel(repositoryManagerProvider.get());
    OftenTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OftenTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OftenTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model with no field injection; mGson and mApplication stay null.
  public static OftenTaskModel newInstance(IRepositoryManager repositoryManager) {
    return new OftenTaskModel(repositoryManager);
  }
}
