/*
 * Injects the Gson and Application fields of a RepairDiseaseTabModel built elsewhere. Each static
 * setter is a single assignment to a default-access field, which is why this class must stay in
 * the model's package, and RepairDiseaseTabModel_Factory uses those setters after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairDiseaseTabModel_MembersInjector implements MembersInjector<RepairDiseaseTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairDiseaseTabModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairDiseaseTabModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairDiseaseTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once, Gson first, and overwrites existing field values.
   */
  @Override
  public void injectMembers(RepairDiseaseTabModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: a null from the caller is stored as is.
   */
  public static void injectMGson(RepairDiseaseTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairDiseaseTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
