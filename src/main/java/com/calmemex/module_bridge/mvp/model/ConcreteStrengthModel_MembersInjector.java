/*
 * Fills the Gson and Application fields of a ConcreteStrengthModel that already exists, taking
 * each value from its own Provider. The two static inject methods each write one field, so a
 * factory can call them right after construction without building this injector. injectMembers
 * instead pulls one value from each provider and applies them in turn.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConcreteStrengthModel_MembersInjector implements MembersInjector<ConcreteStrengthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConcreteStrengthModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConcreteStrengthModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConcreteStrengthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConcreteStrengthModel instance) {
    // Gson is set before Application, and each provider is asked again on every call, so the
    // instances that arrive depend on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConcreteStrengthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConcreteStrengthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
