/*
 * Fills the two injected fields of an already built LocationAttrFragmModel. injectMembers() pulls
 * one value from each provider and passes it to the static setters, which the factory also calls
 * directly. The setters write package-private fields, so they only compile from the model's own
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
public final class LocationAttrFragmModel_MembersInjector implements MembersInjector<LocationAttrFragmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAttrFragmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationAttrFragmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationAttrFragmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocationAttrFragmModel instance) {
    // Gson is set before Application. Neither setter checks for null, so a null from a provider is
    // stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationAttrFragmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationAttrFragmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
