/*
 * Dagger factory for EleMaintenanceRegisterModel. Each get constructs a new model from the
 * repository manager provider, then sets its Gson and Application fields through the register
 * members injector, in that order, and returns it. The three providers are held unchanged, and
 * create only wraps the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceRegisterModel_Factory implements Factory<EleMaintenanceRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceRegisterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleMaintenanceRegisterModel get() {
    // Fields can only be set after the object exists, so construction precedes both setter calls.
    EleMaintenanceRegisterModel instance = newInstance(repositoryManagerProvider.get());
    EleMaintenanceRegisterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceRegisterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EleMaintenanceRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceRegisterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with no field injection; mGson and mApplication stay null until the setters
   * run.
   */
  public static EleMaintenanceRegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new EleMaintenanceRegisterModel(repositoryManager);
  }
}
