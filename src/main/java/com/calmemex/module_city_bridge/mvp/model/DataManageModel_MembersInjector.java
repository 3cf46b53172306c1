/*
 * Assigns Gson and Application to an existing DataManageModel. injectMembers takes one value from
 * each provider per call and applies Gson before Application. The factory calls the static setters
 * directly instead.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataManageModel_MembersInjector implements MembersInjector<DataManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Calling this again replaces both fields with fresh provider values.
  @Override
  public void injectMembers(DataManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The direct field write needs this class in the model's package and the field left non-private.
  public static void injectMGson(DataManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
