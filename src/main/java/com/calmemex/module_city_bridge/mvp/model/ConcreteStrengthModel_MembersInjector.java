/*
 * Supplies Gson and Application to a ConcreteStrengthModel created elsewhere. injectMembers takes
 * one value from each provider per call and passes them to the static setters, Gson before
 * Application. The setters can also be called on their own, as the factory does.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConcreteStrengthModel_MembersInjector
    implements MembersInjector<ConcreteStrengthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConcreteStrengthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConcreteStrengthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConcreteStrengthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConcreteStrengthModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A direct field write, which requires the model's fields to stay non-private and this class to
  // share its package.
  public static void injectMGson(ConcreteStrengthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConcreteStrengthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
