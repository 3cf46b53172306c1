/*
 * Builds QuestionHomeModel instances from three providers: the repository manager goes to the
 * constructor, then Gson and Application are assigned to fields through the members injector's
 * static setters.
 */
package com.calmemex.module_questionnaire.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionHomeModel_Factory implements Factory<QuestionHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionHomeModel_Factory(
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
  public QuestionHomeModel get() {
    QuestionHomeModel instance = new QuestionHomeModel(repositoryManagerProvider.get());
    QuestionHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuestionHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuestionHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuestionHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a model with the repository manager only; mGson and mApplication stay null until
   * something injects them.
   */
  public static QuestionHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new QuestionHomeModel(repositoryManager);
  }
}
