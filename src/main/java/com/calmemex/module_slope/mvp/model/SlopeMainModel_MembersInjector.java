/*
 * Fills the Gson and Application fields of an existing SlopeMainModel. injectMembers() takes one
 * value from each provider and passes it to the static setters, which the factory also calls
 * directly. The setters write package-private fields, so this class belongs in the model's
 * package.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlopeMainModel_MembersInjector implements MembersInjector<SlopeMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SlopeMainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SlopeMainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SlopeMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SlopeMainModel instance) {
    // Gson is set first, then Application. A null from either provider is written unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SlopeMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SlopeMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
