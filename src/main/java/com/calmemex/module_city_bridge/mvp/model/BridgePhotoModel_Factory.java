/*
 * Dagger factory that builds BridgePhotoModel. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields through BridgePhotoModel_MembersInjector.
 * It asks each provider for a value on every call.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BridgePhotoModel_Factory implements Factory<BridgePhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BridgePhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BridgePhotoModel get() {
    // Field injection runs after the constructor, so mGson and mApplication are still null while
    // the constructor body runs.
    BridgePhotoModel instance = new BridgePhotoModel(repositoryManagerProvider.get());
    BridgePhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BridgePhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers, and nothing is built until get() is called.
   */
  public static BridgePhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BridgePhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * newInstance only calls the constructor. The two injected fields stay null unless members are
   * injected afterwards.
   */
  public static BridgePhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new BridgePhotoModel(repositoryManager);
  }
}
