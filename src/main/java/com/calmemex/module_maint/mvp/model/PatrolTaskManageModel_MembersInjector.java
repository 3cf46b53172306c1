/*
 * Fills the field-injected dependencies of a PatrolTaskManageModel that already exists.
 * injectMembers pulls one Gson and one Application from the held providers and writes them through
 * the static setters, which the factory also calls directly. It never constructs the model, so the
 * repository manager must already have come in through the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolTaskManageModel_MembersInjector implements MembersInjector<PatrolTaskManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolTaskManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PatrolTaskManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PatrolTaskManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets mGson before mApplication and queries each provider once per call, so repeated calls may
   * assign new objects if the providers do not cache.
   */
  @Override
  public void injectMembers(PatrolTaskManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the target field is package-private in this
   * same package.
   */
  public static void injectMGson(PatrolTaskManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PatrolTaskManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
