/*
 * Creates BluetoothShareModel by calling the constructor with the repository manager, then filling
 * Gson and Application through the members injector's static setters. Because get pulls from each
 * provider on every call, whether callers share one model depends on the providers supplied.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothShareModel_Factory implements Factory<BluetoothShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BluetoothShareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BluetoothShareModel get() {
    // Construction comes first; the two fields are still null until the next two lines run.
    BluetoothShareModel instance = newInstance(repositoryManagerProvider.get());
    BluetoothShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BluetoothShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling any of them.
   */
  public static BluetoothShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BluetoothShareModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without setting mGson or mApplication, leaving both null unless the caller assigns
   * them.
   */
  public static BluetoothShareModel newInstance(IRepositoryManager repositoryManager) {
    return new BluetoothShareModel(repositoryManager);
  }
}
