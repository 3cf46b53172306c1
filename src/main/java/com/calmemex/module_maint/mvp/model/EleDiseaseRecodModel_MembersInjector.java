/*
 * Fills EleDiseaseRecodModel's package-private Gson and Application from providers. injectMembers
 * does both for an existing object, and the static setters, called by EleDiseaseRecodModel_Factory
 * after construction, do one field each.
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
public final class EleDiseaseRecodModel_MembersInjector implements MembersInjector<EleDiseaseRecodModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleDiseaseRecodModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleDiseaseRecodModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleDiseaseRecodModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Every call gets fresh provider values and overwrites the fields, including ones cleared by
  // onDestroy.
  @Override
  public void injectMembers(EleDiseaseRecodModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // This direct write depends on the field being package-private and on this class living in the
  // same package.
  public static void injectMGson(EleDiseaseRecodModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleDiseaseRecodModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
