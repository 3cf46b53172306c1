/*
 * Assigns EleCleanModel's package-private Gson and Application from providers. injectMembers sets
 * both on an existing model, and the static setters, used by EleCleanModel_Factory after
 * construction, set one field each.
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
public final class EleCleanModel_MembersInjector implements MembersInjector<EleCleanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleCleanModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleCleanModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleCleanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Pulls new values from both providers on every call, replacing current ones even after
  // onDestroy has nulled them.
  @Override
  public void injectMembers(EleCleanModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Possible only because the field is package-private and this class shares the model's package.
  public static void injectMGson(EleCleanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleCleanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
