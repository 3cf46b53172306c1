/*
 * Supplies BridgePhotoModel by constructing it with the repository manager and then setting Gson
 * and Application through the members injector's static setters. Since get asks every provider
 * each time, whether instances are shared is decided by the providers handed to create.
 */
package com.calmemex.module_bridge.mvp.model;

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
    // Constructor injection happens before field injection, so both fields are null while the
    // constructor runs.
    BridgePhotoModel instance = newInstance(repositoryManagerProvider.get());
    BridgePhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BridgePhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; they are first called in get.
   */
  public static BridgePhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BridgePhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are unset, so the caller must fill them.
   */
  public static BridgePhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new BridgePhotoModel(repositoryManager);
  }
}
