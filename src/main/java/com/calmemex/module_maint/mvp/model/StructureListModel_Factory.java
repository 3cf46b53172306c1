/*
 * Constructs StructureListModel instances for Dagger. get() gives the repository manager to the
 * constructor and then sets the Gson and Application fields through the members injector's static
 * setters. create() holds the providers in a new factory, and newInstance() runs only the
 * constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StructureListModel_Factory implements Factory<StructureListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructureListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StructureListModel get() {
    // A new model is made per call, and every provider is read again. Fields are filled only after
    // the constructor has returned an instance.
    StructureListModel instance = new StructureListModel(repositoryManagerProvider.get());
    StructureListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StructureListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StructureListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StructureListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so mGson and mApplication stay unset until the caller fills them.
   */
  public static StructureListModel newInstance(IRepositoryManager repositoryManager) {
    return new StructureListModel(repositoryManager);
  }
}
