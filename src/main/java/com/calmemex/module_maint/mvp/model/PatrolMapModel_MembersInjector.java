/*
 * Assigns mGson and mApplication on a PatrolMapModel that has already been built. injectMembers
 * draws each value from its provider, Gson first. The factory calls the static setters directly
 * with values it has already fetched.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolMapModel_MembersInjector implements MembersInjector<PatrolMapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolMapModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PatrolMapModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PatrolMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PatrolMapModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, which needs the field to be package-private in the same package.
   */
  public static void injectMGson(PatrolMapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PatrolMapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
