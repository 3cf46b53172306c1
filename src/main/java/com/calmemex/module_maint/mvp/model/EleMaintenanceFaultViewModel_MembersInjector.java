/*
 * Fills the Gson and Application fields of an existing EleMaintenanceFaultViewModel. injectMembers
 * reads one value from each provider and delegates to the static setters. The factory also calls
 * those setters after constructing the model. They assign the package-private fields directly,
 * which works only from this package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceFaultViewModel_MembersInjector implements MembersInjector<EleMaintenanceFaultViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceFaultViewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds an injector around the providers without reading them yet.
   */
  public static MembersInjector<EleMaintenanceFaultViewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceFaultViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers again and assigns Gson before Application.
   */
  @Override
  public void injectMembers(EleMaintenanceFaultViewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns whatever value is passed, including null, and replaces any previous reference.
   */
  public static void injectMGson(EleMaintenanceFaultViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleMaintenanceFaultViewModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
