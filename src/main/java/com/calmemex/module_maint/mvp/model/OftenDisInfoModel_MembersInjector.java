/*
 * Sets the disease info model's package-visible Gson and Application fields, either both together
 * from stored providers or one at a time through static setters. The factory calls the static
 * setters directly on an instance it has just built, and injectMembers serves an instance created
 * elsewhere.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenDisInfoModel_MembersInjector implements MembersInjector<OftenDisInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenDisInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OftenDisInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OftenDisInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OftenDisInfoModel instance) {
    // Each provider is queried on every call, so repeated injection may assign new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment; no check is made on the instance or the value.
   */
  public static void injectMGson(OftenDisInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OftenDisInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
