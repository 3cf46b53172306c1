/*
 * Fills the Gson and Application fields of an existing BaseHoleModel from providers, either both
 * at once or one at a time through static setters.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHoleModel_MembersInjector implements MembersInjector<BaseHoleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaseHoleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BaseHoleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BaseHoleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BaseHoleModel instance) {
    // Asks each provider for a value at call time, so a repeated call may assign different objects
    // if a provider returns fresh ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BaseHoleModel instance, Gson mGson) {
    // Writes the package-private field directly, which only works because this class is in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BaseHoleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
