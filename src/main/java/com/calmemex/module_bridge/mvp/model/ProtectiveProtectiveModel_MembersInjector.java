/*
 * Fills the two injected fields of a ProtectiveProtectiveModel, its Gson and its Application, from
 * providers passed in at construction. injectMembers takes one value from each provider on every
 * call and writes them through the static setters, which can also be called directly with ready
 * values.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  /**
   * Asks each provider again on every call, Gson before Application, so the instance gets whatever
   * the providers return at that moment.
   */
  @Override
  public void injectMembers(ProtectiveProtectiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProtectiveProtectiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProtectiveProtectiveModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
