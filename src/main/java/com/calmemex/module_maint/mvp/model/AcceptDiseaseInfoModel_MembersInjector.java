/*
 * Sets AcceptDiseaseInfoModel's package-private Gson and Application fields. injectMembers fetches
 * a value from each provider each time it runs. The static helpers let the factory set the same
 * fields right after construction, so the two ways of building the model assign the fields
 * identically.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptDiseaseInfoModel_MembersInjector implements MembersInjector<AcceptDiseaseInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptDiseaseInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AcceptDiseaseInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AcceptDiseaseInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AcceptDiseaseInfoModel instance) {
    // Both assignments are independent, and each replaces whatever the field held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AcceptDiseaseInfoModel instance, Gson mGson) {
    // This direct write relies on this class sharing the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AcceptDiseaseInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
