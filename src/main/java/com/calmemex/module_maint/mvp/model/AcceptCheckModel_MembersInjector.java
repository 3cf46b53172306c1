/*
 * Assigns AcceptCheckModel's package-private Gson and Application fields. injectMembers pulls a
 * fresh value from each provider on every call. The static helpers are the same ones the factory
 * calls, so both paths set the fields the same way.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptCheckModel_MembersInjector implements MembersInjector<AcceptCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptCheckModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AcceptCheckModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AcceptCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AcceptCheckModel instance) {
    // Gson is injected before Application. Neither assignment depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AcceptCheckModel instance, Gson mGson) {
    // This direct field write works only because this class is in the model's package and the
    // field is not private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AcceptCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
