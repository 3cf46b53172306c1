/*
 * Creates GeometricLineModel instances: get() builds the model from the repository manager
 * provider and then injects Gson and Application into its fields, so each returned model is ready
 * to use.
 */
package com.calmemex.module_bridge.mvp.model;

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
    // A new model is constructed on every call; nothing here keeps or reuses an instance.
    GeometricLineModel instance = new GeometricLineModel(repositoryManagerProvider.get());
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
   * Skips field injection, leaving mGson and mApplication null until they are set separately.
   */
  public static GeometricLineModel newInstance(IRepositoryManager repositoryManager) {
    return new GeometricLineModel(repositoryManager);
  }
}
