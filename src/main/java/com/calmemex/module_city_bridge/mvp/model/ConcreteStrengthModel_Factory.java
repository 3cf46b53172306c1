/*
 * Creates ConcreteStrengthModel objects in two stages: the constructor receives the repository
 * manager, then the Gson and Application fields are assigned through
 * ConcreteStrengthModel_MembersInjector. Nothing is cached here, so each get() returns a new model
 * and calls each provider once.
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
public final class ConcreteStrengthModel_Factory implements Factory<ConcreteStrengthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConcreteStrengthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConcreteStrengthModel get() {
    // The instance must exist before the static setters can write its fields, so construction
    // comes before both injections.
    ConcreteStrengthModel instance = new ConcreteStrengthModel(repositoryManagerProvider.get());
    ConcreteStrengthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConcreteStrengthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only wraps the three providers; none of them is asked for a value until get() runs.
  public static ConcreteStrengthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConcreteStrengthModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so callers get a model whose mGson and mApplication are null.
  public static ConcreteStrengthModel newInstance(IRepositoryManager repositoryManager) {
    return new ConcreteStrengthModel(repositoryManager);
  }
}
