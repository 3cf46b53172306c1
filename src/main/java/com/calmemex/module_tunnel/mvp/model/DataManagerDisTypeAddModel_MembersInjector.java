/*
 * Fills the two @Inject fields of DataManagerDisTypeAddModel from providers; the static setters
 * are also what the factory calls after construction.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerDisTypeAddModel_MembersInjector implements MembersInjector<DataManagerDisTypeAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManagerDisTypeAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataManagerDisTypeAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataManagerDisTypeAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataManagerDisTypeAddModel instance) {
    // Each call asks both providers again, so the instance receives whatever they hand out at that
    // moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMGson(DataManagerDisTypeAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataManagerDisTypeAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
