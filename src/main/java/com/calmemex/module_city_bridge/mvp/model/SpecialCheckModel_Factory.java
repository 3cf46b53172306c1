package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SpecialCheckModel instances for dependency injection. get() first calls the constructor
 * with the repository manager, then fills the Gson and Application fields through
 * SpecialCheckModel_MembersInjector's static setters. Each of the three providers held since
 * construction is read once per get().
 */
public final class SpecialCheckModel_Factory implements Factory<SpecialCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialCheckModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpecialCheckModel get() {
    // Field injection can only follow construction, so both fields are null while the
    // SpecialCheckModel constructor executes. A new model is built on every call.
    SpecialCheckModel instance = newInstance(repositoryManagerProvider.get());
    SpecialCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpecialCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpecialCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialCheckModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is the constructor step that get() uses. A model made only through this method keeps null
   * Gson and Application fields.
   */
  public static SpecialCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new SpecialCheckModel(repositoryManager);
  }
}
