/*
 * Builds FillInquiryModel instances from three providers: the repository manager goes to the
 * constructor, then Gson and Application are assigned to fields through the members injector's
 * static setters.
 */
package com.calmemex.module_questionnaire.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillInquiryModel_Factory implements Factory<FillInquiryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FillInquiryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call creates a new model and pulls fresh values from every provider; the fields are set
   * only after the constructor returns, so the constructor cannot rely on them.
   */
  @Override
  public FillInquiryModel get() {
    FillInquiryModel instance = new FillInquiryModel(repositoryManagerProvider.get());
    FillInquiryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FillInquiryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FillInquiryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FillInquiryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a model with the repository manager only; mGson and mApplication stay null until
   * something injects them.
   */
  public static FillInquiryModel newInstance(IRepositoryManager repositoryManager) {
    return new FillInquiryModel(repositoryManager);
  }
}
