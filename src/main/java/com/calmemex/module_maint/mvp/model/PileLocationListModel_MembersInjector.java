/*
 * Completes an existing PileLocationListModel by writing its Gson and Application fields.
 * injectMembers takes one value from each provider and passes it to a static setter, and the
 * factory calls those setters directly after construction. The constructor dependency is not
 * handled here.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PileLocationListModel_MembersInjector implements MembersInjector<PileLocationListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PileLocationListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PileLocationListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PileLocationListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets mGson first and mApplication second, querying each provider afresh on every call.
   */
  @Override
  public void injectMembers(PileLocationListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Package-private field access, which relies on this class being in the model's package.
   */
  public static void injectMGson(PileLocationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PileLocationListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
