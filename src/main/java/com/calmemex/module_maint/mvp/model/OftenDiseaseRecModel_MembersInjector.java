package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected fields of an existing instance directly. Those fields must stay non-private
 * and in this package.
 */
public final class OftenDiseaseRecModel_MembersInjector implements MembersInjector<OftenDiseaseRecModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenDiseaseRecModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OftenDiseaseRecModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OftenDiseaseRecModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OftenDiseaseRecModel instance) {
    // Each call asks the providers again, so injecting twice can replace earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OftenDiseaseRecModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OftenDiseaseRecModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
