package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields on an existing SpecialCheckModel. injectMembers reads one
 * value per provider on each call and forwards them to the static setters, which
 * SpecialCheckModel_Factory also calls. This keeps field assignment identical on both injection
 * paths.
 */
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
   * The assignment works because the field is package-private and this class is in the same
   * package. Null is stored unchecked.
   */
  public static void injectMGson(SpecialCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SpecialCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
