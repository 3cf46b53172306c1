/*
 * Sets mGson and mApplication on a RepairNoticeModel that already exists. They are set either
 * together through injectMembers using the stored providers, or singly through the static setters
 * that RepairNoticeModel_Factory calls once the constructor returns.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairNoticeModel_MembersInjector implements MembersInjector<RepairNoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairNoticeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairNoticeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * One provider call per field, Gson first; earlier values are replaced.
   */
  @Override
  public void injectMembers(RepairNoticeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works by plain assignment to a default-access field, which requires this class to stay in the
   * model's package.
   */
  public static void injectMGson(RepairNoticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairNoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
