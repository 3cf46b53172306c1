/*
 * Fills the two @Inject fields of an ElePatrolModel that already exists. injectMembers reads each
 * provider once and delegates to the static setters, which ElePatrolModel_Factory also calls
 * directly. The setters write package-private fields, so this class has to stay in the model's
 * package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElePatrolModel_MembersInjector implements MembersInjector<ElePatrolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElePatrolModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElePatrolModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElePatrolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElePatrolModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain assignment with no null check: whatever the provider yields, null included, is stored
  // as is.
  public static void injectMGson(ElePatrolModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElePatrolModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
