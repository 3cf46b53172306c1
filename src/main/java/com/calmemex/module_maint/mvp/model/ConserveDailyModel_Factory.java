/*
 * Creates ConserveDailyModel objects. get() runs the constructor with a repository manager, then
 * sets the Gson and Application fields through the static setters of the members injector. The
 * factory holds only providers, not instances, so each get() builds a new model.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConserveDailyModel_Factory implements Factory<ConserveDailyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConserveDailyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConserveDailyModel get() {
    // Each get() call draws one value from every provider, after the instance is constructed.
    ConserveDailyModel instance = new ConserveDailyModel(repositoryManagerProvider.get());
    ConserveDailyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConserveDailyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; it draws no values from the providers.
   */
  public static ConserveDailyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConserveDailyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ConserveDailyModel newInstance(IRepositoryManager repositoryManager) {
    return new ConserveDailyModel(repositoryManager);
  }
}
