/*
 * Injects Gson and Application into an already constructed StructMapModel by writing its
 * package-visible fields. injectMembers() pulls one value from each provider and routes it through
 * the static setters, which the factory reuses after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructMapModel_MembersInjector implements MembersInjector<StructMapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructMapModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StructMapModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StructMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StructMapModel instance) {
    // Provider values are fetched anew on each call. Gson is set first, and earlier field values
    // are overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no checks, so a null argument is stored as it is.
   */
  public static void injectMGson(StructMapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StructMapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
