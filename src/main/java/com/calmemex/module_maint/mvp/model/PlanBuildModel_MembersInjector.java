/*
 * Fills the package-private mGson and mApplication fields of an existing PlanBuildModel. The
 * static setters let the factory reuse the same assignments after it has run the constructor,
 * while injectMembers serves objects built elsewhere.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanBuildModel_MembersInjector implements MembersInjector<PlanBuildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanBuildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanBuildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanBuildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, Gson before Application, and overwrites any value already
   * in the fields.
   */
  @Override
  public void injectMembers(PlanBuildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because the injector shares the model's package.
   */
  public static void injectMGson(PlanBuildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlanBuildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
