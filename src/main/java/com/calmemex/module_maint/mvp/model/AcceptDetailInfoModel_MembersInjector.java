/*
 * Sets AcceptDetailInfoModel's package-private Gson and Application fields, either from providers
 * through injectMembers or from explicit values through the static helpers. The factory uses those
 * same static helpers after construction, so both ways of building the model leave the fields in
 * the same state.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptDetailInfoModel_MembersInjector implements MembersInjector<AcceptDetailInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptDetailInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AcceptDetailInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AcceptDetailInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AcceptDetailInfoModel instance) {
    // Every call takes new values from the providers, so injecting twice can replace the earlier
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AcceptDetailInfoModel instance, Gson mGson) {
    // This plain field assignment depends on this class being in the same package as the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AcceptDetailInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
