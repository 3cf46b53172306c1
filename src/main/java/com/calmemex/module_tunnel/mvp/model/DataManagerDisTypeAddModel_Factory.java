/*
 * Dagger factory for DataManagerDisTypeAddModel. Each get() builds a new model from the repository
 * manager provider and then fills its Gson and Application fields through the members injector's
 * static setters. Every provider is called afresh on each get(), and no instance is cached here.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerDisTypeAddModel_Factory implements Factory<DataManagerDisTypeAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManagerDisTypeAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataManagerDisTypeAddModel get() {
    // Construction comes before field injection, so mGson and mApplication are still null inside
    // the constructor.
    DataManagerDisTypeAddModel instance = new DataManagerDisTypeAddModel(repositoryManagerProvider.get());
    DataManagerDisTypeAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataManagerDisTypeAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataManagerDisTypeAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataManagerDisTypeAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this only calls the constructor; the caller must set the two injected fields
   * itself.
   */
  public static DataManagerDisTypeAddModel newInstance(
      IRepositoryManager repositoryManager) {
    return new DataManagerDisTypeAddModel(repositoryManager);
  }
}
