package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the Gson and Application fields into a ProtectiveProtectiveModel that already exists.
 * injectMembers takes one value from each provider per call and hands them to the static setters.
 * ProtectiveProtectiveModel_Factory calls those setters too, so fields are assigned the same way
 * on both paths.
 */
public final class ProtectiveProtectiveModel_MembersInjector implements MembersInjector<ProtectiveProtectiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProtectiveProtectiveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProtectiveProtectiveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProtectiveProtectiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProtectiveProtectiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly, which is allowed because the field is package-private and this
   * class is in the model's package. A null value is assigned without a check.
   */
  public static void injectMGson(ProtectiveProtectiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProtectiveProtectiveModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
