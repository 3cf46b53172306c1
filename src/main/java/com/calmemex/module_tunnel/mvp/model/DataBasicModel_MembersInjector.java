/*
 * Sets DataBasicModel's package-visible Gson and Application fields. injectMembers reads them from
 * the held providers, while the static setters take values directly; the factory calls those
 * setters after construction. Because providers are held rather than values, each injectMembers
 * call fetches the values again.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataBasicModel_MembersInjector implements MembersInjector<DataBasicModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DataBasicModel_MembersInjector(
          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataBasicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataBasicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataBasicModel instance) {
    // Gson is set before Application. Neither setter checks for null, so a provider that returns
    // null leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly. This works because the injector is in the model's package and
   * the field is not private.
   */
  public static void injectMGson(DataBasicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataBasicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
