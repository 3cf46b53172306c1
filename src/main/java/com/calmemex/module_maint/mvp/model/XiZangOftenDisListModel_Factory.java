/*
 * Produces XiZangOftenDisListModel objects. get constructs one with the repository manager, then
 * assigns mGson and mApplication through XiZangOftenDisListModel_MembersInjector, so the model is
 * complete before it is returned. create only keeps the three providers, and newInstance is the
 * constructor alone.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XiZangOftenDisListModel_Factory implements Factory<XiZangOftenDisListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public XiZangOftenDisListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public XiZangOftenDisListModel get() {
    // Every call makes a new model and queries each provider again. Any sharing of the repository
    // manager, Gson or Application comes from those providers' scoping.
    XiZangOftenDisListModel instance = new XiZangOftenDisListModel(repositoryManagerProvider.get());
    XiZangOftenDisListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    XiZangOftenDisListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static XiZangOftenDisListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new XiZangOftenDisListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path assigns no Gson or Application to the result.
   */
  public static XiZangOftenDisListModel newInstance(IRepositoryManager repositoryManager) {
    return new XiZangOftenDisListModel(repositoryManager);
  }
}
