/*
 * Sets the Gson and Application fields of an OftenManageModel from two providers. injectMembers
 * reads both providers per call, and the static setters are also used by OftenManageModel_Factory
 * right after it calls the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OftenManageModel_MembersInjector implements MembersInjector<OftenManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OftenManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OftenManageModel instance) {
    // Each provider is read anew on every call, so a second call can replace both fields with
    // other instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The direct field write relies on the model being in this package with a non-private field.
  public static void injectMGson(OftenManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OftenManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
