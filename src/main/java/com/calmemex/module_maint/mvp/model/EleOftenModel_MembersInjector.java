/*
 * Sets the Gson and Application fields of an existing EleOftenModel. injectMembers takes a value
 * from each provider on every call and passes it to the static setters, which the factory also
 * calls after construction. The fields are assigned as given, with no null check.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleOftenModel_MembersInjector implements MembersInjector<EleOftenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleOftenModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleOftenModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleOftenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EleOftenModel instance) {
    // Running this again replaces both fields with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EleOftenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleOftenModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
