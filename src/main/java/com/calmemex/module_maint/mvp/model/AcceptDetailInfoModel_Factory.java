package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AcceptDetailInfoModel objects for Dagger. get() passes the repository manager into the
 * constructor, then fills the Gson and Application fields through the members injector's static
 * helpers. Each call to get() asks every provider again and returns a new model, so any sharing
 * under FragmentScope depends on how the component wraps this factory.
 */
public final class AcceptDetailInfoModel_Factory implements Factory<AcceptDetailInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptDetailInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AcceptDetailInfoModel get() {
    // The fields are injected only after the constructor returns, so they are null inside the
    // constructor.
    AcceptDetailInfoModel instance = new AcceptDetailInfoModel(repositoryManagerProvider.get());
    AcceptDetailInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AcceptDetailInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AcceptDetailInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only stores the providers. No dependency is looked up until get() is called.
    return new AcceptDetailInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so the caller must set mGson and mApplication if it needs
   * them.
   */
  public static AcceptDetailInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new AcceptDetailInfoModel(repositoryManager);
  }
}
