/*
 * Fills the Gson and Application fields of an existing RetrievePasswordModel. injectMembers pulls
 * one value from each stored provider and hands it to the matching static setter.
 * RetrievePasswordModel_Factory invokes those setters directly after construction, so field
 * assignment behaves the same whichever path is taken.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrievePasswordModel_MembersInjector implements MembersInjector<RetrievePasswordModel> {
  /**
   * Only providers are stored here, and values are fetched lazily when injectMembers is called.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RetrievePasswordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RetrievePasswordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RetrievePasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RetrievePasswordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // The two assignments are independent, and neither setter rejects a null value.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RetrievePasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RetrievePasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
