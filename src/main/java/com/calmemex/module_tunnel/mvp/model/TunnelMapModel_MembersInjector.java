/*
 * Writes the Gson and Application fields of an existing TunnelMapModel. injectMembers obtains one
 * value per provider per call, Gson before Application, and hands each to a static setter. The
 * factory calls these setters directly after the constructor, so both routes set the fields
 * identically.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TunnelMapModel_MembersInjector implements MembersInjector<TunnelMapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TunnelMapModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TunnelMapModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TunnelMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TunnelMapModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TunnelMapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TunnelMapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
