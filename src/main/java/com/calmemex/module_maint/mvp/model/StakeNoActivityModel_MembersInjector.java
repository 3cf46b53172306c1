/*
 * Sets the Gson and Application fields on a StakeNoActivityModel that has already been built.
 * injectMembers() reads each provider once per call and hands the value to a static setter. The
 * factory calls the same setters after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StakeNoActivityModel_MembersInjector implements MembersInjector<StakeNoActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StakeNoActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StakeNoActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StakeNoActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StakeNoActivityModel instance) {
    // Gson is set before Application, and values already in the fields are replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write: no null check and no copy of the argument.
   */
  public static void injectMGson(StakeNoActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StakeNoActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
