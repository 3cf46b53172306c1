/*
 * Assigns a Gson and an Application to the two injectable fields of a PatrolSignUnTaskModel.
 * injectMembers reads both providers on every call and assigns Gson first. The static setters are
 * shared with the model's factory, which calls them right after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolSignUnTaskModel_MembersInjector implements MembersInjector<PatrolSignUnTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolSignUnTaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PatrolSignUnTaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolSignUnTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PatrolSignUnTaskModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can set the field on a newly built model without an injector instance;
   * this needs mGson to stay visible within this package.
   */
  public static void injectMGson(PatrolSignUnTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PatrolSignUnTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
