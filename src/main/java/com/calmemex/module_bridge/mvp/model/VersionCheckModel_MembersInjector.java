/*
 * Assigns VersionCheckModel's Gson and Application fields: injectMembers fetches one value from
 * each provider per call and stores it in the matching package-visible field. The static setters
 * are also called by VersionCheckModel_Factory right after construction, so both routes set the
 * fields the same way.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionCheckModel_MembersInjector implements MembersInjector<VersionCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionCheckModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VersionCheckModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VersionCheckModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VersionCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment relies on mApplication being package-visible to this class in the same
   * package.
   */
  public static void injectMApplication(VersionCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
