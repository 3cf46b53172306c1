/*
 * Fills the two @Inject fields of an OftenTunnelDisInfoModel that has already been constructed.
 * injectMembers takes a Gson and an Application from its providers and writes them in that order.
 * The static setters let the factory do the same with values it already holds.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenTunnelDisInfoModel_MembersInjector implements MembersInjector<OftenTunnelDisInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenTunnelDisInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OftenTunnelDisInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OftenTunnelDisInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OftenTunnelDisInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the
   * model's package.
   */
  public static void injectMGson(OftenTunnelDisInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OftenTunnelDisInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
