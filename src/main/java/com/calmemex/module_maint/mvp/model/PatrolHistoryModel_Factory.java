/*
 * Supplies PatrolHistoryModel instances to the dependency graph. get builds the model with the
 * repository manager, then assigns Gson and Application through the members injector's static
 * setters. Each call fetches from all three providers and yields a new model. create wires up the
 * factory, and newInstance wraps only the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolHistoryModel_Factory implements Factory<PatrolHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolHistoryModel get() {
    // Construction comes first, and the field setters below need the instance it returns.
    PatrolHistoryModel instance = newInstance(repositoryManagerProvider.get());
    PatrolHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PatrolHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PatrolHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolHistoryModel(repositoryManager);
  }
}
