/*
 * Builds ComponentManageModel instances. get() constructs one with the repository manager, then
 * sets its Gson and Application fields through the members injector's static setters. Each get()
 * call produces a new instance and asks each of the three providers once.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComponentManageModel_Factory implements Factory<ComponentManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComponentManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComponentManageModel get() {
    // Constructor injection has to come first, because the field setters need the instance it
    // returns.
    ComponentManageModel instance = new ComponentManageModel(repositoryManagerProvider.get());
    ComponentManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComponentManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComponentManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComponentManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model without field injection, so mGson and mApplication stay null until a members
  // injector fills them.
  public static ComponentManageModel newInstance(IRepositoryManager repositoryManager) {
    return new ComponentManageModel(repositoryManager);
  }
}
