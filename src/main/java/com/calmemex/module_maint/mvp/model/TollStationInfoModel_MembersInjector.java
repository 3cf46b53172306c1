/*
 * Sets the Gson and Application fields on a TollStationInfoModel that already exists.
 * injectMembers takes one value from each stored provider and hands it to the static setters,
 * which the model's factory also calls directly after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TollStationInfoModel_MembersInjector implements MembersInjector<TollStationInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TollStationInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TollStationInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TollStationInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TollStationInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment, so mGson must stay non-private and in this package. Any
   * earlier value is overwritten, with null if null is passed.
   */
  public static void injectMGson(TollStationInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TollStationInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
