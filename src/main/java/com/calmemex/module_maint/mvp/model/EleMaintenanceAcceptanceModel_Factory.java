/*
 * Builds EleMaintenanceAcceptanceModel instances for Dagger. get() constructs the model with the
 * repository manager, then fills mGson and mApplication through the members injector's static
 * setters. The providers are queried fresh on each get(), and every call returns a new object.
 * newInstance() leaves both injected fields unset.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceAcceptanceModel_Factory
    implements Factory<EleMaintenanceAcceptanceModel> {
  /**
   * Used only for the constructor argument, while the Gson and Application providers serve field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceAcceptanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The fields can only be set after the constructor returns, so the order of construction
   * followed by injection is fixed.
   */
  @Override
  public EleMaintenanceAcceptanceModel get() {
    EleMaintenanceAcceptanceModel instance =
        new EleMaintenanceAcceptanceModel(repositoryManagerProvider.get());
    EleMaintenanceAcceptanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceAcceptanceModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static EleMaintenanceAcceptanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceAcceptanceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a bare model whose mGson and mApplication stay null until something injects them.
   */
  public static EleMaintenanceAcceptanceModel newInstance(IRepositoryManager repositoryManager) {
    return new EleMaintenanceAcceptanceModel(repositoryManager);
  }
}
