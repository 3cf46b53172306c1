/*
 * Builds LocationAttrFragmModel instances for Dagger. get() takes the constructor argument from
 * the repository-manager provider, then sets the Gson and Application fields through the members
 * injector's static setters. create() only wraps the three providers. newInstance() runs the
 * constructor alone.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationAttrFragmModel_Factory implements Factory<LocationAttrFragmModel> {
  // Supplies the IRepositoryManager handed to the model's constructor on each get().
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAttrFragmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationAttrFragmModel get() {
    // Each call builds a new model. The fields are filled only after construction, so the
    // constructor cannot read mGson or mApplication.
    LocationAttrFragmModel instance = new LocationAttrFragmModel(repositoryManagerProvider.get());
    LocationAttrFragmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationAttrFragmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationAttrFragmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationAttrFragmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so mGson and mApplication stay null until a caller sets them.
  public static LocationAttrFragmModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationAttrFragmModel(repositoryManager);
  }
}
