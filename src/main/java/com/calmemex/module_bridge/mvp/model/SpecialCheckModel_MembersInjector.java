/*
 * Sets SpecialCheckModel's Gson and Application fields: injectMembers pulls one value from each
 * provider per call and assigns it to the model's package-visible field. SpecialCheckModel_Factory
 * reuses the static setters right after it constructs a model, so both paths share these
 * assignments.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialCheckModel_MembersInjector implements MembersInjector<SpecialCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialCheckModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpecialCheckModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpecialCheckModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only because mGson is package-visible and this class shares the model's package.
   */
  public static void injectMGson(SpecialCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SpecialCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
