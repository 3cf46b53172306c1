/*
 * Fills Gson and Application into a BuildDiseaseTabModel that is already constructed. Every
 * injectMembers call draws one value from each provider and passes it to the matching static
 * setter; BuildDiseaseTabModel_Factory calls those setters directly as well.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildDiseaseTabModel_MembersInjector implements MembersInjector<BuildDiseaseTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildDiseaseTabModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuildDiseaseTabModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuildDiseaseTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuildDiseaseTabModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Relies on mGson being package-private in the same package; tightening its visibility breaks
   * this line.
   */
  public static void injectMGson(BuildDiseaseTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A null argument simply clears the field.
   */
  public static void injectMApplication(BuildDiseaseTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
