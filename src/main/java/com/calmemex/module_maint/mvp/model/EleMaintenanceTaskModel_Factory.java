/*
 * Builds EleMaintenanceTaskModel objects for Dagger. get() makes a new model on every call by
 * passing the provided repository manager to the constructor. It then sets the Gson and
 * Application fields with the static setters from EleMaintenanceTaskModel_MembersInjector. The
 * providers are stored at construction, and get() reads each one once per call.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceTaskModel_Factory implements Factory<EleMaintenanceTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceTaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleMaintenanceTaskModel get() {
    // The instance must exist before field injection, because the setters write straight into it.
    EleMaintenanceTaskModel instance = new EleMaintenanceTaskModel(repositoryManagerProvider.get());
    EleMaintenanceTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EleMaintenanceTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path only runs the constructor. Both injected fields stay null, which is harmless for the
   * shown load methods since none of them reads those fields.
   */
  public static EleMaintenanceTaskModel newInstance(IRepositoryManager repositoryManager) {
    return new EleMaintenanceTaskModel(repositoryManager);
  }
}
