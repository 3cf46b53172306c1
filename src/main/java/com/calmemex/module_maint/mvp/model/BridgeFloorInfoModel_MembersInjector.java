/*
 * Fills the Gson and Application fields of a BridgeFloorInfoModel that is already built.
 * injectMembers reads each provider once per call and hands the values to the two static setters,
 * which BridgeFloorInfoModel_Factory also uses right after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgeFloorInfoModel_MembersInjector implements MembersInjector<BridgeFloorInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BridgeFloorInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BridgeFloorInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BridgeFloorInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BridgeFloorInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while mGson stays non-private in this package;
   * the same holds for mApplication below.
   */
  public static void injectMGson(BridgeFloorInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BridgeFloorInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
