/*
 * Assigns Gson and Application to an existing QuestionHomeModel, either through injectMembers with
 * the stored providers or through the static setters that the factory calls directly.
 */
package com.calmemex.module_questionnaire.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionHomeModel_MembersInjector implements MembersInjector<QuestionHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuestionHomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QuestionHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, so each injection takes whatever value the provider
   * supplies at that moment.
   */
  @Override
  public void injectMembers(QuestionHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * model's package, and the factory uses it the same way.
   */
  public static void injectMGson(QuestionHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QuestionHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
