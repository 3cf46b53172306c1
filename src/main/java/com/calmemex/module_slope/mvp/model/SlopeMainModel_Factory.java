/*
 * Builds SlopeMainModel objects for Dagger. get() constructs the model from the repository-manager
 * provider, then injects Gson and Application through SlopeMainModel_MembersInjector's static
 * setters. create() wraps the three providers. newInstance() runs only the constructor.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlopeMainModel_Factory implements Factory<SlopeMainModel> {
  // Supplies the IRepositoryManager passed to each new model's constructor.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SlopeMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SlopeMainModel get() {
    // Creates a new model each call. The fields are assigned after construction, so the
    // constructor cannot read them.
    SlopeMainModel instance = new SlopeMainModel(repositoryManagerProvider.get());
    SlopeMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SlopeMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SlopeMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SlopeMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model has null mGson and mApplication, since nothing is injected here.
  public static SlopeMainModel newInstance(IRepositoryManager repositoryManager) {
    return new SlopeMainModel(repositoryManager);
  }
}
