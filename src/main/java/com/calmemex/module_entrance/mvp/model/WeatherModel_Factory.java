/*
 * Builds WeatherModel instances for Dagger. get() runs the constructor with the repository
 * manager, then sets mGson and mApplication through WeatherModel_MembersInjector before returning.
 * Every get() call asks each provider again and makes a new object, so any sharing comes from the
 * holder of this factory.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherModel_Factory implements Factory<WeatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeatherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeatherModel get() {
    // Construction comes first because field injection needs an instance to write into.
    WeatherModel instance = new WeatherModel(repositoryManagerProvider.get());
    WeatherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WeatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; the Gson and Application fields stay null until injected
   * separately.
   */
  public static WeatherModel newInstance(IRepositoryManager repositoryManager) {
    return new WeatherModel(repositoryManager);
  }
}
