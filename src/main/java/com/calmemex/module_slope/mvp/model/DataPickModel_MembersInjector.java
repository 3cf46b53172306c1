/*
 * Sets the package-visible mGson and mApplication fields of a DataPickModel that has already been
 * constructed. injectMembers reads one value from each provider and passes it to the static
 * setters, and the factory also calls those setters directly. The setters overwrite any earlier
 * value and do not check for null.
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
public final class DataPickModel_MembersInjector implements MembersInjector<DataPickModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataPickModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataPickModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataPickModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call fetches new values from the providers, so injecting the same instance twice can
  // replace both fields.
  @Override
  public void injectMembers(DataPickModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataPickModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataPickModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
