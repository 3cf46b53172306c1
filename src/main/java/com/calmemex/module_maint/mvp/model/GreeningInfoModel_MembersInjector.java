/*
 * Writes Gson and Application into GreeningInfoModel's package-visible fields. injectMembers does
 * both for an existing instance, while the static setters let GreeningInfoModel_Factory inject
 * each field right after it constructs a model. Direct field access works only because both
 * classes share the same package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreeningInfoModel_MembersInjector implements MembersInjector<GreeningInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GreeningInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GreeningInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GreeningInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites the current fields, even if
   * onDestroy had nulled them.
   */
  @Override
  public void injectMembers(GreeningInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GreeningInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GreeningInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
