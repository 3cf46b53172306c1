/*
 * Builds a BaseHoleModel from three providers. The constructor takes the repository manager, and
 * the Gson and Application fields are filled afterwards through the model's members injector.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseHoleModel_Factory implements Factory<BaseHoleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaseHoleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BaseHoleModel get() {
    // Each call constructs a new model and sets the two fields after construction, Gson before
    // Application, so both are still null inside the constructor.
    BaseHoleModel instance = newInstance(repositoryManagerProvider.get());
    BaseHoleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseHoleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BaseHoleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BaseHoleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so a caller that uses this directly must set the
   * Gson and Application fields itself.
   */
  public static BaseHoleModel newInstance(IRepositoryManager repositoryManager) {
    return new BaseHoleModel(repositoryManager);
  }
}
