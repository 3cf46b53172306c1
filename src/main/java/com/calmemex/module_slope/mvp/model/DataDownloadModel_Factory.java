/*
 * Creates DataDownloadModel instances for dependency injection. One provider supplies the
 * repository manager for the constructor. get() then fills the Gson and Application fields from
 * the other two providers through the members-injector helpers. The two tracker fields are not set
 * here; the download methods set them.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataDownloadModel_Factory implements Factory<DataDownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataDownloadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataDownloadModel get() {
    // The fields can only be injected once the object exists, so the constructor runs first.
    DataDownloadModel instance = new DataDownloadModel(repositoryManagerProvider.get());
    // Providers are called on every get(), so sharing of instances comes from the providers, not
    // from this class.
    DataDownloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataDownloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataDownloadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataDownloadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the injected fields stay null and the trackers stay unset until
   * the download methods run.
   */
  public static DataDownloadModel newInstance(IRepositoryManager repositoryManager) {
    return new DataDownloadModel(repositoryManager);
  }
}
