/*
 * Assigns the Gson and Application fields of a TunnelMainFragmentModel that already exists.
 * injectMembers pulls one value from each stored provider, Gson first, and passes it to a static
 * setter that writes the package-visible field. The factory calls the same setters directly after
 * construction, so both routes give the same result.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TunnelMainFragmentModel_MembersInjector implements MembersInjector<TunnelMainFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TunnelMainFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TunnelMainFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TunnelMainFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TunnelMainFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TunnelMainFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TunnelMainFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
