/*
 * Assigns a Gson and an Application to the two injectable fields of a PatrolSignModel.
 * injectMembers reads both providers each time it runs. The static setters let the model's factory
 * fill the fields right after construction without creating an injector.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolSignModel_MembersInjector implements MembersInjector<PatrolSignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolSignModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PatrolSignModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PatrolSignModel instance) {
    // Gson is assigned before Application; each provider is read once per injectMembers call, and
    // nothing is cached here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PatrolSignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PatrolSignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
