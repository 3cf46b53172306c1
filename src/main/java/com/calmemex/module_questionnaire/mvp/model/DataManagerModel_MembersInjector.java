/*
 * Assigns Gson and Application to an existing DataManagerModel, either through injectMembers with
 * the stored providers or through the static setters that the factory calls directly.
 */
package com.calmemex.module_questionnaire.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerModel_MembersInjector implements MembersInjector<DataManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, so each injection takes whatever value the provider
   * supplies at that moment.
   */
  @Override
  public void injectMembers(DataManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * model's package.
   */
  public static void injectMGson(DataManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
