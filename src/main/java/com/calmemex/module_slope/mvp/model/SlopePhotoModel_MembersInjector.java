/*
 * Writes the Gson and Application fields of an existing SlopePhotoModel. injectMembers() reads
 * each provider once and hands the value to a static setter. The factory uses those setters too.
 * Because the fields are package-private, this class has to share the model's package.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlopePhotoModel_MembersInjector implements MembersInjector<SlopePhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SlopePhotoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SlopePhotoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SlopePhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SlopePhotoModel instance) {
    // Gson precedes Application. No null check is done before either value is stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SlopePhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SlopePhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
