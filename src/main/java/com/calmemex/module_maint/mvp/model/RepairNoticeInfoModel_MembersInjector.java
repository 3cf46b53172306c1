/*
 * Writes the injected fields of an existing RepairNoticeInfoModel. injectMembers pulls both values
 * from the stored providers, while the static setters take values directly and are what
 * RepairNoticeInfoModel_Factory calls after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairNoticeInfoModel_MembersInjector implements MembersInjector<RepairNoticeInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairNoticeInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairNoticeInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairNoticeInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is resolved and stored before Application; repeated calls overwrite the previous values.
   */
  @Override
  public void injectMembers(RepairNoticeInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the default-access field, so this class depends on sharing the model's
   * package; a null argument is stored without complaint.
   */
  public static void injectMGson(RepairNoticeInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairNoticeInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
