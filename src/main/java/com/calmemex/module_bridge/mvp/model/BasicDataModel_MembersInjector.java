/*
 * Sets BasicDataModel's package-visible injected fields from two providers. The factory reuses the
 * static setters, so both ways of building assign the fields the same way.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasicDataModel_MembersInjector implements MembersInjector<BasicDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasicDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BasicDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Takes a value from each provider per call, Gson first, and overwrites whatever the field held
  // before.
  @Override
  public void injectMembers(BasicDataModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field access works because this class shares the model's package and the field is not
  // private.
  public static void injectMGson(BasicDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BasicDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
