/*
 * Fills the Gson and Application fields of an existing BasicDataMainModel. injectMembers reads
 * both values from the stored providers, while the static helpers take the values directly and are
 * also what the factory calls.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicDataMainModel_MembersInjector implements MembersInjector<BasicDataMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicDataMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasicDataMainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicDataMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BasicDataMainModel instance) {
    // Both values are fetched at call time, so calling this again overwrites the fields with
    // whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * model's package.
   */
  public static void injectMGson(BasicDataMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BasicDataMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
