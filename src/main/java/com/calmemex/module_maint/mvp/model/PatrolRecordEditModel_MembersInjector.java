/*
 * Assigns a Gson and an Application to the two injectable fields of a PatrolRecordEditModel.
 * injectMembers pulls a value from each Provider on every call. The static inject methods let
 * other code set one field at a time on an existing instance without creating an injector.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolRecordEditModel_MembersInjector implements MembersInjector<PatrolRecordEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolRecordEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PatrolRecordEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolRecordEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PatrolRecordEditModel instance) {
    // Gson is assigned before Application, and each get() call returns whatever the provider's
    // binding supplies at that moment; nothing is cached in this injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PatrolRecordEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PatrolRecordEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
