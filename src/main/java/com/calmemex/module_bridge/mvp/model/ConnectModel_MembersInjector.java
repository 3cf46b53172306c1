/*
 * Sets the Gson and Application fields of an existing ConnectModel from two providers.
 * injectMembers reads one value from each provider and writes it through the matching static
 * method. ConnectModel_Factory calls those same static methods right after construction, so both
 * paths set the fields the same way.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectModel_MembersInjector implements MembersInjector<ConnectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConnectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConnectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConnectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConnectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field can be assigned directly because mGson is package-private in ConnectModel and this
   * class shares its package.
   */
  public static void injectMGson(ConnectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConnectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
