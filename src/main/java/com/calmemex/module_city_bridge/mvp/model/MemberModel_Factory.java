package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MemberModel instances in two steps. It builds the model with the repository manager,
 * then assigns the Gson and Application fields through MemberModel_MembersInjector's static
 * setters. It keeps one provider per dependency and reads each provider once for every get().
 */
public final class MemberModel_Factory implements Factory<MemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemberModel get() {
    // The injected fields can only be written after the object exists, so they are null inside the
    // MemberModel constructor. Each call returns a fresh model rather than a shared one.
    MemberModel instance = newInstance(repositoryManagerProvider.get());
    MemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is only the constructor step of get(). A model obtained here alone has null Gson and
   * Application fields until they are injected separately.
   */
  public static MemberModel newInstance(IRepositoryManager repositoryManager) {
    return new MemberModel(repositoryManager);
  }
}
