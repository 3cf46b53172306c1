/*
 * Writes Gson and Application into the fields of an existing StructureListModel. injectMembers()
 * takes one value from each provider and passes it to a static setter. The factory calls the same
 * setters after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructureListModel_MembersInjector implements MembersInjector<StructureListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructureListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StructureListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StructureListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StructureListModel instance) {
    // Providers are queried on each call, with Gson set before Application. Existing field values
    // are replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: no null check, and the argument is stored as it is.
   */
  public static void injectMGson(StructureListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StructureListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
