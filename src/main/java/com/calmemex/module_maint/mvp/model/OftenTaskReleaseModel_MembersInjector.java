/*
 * Sets the Gson and Application fields of an OftenTaskReleaseModel from two providers.
 * injectMembers reads both providers per call, and the static setters are also used by
 * OftenTaskReleaseModel_Factory right after construction.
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
public final class OftenTaskReleaseModel_MembersInjector implements MembersInjector<OftenTaskReleaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenTaskReleaseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OftenTaskReleaseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenTaskReleaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OftenTaskReleaseModel instance) {
    // Gson is set before Application, and each value is a fresh get() from its provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The direct write works because the model shares this package and the field is not private.
  public static void injectMGson(OftenTaskReleaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OftenTaskReleaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
