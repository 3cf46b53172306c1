/*
 * Builds GeometricLineModel for dependency injection in two steps. First the constructor takes the
 * repository manager, then the Gson and Application fields are set through the static setters of
 * GeometricLineModel_MembersInjector. The three providers are fixed at construction, and each
 * get() asks each of them once.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeometricLineModel_Factory implements Factory<GeometricLineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GeometricLineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GeometricLineModel get() {
    // Construction has to come first because the fields can only be assigned on an existing
    // object, so they are still null while the model's constructor runs. Every call builds a new
    // model.
    GeometricLineModel instance = newInstance(repositoryManagerProvider.get());
    GeometricLineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GeometricLineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GeometricLineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GeometricLineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * get() uses this as its first step. A caller that uses it alone gets a model whose Gson and
   * Application fields stay null.
   */
  public static GeometricLineModel newInstance(IRepositoryManager repositoryManager) {
    return new GeometricLineModel(repositoryManager);
  }
}
