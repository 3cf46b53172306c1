/*
 * Sets AcceptDiseaseListModel's package-private Gson and Application fields. injectMembers takes a
 * value from each provider on every call, and the static helpers accept values directly. The
 * factory uses those helpers right after construction, so both ways of building the model set the
 * fields in the same order.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptDiseaseListModel_MembersInjector implements MembersInjector<AcceptDiseaseListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptDiseaseListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AcceptDiseaseListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AcceptDiseaseListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AcceptDiseaseListModel instance) {
    // Gson is set first and Application second. Neither write depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AcceptDiseaseListModel instance, Gson mGson) {
    // This is a plain field write, which is possible only because the field is not private and the
    // packages match.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AcceptDiseaseListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
