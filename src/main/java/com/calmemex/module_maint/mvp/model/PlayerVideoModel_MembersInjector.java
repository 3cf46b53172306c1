/*
 * Sets the package-private injected fields of a PlayerVideoModel that already exists.
 * injectMembers draws both values from the providers, and PlayerVideoModel_Factory also calls the
 * static setters right after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerVideoModel_MembersInjector implements MembersInjector<PlayerVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayerVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlayerVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayerVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is fetched and assigned before Application; values already in the fields are replaced.
   */
  @Override
  public void injectMembers(PlayerVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because the model's field has default access and this class lives in
   * the same package.
   */
  public static void injectMGson(PlayerVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlayerVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
