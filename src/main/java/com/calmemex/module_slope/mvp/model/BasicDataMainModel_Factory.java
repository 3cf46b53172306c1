/*
 * Builds BasicDataMainModel instances for dependency injection. The constructor stores three
 * providers, and get() takes a repository manager from one for the model's constructor. It then
 * sets the Gson and Application fields through the members-injector helpers before returning the
 * object.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicDataMainModel_Factory implements Factory<BasicDataMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicDataMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasicDataMainModel get() {
    // Each call asks every provider again, so whether instances are shared depends on the
    // providers passed in.
    BasicDataMainModel instance = new BasicDataMainModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because the fields live on the new instance, and
    // the model's constructor does not set them.
    BasicDataMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasicDataMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasicDataMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicDataMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only its constructor argument, so mGson and mApplication stay null
   * unless they are set afterwards.
   */
  public static BasicDataMainModel newInstance(IRepositoryManager repositoryManager) {
    return new BasicDataMainModel(repositoryManager);
  }
}
