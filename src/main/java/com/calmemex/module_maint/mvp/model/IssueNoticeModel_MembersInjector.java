/*
 * Sets the package-visible mGson and mApplication fields of IssueNoticeModel from providers.
 * injectMembers handles an already built instance, while the static setters are used by
 * IssueNoticeModel_Factory right after it constructs one. The direct field writes depend on this
 * class sitting in the model's package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueNoticeModel_MembersInjector implements MembersInjector<IssueNoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueNoticeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IssueNoticeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IssueNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once and overwrites the existing field values, so it also refills fields
   * that onDestroy has cleared.
   */
  @Override
  public void injectMembers(IssueNoticeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IssueNoticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IssueNoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
