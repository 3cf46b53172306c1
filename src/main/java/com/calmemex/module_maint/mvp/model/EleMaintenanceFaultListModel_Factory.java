/*
 * Builds EleMaintenanceFaultListModel instances for Dagger. get() calls the constructor with the
 * repository manager, then sets mGson and mApplication through the members injector's static
 * setters. All three providers are kept from construction and read again on each get(), so every
 * call yields a new model. newInstance() only runs the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceFaultListModel_Factory
    implements Factory<EleMaintenanceFaultListModel> {
  /**
   * The other two providers feed the setters after construction, and this one feeds only the
   * constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceFaultListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The instance must exist before its fields can be set, which fixes the order of these three
   * steps.
   */
  @Override
  public EleMaintenanceFaultListModel get() {
    EleMaintenanceFaultListModel instance =
        new EleMaintenanceFaultListModel(repositoryManagerProvider.get());
    EleMaintenanceFaultListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceFaultListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that keeps the same provider order.
   */
  public static EleMaintenanceFaultListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceFaultListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so both injected fields start as null.
   */
  public static EleMaintenanceFaultListModel newInstance(IRepositoryManager repositoryManager) {
    return new EleMaintenanceFaultListModel(repositoryManager);
  }
}
