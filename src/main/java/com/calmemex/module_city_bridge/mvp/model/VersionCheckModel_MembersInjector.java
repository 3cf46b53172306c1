package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Populates the Gson and Application fields of an already constructed VersionCheckModel.
 * injectMembers fetches one value per provider per call and passes them to the static setters.
 * VersionCheckModel_Factory uses the same setters, so injection is identical either way.
 */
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

  /**
   * This is a direct field write, made possible by the package-private field in the shared
   * package. A null argument is kept as is.
   */
  public static void injectMGson(VersionCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VersionCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
