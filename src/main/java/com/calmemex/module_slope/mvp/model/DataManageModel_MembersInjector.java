/*
 * Fills the Gson and Application fields of an existing DataManageModel. injectMembers takes the
 * values from stored providers, and the static setters take them as arguments, as the factory
 * does.
 */
package com.calmemex.module_slope.mvp.model;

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

  public static MembersInjector<DataManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataManageModel instance) {
    // Provider values are read at call time, so a repeated call replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which relies on this class sitting in the model's
   * package.
   */
  public static void injectMGson(DataManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
