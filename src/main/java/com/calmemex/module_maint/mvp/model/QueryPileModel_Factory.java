/*
 * Creates QueryPileModel objects in two steps: the constructor receives the repository manager,
 * then QueryPileModel_MembersInjector writes mGson and mApplication. create() only stores the
 * three providers, and nothing is resolved until get() runs.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryPileModel_Factory implements Factory<QueryPileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryPileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No caching here: each call yields a separate model and calls get() on all three providers,
   * repository manager first.
   */
  @Override
  public QueryPileModel get() {
    QueryPileModel instance = new QueryPileModel(repositoryManagerProvider.get());
    QueryPileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QueryPileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QueryPileModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueryPileModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null; callers must inject them before use.
   */
  public static QueryPileModel newInstance(IRepositoryManager repositoryManager) {
    return new QueryPileModel(repositoryManager);
  }
}
