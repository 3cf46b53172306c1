/*
 * Field injector for QueryPileModel. It holds providers for Gson and Application and copies their
 * values into the model's default-access fields, either both at once through injectMembers or one
 * at a time through the static setters the factory calls.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryPileModel_MembersInjector implements MembersInjector<QueryPileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryPileModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QueryPileModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueryPileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Order is Gson then Application; a second call replaces both fields with fresh provider values.
   */
  @Override
  public void injectMembers(QueryPileModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(QueryPileModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QueryPileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
