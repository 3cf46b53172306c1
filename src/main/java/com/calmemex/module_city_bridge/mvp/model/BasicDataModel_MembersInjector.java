/*
 * Sets BasicDataModel's Gson and Application fields from providers. injectMembers fills both
 * fields on an existing instance, while the static helpers set one field at a time and are what
 * the factory calls after construction.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicDataModel_MembersInjector implements MembersInjector<BasicDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicDataModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasicDataModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BasicDataModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static setters assign the package-private fields directly, which only works because this
   * class shares the model's package.
   */
  public static void injectMGson(BasicDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BasicDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
