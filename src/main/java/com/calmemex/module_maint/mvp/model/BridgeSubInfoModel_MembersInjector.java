/*
 * Injects a Gson and an Application into an existing BridgeSubInfoModel. Both providers are
 * queried on every injectMembers call, and the values go through the static setters that
 * BridgeSubInfoModel_Factory also calls directly.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgeSubInfoModel_MembersInjector implements MembersInjector<BridgeSubInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BridgeSubInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BridgeSubInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BridgeSubInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BridgeSubInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns a package-private field directly, which compiles only because this class shares the
   * model's package.
   */
  public static void injectMGson(BridgeSubInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any earlier value without checks, including with null.
   */
  public static void injectMApplication(BridgeSubInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
