/*
 * Produces IssueNoticeModel objects for dependency injection. It calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * IssueNoticeModel_MembersInjector. The factory stores three providers and queries each once per
 * get, so whether models share these objects depends on the providers handed to create.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueNoticeModel_Factory implements Factory<IssueNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueNoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Because the fields are set only after construction finishes, IssueNoticeModel's constructor
   * always sees mGson and mApplication as null.
   */
  @Override
  public IssueNoticeModel get() {
    IssueNoticeModel instance = newInstance(repositoryManagerProvider.get());
    IssueNoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IssueNoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IssueNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueNoticeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; a model created only here keeps null Gson and Application
   * references.
   */
  public static IssueNoticeModel newInstance(IRepositoryManager repositoryManager) {
    return new IssueNoticeModel(repositoryManager);
  }
}
