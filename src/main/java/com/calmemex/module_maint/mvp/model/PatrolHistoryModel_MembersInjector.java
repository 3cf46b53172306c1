/*
 * Writes the Gson and Application fields of a PatrolHistoryModel that is already constructed.
 * injectMembers reads both providers in order, Gson before Application. The static setters serve
 * the factory, which passes values it has already obtained.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolHistoryModel_MembersInjector implements MembersInjector<PatrolHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PatrolHistoryModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PatrolHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PatrolHistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must share the model's package.
   */
  public static void injectMGson(PatrolHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PatrolHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
