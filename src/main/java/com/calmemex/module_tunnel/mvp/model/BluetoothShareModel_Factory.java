/*
 * Builds a BluetoothShareModel from three providers. The constructor takes the repository manager,
 * and the Gson and Application fields are filled afterwards through the model's members injector.
 */
package com.calmemex.module_tunnel.mvp.model;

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
    // Each call constructs a new model and sets the two fields after construction, Gson before
    // Application, so both are still null inside the constructor.
    BluetoothShareModel instance = newInstance(repositoryManagerProvider.get());
    BluetoothShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BluetoothShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BluetoothShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BluetoothShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without any field injection, so a caller that uses this directly must set
   * the Gson and Application fields itself.
   */
  public static BluetoothShareModel newInstance(IRepositoryManager repositoryManager) {
    return new BluetoothShareModel(repositoryManager);
  }
}
