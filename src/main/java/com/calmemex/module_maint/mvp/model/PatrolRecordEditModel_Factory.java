/*
 * Supplies PatrolRecordEditModel instances to the dependency graph. get constructs the model from
 * the repository manager, then assigns Gson and Application through
 * PatrolRecordEditModel_MembersInjector's static setters. Each call reads all three providers
 * again and returns a new model. create builds the factory, and newInstance calls only the
 * constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolRecordEditModel_Factory implements Factory<PatrolRecordEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolRecordEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolRecordEditModel get() {
    // The injected fields are set only after this call returns, so code in the model's constructor
    // cannot use them.
    PatrolRecordEditModel instance = newInstance(repositoryManagerProvider.get());
    PatrolRecordEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolRecordEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PatrolRecordEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolRecordEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PatrolRecordEditModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolRecordEditModel(repositoryManager);
  }
}
