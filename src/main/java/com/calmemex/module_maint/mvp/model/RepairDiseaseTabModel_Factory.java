/*
 * Produces RepairDiseaseTabModel objects: get() builds one with the repository manager, then fills
 * mGson and mApplication through RepairDiseaseTabModel_MembersInjector. This class constructs anew
 * on every call, so reuse of a single fragment-scoped instance cannot come from it.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairDiseaseTabModel_Factory implements Factory<RepairDiseaseTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairDiseaseTabModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Constructor first, fields second: code in the constructor would see null for both injected
   * fields.
   */
  @Override
  public RepairDiseaseTabModel get() {
    RepairDiseaseTabModel instance = new RepairDiseaseTabModel(repositoryManagerProvider.get());
    RepairDiseaseTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairDiseaseTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairDiseaseTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairDiseaseTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no field injection.
   */
  public static RepairDiseaseTabModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairDiseaseTabModel(repositoryManager);
  }
}
