/*
 * Assigns the injected Gson and Application fields of a ProtectFaciltiesModel that already exists.
 * injectMembers() takes one value from each provider and routes it through the static setters,
 * which the factory reuses directly. Those setters touch package-private fields, so this class
 * only works from the model's package.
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
public final class ProtectFaciltiesModel_MembersInjector implements MembersInjector<ProtectFaciltiesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProtectFaciltiesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProtectFaciltiesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProtectFaciltiesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProtectFaciltiesModel instance) {
    // Order is Gson then Application. No null check is made, so a provider returning null leaves
    // that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProtectFaciltiesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProtectFaciltiesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
