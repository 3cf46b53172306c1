/*
 * Fills the Gson and Application fields of a MainModel that has already been built. Each value
 * comes from a Provider held since construction. injectMembers fetches both values and hands them
 * to the static setters. MainModel_Factory calls those same setters directly right after it
 * constructs a model.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
  /**
   * These providers are stored, not queried. Each get() happens only inside injectMembers, once
   * per injected instance.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Application is set after Gson, but neither write reads the other field.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
