/*
 * Fills the Gson and Application fields of an AddStructureModel that already exists. The instance
 * path, injectMembers, asks both providers for a value on every call and passes each value to a
 * static setter. Other code can call the static setters directly when it already holds the value.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStructureModel_MembersInjector implements MembersInjector<AddStructureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddStructureModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddStructureModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddStructureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. The two setters do not depend on each other, so the order
   * matters only if a provider's get() has side effects.
   */
  @Override
  public void injectMembers(AddStructureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddStructureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddStructureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
