/*
 * Fills the mGson and mApplication fields of a DiseaseScaleModel that has already been
 * constructed. injectMembers obtains one value per provider and routes it through the static
 * setters, which the factory also calls directly after construction. Because each setter is a
 * plain assignment, it overwrites any prior value and stores null as given.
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
public final class DiseaseScaleModel_MembersInjector implements MembersInjector<DiseaseScaleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DiseaseScaleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DiseaseScaleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DiseaseScaleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // The providers are consulted again on each call, so injecting twice may swap both references.
  @Override
  public void injectMembers(DiseaseScaleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DiseaseScaleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DiseaseScaleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
