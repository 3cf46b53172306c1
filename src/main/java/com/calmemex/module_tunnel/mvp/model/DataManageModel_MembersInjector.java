/*
 * Sets the Gson and Application fields of an already built DataManageModel. The static helpers
 * assign the model's package-private fields directly, which is why they share its package.
 * DataManageModel_Factory uses them right after construction.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManageModel_MembersInjector implements MembersInjector<DataManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataManageModel instance) {
    // Reads both providers on each call, so injecting an instance again overwrites both fields
    // with newly provided values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so a null Gson is stored as is.
   */
  public static void injectMGson(DataManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
