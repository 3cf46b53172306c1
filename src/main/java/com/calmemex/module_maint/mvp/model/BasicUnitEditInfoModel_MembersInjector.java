/*
 * Injects Gson and Application into an existing BasicUnitEditInfoModel. injectMembers asks each
 * stored provider once per call and passes the value to a static setter. The factory uses those
 * setters directly after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicUnitEditInfoModel_MembersInjector implements MembersInjector<BasicUnitEditInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicUnitEditInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasicUnitEditInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicUnitEditInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs both provider lookups every time. A second call on the same model replaces the earlier
   * values.
   */
  @Override
  public void injectMembers(BasicUnitEditInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Unchecked field assignment, so a null Gson is stored as is.
   */
  public static void injectMGson(BasicUnitEditInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BasicUnitEditInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
