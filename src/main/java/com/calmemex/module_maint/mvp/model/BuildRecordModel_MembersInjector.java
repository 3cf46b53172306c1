/*
 * Assigns the Gson and Application fields of an existing BuildRecordModel. injectMembers takes the
 * values from the stored providers, while the static inject methods take values directly and are
 * what the factory calls. It writes the package-private fields directly, which works only because
 * it shares the model's package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildRecordModel_MembersInjector implements MembersInjector<BuildRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuildRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuildRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuildRecordModel instance) {
    // Reads a fresh value from each provider on every call. The order of the two assignments has
    // no effect because they touch separate fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BuildRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuildRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
