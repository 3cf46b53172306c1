/*
 * Builds OftenTodoSubModel instances for Dagger. get() constructs the model with a repository
 * manager and then fills its Gson and Application fields through the static setters of
 * OftenTodoSubModel_MembersInjector. create() wraps the three providers, and newInstance() skips
 * field injection.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OftenTodoSubModel_Factory implements Factory<OftenTodoSubModel> {
  // get() reads every provider on each call, so any reuse of a model depends on whatever wraps
  // this factory.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenTodoSubModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OftenTodoSubModel get() {
    // The instance has to exist before its fields can be written, so the constructor runs before
    // both setters.
    OftenTodoSubModel instance = new OftenTodoSubModel(repositoryManagerProvider.get());
    OftenTodoSubModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OftenTodoSubModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OftenTodoSubModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenTodoSubModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model has null mGson and mApplication until the caller injects them.
  public static OftenTodoSubModel newInstance(IRepositoryManager repositoryManager) {
    return new OftenTodoSubModel(repositoryManager);
  }
}
