/*
 * Fills DecisionActionModel's package-visible Gson and Application fields from providers.
 * injectMembers sets both on an existing instance, and the static setters set one field at a time;
 * DecisionActionModel_Factory uses the setters right after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DecisionActionModel_MembersInjector implements MembersInjector<DecisionActionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DecisionActionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DecisionActionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DecisionActionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Takes a fresh value from each provider on every call and overwrites whatever the fields held,
  // including values that onDestroy set to null.
  @Override
  public void injectMembers(DecisionActionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field write, possible because the field is package-private and this class shares the
  // model's package.
  public static void injectMGson(DecisionActionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DecisionActionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
