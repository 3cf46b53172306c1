/*
 * Fills the Gson and Application fields of an already built EleMaintenanceTaskDetailActivityModel.
 * injectMembers takes one value from each provider and passes it to the static setters. The
 * factory calls those same setters directly, so construction and later injection set the fields
 * the same way. The setters write the fields directly, so they rely on the model's fields being
 * visible from this package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceTaskDetailActivityModel_MembersInjector implements MembersInjector<EleMaintenanceTaskDetailActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceTaskDetailActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceTaskDetailActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceTaskDetailActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceTaskDetailActivityModel instance) {
    // Each call asks the providers again, so the values set depend on how the providers were
    // bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EleMaintenanceTaskDetailActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleMaintenanceTaskDetailActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
