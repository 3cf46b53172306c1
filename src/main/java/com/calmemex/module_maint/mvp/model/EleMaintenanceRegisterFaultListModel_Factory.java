/*
 * Dagger factory that builds EleMaintenanceRegisterFaultListModel. get runs newInstance with the
 * repository manager from its provider, then injects Gson and Application into the new object's
 * fields through the fault-list members injector, and returns it. Nothing is cached here, so every
 * get yields a new model and queries all three providers again.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceRegisterFaultListModel_Factory implements Factory<EleMaintenanceRegisterFaultListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceRegisterFaultListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleMaintenanceRegisterFaultListModel get() {
    // Construction comes first since the setters below write into fields of this instance.
    EleMaintenanceRegisterFaultListModel instance = newInstance(repositoryManagerProvider.get());
    EleMaintenanceRegisterFaultListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceRegisterFaultListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EleMaintenanceRegisterFaultListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceRegisterFaultListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only; an object made here still has mGson and mApplication null.
   */
  public static EleMaintenanceRegisterFaultListModel newInstance(
      IRepositoryManager repositoryManager) {
    return new EleMaintenanceRegisterFaultListModel(repositoryManager);
  }
}
