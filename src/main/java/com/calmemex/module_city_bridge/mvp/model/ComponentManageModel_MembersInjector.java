/*
 * Sets the Gson and Application fields of an existing ComponentManageModel. The factory uses only
 * the static setters. injectMembers pulls a fresh value from each provider per call and applies
 * Gson first.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComponentManageModel_MembersInjector
    implements MembersInjector<ComponentManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComponentManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComponentManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ComponentManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Calling this on a model that onDestroy has already cleared fills both fields again.
  @Override
  public void injectMembers(ComponentManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the package-private field directly, which is why this class sits in the model's own
  // package.
  public static void injectMGson(ComponentManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComponentManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
