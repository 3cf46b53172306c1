/*
 * Sets the Gson and Application fields on an existing ConserveDailyInfoModel. The instance method
 * injectMembers reads both stored providers, while the static setters take ready values and are
 * shared with the factory's get(). Both write package-private fields directly, which the language
 * permits only within the same package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConserveDailyInfoModel_MembersInjector
    implements MembersInjector<ConserveDailyInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConserveDailyInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConserveDailyInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConserveDailyInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConserveDailyInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value already in the field, and a null argument is stored as is.
   */
  public static void injectMGson(ConserveDailyInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConserveDailyInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
