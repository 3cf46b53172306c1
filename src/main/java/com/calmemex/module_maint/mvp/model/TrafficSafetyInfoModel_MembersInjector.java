/*
 * Performs field injection on an existing TrafficSafetyInfoModel. The injector keeps two
 * providers. injectMembers reads each one once and passes the results to the static setters, which
 * TrafficSafetyInfoModel_Factory also calls right after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficSafetyInfoModel_MembersInjector implements MembersInjector<TrafficSafetyInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficSafetyInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrafficSafetyInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrafficSafetyInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TrafficSafetyInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires mGson to be visible to this package. A null argument
   * is stored as is and replaces any earlier value.
   */
  public static void injectMGson(TrafficSafetyInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrafficSafetyInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
