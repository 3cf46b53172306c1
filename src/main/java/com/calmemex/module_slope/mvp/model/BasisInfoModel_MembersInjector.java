/*
 * Sets the Gson and Application fields on an existing BasisInfoModel. injectMembers reads the
 * stored providers, and the static setters accept the values directly, which is the path the
 * factory uses.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasisInfoModel_MembersInjector implements MembersInjector<BasisInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasisInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasisInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasisInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BasisInfoModel instance) {
    // Providers are queried on each call, so repeating it replaces both fields with fresh provider
    // results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field, which requires this class to share the model's
   * package.
   */
  public static void injectMGson(BasisInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BasisInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
