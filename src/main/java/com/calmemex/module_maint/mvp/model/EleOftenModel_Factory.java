/*
 * Builds EleOftenModel objects for Dagger. get() makes a new model on each call from the provided
 * repository manager, then fills its Gson and Application fields with
 * EleOftenModel_MembersInjector's static setters. The providers are kept from construction and
 * each is read once per get(). newInstance only calls the constructor and leaves both fields null.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleOftenModel_Factory implements Factory<EleOftenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleOftenModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleOftenModel get() {
    // The repository manager goes in through the constructor, so the model can reach services
    // before any field is set.
    EleOftenModel instance = new EleOftenModel(repositoryManagerProvider.get());
    EleOftenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleOftenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EleOftenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleOftenModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The network methods use only the repository manager, so a model built this way can still make
   * every service call.
   */
  public static EleOftenModel newInstance(IRepositoryManager repositoryManager) {
    return new EleOftenModel(repositoryManager);
  }
}
