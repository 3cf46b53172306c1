/*
 * Lets Dagger build a new RetrievePasswordModel each time get() is called. The constructor
 * receives the repository manager from its provider. The Gson and Application providers then
 * supply the injected fields through RetrievePasswordModel_MembersInjector's static setters.
 * create packages the three providers. newInstance builds a model without field injection.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrievePasswordModel_Factory implements Factory<RetrievePasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RetrievePasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RetrievePasswordModel get() {
    // The model must be constructed before the setters run, because they assign fields on this
    // instance.
    RetrievePasswordModel instance = new RetrievePasswordModel(repositoryManagerProvider.get());
    // Both injected values are fetched during this get() call, one provider call for each field.
    RetrievePasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RetrievePasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RetrievePasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RetrievePasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null until something assigns them.
   */
  public static RetrievePasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new RetrievePasswordModel(repositoryManager);
  }
}
