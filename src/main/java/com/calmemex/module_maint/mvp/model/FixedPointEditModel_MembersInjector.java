/*
 * Fills the two @Inject fields of an existing FixedPointEditModel. injectMembers reads each
 * provider once and calls the static setters, which FixedPointEditModel_Factory also invokes
 * directly. Those setters assign package-private fields, so this class has to stay in the model's
 * package.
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
public final class FixedPointEditModel_MembersInjector implements MembersInjector<FixedPointEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FixedPointEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FixedPointEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FixedPointEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FixedPointEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain assignment with no null check; the value from the provider is stored exactly as given.
  public static void injectMGson(FixedPointEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FixedPointEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
