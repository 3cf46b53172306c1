/*
 * Completes field injection for an ApplyManageModel that already exists: injectMembers asks each
 * provider once and writes the result through the static setters, which ApplyManageModel_Factory
 * also calls directly after construction.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyManageModel_MembersInjector implements MembersInjector<ApplyManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyManageModel instance, Gson mGson) {
    // Assigns the package-private field directly, which needs this class to share the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
