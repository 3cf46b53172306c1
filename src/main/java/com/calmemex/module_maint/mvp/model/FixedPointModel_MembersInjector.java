/*
 * Fills the package-visible mGson and mApplication fields of FixedPointModel from two providers.
 * It can do this for an existing instance through injectMembers, or one field at a time through
 * the static setters that FixedPointModel_Factory calls right after construction. Sharing
 * FixedPointModel's package is what lets it write those fields directly.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixedPointModel_MembersInjector implements MembersInjector<FixedPointModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FixedPointModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FixedPointModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FixedPointModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once per call and overwrites whatever the fields hold, including values
   * already cleared by onDestroy.
   */
  @Override
  public void injectMembers(FixedPointModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FixedPointModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FixedPointModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
