/*
 * Assigns the mGson and mApplication fields of an existing DiseaseAttrbuiteModel. injectMembers
 * fetches one value from each provider and forwards it to the static setters, which the factory
 * also calls directly after it constructs the model. Each setter is a bare assignment, so a
 * previous value is replaced and null goes through unchecked.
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
public final class DiseaseAttrbuiteModel_MembersInjector implements MembersInjector<DiseaseAttrbuiteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DiseaseAttrbuiteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DiseaseAttrbuiteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DiseaseAttrbuiteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Reading the providers on every call means that re-injecting an instance can replace its
  // current references.
  @Override
  public void injectMembers(DiseaseAttrbuiteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DiseaseAttrbuiteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DiseaseAttrbuiteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
