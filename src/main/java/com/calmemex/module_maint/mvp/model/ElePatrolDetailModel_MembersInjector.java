/*
 * Sets the Gson and Application fields of an existing ElePatrolDetailModel. injectMembers reads
 * one value from each provider and passes it to the static setters, which the factory also calls
 * just after construction. Values are stored as given, with no null check.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElePatrolDetailModel_MembersInjector implements MembersInjector<ElePatrolDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElePatrolDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElePatrolDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElePatrolDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElePatrolDetailModel instance) {
    // Each call reads the providers again and overwrites the current field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElePatrolDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElePatrolDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
